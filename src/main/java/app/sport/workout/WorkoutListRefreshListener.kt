/*
 * On pull-to-refresh, runs getWorkListBlock with the fragment's view model inside a block started
 * through the view model's launch extension.
 */
package app.sport.workout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.base.ext.launch
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment

class WorkoutListRefreshListener(private val fragment: WorkoutListDumbbellFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.launch {
            getWorkListBlock(fragment.viewModel)
        }
    }
}
