/*
 * Forwards every emission of the observed LiveData to the workout fragment's onStopStateChanged,
 * discarding the emitted value.
 */
package treadmill.workout;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;

// WorkoutFragment 中用于监听停止状态变化的数据观察者
public final class WorkoutStopObserver implements Observer {
    // 对 WorkoutFragment 的引用，用于响应数据变化
    public final TreadmillWorkoutFragment fragment;

    public WorkoutStopObserver(TreadmillWorkoutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment reads whatever state it needs itself, so this observer does not depend on the
     * value type or on null emissions.
     */
    @Override
    public final void onChanged(Object obj) {
        // 调用 Fragment 中的方法来处理数据变化
        this.fragment.onStopStateChanged();
    }
}
