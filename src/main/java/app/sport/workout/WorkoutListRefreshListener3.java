package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutListDetailActivity;

/**
 * Reloads the workout list by calling fetchWorkoutList each time it fires.
 */
public final class WorkoutListRefreshListener3 implements b.a.a.a.a.f.f_2 {

    public final WorkoutListDetailActivity listActivity;

    public WorkoutListRefreshListener3(WorkoutListDetailActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public final void a() {
        WorkoutListDetailActivity listActivity = this.listActivity;
        int requestCode = WorkoutListDetailActivity.REQUEST_CODE;
        j.k.b.o_2.f(listActivity, "this$0");
        listActivity.fetchWorkoutList();
    }
}
