/*
 * Animator update listener for a RowingBackgroundView: on each animation update it asks the
 * surface view to redraw after a 100 ms delay, without reading the animated value.
 */
package app.sport.rowing.widget;

import android.animation.ValueAnimator;
import android.view.SurfaceView;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RowingBackgroundView owner;

    public InvalidateListener(RowingBackgroundView rowingBackgroundView) {
        this.owner = rowingBackgroundView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SurfaceView surfaceView = this.owner;
        int defaultIndex = RowingBackgroundView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(surfaceView, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        surfaceView.postInvalidateDelayed(100);
    }
}
