package treadmill.workout;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

// 提供 TreadmillWorkoutFragment 的 ID 值
public final class WorkoutFragmentIdProvider implements ValueProvider {
    /**
     * Always returns the same resource ID, and nothing is computed.
     */
    @Override
    public int getValue() {
        // 返回 Fragment 对应的资源 ID
        return R.id.treadmillWorkoutFragment;
    }
}
