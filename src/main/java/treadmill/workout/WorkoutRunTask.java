package treadmill.workout;

import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;

// 执行 WorkoutFragment 定时任务的 Runnable
public final class WorkoutRunTask implements Runnable {
    // 对 WorkoutFragment 的引用
    public final TreadmillWorkoutFragment fragment;

    // 构造函数，接收 WorkoutFragment 实例
    public WorkoutRunTask(TreadmillWorkoutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on whatever thread executes this Runnable, and all work is done by runScheduledTask.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // 调用 WorkoutFragment 中的任务方法
        this.fragment.runScheduledTask();
    }
}
