/*
 * Runnable that adds a CarBounceDrawListener to the robot view's tree, starting its per-draw
 * animation; each run adds one more listener.
 */
package app.mars.rover;

import kotlin.jvm.internal.Intrinsics;

public final class RoverDrawAttacher implements Runnable {
    public final RobotView rover;

    @Override
    public final void run() {
        RobotView robotView = this.rover;
        Intrinsics.checkNotNullParameter(robotView, "this$0");
        robotView.getViewTreeObserver().addOnDrawListener(new CarBounceDrawListener(robotView));
    }

    public RoverDrawAttacher(RobotView robotView) {
        this.rover = robotView;
    }
}
