/*
 * Draws a full stroked ring with a sweep gradient whose opacity rises with scale. onSizeChanged
 * fits the ring and its shader to the view, onDraw reads scale on each frame, and the constructor
 * posts ArcBikeAttachTask to the view's queue.
 */
package com.jalmezo.sport.ui.widget.rowing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import app.widget.anim.rowing.ArcBikeAttachTask;

/**
 * A full gradient ring whose opacity follows scale (0..1), which ArcBikeDrawListener sets from
 * CalculateRowingParams.rowingFactor before every frame.
 */
public final class ArcGradientBikeView extends View {
    public static final int INITIAL_STATE = 0;
    public float scale;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final int[] sweepColors = {0xFF34A7FF, 0xFF3CDF5F, 0xFF34A7FF};

    public ArcGradientBikeView(Context context, AttributeSet attrs) {
        super(context, attrs, INITIAL_STATE);
        paint.setStyle(Paint.Style.STROKE);
        post(new ArcBikeAttachTask(this));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is a twelfth of the shorter side, and the square is inset by one stroke so
        // the outer half of the stroke stays inside the view; for example, 240x360 gives stroke
        // 20, side 220 and rect (10,70)-(230,290).
        float stroke = Math.min(w, h) / 12f;
        float side = Math.min(w, h) - stroke;
        rect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStrokeWidth(stroke);
        paint.setShader(new SweepGradient(w / 2f, h / 2f, sweepColors, null));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change the rect is empty, so nothing is drawn.
        if (rect.isEmpty()) return;
        // Alpha is 64 at scale 0, 255 at scale 1 and 159 at scale 0.5.
        paint.setAlpha((int) (64 + scale * 191));
        canvas.drawArc(rect, 0f, 360f, false, paint);
    }
}
