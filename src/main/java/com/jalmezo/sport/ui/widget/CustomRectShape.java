/*
 * Fills a fixed-size trapezoid with a single color: the view always measures 193 by 40 through
 * getDp, and onDraw traces a closed four-point path whose top edge is shorter than its bottom
 * edge.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

/**
 * 自定义梯形外观
 */
public final class CustomRectShape extends View {

    public Path path = new Path();
    public Paint paint = new Paint();

    public CustomRectShape(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.black_08));
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bottom edge runs from 10 to 183 at height 40 and top edge from 40 to 153 at height 0, so
        // each side slants in by 30.
        path.moveTo(ExtKt.getDp(10f), ExtKt.getDp(40));
        path.lineTo(ExtKt.getDp(40f), 0);
        path.lineTo(ExtKt.getDp(153f), 0);
        path.lineTo(ExtKt.getDp(183f), ExtKt.getDp(40f));
        path.close();
        if (canvas != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always requests the same size.
        setMeasuredDimension(ExtKt.getDp(193), ExtKt.getDp(40));
    }
}
