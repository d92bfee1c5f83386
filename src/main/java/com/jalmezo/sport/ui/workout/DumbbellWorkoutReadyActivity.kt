/*
 * Shows a ready screen for a dumbbell workout whose actions arrive as a serialized list in the
 * intent. initData works out totals, a kcal-based level, which body-part images to highlight and
 * the action rows, and posts the level through the view model. initObserver binds the view model's
 * level, download progress, error and training-result data to the views. A training result opens
 * the sport route with the id and action list. The extension functions in this package start the
 * download through viewModel.
 */
package com.jalmezo.sport.ui.workout

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.android.lifecycle.ext.observe
import app.sport.workout.BaseSportActivityA
import app.sport.workout.DumbbellReadyNavCallback
import app.sport.workout.DumbbellReadyStartClickListener
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import common.util.BikeSportHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.result.ui.weight.ResultOverviewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jalmezo.base.util.DownloadUtil
import com.jalmezo.sport.R
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.databinding.SportActivityWorkoutDumbbellReadyBinding
import com.jalmezo.sport.ui.vm.WorkoutDumbbellReadyViewModel
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Turns off the synthetic-view cache for this class; the code shown reaches its views through
 * mBinding.
 */
@ContainerOptions(CacheImplementation.NO_CACHE)
@Route(path = "/sport/aty/dumbbell/ready")
class DumbbellWorkoutReadyActivity : BaseSportActivityA<SportActivityWorkoutDumbbellReadyBinding>() {

    /**
     * Not private because the download extension functions in this package call downloadResource
     * on it.
     */
    val viewModel: WorkoutDumbbellReadyViewModel by viewModels()

    // 动作列表
    val actionList by lazy<List<DumbbellWorkoutBean>> {
        (intent.getSerializableExtra("user_list") as ArrayList<DumbbellWorkoutBean>?)
            ?: emptyList()
    }

    // 人体正面
    val humanFrontMap by lazy<Map<String, ImageView>> {
        // Keys are localized body-part names, so the strings resolved in initData must match
        // exactly. The front map has no entry for human_2 or human_5, so those parts never light
        // up here.
        listOf(
            getString(R.string.sport_dumbbell_human_3) to mBinding.workoutHumanFront1,
            getString(R.string.sport_dumbbell_human_8) to mBinding.workoutHumanFront2,
            getString(R.string.sport_dumbbell_human_1) to mBinding.workoutHumanFront3,
            getString(R.string.sport_dumbbell_human_4) to mBinding.workoutHumanFront4,
            getString(R.string.sport_dumbbell_human_6) to mBinding.workoutHumanFront5,
            getString(R.string.sport_dumbbell_human_7) to mBinding.workoutHumanFront6,
        ).toMap()
    }

    // 人体背面
    val humanBackMap by lazy<Map<String, ImageView>> {
        // The back map lacks human_8 and human_4, which are front-only. Parts 1, 3, 6 and 7 appear
        // in both maps and so highlight on both sides.
        listOf(
            getString(R.string.sport_dumbbell_human_3) to mBinding.workoutHumanBack1,
            getString(R.string.sport_dumbbell_human_2) to mBinding.workoutHumanBack2,
            getString(R.string.sport_dumbbell_human_1) to mBinding.workoutHumanBack3,
            getString(R.string.sport_dumbbell_human_5) to mBinding.workoutHumanBack4,
            getString(R.string.sport_dumbbell_human_6) to mBinding.workoutHumanBack5,
            getString(R.string.sport_dumbbell_human_7) to mBinding.workoutHumanBack6,
        ).toMap()
    }

    private val mAdapter by lazy {
        WorkoutListDumbbellAdapter(
            cardClickListener = {},
            btnClickListener = {}
        )
    }

    var pendingDownload: Boolean? = false

