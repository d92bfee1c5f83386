package app.sport.workout;

import android.view.View;

import com.jalmezo.sport.ui.workout.WorkoutListDumbbellAdapter;

import j.k.a.Function1;
import j.k.b.Intrinsics;

/**
 * Forwards a click on a row's card to the adapter's cardClickListener, passing that row's bean.
 */
public final class WorkoutDumbbellSelectClickListener implements View.OnClickListener {
    public final WorkoutListDumbbellAdapter adapter;
    public final WorkoutListDumbbellAdapter.WorkoutListBean bean;

    public WorkoutDumbbellSelectClickListener(WorkoutListDumbbellAdapter workoutListDumbbellAdapter, WorkoutListDumbbellAdapter.WorkoutListBean workoutListBean) {
        this.adapter = workoutListDumbbellAdapter;
        this.bean = workoutListBean;
    }

    @Override
    public final void onClick(View view) {
        WorkoutListDumbbellAdapter workoutListDumbbellAdapter = this.adapter;
        WorkoutListDumbbellAdapter.WorkoutListBean workoutListBean = this.bean;
        Intrinsics.f(workoutListDumbbellAdapter, "this$0");
        Intrinsics.f(workoutListBean, "$bean");
        // Read at click time, so a cardClickListener set after the row is bound is still the one
        // invoked.
        Function1 function1 = workoutListDumbbellAdapter.cardClickListener;
        Intrinsics.c(function1);
        function1.invoke(workoutListBean);
    }
}
