/*
 * Plots the latest samples, at most maxPoints of them, as a smoothed curve with a gradient fill
 * beneath it in a fixed-size area. addValue appends a sample, drops the oldest beyond the window,
 * rebuilds both paths through updatePath and invalidates. onDraw strokes the curve, fills beneath
 * it and draws a short vertical marker at the curve's end x. saveSnapshot draws the current curve
 * into a bitmap that onDraw later sets as the background, then resets the series; lastX, minX and
 * minY carry state from one updatePath call to the next.
 */
package com.jalmezo.sport.ui.main.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.marker.AppUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class SportFView extends View {
    public final Paint fillPaint = new Paint();
    public Path fillPath = new Path();
    /**
     * Samples are fractions of the height: 0 sits on the baseline and 1 at the top, values above 1
     * are clamped to the top edge, and 0.25 in a 136-pixel-high view gives y = 102.
     */
    public List<Double> values;
    public final Paint linePaint = new Paint();
    public Drawable drawable;
    public Bitmap bitmap;
    public Path curvePath = new Path();
    /**
     * Window length; it also sets the horizontal step, width divided by this value.
     */
    public int maxPoints;
    /**
     * End x of the curve after the latest updatePath; the marker is drawn here and the next
     * gradient is placed here.
     */
    public float lastX;
    /**
     * Smallest earlier end x seen, starting from the 10000 sentinel; onDraw compares it with lastX
     * to choose between marker and background.
     */
    public float minX;
    /**
     * Smallest end y, the highest curve end, since the last snapshot; the fill gradient starts
     * there.
     */
    public float minY;

    /**
     * Field initializers, including width and height declared further down, run before this body,
     * so the first bitmap gets their sizes.
     */
    public SportFView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxPoints = 15;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(-1);
        this.fillPaint.setDither(true);
        this.lastX = AppUtils.dpToPx(this, 0);
        // 10000 exceeds any coordinate in the view, so the first comparison takes the real value.
        this.minY = 10000.0f;
        this.minX = 10000.0f;
        // The fill fades from alpha 85 to alpha 20 in the line's colour.
        this.startColor = Color.argb(85, 59, 202, 242);
        this.endColor = Color.argb(20, 59, 202, 242);
        Bitmap createBitmap = Bitmap.createBitmap((int) this.width, (int) this.height, Bitmap.Config.ARGB_8888);
        this.bitmap = createBitmap;
        this.values = new ArrayList<>();
        this.linePaint.setColor(this.lineColor);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(AppUtils.dpToPx(this, 2));
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStrokeWidth(1.0f);
        updatePath();
    }

    // Draws the current curve into a bitmap that becomes the background, then starts over
    public final void saveSnapshot() {
        Bitmap createBitmap = Bitmap.createBitmap((int) this.width, (int) this.height, Bitmap.Config.ARGB_8888);
        this.bitmap = createBitmap;
        Canvas canvas = new Canvas(this.bitmap);
        this.linePaint.setColor(this.snapshotColor);
        canvas.drawPath(this.curvePath, this.linePaint);
        canvas.drawPath(this.fillPath, this.fillPaint);
        this.drawable = new BitmapDrawable(getResources(), this.bitmap);
        // The zero sample rebuilds the paths and moves lastX and minX before the list is cleared;
        // the paths are not rebuilt after the clear, so they keep that curve until the next
        // addValue.
        addValue(0.0);
        this.minY = 10000.0f;
        this.values.clear();
    }

    public final void addValue(double d2) {
        this.values.add(Double.valueOf(d2));
        // Keeps a sliding window: the oldest sample is dropped once the size passes maxPoints.
        if (this.values.size() > this.maxPoints) {
            this.values.remove(0);
        }
        updatePath();
        invalidate();
    }

    public final float height = AppUtils.dpToPx(this, 68);
    public final float width = AppUtils.floatDpToPx(this, 111.0f);
    public int lineColor = Color.rgb(59, 202, 242);
    public int snapshotColor = Color.argb(85, 59, 202, 242);
    public int startColor;
    public int endColor;
    public final float dotOffset = AppUtils.dpToPx(this, 45);

    public final void updatePath() {
        int max;
        this.curvePath.reset();
        // The path starts on the baseline at x = 8; the first sample then replaces previous.y, so
        // the first segment rises from there.
        PointF previous = new PointF(8.0f, this.height);
        this.curvePath.moveTo(previous.x, previous.y);
        // max is at least maxPoints, and sample i sits at (i + 1) * width / max: with width 222
        // and max 15, samples land at 14.8, 29.6, up to 222.
        if (this.values.size() > this.maxPoints) {
            max = this.values.size();
        } else {
            max = this.maxPoints;
        }
        int i = 0;
        for (Double value : this.values) {
            int next = i + 1;
            float doubleValue = (float) value.doubleValue();
            float f2 = ((float) next) * this.width;
            float pointX = f2 / ((float) max);
            float pointY = Math.max(0.0f, this.height * (1.0f - doubleValue));
            if (i == 0) {
                previous.y = pointY;
            }
            PointF current = new PointF(pointX, pointY);
            // Quadratic segments ending at the midpoint between consecutive samples
            float midX = (current.x + previous.x) / 2.0f;
            float midY = (current.y + previous.y) / 2.0f;
            this.curvePath.quadTo(previous.x, previous.y, midX, midY);
            Timber.i("%f-%f-%f-%f", previous.x, previous.y, midX, midY);
            previous = current;
            i = next;
        }
        // The curve ends half a step before the last sample and drops to the baseline: 15 samples
        // in a 222-pixel width end at 14.5 * 222 / 15 = 214.6.
        float endOffset = ((float) this.values.size()) - 0.5f;
        float endX = (this.width * endOffset) / ((float) max);
        this.curvePath.lineTo(endX, this.height);
        float newMinY;
        // Only the last sample's y is compared, so minY is the highest curve end seen so far.
        if (previous.y < Math.abs(this.minY)) {
            newMinY = previous.y;
        } else {
            newMinY = Math.abs(this.minY);
        }
        this.minY = newMinY;
        Paint paint = this.fillPaint;
        // The gradient runs vertically at the previous end x, from minY down to the baseline.
        paint.setShader(new LinearGradient(this.lastX, newMinY, this.lastX, this.height, this.startColor, this.endColor, Shader.TileMode.CLAMP));
        float newMinX;
        // minX takes the end x from before this update, then lastX moves to the new end.
        if (this.lastX < Math.abs(this.minX)) {
            newMinX = this.lastX;
        } else {
            newMinX = Math.abs(this.minX);
        }
        this.minX = newMinX;
        this.lastX = endX;
        this.fillPath.reset();
        // Closing the copy joins the baseline end back to the start point, enclosing the area
        // under the curve.
        this.fillPath.set(this.curvePath);
        this.fillPath.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.linePaint.setColor(this.lineColor);
        canvas.drawPath(this.curvePath, this.linePaint);
        canvas.drawPath(this.fillPath, this.fillPaint);
        // The marker, a white line dotOffset tall ending on the baseline, is drawn only while
        // lastX differs from minX.
        if (!(this.lastX == Math.abs(this.minX))) {
            this.linePaint.setColor(-1);
            canvas.drawLine(this.lastX, this.height - this.dotOffset, this.lastX, this.height, this.linePaint);
            canvas.drawCircle(this.lastX, this.height - this.dotOffset, 0.1f, this.linePaint);
        }
        Drawable drawable2 = this.drawable;
        // The snapshot becomes the background only when lastX equals minX, the same case in which
        // the marker is skipped.
        if (drawable2 != null && this.lastX == Math.abs(this.minX)) {
            setBackground(drawable2);
        }
    }
}