    /**
     * Fills every static part of the screen once from actionList. The level goes out through
     * LiveData, so the rating view updates later, when the observer runs.
     */
    override fun initData() {
        super.initData()
        // With no actions nothing is filled in, and this return also keeps actionList[0] below
        // from throwing.
        if (actionList.isEmpty()) return
        // 统计动作个数
        val actionCount = actionList.size
        // 统计分组数
        val actionGroup = actionList.sumOf { it.group }
        // 燃脂卡路里量加权总和（卡路里量*分组数*动作量）
        val actionKcal = actionList.sumOf { it.kcal * it.group * it.count }

        // 总体概览（动作数量、分组数量、燃脂卡路里量 ）
        mBinding.dumbbellReadyBkIv.loadImageUrl(actionList[0].bkUrl)
        // 等级  燃脂卡路里量加权总和：（0-100，101-300，301-）
        val level = when (actionKcal.roundToInt()) {
            in 0..100 -> 1
            in 100..300 -> 2
            else -> 3
        }
        // The level comes from the rounded weighted kcal. For example, two actions with kcal 2.5,
        // group 3 and count 12 give 90 each, 180 in total, so level 2. A total of exactly 100
        // matches the first range, giving level 1, and negatives fall to 3. The level is used
        // directly as an index into sport_level, so that array needs at least four entries, with
        // index 0 unused.
        viewModel.levelData.postValue(
            Pair(
                level,
                BikeSportHelper
                    .appContext().resources
                    .getStringArray(com.jalmezo.sport.R.array.sport_level)[level]
            )
        )

        // 展示
        val resultOverviewBeanList = arrayListOf(
            ResultOverviewAdapter.ResultOverviewBean(
                actionCount.toString(),
                getString(R.string.sport_dumbbell_ready_action_unit)
            ),
            ResultOverviewAdapter.ResultOverviewBean(
                actionGroup.toString(),
                getString(R.string.sport_dumbbell_ready_group_unit)
            ),
            ResultOverviewAdapter.ResultOverviewBean(
                actionKcal.format(0).toString(),
                getString(R.string.sport_dumbbell_ready_kcal_unit)
            )
        )
        // The span count equals the number of overview items, three, so all cells sit in one row.
        mBinding.dumbbellReadyOverviewList.layoutManager =
            GridLayoutManager(this, resultOverviewBeanList.size)
        // Draws a thin vertical line between adjacent overview cells.
        mBinding.dumbbellReadyOverviewList.addItemDecoration(DividerDecoration())
        mBinding.dumbbellReadyOverviewList.adapter =
            ResultOverviewAdapter().apply { setMList(resultOverviewBeanList) }

        // Show Image
        humanFrontMap.forEach {
            // Every image is cleared first, so only parts named by the current actions end up
            // selected.
            it.value.isSelected = false
        }
        humanBackMap.forEach {
            // The back images are cleared the same way.
            it.value.isSelected = false
        }
        actionList.forEach { bean ->
            bean.body?.forEach {
                // Each body entry is turned into an ordinal of Body; a value outside values()
                // throws. The resulting name is then matched against both maps.
                val s = getString(DumbbellWorkoutBean.Body.values()[it.toInt()].strResId)
                // A name missing from a map is skipped by the safe call, so a front-only part
                // highlights just the front.
                humanFrontMap[s]?.isSelected = true
                humanBackMap[s]?.isSelected = true
            }
        }

        // 展示动作列表
        mBinding.dumbbellReadyListRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The rows use null listeners and the NONE button type, so each row only shows its action.
        mBinding.dumbbellReadyListRv.adapter = WorkoutListDumbbellAdapter(
            cardClickListener = null,
            btnClickListener = null
        ).apply {
            // The info text joins the group, count and rest strings with " · ". For group 3, count
            // 12 and rest 30, each number is formatted into its own resource. The rate field
            // carries the per-unit kcal.
            setMList(ArrayList(actionList.map { item ->
                WorkoutListDumbbellAdapter.WorkoutListBean(
                    id = item.id,
                    actionId = item.actionId,
                    title = item.title,
                    bkUrl = item.bkUrl,
                    info = "${getString(R.string.sport_dumbbell_workout_sel_group_value, "${item.group}")} · ${getString(R.string.sport_dumbbell_workout_sel_count_title)}${getString(R.string.sport_dumbbell_workout_sel_count_value, "${item.count}")} · ${getString(R.string.sport_dumbbell_workout_sel_rest_title)}${getString(R.string.sport_dumbbell_workout_sel_rest_value, "${item.rest}")}",
                    list = item.body,
                    rate = item.kcal,
                    btnType = WorkoutListDumbbellAdapter.WorkoutListBean.WorkoutListBtnType.NONE.getValue()
                )
            }))
        }
        LOG.I("123", "s=${actionList}")
    }

