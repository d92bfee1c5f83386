/*
 * Draws a ring-shaped progress indicator around the view's center. It first draws a full circle of
 * radius outsideRadius in insideColor as the track, then an arc over it in outsideColor whose
 * sweep is progress / maxProgress of 360 degrees. The CircleProgress attributes set the colors,
 * sizes, start direction, rounded caps and sweep direction. Each setter changes one value and
 * calls invalidate so onDraw repaints. onMeasure sizes the view to the circle plus one stroke
 * width unless the parent gives an exact size.
 */
package com.jalmezo.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.LOG;
import com.jalmezo.base.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CircleProgressBar extends View {
    public boolean progressRound;
    public boolean progressReverse = false;
    /**
     * Paint(1) sets the anti-alias flag. This single paint draws both the circle and the arc, and
     * onDraw switches its color before each.
     */
    public Paint paint = new Paint(1);
    public int outsideColor;
    public float outsideRadius;
    public int insideColor;
    public float progressWidth;
    public float progress;
    public float maxProgress;
    /**
     * Holds a DirectionEnum code (0 left, 1 top, 2 right, 3 bottom) that selects the arc's start
     * angle.
     */
    public int direction;

    /**
     * Maps each direction code to a Canvas start angle in degrees, where 0 is the 3 o'clock point
     * and angles grow clockwise: left 180, top 270, right 0, bottom 90.
     */
    public enum DirectionEnum {
        LEFT(0, 180.0f),
        TOP(1, 270.0f),
        RIGHT(2, 0.0f),
        BOTTOM(3, 90.0f);
        
        public static final Companion Companion = new Companion(null);
        private final int direction;
        private final float degree;

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }

        DirectionEnum(int i2, float f2) {
            this.direction = i2;
            this.degree = f2;
        }

        public final boolean matchesDirection(int i2) {
            return this.direction == i2;
        }

        public final float getDegree() {
            return this.degree;
        }
    }

    public CircleProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        boolean z = true;
        this.progressRound = true;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgress);
        this.outsideColor = obtainStyledAttributes.getColor(R.styleable.CircleProgress_cp_outside_color, -7829368);
        this.outsideRadius = obtainStyledAttributes.getDimension(R.styleable.CircleProgress_cp_outside_radius, ExtKt.getSdp(R.dimen._10sdp));
        this.insideColor = obtainStyledAttributes.getColor(R.styleable.CircleProgress_cp_inside_color, -16711936);
        this.progressWidth = obtainStyledAttributes.getDimension(R.styleable.CircleProgress_cp_progress_width, ExtKt.getSdp(R.dimen._4sdp));
        this.progress = obtainStyledAttributes.getFloat(R.styleable.CircleProgress_cp_progress, 0.0f);
        this.maxProgress = obtainStyledAttributes.getFloat(R.styleable.CircleProgress_cp_max_progress, 100.0f);
        // The default is BOTTOM's ordinal, 3, which equals its code because the codes follow
        // declaration order; the arc then starts at 90 degrees.
        this.direction = obtainStyledAttributes.getInt(R.styleable.CircleProgress_cp_direction, DirectionEnum.BOTTOM.ordinal());
        this.progressRound = obtainStyledAttributes.getBoolean(R.styleable.CircleProgress_cp_progress_round, true);
        this.progressReverse = obtainStyledAttributes.getBoolean(R.styleable.CircleProgress_cp_progress_reverse, false);
        obtainStyledAttributes.recycle();
        Paint paint = this.paint;
        paint.setColor(this.insideColor);
        paint.setStrokeWidth(this.progressWidth);
        paint.setStyle(Paint.Style.STROKE);
        if (!this.progressRound) {
            z = false;
        }
        if (z) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        LOG log = LOG.INSTANCE;
        StringBuilder builder = new StringBuilder("outsideRadius=");
        builder.append(this.outsideRadius);
        builder.append(" progressWidth=");
        builder.append(this.progressWidth);
        builder.append(" progress=");
        builder.append(this.progress);
        builder.append(" maxProgress=");
        builder.append(this.maxProgress);
        builder.append(" direction=");
        builder.append(this.direction);
        log.I("123", builder.toString());
    }

    /**
     * Values above maxProgress are clamped, so 120 with a max of 100 becomes 100. Values below
     * zero are not clamped.
     */
    public final void setProgress(float f2) {
        float f3 = this.maxProgress;
        if (f2 > f3) {
            f2 = f3;
        }
        this.progress = f2;
        invalidate();
    }

    /**
     * The current progress is not re-clamped, so lowering the max below it gives a ratio above 1.
     */
    public final void setMaxProgress(float f2) {
        this.maxProgress = f2;
        invalidate();
    }

    /**
     * The width also goes into the paint because onDraw never resets the stroke width.
     */
    public final void setProgressWidth(float f2) {
        this.progressWidth = f2;
        this.paint.setStrokeWidth(f2);
        invalidate();
    }

    /**
     * outsideColor is the arc color in onDraw, not the track color.
     */
    public final void setOutSideColor(int i2) {
        this.outsideColor = i2;
        invalidate();
    }

    public final void setOutRadius(float f2) {
        this.outsideRadius = f2;
        invalidate();
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY. In any other mode a side becomes twice the radius plus
     * one stroke width, since the stroke is centered on the radius and reaches half its width
     * beyond it. For example, radius 20 px and width 8 px give 48 px.
     */
    @Override // android.view.View
    public void onMeasure(int i2, int i3) {
        int i4;
        int size = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        int i5 = 2;
        if (mode != 1073741824) {
            i4 = (int) ((this.outsideRadius * i5) + this.progressWidth);
        } else {
            i4 = size;
        }
        int size2 = View.MeasureSpec.getSize(i3);
        int mode2 = View.MeasureSpec.getMode(i3);
        if (mode2 != 1073741824) {
            size2 = (int) ((i5 * this.outsideRadius) + this.progressWidth);
        }
        setMeasuredDimension(i4, size2);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        DirectionEnum directionEnum;
        // The center comes from integer halves, so an odd size drops half a pixel.
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        if (canvas == null) {
            return;
        }
        this.paint.setColor(this.insideColor);
        float f2 = width;
        float f3 = height;
        canvas.drawCircle(f2, f3, this.outsideRadius, this.paint);
        this.paint.setColor(this.outsideColor);
        // The arc uses the same bounds as the track circle, so it lies exactly on it.
        RectF rectF = new RectF(f2 - this.outsideRadius, f3 - this.outsideRadius, f2 + this.outsideRadius, f3 + this.outsideRadius);
        // Searches for the DirectionEnum whose code matches direction; an unknown code falls back
        // to RIGHT, which is 0 degrees.
        int i2 = this.direction;
        DirectionEnum[] values = DirectionEnum.values();
        int i3 = 0;
        while (true) {
            if (i3 >= 4) {
                directionEnum = DirectionEnum.RIGHT;
                break;
            }
            DirectionEnum directionEnum2 = values[i3];
            if (directionEnum2.matchesDirection(i2)) {
                directionEnum = directionEnum2;
                break;
            }
            i3++;
        }
        float degree = directionEnum.getDegree();
        // For example, progress 25 of 100 from BOTTOM sweeps 90 degrees clockwise from 6 o'clock
        // to 9 o'clock. When progressReverse is set the sweep is negated. maxProgress must be
        // non-zero for the sweep to be finite.
        canvas.drawArc(rectF, degree, ((this.progress / this.maxProgress) * 360) * (this.progressReverse ? -1 : 1), false, this.paint);
    }
}
