/*
 * A sprite that swings side to side. Each update sets x on a sine wave and reports its moved world
 * box, and hits are tested against that world box.
 */
package app.mars.rover;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MarsSwinger extends MarsSprite {
    public int stepCount;

    @Override
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        return RectF.intersects(getWorldBounds(), rectF) ? 1 : 0;
    }

    @Override
    public void update() {
        // The amplitude is 60px at 6 degrees per step, so one cycle takes 60 updates; step 15
        // gives x 60.
        this.position.x = (float) Math.sin(((3.1415927f * ((float) this.stepCount)) / ((float) 180)) * ((float) 6)) * ((float) 60);
        this.stepCount++;
        Function1<? super RectF, Unit> function1 = this.onMove;
        if (function1 != null) {
            function1.invoke(getWorldBounds());
        }
    }
}
