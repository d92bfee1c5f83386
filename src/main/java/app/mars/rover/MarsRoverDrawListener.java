/*
 * Animates a MarsRoverView on each draw pass from one frame counter. Three wheels spin and bob,
 * each with its own phase. The fires and the body bounce together on one cosine wave, and the tail
 * sways on it too. The counter advances once per call.
 */
package app.mars.rover;

import android.view.ViewTreeObserver;

import com.jalmezo.sport.ui.main.customview.mars.MarsRoverView;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import java.util.Iterator;

public final class MarsRoverDrawListener implements ViewTreeObserver.OnDrawListener {
    public final MarsRoverView rover;

    public MarsRoverDrawListener(MarsRoverView marsRoverView) {
        this.rover = marsRoverView;
    }

    @Override
    public final void onDraw() {
        MarsRoverView marsRoverView = this.rover;
        Intrinsics.checkNotNullParameter(marsRoverView, "this$0");
        float halfCircle = (float) 180;
        float speed = (float) 6;
        // The wave moves 6 degrees per frame and repeats every 60 draws; at time 0, cos is 1,
        // which shifts the body and fires 5px down.
        float cos = (float) Math.cos((((float) marsRoverView.time) * 3.1415927f) / halfCircle * speed);
        // IntRange(0, 2) is inclusive, so indexes 0, 1 and 2 are used and both wheels and fires
        // need at least three views.
        Iterator it = ((Iterable) new IntRange(0, 2)).iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int index = ((IntIterator) it).nextInt();
            // Each wheel spins 9 degrees per frame.
            marsRoverView.wheels.get(index).setRotation(marsRoverView.time * 6.0f * 1.5f);
            // each wheel bounces with its own phase offset
            float wheelCos = (float) Math.cos((((float) ((index * 30) + (marsRoverView.time + 15))) * 3.1415927f) / halfCircle * speed);
            // For wheel 1 at time 0, the phase is 45 frames, or 270 degrees, so cos is 0 and there
            // is no offset.
            marsRoverView.wheels.get(index).setTranslationY(-wheelCos * 3.0f);
            marsRoverView.fires.get(index).setTranslationY(5.0f * cos);
        }
        marsRoverView.body.setTranslationY(5.0f * cos);
        // The tail swings between -10 and 10 degrees.
        marsRoverView.tail.setRotation(cos * 10);
        marsRoverView.time++;
    }
}
