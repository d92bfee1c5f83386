/*
 * Watches an integer LiveData for the treadmill workout fragment. When a value of zero or below
 * arrives, it passes the current device-connection check, together with a StartPauseDelayAction
 * bound to the fragment, to ToolsKt.isTrue.
 */
package treadmill.workout;

import androidx.lifecycle.Observer;

import com.garvefen.mobi.device.tools.ToolsKt;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.jalmezo.sport.ui.main.treadmill.workout.TreadmillWorkoutFragment;
import com.jalmezo.sport.ui.main.treadmill.workout.StartPauseDelayAction;

// WorkoutFragment 中结合设备连接状态处理数值变化的数据观察者
public final class WorkoutConnectObserver implements Observer {
    // 对 WorkoutFragment 的引用，用于响应数据变化
    public final TreadmillWorkoutFragment fragment;

    public WorkoutConnectObserver(TreadmillWorkoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TreadmillWorkoutFragment fragment = this.fragment;
        // The emitted object is cast to Integer and unboxed, so a null or non-Integer emission
        // throws here.
        Integer value = (Integer) obj;
        // 数值小于等于 0 时，按设备连接状态交给 Fragment 处理
        if (value.intValue() <= 0) {
            // Reached for values such as 0 or -1 but not for 1. hasDeviceConnect is evaluated at
            // the moment of each such emission, not when the observer is registered.
            ToolsKt.isTrue(SportStateMachineToolKt.hasDeviceConnect(),
                    new StartPauseDelayAction(fragment));
        }
    }
}
