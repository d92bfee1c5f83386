/*
 * Runs on every draw pass to animate a bubble along a perspective track. Each call advances the
 * track's progress counter by one sixtieth and maps it into a window that is autoMoveRange wide,
 * centred on targetProgress and clamped to 0..1. The position eases forward while the counter is
 * below 1, eases back while it is below 3, and then the counter wraps by 3. The resulting position
 * goes to trackView, the bubble is laid out at its projected point, and every lane line is
 * repositioned and rescaled by depth.
 */
package app.sport.rowing.widget;

import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.widget.Track3DView;

import java.util.Iterator;

public final class TrackDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Track3DView track;

    public TrackDrawListener(Track3DView track) {
        this.track = track;
    }

    @Override
    public final void onDraw() {
        float progressStart = track.targetProgress;
        float range = track.autoMoveRange;
        // Example: targetProgress 0.5 and autoMoveRange 0.4 give a window of 0.3 to 0.7, so
        // offsetProgress is 0.4.
        float initProgress = Math.max(0.0F, progressStart - range / 2);
        float endProgress = Math.min(1.0F, track.autoMoveRange / 2 + track.targetProgress);
        float offsetProgress = endProgress - initProgress;
        float progress = track.progress;
        track.initialProgress = offsetProgress * progress + initProgress;
        // advance by one frame at 60 fps
        float nextProgress = progress + 0.016666668F;
        track.progress = nextProgress;
        if (nextProgress < 1.0F) {
            track.initialProgress = track.easeInOut(nextProgress) * offsetProgress + initProgress;
        } else if (nextProgress < 3.0F) {
            // As nextProgress goes from 1 to 3, the easing argument falls from 1 to 0, so the
            // return trip takes twice as long as the outward one.
            track.initialProgress = track.easeInOut(1.5F - nextProgress / 2) * offsetProgress + initProgress;
        } else {
            // Wraps the counter, for example 3.01 becomes 0.01, with a linear step for this one
            // frame.
            track.progress = nextProgress - 3;
            track.initialProgress = offsetProgress * track.progress + initProgress;
        }
        track.trackView.setProgress(track.initialProgress);
        track.trackView.invalidate();

        float fraction = track.initialProgress;
        drawCar(track, fraction);
        // move the lane lines along the track with perspective spacing and scaling
        Iterator<View> iterator = track.lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            View line = iterator.next();
            float lineFraction = (track.progress * 2 % 1.0F + index) / track.fullDuration / 2;
            float k = 2 / (100.0F + 1.0F);
            // k is 2/101, about 0.0198, so the mapping is nearly quadratic: 0 maps to 1 and 1 maps
            // to 0, which bunches the lines toward one end.
            float normalFraction = 1.0F - (k * lineFraction + (1.0F - k) * lineFraction * lineFraction);
            Point point = track.trackView.projectPoint(normalFraction);
            CameraTrackView trackView = track.trackView;
            // The scale is 1 at fraction 0 and 1/trackScale at fraction 1, so a trackScale of 2
            // halves the width at the far end.
            float scaleRate = 1.0F - (1.0F - 1.0F / trackView.trackScale) * normalFraction;
            int width = (int) (trackView.getTrackWidth() * scaleRate * track.getWidth());
            line.layout(
                    point.x - width / 2,
                    point.y,
                    point.x + width / 2,
                    ExtKt.getDp(1) + point.y
            );
            index++;
        }
    }

    /**
     * Sizes the bubble with the same depth scale as the lane lines and sets it with its bottom
     * edge on the projected point, so it sits on the track.
     */
    private void drawCar(Track3DView track, float fraction) {
        View view = track.bubble;
        CameraTrackView trackView = track.trackView;
        int bubbleSize = (int) ((1.0F - (1.0F - 1.0F / trackView.trackScale) * fraction) * track.bubbleWidth);
        Point point = trackView.projectPoint(fraction);
        int carLeft = point.x - bubbleSize / 2;
        int carRight = point.x + bubbleSize / 2;
        int carBottom = point.y;
        int carTop = carBottom - bubbleSize;
        view.layout(carLeft, carTop, carRight, carBottom);
    }
}
