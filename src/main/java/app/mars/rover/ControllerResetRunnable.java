package app.mars.rover;

import j.k.b.Intrinsics;

/**
 * Hands Boolean.FALSE to the game's scheduleResult.
 */
public final class ControllerResetRunnable implements Runnable {
    public final MarsGameView target;

    public ControllerResetRunnable(MarsGameView marsGameView) {
        this.target = marsGameView;
    }

    @Override
    public final void run() {
        MarsGameView marsGameView = this.target;
        Intrinsics.f(marsGameView, "this$0");
        marsGameView.getController().game.scheduleResult(Boolean.FALSE);
    }
}
