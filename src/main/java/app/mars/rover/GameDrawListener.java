/*
 * Draw listener that calls updateGame on the game view once per draw pass of its view tree, so the
 * game advances at the frame rate.
 */
package app.mars.rover;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class GameDrawListener implements ViewTreeObserver.OnDrawListener {
    public final MarsGameView screen;

    public GameDrawListener(MarsGameView marsGameView) {
        this.screen = marsGameView;
    }

    @Override
    public final void onDraw() {
        MarsGameView marsGameView = this.screen;
        Intrinsics.checkNotNullParameter(marsGameView, "this$0");
        marsGameView.updateGame();
    }
}
