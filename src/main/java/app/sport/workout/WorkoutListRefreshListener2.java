/*
 * Forwards a swipe-to-refresh gesture to WorkoutListFragment.refresh(), which carries out the
 * reload; the listener itself holds only the fragment.
 */
package app.sport.workout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmezo.sport.ui.workout.WorkoutListFragment;

public final class WorkoutListRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final WorkoutListFragment fragment;

    public WorkoutListRefreshListener2(WorkoutListFragment workoutListFragment) {
        this.fragment = workoutListFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.refresh();
    }
}
