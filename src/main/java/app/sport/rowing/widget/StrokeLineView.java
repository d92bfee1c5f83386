/*
 * View that draws one horizontal line across its full width, centred vertically, in the cyan
 * colour resource. onSizeChanged stores the size, and onDraw uses the height both as stroke width
 * and to place the line, so the line fills the view.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeLineView extends View {
    public float width;
    public float height;
    public final Paint paint = new Paint();
    public int lineColor;

    public StrokeLineView(Context context,
                          AttributeSet attributeSet,
                          int defStyleAttr,
                          int defaultsMask) {
        // Bit 4 in defaultsMask means the default style attribute is wanted, so 0 is passed
        // instead of defStyleAttr.
        super(context, attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lineColor = context.getColor(R.color.color_cyan);
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 200 by 6 view, the line runs from (0,3) to (200,3) with stroke width 6 and covers
        // the whole view.
        this.paint.setStrokeWidth(this.height);
        this.paint.setColor(this.lineColor);
        // Before onSizeChanged has run, width and height are 0 and nothing visible is drawn.
        if (canvas != null) {
            canvas.drawLine(0.0F, this.height / (float)  2, this.width, this.height / (float)2, this.paint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = (float)w;
        this.height = (float)h;
    }
}
