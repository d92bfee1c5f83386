/*
 * Plots a rolling series of values as a smoothed line, with a gradient fill below it and a
 * vertical marker near the latest point. addValue appends to graphValues, drops the oldest entry
 * beyond maxPoints, rebuilds the paths in updatePath and invalidates; onDraw only strokes and
 * fills the prebuilt paths. Each value is read as a fraction of the height, with 1 at the top and
 * 0 at the bottom. minX, minY and currentX carry over between updatePath calls and set the
 * gradient's top and whether the marker is drawn.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.ext.ExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import timber.log.Timber;

public final class FView extends View {
    public List<Double> graphValues = new ArrayList<>();
    public final Paint linePaint = new Paint();
    public Path linePath = new Path();
    public final Paint fillPaint = new Paint();
    public Path fillPath = new Path();
    public final float viewHeight = ExtKt.getDp(68f);
    public final float viewWidth = ExtKt.getDp(111f);
    public final float indicatorOffset = ExtKt.getDp(45f);

    /**
     * Both the window length and the horizontal step: x positions are spread over at least this
     * many slots.
     */
    public int maxPoints = 15;
    /**
     * Large starting values, so the first comparisons in updatePath take the real coordinate.
     */
    public float minX = 10000f;
    public float minY = 10000f;
    public Drawable background ;
    public Bitmap buffer;
    public float currentX;

    public int lineColor = Color.rgb(59, 202, 242);
    public int pointColor = Color.argb(85, 59, 202, 242);
    public int gradientStartColor = Color.argb(85, 59, 202, 242);
    public int gradientEndColor = Color.argb(20, 59, 202, 242);

    public FView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        buffer = Bitmap.createBitmap((int) (viewWidth), (int) (viewHeight), Bitmap.Config.ARGB_8888);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(ExtKt.getDp(2f));

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(1);
        updatePath();
    }

    public final void addValue(double value) {
        graphValues.add(value);
        if (graphValues.size() > maxPoints) {
            // Drops the oldest value, so the window slides left by one slot once it is full.
            graphValues.remove(0);
        }
        updatePath();
        invalidate();
    }

    public final void updatePath() {
        linePath.reset();
        PointF startPoint = new PointF(8f, viewHeight);
        linePath.moveTo(startPoint.x, startPoint.y);
        // With fewer than maxPoints values, the points keep fixed spacing and fill only the left
        // part of the width.
        int max = Math.max(graphValues.size(), maxPoints);
        Iterator<Double> iterator = graphValues.iterator();
        int i = 0;
        PointF oldPoint = startPoint;
        while (iterator.hasNext()) {
            int index = i + 1;
            double next = iterator.next();
            double precent = next;
            // Example with a height of 68 px: a value of 0.25 gives 68 * 0.75 = 51. Values above 1
            // clamp to the top, while values below 0 fall below the bottom.
            float y = Math.max(0f, viewHeight * (1 - (float) precent));
            // Example: the third value of 15 slots over 111 px gives x = 111 * 3 / 15 = 22.2.
            float x = viewWidth * index / max;
            // The first value also sets the starting height of the curve
            if (i == 0) {
                // startPoint and oldPoint are one object here, so this moves the first curve's
                // control point, while the path itself already began at the bottom.
                startPoint.y = y;
            }
            PointF point = new PointF(x, y);
            PointF midPoint = new PointF((point.x + oldPoint.x) / 2f, (point.y + oldPoint.y) / 2f);
            // Each segment ends at the midpoint to the next point, with the previous point as
            // control, which smooths corners between values.
            linePath.quadTo(oldPoint.x, oldPoint.y, midPoint.x, midPoint.y);
            Timber.d("%f-%f-%f-%f", oldPoint.x, oldPoint.y, midPoint.x, midPoint.y);
            oldPoint = point;
            i = index;
        }
        PointF point2 = oldPoint;
        // Drops to the bottom half a slot before the last point: 15 values over 111 px gives 111 *
        // 14.5 / 15 = 107.3.
        float x2 = viewWidth * (graphValues.size() - 0.5f) / max;
        linePath.lineTo(x2, viewHeight);
        // minY keeps the highest point reached so far across calls, so the gradient starts from
        // the highest peak seen.
        minY = point2.y < Math.abs(minY) ? point2.y : Math.abs(minY);
        Shader shader = new LinearGradient(currentX, minY, currentX, viewHeight, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);
        // minX takes the previous marker x before currentX is moved to the new edge.
        minX = currentX < Math.abs(minX) ? currentX : Math.abs(minX);
        currentX = x2;

        fillPath.reset();
        fillPath.set(linePath);
        // Closing joins the bottom edge back to the start at the bottom-left, giving the filled
        // area under the curve.
        fillPath.close();
    }

    public final List<Double> getGraphValues() {
        return graphValues;
    }

    /**
     * The paths are not rebuilt here; they change only on the next addValue.
     */
    public final void setGraphValues(List<Double> list) {
        graphValues = list;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Restored on each draw because the marker below switches the same paint to white.
        linePaint.setColor(lineColor);
        canvas.drawPath(linePath, linePaint);
        // The fill is drawn after the line, so the gradient sits over the line's lower half.
        canvas.drawPath(fillPath, fillPaint);
        // The marker is skipped whenever currentX equals the magnitude of minX.
        if (currentX != Math.abs(minX)) {
            linePaint.setColor(Color.WHITE);
            canvas.drawLine(currentX, viewHeight - indicatorOffset, currentX, viewHeight, linePaint);
            canvas.drawCircle(currentX, viewHeight - indicatorOffset, 0.1f, linePaint);
        }
        // The stored drawable becomes the view background only in the same state where the marker
        // is skipped.
        if (background != null && currentX == Math.abs(minX)) {
            setBackground(background);
        }
    }
}
