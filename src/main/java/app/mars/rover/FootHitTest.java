/*
 * Hit test shaped like a foot, made of a horizontal base strip and a thin vertical pole; it
 * returns 1 when the given rectangle overlaps either part and 0 otherwise.
 */
package app.mars.rover;

import android.graphics.RectF;

import com.garvefen.base.ext.ExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class FootHitTest extends MarsSprite {
    @Override
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        int result = 0;
        // The base spans getDp(10) to getDp(70) from the left edge and is centred vertically on
        // the bottom edge, with a half-height of 58 / getDp(2).
        boolean hitsBase = rectF.intersects(this.bounds.left + ((float) ExtKt.getDp(10)), this.bounds.bottom - ((float) (58 / ExtKt.getDp(2))),
                this.bounds.left + ((float) ExtKt.getDp(70)), this.bounds.bottom + ((float) (58 / ExtKt.getDp(2))));
        boolean hitsPole = rectF.intersects(this.bounds.left + ((float) ExtKt.getDp(45)), this.bounds.top, this.bounds.left + ((float) ExtKt.getDp(46)), this.bounds.bottom);
        if (hitsBase || hitsPole) {
            result = 1;
        }

        return result;
    }
}
