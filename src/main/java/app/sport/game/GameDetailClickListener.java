/*
 * Turns the detail screen's confirm click into a play request gated on Bluetooth, cancelling the
 * activity's game info job first.
 */
package app.sport.game;

import android.view.View;

import com.garvefen.base.util.LOG;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.game.GameDetailActivity;
import com.jalmezo.sport.ui.game.GameDetailPlayAction;

import kotlinx.coroutines.Job;

import app.marker.AppUtils;

import app.util.ListUtils;

public final class GameDetailClickListener implements View.OnClickListener {
    public final GameDetailActivity activity;

    public GameDetailClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the game id, cancels any running job of the activity, then hands the confirm action to
     * requireBluetooth.
     */
    @Override public final void onClick(View view) {
        LOG log = LOG.INSTANCE;
        ListUtils.appendAndLog(ListUtils.newBuilder("confirm on click "), activity.gameId, log, "123");
        Job job = activity.gameInfoJob;
        // A job is cancelled only when one is held. The null, 1, null arguments are passed to
        // AppUtils.cancel unchanged.
        if (job != null) {
            AppUtils.cancel(job, null, 1, null);
        }
        // Play does not start directly. GameDetailPlayAction runs only through the
        // requireBluetooth gate.
        ExtKt.requireBluetooth(new GameDetailPlayAction(activity));
    }
}
