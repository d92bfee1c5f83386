/*
 * Swaps the dumbbell detail screen's play button for its video view once the player is ready and
 * set to play.
 */
package app.sport.workout;

import android.widget.ImageView;

import com.garvefen.base.ext.ViewExtendsKt;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity;

public final class DumbbellPlayerStateListener implements com.google.android.exoplayer2.Player.EventListener {
    public final DumbbellWorkoutDetailActivity activity;

    public DumbbellPlayerStateListener(DumbbellWorkoutDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3: the player is ready
        if (playWhenReady && playbackState == 3) {
            // Both conditions must hold: a ready but paused player, or any other state, leaves the
            // views unchanged, and nothing here hides the video again.
            PlayerView playerView = activity.getMBinding().dumbbellDetailVv;
            // Throws if the binding view is null, before any visibility change is made.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playerView, "mBinding.dumbbellDetailVv");
            ViewExtendsKt.visible(playerView);
            ImageView imageView = activity.getMBinding().dumbbellDetailPlayBtn;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.dumbbellDetailPlayBtn");
            ViewExtendsKt.gone(imageView);
        }
    }
}
