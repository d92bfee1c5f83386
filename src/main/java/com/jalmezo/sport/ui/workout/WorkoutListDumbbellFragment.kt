/*
 * Shows a dumbbell workout list that can be narrowed by body-part chips, hosts child fragments in
 * a bottom sheet, and sends the chosen workouts to the ready screen. The view model holds the full
 * list (workList), the displayed list LiveData, the pending workouts and a command LiveData. The
 * integer under "cmd" in that command LiveData opens or hides the sheet and triggers navigation.
 * The base-class hooks wire the adapters and listeners, start loading, and register the observers.
 * Bus events for a picked history group or an added workout id also feed the pending workouts, and
 * the history path navigates by posting command 2.
 */
package com.jalmezo.sport.ui.workout

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.rowing.widget.RoundedLabelSpan
import app.sport.workout.HiltVBFragment
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import app.sport.workout.WorkoutHistoryListAdapter
import app.sport.workout.WorkoutHumanAdapter
import app.sport.workout.WorkoutListDataObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.string
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmezo.sport.R
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.data.event.DumbbellAddBus
import com.jalmezo.sport.data.event.DumbbellHistorySelBus
import com.jalmezo.sport.databinding.FragmentWorkoutListDumbbellBinding
import com.jalmezo.sport.ui.main.MainFragment
import com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ContainerOptions(CacheImplementation.NO_CACHE)
@Route(path = "/sport/fgt/workout_list_dumbbell")
class WorkoutListDumbbellFragment : HiltVBFragment<FragmentWorkoutListDumbbellBinding>() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    private val viewModel by viewModels<WorkoutListDumbbellViewModel>()

    /**
     * Maps each chip title (a localized string) to its icon. getString needs an attached context,
     * so the map is built on first use in initData. mapOf keeps insertion order, so the chips
     * appear in the order declared here.
     */
    private val bodyMap by lazy {
        mapOf(
            getString(R.string.sport_dumbbell_human_1) to R.drawable.sport_ic_human_3,
            getString(R.string.sport_dumbbell_human_8) to R.drawable.sport_ic_human_8,
            getString(R.string.sport_dumbbell_human_2) to R.drawable.sport_ic_human_2,
            getString(R.string.sport_dumbbell_human_3) to R.drawable.sport_ic_human_1,
            getString(R.string.sport_dumbbell_human_4) to R.drawable.sport_ic_human_4,
            getString(R.string.sport_dumbbell_human_5) to R.drawable.sport_ic_human_5,
            getString(R.string.sport_dumbbell_human_6) to R.drawable.sport_ic_human_6,
            getString(R.string.sport_dumbbell_human_7) to R.drawable.sport_ic_human_7
        )
    }

    private val humanFrontMap by lazy {
        mapOf(
            getString(R.string.sport_dumbbell_human_3) to mBinding.workoutHumanFront1,
            getString(R.string.sport_dumbbell_human_8) to mBinding.workoutHumanFront2,
            getString(R.string.sport_dumbbell_human_1) to mBinding.workoutHumanFront3,
            getString(R.string.sport_dumbbell_human_4) to mBinding.workoutHumanFront4,
            getString(R.string.sport_dumbbell_human_6) to mBinding.workoutHumanFront5,
            getString(R.string.sport_dumbbell_human_7) to mBinding.workoutHumanFront6,
        )
    }

    private val humanBackMap by lazy {
        mapOf(
            getString(R.string.sport_dumbbell_human_3) to mBinding.workoutHumanBack1,
            getString(R.string.sport_dumbbell_human_2) to mBinding.workoutHumanBack2,
            getString(R.string.sport_dumbbell_human_1) to mBinding.workoutHumanBack3,
            getString(R.string.sport_dumbbell_human_5) to mBinding.workoutHumanBack4,
            getString(R.string.sport_dumbbell_human_6) to mBinding.workoutHumanBack5,
            getString(R.string.sport_dumbbell_human_7) to mBinding.workoutHumanBack6,
        )
    }

    private val bodyAdapter by lazy {
        // Deselecting a chip gives a null title and reposts the unfiltered workList. Selecting one
        // finds the Body enum entry whose string resource text equals the title. It then keeps the
        // beans whose body collection contains that entry's ordinal, so a chip matching the entry
        // at ordinal 2 keeps beans whose body includes 2. postValue delivers the result to the
        // workoutListLiveData observer on the main thread.
        WorkoutHumanAdapter { it, selected ->
            val selBody = if (selected) it.title else null
            viewModel.workoutListLiveData.postValue(
                if (selBody.isNullOrEmpty()) {
                    viewModel.workList
                } else {
                    val selBodyInt = DumbbellWorkoutBean.Body.values()
                        .find { body -> body.strResId.string == selBody }
                    // A null workList posts null, which the list observer treats as empty and
                    // answers with the tip panel.
                    viewModel.workList?.filter { dBean ->
                        dBean.body?.contains(selBodyInt?.ordinal) == true
                    }
                }
            )
        }
    }

    @JvmField
    val workoutAdapter = lazy {
        WorkoutListDumbbellAdapter(
            { bean ->
                LOG.I("123", "add btn it=$bean")
                // Deep copy with a fresh create time so the same workout can be added more than once
                val selBean = Gson().fromJson<WorkoutListDumbbellAdapter.WorkoutListBean>(
                    Gson().toJson(bean),
                    object : TypeToken<WorkoutListDumbbellAdapter.WorkoutListBean>() {}.type
                ).apply {
                    createTime = System.currentTimeMillis()
                }
                // The view model receives the copy, so the adapter's bean keeps its own
                // createTime.
                viewModel.selectWorkout(selBean)
            },
            { }
        )
    }

    private val bottomSheetSelectFragment: Fragment by lazy {
        DumbbellWorkoutSelectedFragment()
    }
    /**
     * The child fragment now shown in the sheet, or null when none is. The sheet callback ignores
     * every state change while this is null.
     */
    private var bottomSheetFragment: Fragment? = null
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * On EXPANDED it shows both the parent's mask and this fragment's mask. On HIDDEN it hides
     * both, removes the child with commitAllowingStateLoss so the removal does not depend on saved
     * state, and clears the reference so the next show starts empty. The parentFragment cast
     * requires this fragment to live inside MainFragment.
     */
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (bottomSheetFragment == null) {
                    return
                }
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        (parentFragment as MainFragment).setMaskVisible(true)
                        mBinding.workoutListDumbbellMask.visible()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        (parentFragment as MainFragment).setMaskVisible(false)
                        mBinding.workoutListDumbbellMask.gone()
                        bottomSheetFragment?.let {
                            childFragmentManager.beginTransaction()
                                .remove(it)
                                .commitAllowingStateLoss()
                        }
                        bottomSheetFragment = null
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Removing the callback before adding it keeps it registered once across repeated calls.
     * commitNow adds the child synchronously, so its view is in the container before the sheet is
     * expanded. The masks are also shown here directly rather than left only to the callback.
     */
    private fun showFragmentInSheet(view: View, fragment: Fragment, containerId: Int) {
        bottomSheetBehavior = BottomSheetBehavior.from(view)
        bottomSheetBehavior!!.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetFragment = fragment
        childFragmentManager.commitNow {
            add(containerId, bottomSheetFragment!!)
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (parentFragment as MainFragment).setMaskVisible(true)
        mBinding.workoutListDumbbellMask.visible()
    }

    override fun initView() {
        // The body chips scroll horizontally and the workouts vertically.
        mBinding.workoutBodyListRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.workoutBodyListRv.adapter = bodyAdapter
        mBinding.workoutDumbbellListRv.layoutManager = LinearLayoutManager(context)
        mBinding.workoutDumbbellListRv.adapter = workoutAdapter.value
        // Tapping the mask hides the sheet, and the HIDDEN callback then clears the masks and
        // removes the child.
        mBinding.workoutListDumbbellMask.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Refresh reposts the cached workList, which drops any chip filter from the shown list.
        // Nothing loads asynchronously here, so the spinner is stopped at once.
        mBinding.workoutListSrl.setOnRefreshListener {
            viewModel.workoutListLiveData.postValue(viewModel.workList)
            mBinding.workoutListSrl.isRefreshing = false
        }
    }

    /**
     * Wraps the first occurrence of substring in a RoundedLabelSpan and puts the result in the
     * selection text. The substring must occur in fullString, because indexOf returns -1
     * otherwise. For "ab\ncd" with substring "ab\n", the span covers 0 to 3.
     */
    private fun highlightSubstring(fullString: String, substring: String) {
        val startIndex = fullString.indexOf(substring)
        val spannableBuilder = SpannableString(fullString)
        spannableBuilder.setSpan(
            RoundedLabelSpan(),
            startIndex, startIndex + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.workoutDumbbellSelTv.text = spannableBuilder
    }

    override fun initClickListener() {
        // Passes the current history id and a new ArrayList of the pending workouts, which makes
        // the extra a concrete Serializable list.
        mBinding.workoutDumbbellConfirmSelBtn.setOnClickListener {
            LOG.I("TAG", "viewModel.pendingWorkouts.size=${viewModel.pendingWorkouts.size}")
            ARouter.getInstance().build("/sport/aty/dumbbell/ready")
                .withString("id", viewModel.curHistoryWorkoutId)
                .withSerializable(
                    "user_list", ArrayList(viewModel.pendingWorkouts)
                )
                .navigation()
        }
    }

    override fun initData() {
        // One chip per bodyMap entry, in map order, each built with 0 as its third value.
        bodyAdapter.setData(bodyMap.map { WorkoutHumanAdapter.HumanBean(it.key, it.value, 0) })
        viewModel.getWorkList()
        viewModel.loadHistoryList()
    }

    override fun initObserver() {
        // A null or empty list shows the tip panel and enables pull-to-refresh, so the user can
        // restore the full list from an empty filter. A non-empty list hides the tip, disables
        // refresh and passes the items to WorkoutListDataObserver.
        viewModel.workoutListLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                highlightSubstring(
                    getString(R.string.sport_dumbbell_no_his_tip),
                    "${getString(R.string.sport_dumbbell_no_his)}\n"
                )
                mBinding.workoutDumbbellSelLl.visible()
                mBinding.workoutListSrl.isEnabled = true
            } else {
                mBinding.workoutDumbbellSelLl.gone()
                mBinding.workoutListSrl.isEnabled = false
                WorkoutListDataObserver(this).onChanged(it)
            }
        }

        viewModel.historyListLiveData.observe(this) {
            // History updates reach the selection fragment only while it is shown in the expanded
            // sheet. Updates at other times are dropped.
            val shownFragment = bottomSheetFragment
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED &&
                shownFragment is DumbbellWorkoutSelectedFragment
            ) {
                shownFragment
                    .setHistoryList(it, viewModel.pendingWorkouts, viewModel.curHistoryId)
            }
        }

        viewModel.commandLiveData.observe(this) {
            // The map must hold an Int under "cmd", or the cast fails. Command 1 opens the config
            // sheet, 3 hides the sheet, and 2 navigates without a history id. Command 0 marks a
            // finished load, and unless it was a load-more it stops the spinner and clears the
            // chip selection with -1.
            val cmd = it["cmd"] as Int
            when (cmd) {
                1 -> showFragmentInSheet(mBinding.bottomSheetConfigParent, DumbbellWorkoutConfigFragment(), R.id.bottom_sheet_config_parent)
                3 -> bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                0 -> {
                    if (!viewModel.isLoadMore) {
                        mBinding.workoutListSrl.isRefreshing = false
                        bodyAdapter.selectItem(-1)
                    }
                }
                2 -> {
                    ARouter.getInstance()
                        .build("/sport/aty/dumbbell/ready")
                        .withSerializable("user_list", ArrayList(viewModel.pendingWorkouts))
                        .navigation()
                }
            }
        }

        // On the main thread, replaces the pending workouts with the group's workouts, using an
        // empty list for null. It then turns on selection mode and posts command 2, so navigation
        // runs through the command observer.
        DumbbellHistorySelBus.INSTANCE.receive(
            this,
            WorkoutHistoryListAdapter.HistoryGroup::class.java
        ) {
            withContext(Dispatchers.Main) {
                val workouts = it.workouts.orEmpty()
                viewModel.pendingWorkouts.clear()
                viewModel.pendingWorkouts.addAll(workouts)
                viewModel.selectionMode = true
                viewModel.commandLiveData.postValue(mapOf("cmd" to 2))
            }
        }

        // The event carries a workout id, which is looked up only in the currently displayed list,
        // so ids hidden by a chip filter are ignored. A match is passed to selectWorkout as is,
        // without the copy and new createTime that the add button makes.
        DumbbellAddBus.INSTANCE.receive(this, String::class.java) {
            val selBean = viewModel.workoutListLiveData.value
                ?.find { workBean -> workBean.id == it }
            if (selBean != null) {
                viewModel.selectWorkout(selBean)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
