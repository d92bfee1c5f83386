/*
 * Hit test that returns 1 only when the given rectangle overlaps the left half of this sprite's
 * bounds, from the left edge to centerX, and 0 otherwise.
 */
package app.mars.rover;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class LeftHalfHitTest extends MarsSprite {
    @Override
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        int hit = 0;
        if (rectF.intersects(this.bounds.left, this.bounds.top, this.bounds.centerX(), this.bounds.bottom)) {
            hit = 1;
        }

        return hit;
    }
}
