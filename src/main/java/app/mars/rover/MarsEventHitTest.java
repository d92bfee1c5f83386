/*
 * Sprite for a Mars event that carries its text, state and type. Its hit test depends on the type,
 * and collidesWith returns 1 for a hit and 0 otherwise.
 */
package app.mars.rover;

import android.graphics.RectF;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.customview.mars.MarsInfoModel;

import kotlin.jvm.internal.Intrinsics;

public final class MarsEventHitTest extends MarsSprite {

    public String label = "";

    public String description = "";

    public String detail = "";

    public boolean active;

    public int index;

    public double distance;

    public int count;

    /**
     * Defaults to SILVERY, so an event whose type is never set uses the last branch of
     * collidesWith.
     */
    public MarsInfoModel.MarsEventType eventType = MarsInfoModel.MarsEventType.SILVERY;

    @Override
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        int hit = 1;
        if (this.eventType == MarsInfoModel.MarsEventType.ADVANCE) {
            // ADVANCE compares horizontal centres, because right minus half the width is each
            // rect's centre x; a hit needs the two centres within getDp(3) of each other.
            if (!(Math.abs(rectF.right - (rectF.width() / ((float) 2)) - (this.bounds.right - (this.bounds.width() / ((float) 2)))) < ((float) ExtKt.getDp(3)))) {
                hit = 0;
            }
            return hit;
        } else if (this.eventType == MarsInfoModel.MarsEventType.ATTACK) {
            // ATTACK hits when the other rect's right edge is within 100 dp of this left edge.
            if (!(Math.abs(rectF.right - this.bounds.left) < ((float) ExtKt.getDp(100)))) {
                hit = 0;
            }
            return hit;
        } else {
            // Any other type, SILVERY included, hits only when the other rect's right edge lies
            // within getDp(10) of this left edge, a narrower window than ATTACK's.
            if (!(Math.abs(rectF.right - this.bounds.left) < ((float) ExtKt.getDp(10)))) {
                hit = 0;
            }
            return hit;
        }
    }

    public final void setDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.description = str;
    }

    public final void setDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.detail = str;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }
}
