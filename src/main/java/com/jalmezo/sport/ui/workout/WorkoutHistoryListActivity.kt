/*
 * Lists the dumbbell workout history. initData shows the refresh spinner and asks
 * WorkoutListDumbbellViewModel to load. historyListLiveData goes to WorkoutHistoryObserver, and
 * pull-to-refresh goes through WorkoutHistoryRefreshListener. Tapping an item posts its bean on
 * DumbbellHistorySelBus and closes the screen, so the choice goes back as an event, not as an
 * activity result.
 */
package com.jalmezo.sport.ui.workout

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import app.sport.workout.BaseWorkoutHistoryActivity
import app.sport.workout.WorkoutHistoryListAdapter
import app.sport.workout.WorkoutHistoryObserver
import app.sport.workout.WorkoutHistoryRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.util.LOG
import com.jalmezo.sport.R
import com.jalmezo.sport.data.event.DumbbellHistorySelBus
import com.jalmezo.sport.databinding.SportActivityDumbbellHistoryBinding
import com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel

@ContainerOptions(CacheImplementation.NO_CACHE)
@Route(path = "/sport/aty/workout_history_list")
class WorkoutHistoryListActivity : BaseWorkoutHistoryActivity<SportActivityDumbbellHistoryBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private val viewModelLazy = viewModels<WorkoutListDumbbellViewModel>()
    fun getDumbbellViewModel() = viewModelLazy.value
    @JvmField
    val adapterLazy = lazy {
        WorkoutHistoryListAdapter { bean ->
            LOG.I("123", "bean = $bean")
            DumbbellHistorySelBus.INSTANCE.send(bean)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Shows the spinner for the first load; WorkoutHistoryObserver receives the result.
        mBinding.workoutDumbbellHistoryList.baseLayoutSrl.isRefreshing =
            true
        getDumbbellViewModel().loadHistoryList()
    }

    override fun initObserver() {
        getDumbbellViewModel().historyListLiveData.observe(this, WorkoutHistoryObserver(this))
    }

    override fun initView() {
        super.initView() // registers the observers
        initToolbar(
            mBinding.workoutDumbbellHistoryTb,
            getString(R.string.sport_dumbbell_history_title)
        )
        //下拉刷新
        mBinding.workoutDumbbellHistoryList.baseLayoutSrl.setOnRefreshListener(
            WorkoutHistoryRefreshListener(this)
        )
        // LinearLayoutManager lays the history out as a vertical, single-column list.
        mBinding.workoutDumbbellHistoryList.baseLayoutRv.layoutManager =
            LinearLayoutManager(this)
        mBinding.workoutDumbbellHistoryList.baseLayoutRv.adapter =
            adapterLazy.value

    }
}
