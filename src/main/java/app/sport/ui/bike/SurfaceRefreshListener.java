/*
 * Turns each frame of an animator into a redraw request for the workout background surface, posted
 * to run after 100 ms rather than immediately.
 */
package app.sport.ui.bike;

import android.animation.ValueAnimator;
import android.view.SurfaceView;

import com.jalmezo.sport.ui.widget.bike.BikeWorkoutBackgroundSurfaceView;

public final class SurfaceRefreshListener implements ValueAnimator.AnimatorUpdateListener {
    public final BikeWorkoutBackgroundSurfaceView surfaceView;

    public SurfaceRefreshListener(BikeWorkoutBackgroundSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SurfaceView view = this.surfaceView;
        view.postInvalidateDelayed(100L);
    }
}
