/*
 * ExoPlayer event listener for the course video activity that reveals the player view once
 * playback begins. Only onPlayerStateChanged is handled here.
 */
package app.sport.course.observers;

import com.jalmezo.sport.R;
import com.google.android.exoplayer2.Player;

import com.garvefen.base.ext.ViewExtendsKt;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.sport.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements Player.EventListener {
    public final CourseVideoActivity activity;

    public PlayerStateListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    // Shows the player once playback is ready (state 3) and playing
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Both conditions must hold: being ready while paused, or having playWhenReady set while
        // still buffering, leaves the view untouched.
        if (playWhenReady && playbackState == 3) {
            PlayerView playerView = (PlayerView) activity._$_findCachedViewById(R.id.player_view);
            // Throws if the cached lookup finds no player_view in the activity's layout.
            Intrinsics.checkNotNullExpressionValue(playerView, "player_view");
            ViewExtendsKt.visible(playerView);
        }
    }
}
