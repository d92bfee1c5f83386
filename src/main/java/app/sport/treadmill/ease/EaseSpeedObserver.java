/*
 * Refreshes the Ease screen's speed text whenever the observed LiveData emits. The emitted value
 * is ignored; speed is read from the shared MotionData instance at that moment.
 */
package app.sport.treadmill.ease;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.treadmill.ease.TreadmillEaseFragment;

// Ease 跑步机观察器，数据变化时刷新速度显示
public final class EaseSpeedObserver implements Observer {
    // 持有外部 TreadmillEaseFragment 的引用，用于操作 UI
    public final TreadmillEaseFragment fragment;

    // 构造函数，将 TreadmillEaseFragment 实例赋值给成员变量
    public EaseSpeedObserver(TreadmillEaseFragment fragment) {
        // The fragment reference is used on each change to find the cached speed view.
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Worked example: a stored speed of 2.5 gives 2.5 × 3.6 = 9.0, shown as "9.0".
        TreadmillEaseFragment fragment = this.fragment;
        // 速度乘以 3.6 后保留一位小数显示
        ((TextView) fragment._$_findCachedViewById(R.id.tvSpeed))
                .setText(ExtKt.toString(MotionData.INSTANCE.getSpeed() * 3.6F, 1));
    }
}
