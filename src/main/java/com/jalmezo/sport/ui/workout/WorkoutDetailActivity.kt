/*
 * Shows one workout's details, keyed by the id passed in the launching intent. Detail, delete and
 * collect results come from WorkoutViewModel as LiveData, and each has its own observer class.
 * Clicks and menu picks go to separate listener and action classes, which call back into
 * getViewModel, getWorkoutId, collectWorkout and updateCollectIcon. The first load,
 * pull-to-refresh and an OK return from the editor all go through onRefresh, which fetches by the
 * same training id.
 */
package com.jalmezo.sport.ui.workout

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import common.util.BikeSportHelper
import app.sport.workout.BaseWorkoutDetailActivity
import app.sport.workout.OptionTypeAdapter
import app.sport.workout.WorkoutCollectObserver
import app.sport.workout.WorkoutDetailBackClickListener
import app.sport.workout.WorkoutDetailInitClickListener
import app.sport.workout.WorkoutDetailMenuClickListener
import app.sport.workout.WorkoutDetailObserver
import app.sport.workout.WorkoutDetailResultObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getSdp
import com.google.android.material.button.MaterialButton
import com.jalmezo.base.ext.getPreference
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.TrainingRequest
import com.jalmezo.sport.databinding.ActivityWorkoutDetailBinding
import com.jalmezo.sport.ui.vm.WorkoutViewModel
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@ContainerOptions(CacheImplementation.NO_CACHE)
@Route(path = "/sport/workout_detail")
class WorkoutDetailActivity : BaseWorkoutDetailActivity<ActivityWorkoutDetailBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read once, on first access; a missing extra or a null intent gives 0, which is then sent as
     * training_id.
     */
    private val workoutIdLazy = lazy { intent?.getIntExtra("id", 0) ?: 0 }//拿取传递过来值
    /**
     * viewModels() scopes the ViewModel to this activity, so the action and listener classes
     * calling getViewModel() share one instance.
     */
    private val viewModelLazy = viewModels<WorkoutViewModel>()//拿取ViewModel
    fun getWorkoutId() = workoutIdLazy.value
    fun getViewModel() = viewModelLazy.value
    val adapter = OptionTypeAdapter()
    /**
     * Compared with the stored preference userId to decide whether the menu icon replaces the
     * collect icon.
     */
    var creatorId = "" //创建人ID
    @JvmField
    var isCollected = false //是否收藏了

    companion object {
        /**
         * Request code for the create-workout screen that PopupMenuItemAction opens;
         * onActivityResult refetches when it returns OK.
         */
        const val REQUEST_CODE = 0
    }

    override fun initObserver() {
        val observer = WorkoutDetailObserver(this)
        getViewModel().workoutDetailState.observe(this, observer)//请求详细数据是否成功
        getViewModel().deleteResult.observe(this, WorkoutDetailResultObserver(this))//删除数据是否成功
        getViewModel().collectResult.observe(this, WorkoutCollectObserver(this))//是否收藏了
    }

    override fun initData() {
        super.initData()
        onRefresh() //请求数据
    }

    override fun onRefresh() {
        // Every refresh path ends here; the response arrives through workoutDetailState and is
        // handled by WorkoutDetailObserver.
        getViewModel().fetchWorkoutDetail(
            TrainingRequest(
                training_id = getWorkoutId()
            )
        )//运动详情

    }


    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.transparent))
        // Pushes the toolbar down by the status bar height, so it is not drawn under the
        // transparent status bar.
        val params =
            mBinding.toolbar.root.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            0,
            BikeSportHelper.getStatusBarHeight(),
            0,
            0
        )
        mBinding.toolbar.root.layoutParams = params
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(WorkoutDetailBackClickListener(this))
        findViewById<ImageView>(R.id.ivCollect).setOnClickListener(WorkoutDetailMenuClickListener(this))
        findViewById<MaterialButton>(R.id.tvConfirm).setOnClickListener(
            WorkoutDetailInitClickListener(this)
        )
        // Inflated without a parent and kept in headerView, so it can be reached outside initView.
        headerView = View.inflate(this, R.layout.workout_detail_head_layout, null)
        adapter.addHeaderView(headerView!!)//设置head
        // A blank footer, 70sdp tall, pads the end of the list.
        adapter.addFooterView(View(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getSdp(R.dimen._70sdp)
            )
        })//设置footView
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter//设置Adapter添加数据
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        XPopup.setPrimaryColor(-65536)
    }

    //收藏数据
    fun collectWorkout() {
        getViewModel().fetchCollect(
            TrainingRequest(
                training_id = getWorkoutId()
            )
        )
    }

    /*
    更新收藏后图标
     */
    fun updateCollectIcon() {
        // The creator check comes first, so the user's own workouts always show the more-menu icon
        // whatever isCollected holds; other workouts show the collected or collect icon.
        when {
            creatorId == getPreference().userId -> {
                findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.sport_top_more)//自己创建的运动
            }
            isCollected -> {
                findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.sport_workout_collected)//收藏后的运动
            }
            else -> {
                findViewById<ImageView>(R.id.ivCollect).setImageResource(R.drawable.sport_workout_collect)//收藏图标
            }
        }
    }

    var headerView: View? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results refetch; canceled returns and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> onRefresh()//重新拿取数据
            }
        }
    }
}
