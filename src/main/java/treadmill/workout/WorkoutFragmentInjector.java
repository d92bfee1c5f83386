/*
 * Injection entry point, reached by casting the generated component, that fills a
 * TreadmillWorkoutFragment's dependencies.
 */
package treadmill.workout;

import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;

// 定义用于注入 TreadmillWorkoutFragment 的接口
public interface WorkoutFragmentInjector {
    void injectTreadmillWorkoutFragment(TreadmillWorkoutFragment treadmillWorkoutFragment);
}
