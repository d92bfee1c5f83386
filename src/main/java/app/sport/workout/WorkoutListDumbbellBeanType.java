package app.sport.workout;

import com.jalmezo.sport.ui.workout.WorkoutListDumbbellAdapter;

/**
 * 解决泛型问题 桥接
 */
public final class WorkoutListDumbbellBeanType extends com.google.gson.reflect.TypeToken<WorkoutListDumbbellAdapter.WorkoutListBean> {
}
