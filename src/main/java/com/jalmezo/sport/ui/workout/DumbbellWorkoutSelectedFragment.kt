/*
 * Shows the pending dumbbell workouts held by a view model shared with the parent fragment, as a
 * RecyclerView list where rows can be removed or selected. A removal deletes the item from both
 * viewModel.pendingWorkouts and the adapter's own list, then posts a command map to
 * commandLiveData. The command depends on whether anything is still pending. When the pending list
 * is empty, the same RecyclerView can be given a history adapter instead, and leaving the view
 * asks the view model for the history list.
 */
package com.jalmezo.sport.ui.workout

import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.sport.workout.WorkoutHistoryListAdapter
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean
import com.jalmezo.sport.data.event.DumbbellHistorySelBus
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.base.vb.BaseVBFragment
import com.garvefen.base.util.LOG
import com.jalmezo.sport.R
import com.jalmezo.sport.databinding.SportDialogWorkoutDumbbellSelectBinding
import com.jalmezo.sport.ui.vm.WorkoutListDumbbellViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ContainerOptions(CacheImplementation.NO_CACHE)
class DumbbellWorkoutSelectedFragment:
    BaseVBFragment<SportDialogWorkoutDumbbellSelectBinding>() {
    // The view model is shared with the parent fragment
    private val viewModel: WorkoutListDumbbellViewModel by viewModels({ requireParentFragment() })
    /**
     * The first lambda handles removal and the second handles selection. Removal looks up the
     * item's index separately in each list, and the range check skips a list where indexOf returns
     * -1.
     */
    private val adapter: WorkoutListDumbbellAdapter by lazy {
        WorkoutListDumbbellAdapter({ item ->
            var position: Int
            with(viewModel) {
                selectionMode = false
                position = pendingWorkouts.indexOf(item)
                LOG.I("123", "remove workout index=${position}")
                if (position in pendingWorkouts.indices) {
                    pendingWorkouts.removeAt(position)
                    // Removing the last pending workout reloads history and posts command 3 after
                    // a 200 ms delay. Any other removal posts command 2 at once.
                    if (pendingWorkouts.isEmpty()) {
                        reloadHistory()
                        launch {
                            delay(200)
                            commandLiveData.postValue(
                                mapOf("cmd" to 3)
                            )
                        }
                    } else {
                        commandLiveData.postValue(
                            mapOf("cmd" to 2)
                        )
                    }
                }
            }
            // Only the removed row is notified, so the other rows stay bound. mList!! throws if
            // the adapter has no list yet.
            adapter.apply {
                position = mList!!.indexOf(item)
                if (position in mList!!.indices) {
                    mList!!.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
        }, {
            LOG.I("123", "select=$it")
            viewModel.selectWorkout(it)
        })
    }

    override fun initView() {
        mBinding.dialogDumbbellWorkoutSelRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DumbbellWorkoutSelectedFragment.adapter
        }
    }

    override fun initClickListener() {
        mBinding.dialogDumbbellWorkoutSelClearBtn.setOnClickListener {
            // lifecycleScope cancels the delayed post if the fragment is destroyed within the 200
            // ms.
            lifecycleScope.launch {
                delay(200)
                viewModel.commandLiveData.postValue(
                    mapOf("cmd" to 3)
                )
            }
        }
    }

    /**
     * Every pending workout becomes one row with the MINUS button type. This snapshot comes from
     * pendingWorkouts, so later changes reach the rows only through the removal callback.
     */
    override fun initData() {
        this.adapter.setData(
            viewModel.pendingWorkouts.map {
                WorkoutListDumbbellAdapter.WorkoutListBean(
                    it.id,
                    it.actionId,
                    it.title,
                    it.bkUrl,
                    "",
                    it.body,
                    it.kcal,
                    WorkoutListDumbbellAdapter.WorkoutListBean.WorkoutListBtnType.MINUS.getValue()
                ).apply {
                    // These read the source workout through the map's it, because inside apply the
                    // receiver is the new row.
                    val group = it.group
                    val count = it.count
                    val rest = it.rest
                    this.group = group
                    this.count = count
                    this.rest = rest
                    // When the row has no info text, it is composed from group, count and rest
                    // resources joined by " · ". For example, group 3, count 12 and rest 30 each
                    // pass through their own format string.
                    if (info.isNullOrEmpty()) {
                        info = "${
                            getString(R.string.sport_dumbbell_workout_sel_group_value, group.toString())
                        } · ${
                            getString(R.string.sport_dumbbell_workout_sel_count_title)
                        }${
                            getString(R.string.sport_dumbbell_workout_sel_count_value, count.toString())
                        } · ${
                            getString(R.string.sport_dumbbell_workout_sel_rest_title)
                        }${
                            getString(R.string.sport_dumbbell_workout_sel_rest_value, rest.toString())
                        }"

                    }

                }
            },
        )
    }

    override fun initObserver() {
        viewModel.commandLiveData.observe(this) { }
    }

    /**
     * With nothing pending the sheet lists the history records; tapping one selects it as the
     * pending workouts (DumbbellHistorySelBus).
     */
    fun setHistoryList(history: List<WorkoutHistoryListAdapter.HistoryGroup>, pending: List<DumbbellWorkoutBean>, curHistoryId: String?) {
        // When pending workouts exist, this leaves the current adapter in place. A tap on a
        // history record is sent through DumbbellHistorySelBus.
        if (pending.isEmpty()) {
            mBinding.dialogDumbbellWorkoutSelRv.adapter =
                WorkoutHistoryListAdapter { DumbbellHistorySelBus.INSTANCE.send(it) }.apply { setData(history) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LOG.I("123", "selectFragment onDestroyView")
        // The history list is requested only when nothing is pending, so a non-empty selection is
        // left untouched.
        if (viewModel.pendingWorkouts.isEmpty()){
            viewModel.loadHistoryList()
        }
    }
}
