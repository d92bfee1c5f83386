/*
 * Shared observer that moves the motion state machine into a started sport session once the
 * observed integer reaches zero or below.
 */
package app.sport.course.observers;

import androidx.lifecycle.Observer;

import com.garvefen.base.data.SportMode;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.sport.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SportModeStartObserver implements Observer {

    public static final SportModeStartObserver INSTANCE = new SportModeStartObserver();

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        int index = CourseVideoActivity.initialIndex;
        // A null emission throws here before the comparison.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Values above zero are ignored; for example, 3, 2 and 1 do nothing, while 0 sets mode 5
        // and then status START.
        if (num.intValue() <= 0) {
            MotionStateMachine machine = MotionStateMachine.INSTANCE;
            SportMode sportMode = SportMode.COURSE;
            machine.setSportMode(5);
            machine.setSportStatus(SportState.START);
        }
    }
}
