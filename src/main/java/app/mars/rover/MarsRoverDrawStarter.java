/*
 * Runnable that attaches a MarsRoverDrawListener to the rover view's tree. Running it twice adds a
 * second listener, and since both share the counter, the animation runs at double speed.
 */
package app.mars.rover;

import com.jalmezo.sport.ui.main.customview.mars.MarsRoverView;
import kotlin.jvm.internal.Intrinsics;

public final class MarsRoverDrawStarter implements Runnable {
    public final MarsRoverView rover;

    public MarsRoverDrawStarter(MarsRoverView marsRoverView) {
        this.rover = marsRoverView;
    }

    @Override
    public final void run() {
        MarsRoverView marsRoverView = this.rover;
        Intrinsics.checkNotNullParameter(marsRoverView, "this$0");
        marsRoverView.getViewTreeObserver().addOnDrawListener(new MarsRoverDrawListener(marsRoverView));
    }
}
