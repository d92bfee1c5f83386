/*
 * setWebProgress clamps the value, shows or hides the view and requests a redraw; onDraw paints a
 * filled rectangle whose width is that fraction of the view width.
 */
package com.garvefen.mobifitnessglobal.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin line above the page that fills from left to right as the page loads (0-100) and hides itself
 * when the load is complete.
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x2E, 0x8B, 0xF0));
    }

    public int getProgress() {
        return progress;
    }

    public void setWebProgress(int newProgress) {
        // Clamped to 0..100: 130 is drawn as 100 and hides the bar, and -5 is drawn as empty.
        progress = Math.max(0, Math.min(100, newProgress));
        if (progress >= 100) {
            hide();
        } else {
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Zeroes the bar without changing its visibility.
     */
    public void reset() {
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 100f makes the division floating point, so on a 333 px wide view a progress of 37
        // fills 123.21 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
