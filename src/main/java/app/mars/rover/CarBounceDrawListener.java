/*
 * Animates a RobotView's parts on each draw pass of its view tree. One frame counter drives a sine
 * wave that sways the head sideways and rocks the wheel, while the hand turns at a steady rate.
 * Each call advances the counter by one.
 */
package app.mars.rover;

import android.view.ViewTreeObserver;

import com.garvefen.base.ext.ExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarBounceDrawListener implements ViewTreeObserver.OnDrawListener {
    public final RobotView rover;

    public CarBounceDrawListener(RobotView robotView) {
        this.rover = robotView;
    }

    @Override
    public final void onDraw() {
        RobotView robotView = this.rover;
        Intrinsics.checkNotNullParameter(robotView, "this$0");
        float halfCircle = (float) 180;
        // The wave moves 6 degrees per frame and repeats every 60 draws; for example, time 15
        // gives 90 degrees and sin 1.
        float sin = (float) Math.sin((((float) robotView.time) * 3.1415927f) / halfCircle * 6);
        robotView.hand.setRotation(((float) (-robotView.time)) * 6.0f);
        robotView.head.setTranslationX(ExtKt.getDp(4) * sin);
        robotView.head.setRotation(15 * sin);
        // The wheel swings between -90 and 90 degrees.
        robotView.wheel.setRotation((sin * halfCircle) / ((float) 2));
        robotView.time++;
    }
}
