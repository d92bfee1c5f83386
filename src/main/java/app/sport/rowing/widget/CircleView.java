/*
 * Draws three concentric filled circles centred in the view, with radii of one half, one third and
 * one sixth of the view width, each painted in its own color over the one before. onSizeChanged
 * records the size that onDraw reads, and onDraw rewrites the public centre fields dx and dy on
 * every pass, so values set before a draw do not last.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.marker.AppUtils;
import com.garvefen.base.util.ScreenUtils;
import com.jalmezo.sport.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircleView extends View {
    /**
     * Centre x used by the inner circles; it starts at half the screen width and becomes half the
     * view width on each draw.
     */
    public float dx;
    public float dy;
    public final Paint paint = new Paint();
    /**
     * Zero until onSizeChanged first runs, so a draw before that produces circles of radius zero.
     */
    public float viewHeight;
    public float viewWidth;

    // defaultMask bit 4 set means defStyleAttr was not given and falls back to 0
    public CircleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defaultMask) {
        super(context, attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ScreenUtils screenUtils = ScreenUtils.INSTANCE;
        this.dx = ((float) screenUtils.screenWidth(context)) / 2.0f;
        this.dy = ((float) screenUtils.screenHeight(context)) / 2.0f;
        Paint circlePaint = this.paint;
        circlePaint.setDither(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(AppUtils.dpToPx(this, 1.0f));
        // The color set here is replaced in onDraw before any circle is drawn.
        circlePaint.setColor(-1);
    }

    public final float getDx() {
        return this.dx;
    }

    public final float getDy() {
        return this.dy;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(getContext().getColor(R.color.color_3234A7FF));
        float centerX = this.viewWidth / 2.0f;
        this.dx = centerX;
        this.dy = this.viewHeight / 2.0f;
        if (canvas != null) {
            // Outer circle: for a 300 px wide view the radius is 150, then 100 and 50 for the next
            // two, drawn in that order so the smaller circles cover the centre of the larger ones.
            canvas.drawCircle(centerX, this.viewHeight / 2.0f, this.viewWidth / 2.0f, this.paint);
        }
        this.paint.setColor(getContext().getColor(R.color.color_cyan));
        if (canvas != null) {
            canvas.drawCircle(this.dx, this.dy, this.viewWidth / 3.0f, this.paint);
        }
        this.paint.setColor(-16777216);
        if (canvas != null) {
            canvas.drawCircle(this.dx, this.dy, this.viewWidth / 6.0f, this.paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = (float) w;
        this.viewHeight = (float) h;
    }

    /**
     * A value set here holds only until the next onDraw resets it to the view centre.
     */
    public final void setDx(float dx) {
        this.dx = dx;
    }

    public final void setDy(float dy) {
        this.dy = dy;
    }
}
