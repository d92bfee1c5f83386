/*
 * Shows a pull-to-refresh list of workouts. Each view creation builds a fresh adapter, observes
 * the view model's workout state, subscribes to skin events on RxBus when available, then fetches.
 * The first load, a swipe and refresh() all report back through workoutLists, which switches the
 * progress bar, list and toast by status. The skin subscription lives from onViewCreated until
 * onDestroyView.
 */
package com.jalmezo.sport.ui.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.common.android.lifecycle.ext.observe
import app.sport.workout.HiltFragment
import app.sport.workout.WorkoutListAdapter
import app.sport.workout.WorkoutListItemClickListener
import app.sport.workout.WorkoutListSkinConsumer
import com.jalmezo.sport.data.api.response.TrainingBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.ISkin
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.sport.R
import com.jalmezo.sport.ui.vm.WorkoutViewModel
import kotlinx.android.synthetic.main.fragment_workout_list.*

@Route(path = "/sport/workout_list")
class WorkoutListFragment : HiltFragment() {

    private val viewModel: WorkoutViewModel by viewModels()

    // @JvmField exposes this as a plain public field with no accessors; it is replaced on every
    // onViewCreated.
    @JvmField
    var adapter: WorkoutListAdapter? = null

    private var skinDispose: (() -> Unit)? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }
    private fun loadWorkouts() {
        viewModel.fetchWorkouts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workout_list, container, false)
    }

    override fun onDestroyView() {
        // Disposing here stops skin events from reaching this fragment once its view is gone;
        // clearing the field makes a repeated call do nothing.
        skinDispose?.invoke()
        skinDispose = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = WorkoutListAdapter()
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(WorkoutListItemClickListener(this))

        swipeRefreshLayout.setOnRefreshListener { loadWorkouts() }
        // 设置监听数据变化
        observe(viewModel.workoutsState, ::workoutLists)
        // 开启皮肤监听
        if ( ISkin::class.getAuto() != null) {
            // Subscribes only when getAuto finds an ISkin; stream errors are only printed.
            val skinSubscription = RxBus.toObservable(ISkin.SkinBus::class.java)
                .subscribe(WorkoutListSkinConsumer(this), {
                    it.printStackTrace()
                })
            skinDispose = { skinSubscription.dispose() }
        }
        // The fetch runs after the observer is registered, so its first state reaches
        // workoutLists.
        loadWorkouts()
    }

    fun refresh() = loadWorkouts()

    private fun workoutLists(result: Resource<List<TrainingBean>>) {
        // Stops the swipe spinner for every status, LOADING included.
        swipeRefreshLayout.isRefreshing = false
        when (result.status) {
            Status.SUCCESS -> {
                progressBar.gone()
                recyclerView.visible()
                adapter?.setList(result.data)
            }
            Status.LOADING -> {
                // The list is swapped for the spinner only while the bar is still visible, as on
                // first load; once a success or error has hidden the bar, later loads keep the
                // current list on screen.
                if (progressBar.visibility == View.VISIBLE) {
                    progressBar.visible()
                    recyclerView.gone()
                }
            }

            Status.ERROR -> {
                // The list's visibility is left unchanged, so earlier data stays visible under the
                // toast.
                progressBar.gone()
                result.message.toast()
            }
        }
    }
}
