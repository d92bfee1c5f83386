/*
 * LiveData observer that fills WorkoutListDumbbellFragment's workout list. On each update it stops
 * the swipe-refresh spinner and maps each DumbbellWorkoutBean into a WorkoutListBean with button
 * type ADD. It then hands the mapped list to the adapter held in workoutAdapter. Null bkUrl and
 * info become empty strings; id, actionId, title, body and kcal pass through unchanged.
 */
package app.sport.workout;

import androidx.lifecycle.Observer;

import com.garvefen.base.ui.base.vb.BaseListAdapter;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellAdapter;
import com.jalmezo.sport.ui.workout.WorkoutListDumbbellFragment;

import java.util.ArrayList;
import java.util.List;

import app.marker.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutListDataObserver implements Observer {

    public final WorkoutListDumbbellFragment fragment;

    public WorkoutListDataObserver(WorkoutListDumbbellFragment workoutListDumbbellFragment) {
        this.fragment = workoutListDumbbellFragment;
    }

    // Maps the loaded workouts to list items with an "add" button.
    @Override
    public final void onChanged(Object o) {
        WorkoutListDumbbellFragment workoutListDumbbellFragment = this.fragment;
        Iterable iterable = (List) o;
        int initialPosition = WorkoutListDumbbellFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(workoutListDumbbellFragment, "this$0");
        // Stopped first, so the spinner ends even if a null list fails the check below.
        workoutListDumbbellFragment.getMBinding().workoutListSrl.setRefreshing(false);
        BaseListAdapter adapter = (WorkoutListDumbbellAdapter) workoutListDumbbellFragment.workoutAdapter.getValue();
        // A null list throws here, after refreshing has already been switched off.
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        ArrayList collection = new ArrayList<>(AppUtils.sizeOrDefault(iterable, 10));
        // Each element is cast to DumbbellWorkoutBean; any other element type throws
        // ClassCastException.
        for (DumbbellWorkoutBean dumbbellWorkoutBean : (Iterable<DumbbellWorkoutBean>) iterable) {
            String bkUrl;
            String info;
            // Every item gets the ADD button type; this mapping does not consult selectedList.
            collection.add(new WorkoutListDumbbellAdapter.WorkoutListBean(
                    dumbbellWorkoutBean.getId(),
                    dumbbellWorkoutBean.getActionId(),
                    dumbbellWorkoutBean.getTitle(),
                    (bkUrl = dumbbellWorkoutBean.getBkUrl()) == null ? "" : bkUrl,
                    (info = dumbbellWorkoutBean.getInfo()) == null ? "" : info,
                    dumbbellWorkoutBean.getBody(),
                    dumbbellWorkoutBean.getKcal(),
                    WorkoutListDumbbellAdapter.WorkoutListBean.WorkoutListBtnType.ADD.getValue()));
        }
        // The whole mapped list goes to the adapter in one call; an empty input gives an empty
        // list.
        adapter.setData(collection);
    }
}