    override fun initObserver() {
        // Applies the posted level: first sets the star rating and second the label.
        observe(viewModel.levelData) {
            mBinding.dumbbellReadyLevelRate.setRating(it.first)
            mBinding.dumbbellReadyLevelTv.text = it.second
        }
        // Only a positive percent swaps the start button for the progress bar, so a reported 0
        // keeps the button visible.
        observe(viewModel.progressPercent) {
            if (it > 0) {
                mBinding.dumbbellStartBtn.gone()
                mBinding.dumbbellPbLl.visible()
                mBinding.dumbbellStartPb.progress = it
            }
        }
        // The pair's first value becomes the id and its second the action list. The list is copied
        // into an ArrayList so it can be passed as a Serializable extra.
        observe(viewModel.trainingResult) {
            val sportModel = ARouter.getInstance()
                .build("/sport/main")
                .withBoolean("bottom_layout", false)
                .withBoolean("auto_sport", false)
                // workout mode
                .withInt("extra_sport_mode", 2)
                .withInt("id", it.first)
                .withSerializable("user_list", ArrayList(it.second))
            // The callback gets this activity so it can respond to the navigation outcome.
            sportModel.navigation(this, DumbbellReadyNavCallback(this))
        }
        // Undoes the progress state: the start button returns, the progress text is cleared and
        // the bar hidden before the message is shown.
        observe(viewModel.errorMessage) {
            mBinding.dumbbellStartBtn.visible()
            mBinding.dumbbellStartPbTv.text = ""
            mBinding.dumbbellPbLl.gone()
            it.toast()
        }
        // Puts the download progress text into the downloading template.
        observe(viewModel.progressText) {
            mBinding.dumbbellStartPbTv.text = getString(R.string.sport_dumbbell_ready_downloading, it)
        }
    }

    override fun initView() {
        super.initView() // registers the observers
        setStateBarColor(getColor(R.color.transparent))
        val toolbar = mBinding.dumbbellReadyTb
        val appBarLayout = mBinding.dumbbellReadyAppbar
        val collapsingToolbarLayout = mBinding.dumbbellReadyCtl
        collapsingToolbarLayout.title = getString(R.string.sport_dumbbell_ready_title)
        toolbar.setNavigationIcon(R.drawable.ic_black_back)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener { finish() }
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD)
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD)
        // verticalOffset is 0 when the header is fully expanded and reaches minus totalScrollRange
        // when it is fully collapsed. With a range of 400, an offset of -400 turns the toolbar
        // white, while -399 keeps it transparent.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Keep the toolbar transparent until the header has fully collapsed
            val collapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
            toolbar.setBackgroundColor(if (collapsed) Color.WHITE else Color.TRANSPARENT)
        })
        // The listener gets the activity so it can reach viewModel and actionList.
        mBinding.dumbbellStartBtn.setOnClickListener(DumbbellReadyStartClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadUtil.getInstance().deleteTasks(null)
    }

    /**
     * Inner so it can use the activity for the drawable and for getSdp.
     */
    inner class DividerDecoration : RecyclerView.ItemDecoration() {
        /**
         * The drawable may be null, so every use below goes through a safe call.
         */
        private val divider = AppCompatResources.getDrawable(
            this@DumbbellWorkoutReadyActivity, com.garvefen.result.R.drawable.result_overview_divider
        )

        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.onDraw(c, parent, state)
            c.save()
            val childCount = parent.childCount
            if (childCount <= 0) return
            // Stops before the last child, so dividers fall only between cells. With three
            // children, dividers follow children 0 and 1.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.top - params.topMargin
                val bottom = child.bottom + params.bottomMargin
                // Each divider starts at the child's right edge plus its right margin and is 1sdp
                // wide. For a right edge of 300 and 1sdp of 2px, the bounds are 300 to 302,
                // spanning the child's height including vertical margins.
                val left = child.right + params.rightMargin
                val right = child.right + params.rightMargin + getSdp(com.garvefen.result.R.dimen._1sdp)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
            c.restore()
        }
    }
}
