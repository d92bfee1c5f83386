/*
 * Closes the game detail screen on click by finishing its activity, with no confirmation and no
 * result set.
 */
package app.sport.game;

import android.view.View;

import com.jalmezo.sport.ui.game.GameDetailActivity;

public final class GameDetailCloseListener implements View.OnClickListener {
    public final GameDetailActivity activity;

    public GameDetailCloseListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        activity.finish();
    }
}
