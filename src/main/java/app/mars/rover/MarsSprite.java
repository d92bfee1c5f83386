package app.mars.rover;

import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base game object. Its bounds are local and position offsets them into world space.
 */
public class MarsSprite {
    public Integer spriteId;
    public int frameIndex;
    public RectF bounds = new RectF();
    public boolean collided;
    public int frameCount;
    public boolean passed;
    public boolean finished;
    /** Moving down (after the top of a jump, or into a hole). */
    public boolean falling;
    public boolean hit;
    public Function0<Unit> onHit;
    /** Runs when the rover reaches the sprite (the item view fades, an event starts its animation). */
    public Function0<Unit> onStart;
    /** Energy a hit takes; a negative cost gives energy back. */
    public int energyCost;
    /** Points a pickup gives. */
    public int score;
    /** Credit a pickup gives. */
    public int credit;
    public Function0<Unit> onCrash;
    public Function0<Unit> onFinish;
    public Function1<? super RectF, Unit> onMove;
    public PointF position = new PointF();
    public PointF velocity = new PointF();

    /**
     * The default test uses local bounds without position.
     */
    public int collidesWith(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "b");
        return RectF.intersects(this.bounds, rectF) ? 1 : 0;
    }

    /**
     * Returns a new RectF each call, so callers may change it.
     */
    public final RectF getWorldBounds() {
        RectF bounds = this.bounds;
        PointF pointF = this.position;
        float x = pointF.x;
        float y = pointF.y;
        return new RectF(bounds.left + x, bounds.top + y, bounds.right + x, bounds.bottom + y);
    }

    /**
     * The bounds under the name the game screen reads.
     */
    public final RectF getRect() {
        return this.bounds;
    }

    /**
     * Stores the given RectF itself, so later changes to it move the sprite's bounds.
     */
    public final void setBounds(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "<set-?>");
        this.bounds = rectF;
    }

    public void update() {
    }
}
