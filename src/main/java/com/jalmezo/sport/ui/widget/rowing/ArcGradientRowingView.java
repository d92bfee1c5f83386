package com.jalmezo.sport.ui.widget.rowing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import app.widget.anim.rowing.ArcRowingAttachTask;

/**
 * Inner ring of the rowing free screen: a gradient arc open at the bottom that grows with the
 * stroke (progress 0..100) and fades with it (scale 0..1). ArcRowingDrawListener sets both from
 * CalculateRowingParams.rowingFactor before every frame.
 */
public final class ArcGradientRowingView extends View {
    public static final int INITIAL_STATE = 0;
    public float scale;
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final int[] sweepColors = {0xFFFF4639, 0xFFCDD513, 0xFF3CDF5F};

    public ArcGradientRowingView(Context context, AttributeSet attrs) {
        super(context, attrs, INITIAL_STATE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        post(new ArcRowingAttachTask(this));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.min(w, h) / 12f;
        float side = Math.min(w, h) - stroke;
        rect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStrokeWidth(stroke);
        SweepGradient gradient = new SweepGradient(w / 2f, h / 2f, sweepColors, null);
        paint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect.isEmpty()) return;
        // 270 degrees open at the bottom, filled from 135 degrees clockwise.
        paint.setAlpha((int) (64 + scale * 191));
        canvas.drawArc(rect, 135f, 270f * Math.max(0f, Math.min(100f, progress)) / 100f, false, paint);
    }
}
