/*
 * Runnable that asks the game view's controller to schedule a false result for its game when it
 * runs.
 */
package app.mars.rover;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerResetRunnable implements Runnable {
    public final MarsGameView target;

    public ControllerResetRunnable(MarsGameView marsGameView) {
        this.target = marsGameView;
    }

    @Override
    public final void run() {
        MarsGameView marsGameView = this.target;
        Intrinsics.checkNotNullParameter(marsGameView, "this$0");
        marsGameView.getController().game.scheduleResult(Boolean.FALSE);
    }
}
