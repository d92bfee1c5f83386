/*
 * A falling obstacle sprite. Each update moves it left and down until it is 100dp past the ground
 * height; then it lands, swaps its image, fires its finish and crash callbacks, and stops.
 * Collision uses a trimmed world box and ends once the sprite is finished.
 */
package app.mars.rover;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.main.customview.mars.MarsGame;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MovingObstacle extends MarsSprite {
    public int stepCount;

    @Override
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        if (this.finished) {
            return 0;
        } else {
            // shrink the hit box to the visible part of the sprite
            RectF bounds = getWorldBounds();
            // This trims 30dp from the left and bottom and 90dp from the top and right. At 1px per
            // dp, (0,0,200,200) becomes (30,90,110,170).
            bounds.left += ExtKt.getDp(30);
            bounds.top += ExtKt.getDp(90);
            bounds.right -= ExtKt.getDp(90);
            bounds.bottom -= ExtKt.getDp(30);
            if (RectF.intersects(bounds, rectF)) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void update() {
        if (!this.finished) {
            float posY = position.y;
            // y grows downward, so the fall goes on while y is still above groundHeight + 100dp.
            if (posY < MarsGame.groundHeightDp + ExtKt.getDp(100)) {
                // The sprite drifts 2dp left and 3dp down on each update.
                this.position.x -= ExtKt.getDp(2);
                this.position.y += ExtKt.getDp(3);
                this.stepCount++;
                Function1<? super RectF, Unit> function1 = this.onMove;
                if (function1 != null) {
                    function1.invoke(getWorldBounds());
                }
            } else {
                // On landing it jumps 24dp left and snaps y to 24dp below the ground line.
                this.position.x -= ExtKt.getDp(24);
                PointF pointF = this.position;
                pointF.y = MarsGame.groundHeightDp + ExtKt.getDp(24);
                this.spriteId = Integer.valueOf(R.drawable.sport_mars_icon_zt_01_1);
                // Finish runs before crash. The finished flag is set only after both, so if a
                // callback throws, the next update repeats the landing.
                Function0<Unit> function0 = this.onFinish;
                if (function0 != null) {
                    function0.invoke();
                }
                Function0<Unit> function02 = this.onCrash;
                if (function02 != null) {
                    function02.invoke();
                }
                this.finished = true;
            }
        }
    }
}
