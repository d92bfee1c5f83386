package app.sport.treadmill.ease;

import app.sport.competition2.ValueProvider;

import com.jalmezo.sport.R;

// Ease 界面的 ID 值提供者
public final class EaseFragmentIdProvider implements ValueProvider {
    /**
     * Always returns the same resource ID, and no state is kept.
     */
    @Override
    public int getValue() {
        // 返回 Ease Fragment 对应的资源 ID
        return R.id.treadmillEaseFragment;
    }
}
