/*
 * Reacts to jet signals from a LiveData of Integer: 1 gives a strong push and 2 a weak one, while
 * null or any other value does nothing. For 1 outside an event, it plays the jet sound and lifts
 * the player; during an event it forwards a hit to the activity instead. For 2 it only lifts the
 * player, and only while the game is not stopped.
 */
package app.sport.game;

import android.graphics.PointF;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;
import com.jalmezo.sport.ui.main.customview.mars.MarsGame;

import app.mars.rover.MarsEventHitTest;
import app.mars.rover.MarsGameController;
import app.mars.rover.MarsGameView;


public final class GameJetObserver implements Observer<Integer> {
    public final SportGamePlayActivity activity;

    public GameJetObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(Integer ints) {
        if (ints != null && ints.intValue() == 1) {
            MarsGameView gameView = activity.getMarsGameView();
            if (gameView != null) {
                if (!gameView.getEventState()) {
                    // The player may be null. In that case the sound is skipped but the push still
                    // applies.
                    SimpleExoPlayer player = activity.player;
                    if (player != null) {
                        player.prepare(activity.createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_jet)));
                    }
                    MarsGame game = gameView.getController().game;
                    if (!game.stopped) {
                        // Full upward push, bounded by half the thrust.
                        PointF velocity = game.player.velocity;
                        float limit = -game.thrust / 2;
                        // limit / 2 is a quarter of the thrust, pointing upward. With thrust 10,
                        // limit is -5 and the push is -2.5. A velocity.y of 0 becomes -2.5, while
                        // -4 would reach -6.5 and is clamped to -5.
                        velocity.y = Math.max(limit, limit / 2 * 1.0F + velocity.y);
                        game.player.falling = false;
                    }
                } else {
                    MarsEventHitTest event = activity.getMarsView();
                    if (event != null) {
                        activity.handleHitEvent(event, true);
                    }
                }
            }
        } else if (ints != null && ints.intValue() == 2) {
            MarsGameView gameView = activity.getMarsGameView();
            if (gameView != null) {
                MarsGameController controller = gameView.getController();
                if (controller != null) {
                    MarsGame game = controller.game;
                    if (!game.stopped) {
                        // Weaker upward push, bounded by half the thrust.
                        PointF velocity = game.player.velocity;
                        float limit = -game.thrust / 2;
                        // Same clamp with 0.15 of the quarter-thrust push, so thrust 10 adds
                        // -0.375 per signal.
                        velocity.y = Math.max(limit, limit / 2 * 0.15F + velocity.y);
                    }
                }
            }
        }
    }
}
