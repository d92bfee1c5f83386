/*
 * Draws a text range as a red rounded badge that is radius wide and radius tall, with the range's
 * text centered on it in white. getSize reserves padding on both sides plus the badge width. draw
 * puts the paint's original color back afterwards, so later text is not tinted.
 */
package app.sport.rowing.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

import common.util.BikeSportHelper;

public final class RoundedLabelSpan extends ReplacementSpan {
    public int padding = ExtKt.getSdp(R.dimen._3sdp);
    public int radius = ExtKt.getSdp(R.dimen._16sdp);

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint
    ) {
        int old = paint.getColor();
        paint.setColor(BikeSportHelper.appContext().getColor(R.color.red_300));
        float left = x + padding;
        float right = left + radius;
        // The badge is centered on the line's vertical midpoint; with top 0, bottom 40 and radius
        // 16, it spans y 12 to 28.
        RectF rect = new RectF(
                left,
                top + ((bottom - top) / 2F) - (radius / 2F),
                right,
                bottom - ((bottom - top) / 2F) + (radius / 2F)
        );
        canvas.drawRoundRect(rect, radius / 2F, radius / 2F, paint);
        paint.setColor(BikeSportHelper.appContext().getColor(R.color.white));
        float length = paint.measureText(text, start, end);
        // The text is centered on the badge's horizontal middle (left + radius/2) and sits on the
        // line's baseline y.
        canvas.drawText(String.valueOf(text), start, end, x + padding + (radius / 2F) - length / 2, y, paint);
        paint.setColor(old);
    }

    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm) {
        // With padding 3 and radius 16, the span takes 22 pixels whatever text it covers.
        return padding * 2 + radius;
    }
}
