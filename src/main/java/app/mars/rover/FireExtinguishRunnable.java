/*
 * Runnable that, when run, turns off the fire state of the game view's car view with
 * setOnFire(false).
 */
package app.mars.rover;

import kotlin.jvm.internal.Intrinsics;

public final class FireExtinguishRunnable implements Runnable {
    public final MarsGameView target;

    public FireExtinguishRunnable(MarsGameView marsGameView) {
        this.target = marsGameView;
    }

    @Override
    public final void run() {
        MarsGameView marsGameView = this.target;
        Intrinsics.checkNotNullParameter(marsGameView, "this$0");
        marsGameView.getCarMarsView().setOnFire(false);
    }
}
