package app.sport.game;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that holds a GameResultDialogFragment.
 */
public final class GameTargetClickListener implements View.OnClickListener {
    public final GameResultDialogFragment target;

    public GameTargetClickListener(GameResultDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // mListener is never initialised, so a click always throws here
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        // Never reached, because the call above always throws.
        throw null;
    }
}
