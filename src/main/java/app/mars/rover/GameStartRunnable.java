/*
 * Runnable that starts the game loop. It registers a GameDrawListener so that each later draw pass
 * updates the game, then runs one update at once instead of waiting for the next draw.
 */
package app.mars.rover;

import kotlin.jvm.internal.Intrinsics;

public final class GameStartRunnable implements Runnable {
    public final MarsGameView target;

    public GameStartRunnable(MarsGameView marsGameView) {
        this.target = marsGameView;
    }

    @Override
    public final void run() {
        MarsGameView marsGameView = this.target;
        Intrinsics.checkNotNullParameter(marsGameView, "this$0");
        marsGameView.getViewTreeObserver().addOnDrawListener(new GameDrawListener(marsGameView));
        marsGameView.updateGame();
    }
}
