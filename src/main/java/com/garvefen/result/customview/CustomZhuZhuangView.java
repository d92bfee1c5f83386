/*
 * Draws one bar of a bar chart: a filled rectangle whose height is personValue divided by
 * standMaxValue, times the height left under a text label, with textValue drawn just above its top
 * edge. initPaint builds the three Paints once in the constructor. onMeasure always reports
 * fitWidth by fitHeight, whatever the parent offers. onDraw computes percent, shifts the origin to
 * the horizontal centre, then draws the label and the bar. The setters only store values; a redraw
 * happens when invalidate is called, as reFreshLayout does.
 */
package com.garvefen.result.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.ScreenUtils;
import com.garvefen.result.R;

public final class CustomZhuZhuangView extends View {
    private float personValue = 50.0f;
    private float standMaxValue = 100.0f;
    /**
     * These three color fields hold color resource ids, which initPaint resolves through
     * context.getColor.
     */
    private final int rectColor = R.color.color_9B;
    private final int lineColor = R.color.white_02;
    private final int textColor = R.color.black;
    private String textValue = "500000";
    private final float indicatorWidth = ExtKt.getSdp(R.dimen._8sdp);
    private int fitHeight = ExtKt.getSdp(R.dimen._108sdp);
    /**
     * One sixth of the screen width after an 18sdp margin on each side; for example a 1080px
     * screen with 36px margins gives (1080 - 72) / 6 = 168px.
     */
    private int fitWidth = (int) ((ScreenUtils.getScreenWidth() - ExtKt.getSdp(R.dimen._18sdp) * 2) / 6F);
    private int textTopMargin = ExtKt.getSdp(R.dimen._5sdp);
    private Paint paintZhu;
    private Paint paintLine;
    private Paint paintText;
    private float percent;

    public CustomZhuZhuangView(Context context) {
        this(context, null);
    }

    public CustomZhuZhuangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void drawOneLine(Canvas canvas) {
        canvas.save();
        float startX = ScreenUtils.dip2px(1F / 2);
        float stopX = ScreenUtils.dip2px(1F / 2);
        float stopY = ScreenUtils.dip2px(180F) - percent - ScreenUtils.dip2px(10F);
        canvas.drawLine(startX, 0F, stopX, stopY, paintLine);
        canvas.restore();
    }

    private void drawOneText(Canvas canvas) {
        canvas.save();
        // Space reserved above the tallest possible bar for the label and its gap.
        int maxY = getTextHeight(textValue, paintText) + textTopMargin;
        int availableHeight = getHeight() - maxY;
        float x = -getTextWidth(textValue, paintText) / 2F;
        // This reduces to getHeight() - availableHeight * percent - textTopMargin, which puts the
        // baseline textTopMargin above the bar's top. For example, with height 200, text height 20
        // and margin 10, maxY is 30 and availableHeight is 170; at percent 0.5 the bar top is at
        // 115 and the baseline is at 105.
        float y = getHeight() - (availableHeight * percent + maxY - getTextHeight(textValue, paintText));
        canvas.drawText(textValue, x, y, paintText);
        canvas.restore();
    }

    private void drawOneZhuZhuang(Canvas canvas) {
        canvas.save();
        int maxY = getTextHeight(textValue, paintText) + textTopMargin;
        int availableHeight = getHeight() - maxY;
        // The rect is centred on x = 0, which onDraw has moved to the middle of the view; at
        // percent 1 its top sits at maxY, so the label still fits above it.
        RectF rectF = new RectF(-indicatorWidth / 2, getHeight() - availableHeight * percent, indicatorWidth / 2, getHeight());
        canvas.drawRect(rectF, paintZhu);
        canvas.restore();
    }

    private int getTextHeight(String str, Paint mPaint) {
        Rect rect = new Rect();
        // Bounds come from the actual glyphs of str, so the height changes with the characters,
        // for example with or without descenders.
        mPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    private int getTextWidth(String str, Paint mPaint) {
        Rect rect = new Rect();
        mPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    private void initPaint(Context context) {
        paintZhu = new Paint();
        paintZhu.setStyle(Paint.Style.FILL);
        paintZhu.setDither(true);
        paintZhu.setAntiAlias(true);
        paintZhu.setColor(context.getColor(rectColor));
        paintZhu.setStrokeWidth(indicatorWidth);
        // Each Paint copies the previous one, so paintLine and paintText inherit FILL, dither and
        // anti-alias from paintZhu before their own color and size are set.
        paintLine = new Paint(paintZhu);
        paintLine.setStrokeWidth(ScreenUtils.dip2px(1F));
        paintLine.setColor(context.getColor(lineColor));
        paintText = new Paint(paintLine);
        paintText.setColor(context.getColor(textColor));
        paintText.setTextSize(ExtKt.getSdp(R.dimen._10sdp));
        // Recomputed with the context-based screen width, replacing the value from the field
        // initializer.
        fitWidth = (int) ((ScreenUtils.INSTANCE.screenWidth(context) - ExtKt.getSdp(R.dimen._18sdp) * 2) / 6F);
    }

    public final float getPersonValue() {
        return personValue;
    }

    public final float getStandMaxValue() {
        return standMaxValue;
    }

    public final String getTextValue() {
        return textValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example 50 / 100 gives 0.5; a standMaxValue of 0 gives an infinite or NaN percent.
        percent = (personValue) / standMaxValue; //值的百分比
        // Moves x = 0 to the horizontal centre of the fitWidth-wide view so both draw helpers can
        // centre on 0.
        canvas.translate(fitWidth / 2F, 0F);
        drawOneText(canvas);
        drawOneZhuZhuang(canvas); //绘制柱状条
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        // Any size the parent's measure specs ask for is replaced by this fixed size.
        setMeasuredDimension(fitWidth, fitHeight);
    }

    public final void reFreshLayout(int color) {
        // Takes a resolved color int, not a resource id, and calls invalidate so onDraw runs again
        // with the new bar color.
        paintZhu.setColor(color);
        invalidate();
    }

    public final void setPersonValue(float f) {
        personValue = f;
    }

    public final void setStandMaxValue(float f) {
        standMaxValue = f;
    }

    public final void setTextValue(String str) {
        textValue = str;
    }
}
