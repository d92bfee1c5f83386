/*
 * Click handler that dismisses the given GameResultDialogFragment, whichever view it is attached
 * to.
 */
package app.sport.game;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GameTargetClickListener implements View.OnClickListener {
    public final GameResultDialogFragment target;

    public GameTargetClickListener(GameResultDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Close the result dialog.
        target.dismiss();
    }
}
