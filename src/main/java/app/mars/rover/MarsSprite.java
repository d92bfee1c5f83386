package app.mars.rover;

import android.graphics.PointF;
import android.graphics.RectF;

import j.Unit;
import j.k.a.Function0;
import j.k.a.Function1;
import j.k.b.Intrinsics;

/**
 * Base game object. Its bounds are local and position offsets them into world space.
 */
public class MarsSprite {
    public Integer spriteId;
    public int frameIndex;
    public RectF bounds = new RectF();
    public int collided;
    public int frameCount;
    public boolean passed;
    public boolean finished;
    public boolean hit;
    public Function0<Unit> onHit;
    public Function0<Unit> onCrash;
    public Function0<Unit> onFinish;
    public Function1<? super RectF, Unit> onMove;
    public PointF position = new PointF();
    public PointF velocity = new PointF();

    /**
     * The default test uses local bounds without position.
     */
    public int collidesWith(RectF rectF) {
        Intrinsics.f(rectF, "b");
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
     * Stores the given RectF itself, so later changes to it move the sprite's bounds.
     */
    public final void setBounds(RectF rectF) {
        Intrinsics.f(rectF, "<set-?>");
        this.bounds = rectF;
    }

    public void update() {
    }
}
