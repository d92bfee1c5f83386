/*
 * A hole sprite on the track. create picks its image and width from the item type's enum ordinal
 * and gives it 6 frames. collidesWith sorts a rover box into three results: it falls in (1), it
 * stays clear above the slope (-1), or it is not over the hole (0).
 */
package app.mars.rover;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.customview.mars.MarsItemType;
import kotlin.jvm.internal.Intrinsics;

public final class MarsHole extends MarsSprite {

    public static final MarsHole create(MarsItemType marsItemType, float x, float y) {
        Intrinsics.checkNotNullParameter(marsItemType, "type");
        PointF pointF = new PointF(x, y);
        MarsHole marsHole = new MarsHole();
        int ordinal = marsItemType.ordinal();
        // Ordinals 2, 3 and 4 give widths of 148, 172 and 216 dp, each 124dp tall. Any other
        // ordinal leaves the sprite with no image and empty bounds.
        if (ordinal == 2) {
            marsHole.spriteId = Integer.valueOf(R.drawable.sport_mars_hole_s);
            marsHole.setBounds(new RectF(pointF.x, pointF.y, ((float) ExtKt.getDp(148)) + pointF.x, pointF.y + ((float) ExtKt.getDp(124))));
        } else if (ordinal == 3) {
            marsHole.spriteId = Integer.valueOf(R.drawable.sport_mars_hole_m);
            marsHole.setBounds(new RectF(pointF.x, pointF.y, ((float) ExtKt.getDp(172)) + pointF.x, pointF.y + ((float) ExtKt.getDp(124))));
        } else if (ordinal == 4) {
            marsHole.spriteId = Integer.valueOf(R.drawable.sport_mars_hole);
            marsHole.setBounds(new RectF(pointF.x, pointF.y, ((float) ExtKt.getDp(216)) + pointF.x, pointF.y + ((float) ExtKt.getDp(124))));
        }
        marsHole.frameCount = 6;
        return marsHole;
    }

    @Override
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        RectF bounds = this.bounds;
        // Only a box whose center is past the hole's left edge and whose right edge is inside the
        // right edge is tested; any other box gives 0.
        if (rectF.centerX() > bounds.left && rectF.right < bounds.right) {
            PointF corner = new PointF(rectF.right, rectF.bottom);
            PointF edge = new PointF(bounds.right, bounds.top + ExtKt.getDp(25));
            // height of the hole's sloped right edge at the corner's x
            float slopeY = -(corner.x - edge.x) + edge.y;
            // The slope rises 1px for each px leftward from the edge. With right 300 and edge y
            // 25, a corner at x 280 gives slopeY 45, so a corner y of 50 counts as below the
            // slope.
            boolean belowSlope = corner.y > slopeY;
            // A box reaching below the hole's bottom or below the slope gives 1.
            if (!(rectF.bottom > bounds.bottom) && !belowSlope) {
                return -1;
            }
            return 1;
        }
        return 0;
    }
}
