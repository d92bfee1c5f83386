/*
 * Builds and holds a MarsGame for a game view. The constructor sizes the player's box and leaves
 * the game inactive with zero ticks. start then resets the game, activates it and sets the
 * player's horizontal speed.
 */
package app.mars.rover;

import android.graphics.RectF;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.customview.mars.MarsGame;
import com.jalmezo.sport.ui.main.customview.mars.TileHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MarsGameController {
    public MarsGame game;
    public MarsGameView gameView;
    public final float groundY;
    public final int frameRate;

    public TileHelper tileHelper;
    public MarsGameView view;

    public MarsGameController(MarsGameView gameView) {
        Intrinsics.checkNotNullParameter(gameView, "gameView");

        this.gameView = gameView;
        this.groundY = MarsGame.groundHeightDp;
        this.tileHelper = new TileHelper();
        MarsGame marsGame = new MarsGame();
        this.game = marsGame;
        this.frameRate = 60;
        this.view = this.gameView;
        // The player box starts at x 0 and is 67dp wide. Its top is designHeight - 1 and its
        // bottom is designHeight + 15dp.
        marsGame.player.setBounds(new RectF(0.0f, marsGame.designHeight - 1,
                ExtKt.getDp(67.0f),
                marsGame.designHeight + ExtKt.getDp(15)));
        marsGame.active = false;
        marsGame.ticks = 0;
    }

    /** Seconds of travel between two reward events on the track. */
    public final int segmentLength = 30;

    /**
     * Starts the level: the game queues what was placed and the rover sets off at cruising speed.
     */
    public final void start() {
        MarsGame marsGame = this.game;
        // The reset runs before activation, so the game never turns active with state left from a
        // previous level.
        marsGame.reset();
        marsGame.active = true;
        alignCamera();
    }

    public final void alignCamera() {
        MarsGame marsGame = this.game;
        // The speed is one third of designWidth; for example, a width of 900 gives an x velocity
        // of 300.
        marsGame.player.velocity.x = marsGame.designWidth / 3;
    }
}
