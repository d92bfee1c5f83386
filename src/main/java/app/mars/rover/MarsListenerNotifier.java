/*
 * Runnable that reports the game's end to its listener by passing the stored flag to onFinished.
 * If no listener was set, it throws Kotlin's uninitialized-property exception instead.
 */
package app.mars.rover;

import com.jalmezo.sport.ui.main.customview.mars.MarsGame;
import kotlin.jvm.internal.Intrinsics;

public final class MarsListenerNotifier implements Runnable {
    public final MarsGame game;
    public final Boolean enabled;

    public MarsListenerNotifier(MarsGame marsGame, Boolean bool) {
        this.game = marsGame;
        this.enabled = bool;
    }

    @Override
    public final void run() {
        MarsGame marsGame = this.game;
        Boolean bool = this.enabled;
        Intrinsics.checkNotNullParameter(marsGame, "this$0");
        MarsEventListener marsEventListener = marsGame.listener;
        if (marsEventListener != null) {
            // The Boolean is unboxed here, so a null flag throws NullPointerException.
            marsEventListener.onFinished(bool);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
