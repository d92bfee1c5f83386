/*
 * Draws two stacked horizontal bars, each filled from the left to a fraction of the view's width,
 * plus a thin full-height marker at the first bar's fill edge. setProgressValues stores the two
 * fractions and requests a redraw, and onDraw lays out both bars from barHeight and fixed gaps.
 */
package com.jalmezo.sport.ui.widget.rowing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;
import app.marker.AppUtils;

import java.util.LinkedHashMap;

public final class CustomProfessionalView extends View {
    public final Paint basePaint = new Paint();
    /**
     * These copies are made during field initialisation, before the constructor body configures
     * basePaint. They start from an unconfigured Paint and only get the colours or text size set
     * below.
     */
    public final Paint markerPaint = new Paint(basePaint);
    public final Paint primaryPaint = new Paint(basePaint);
    public final Paint secondaryPaint = new Paint(basePaint);
    public float barHeight = ExtKt.getDp(12.0f);
    public float progress = 0.5f;
    public float secondaryProgress = 0.4f;

    /**
     * Values above 1 become 0.99, so a fill never quite reaches the right edge. Values at or below
     * 1, including exactly 1, are kept as given.
     */
    public final void setProgressValues(float progress, float secondaryProgress) {
        this.progress = progress;
        this.secondaryProgress = secondaryProgress;
        if (((double) progress) > 1.0d) {
            this.progress = 0.99f;
        }
        if (((double) secondaryProgress) > 1.0d) {
            this.secondaryProgress = 0.99f;
        }
        invalidate();
    }

    public final Paint getMPaint() {
        return this.basePaint;
    }

    public CustomProfessionalView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();
        this.basePaint.setAntiAlias(true);
        this.basePaint.setDither(true);
        this.basePaint.setStyle(Paint.Style.FILL);
        this.basePaint.setStrokeWidth(this.barHeight);
        // basePaint draws the full-width background tracks. primaryPaint and secondaryPaint draw
        // the fills over them.
        this.basePaint.setColor(ContextCompat.getColor(context, R.color.white_01));
        this.markerPaint.setTextSize(AppUtils.toTextSize(this, 6));
        this.primaryPaint.setColor(ContextCompat.getColor(context, R.color.color_34A7FF));
        this.secondaryPaint.setColor(ContextCompat.getColor(context, R.color.color_19DCC0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            // The offset (height - getDp(29)) / 2 centres the stack vertically, because two
            // barHeight bars from getDp(12) plus a getDp(5) gap total 12 + 5 + 12 = 29 units.
            canvas.drawRect(0.0f, (float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2), (float) getMeasuredWidth(), this.barHeight + ((float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2)), this.basePaint);
        }
        if (canvas != null) {
            canvas.drawRect(0.0f, this.barHeight + ((float) ExtKt.getDp(5)) + ((float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2)), (float) getMeasuredWidth(), ((float) ExtKt.getDp(5)) + (this.barHeight * ((float) 2)) + ((float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2)), this.basePaint);
        }
        if (canvas != null) {
            canvas.restore();
        }
        if (canvas != null) {
            canvas.save();
        }
        if (canvas != null) {
            // The fill right edge is width times fraction. For example, a width of 300 and
            // progress 0.5 gives 150. The second fill uses the same geometry as the lower track.
            canvas.drawRect(0.0f, (float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2), ((float) getMeasuredWidth()) * this.progress, this.barHeight + ((float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2)), this.primaryPaint);
        }
        if (canvas != null) {
            canvas.drawRect(0.0f, this.barHeight + ((float) ExtKt.getDp(5)) + ((float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2)), ((float) getMeasuredWidth()) * this.secondaryProgress, ((float) ExtKt.getDp(5)) + (this.barHeight * ((float) 2)) + ((float) ((getMeasuredHeight() - ExtKt.getDp(29)) / 2)), this.secondaryPaint);
        }
        if (canvas != null) {
            canvas.restore();
        }
        // The marker is drawn only for a positive progress: a one-unit-wide strip from top to
        // bottom at the primary fill edge. Its colour is set on each draw.
        if (this.progress > 0.0f) {
            if (canvas != null) {
                canvas.save();
            }
            Paint paint = this.markerPaint;
            Context context = getContext();
            paint.setColor(ContextCompat.getColor(context, R.color.white));
            if (canvas != null) {
                float measuredWidth = ((float) getMeasuredWidth()) * this.progress;
                canvas.drawRect(measuredWidth, 0.0f, measuredWidth + ((float) ExtKt.getDp(1)), (float) getMeasuredHeight(), this.markerPaint);
            }
            if (canvas != null) {
                canvas.restore();
            }
        }
    }
}
