/*
 * Click handler bound to one WorkoutListBean of a WorkoutListDumbbellAdapter. On click it passes
 * that bean to the adapter's btnClickListener. The listener is read when the click happens, not
 * when this object is built. If it is null at that moment, checkNotNull throws, so the adapter
 * must have it assigned before rows can be clicked.
 */
package app.sport.workout;

import android.view.View;

import com.jalmezo.sport.ui.workout.WorkoutListDumbbellAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDumbbellAddClickListener implements View.OnClickListener {

    public final WorkoutListDumbbellAdapter adapter;
    public final WorkoutListDumbbellAdapter.WorkoutListBean bean;

    public WorkoutDumbbellAddClickListener(WorkoutListDumbbellAdapter workoutListDumbbellAdapter, WorkoutListDumbbellAdapter.WorkoutListBean workoutListBean) {
        this.adapter = workoutListDumbbellAdapter;
        this.bean = workoutListBean;
    }

    @Override
    public final void onClick(View view) {
        WorkoutListDumbbellAdapter workoutListDumbbellAdapter = this.adapter;
        WorkoutListDumbbellAdapter.WorkoutListBean workoutListBean = this.bean;
        Intrinsics.checkNotNullParameter(workoutListDumbbellAdapter, "this$0");
        Intrinsics.checkNotNullParameter(workoutListBean, "$bean");
        Function1 function1 = workoutListDumbbellAdapter.btnClickListener;
        // Throws a NullPointerException rather than ignoring the click when no listener is set.
        Intrinsics.checkNotNull(function1);
        function1.invoke(workoutListBean);
    }
}
