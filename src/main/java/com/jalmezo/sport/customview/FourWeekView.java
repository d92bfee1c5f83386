/*
 * Draws a calorie bar chart on a dashed baseline 40 dp above the bottom. Four dashed grid lines
 * sit 32 dp apart and are labeled with quarters of maxCalorie. Each CalorieInfo in
 * calorieResponse's week list gets one vertical bar, with its calorie value above and its week
 * label below. The constructor reads colors and bar width from the sport_user_FourWeekView
 * attributes and sets up the five paints, and onDraw lays everything out from fixed dp offsets.
 * calorieResponse is a public field, so a caller that assigns it must also invalidate for the
 * chart to redraw.
 */
package com.jalmezo.sport.customview;

import static com.garvefen.base.ext.ExtKt.getDp;
import static com.garvefen.base.ext.ExtKt.getSdp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.CalorieInfo;
import com.jalmezo.sport.data.api.response.SportCalorieResponse;

import java.util.List;

public final class FourWeekView extends View {
    public final Paint linePaint;
    public final Paint roundPaint;
    public final Paint topTextPaint;
    public final Paint bottomTextPaint;
    public final Paint textPaint;
    public SportCalorieResponse calorieResponse;
    public int lineColor = Color.GRAY;
    public int roundColor = Color.YELLOW;
    public int topTextColor = Color.BLACK;
    /**
     * This default is replaced in the constructor by the roundWidth attribute or 10 dp.
     */
    public float roundWidth = getSdp(R.dimen._8sdp);
    /**
     * The calorie value mapped to the full 131 dp chart height, and the label on the top grid
     * line.
     */
    public int maxCalorie = 4000;


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //坐标原点x 39
        int startX = getDp(39);

        // Baseline: bars grow upward from here, and week labels sit 18 dp below it.
        float startY = getMeasuredHeight() - getDp(40.0F);

        //绘制x轴
        canvas.drawLine(getDp(0), startY, canvas.getWidth(), startY, (Paint) this.linePaint);

        //绘制y轴文字
        canvas.drawText("cal",getDp(2f),startY - getDp(2),textPaint);

        // Pixels per calorie. With the default 4000, a 2000-calorie entry gets a bar 65.5 dp tall,
        // plus the extra 1 px in the bar's end point.
        float divisions = getDp(131f) / maxCalorie;

        //绘制y轴刻度
        for (int i = 1; i <= 4; i++) {
            canvas.drawLine(getDp(0f), startY - getDp(32) * i, canvas.getWidth(), startY - getDp(32) * i, (Paint) this.linePaint);
            // Labels read maxCalorie*i/4 with integer division, so 4000 gives 1000, 2000, 3000 and
            // 4000 at 32, 64, 96 and 128 dp above the baseline.
            canvas.drawText(String.valueOf(maxCalorie * i/4),getDp(1f),startY - getDp(32) * i - getDp(2),textPaint);
        }

        if (this.calorieResponse != null) {
            List<CalorieInfo> week = this.calorieResponse.getWeek();

            if (week != null) {
                int i = 0;

                // Bars are spaced 78 dp apart starting at x = 39 dp, so entries land at 39, 117,
                // 195, 273 dp and onward, with no limit on the count.
                for (Object item : week) {
                    CalorieInfo calorieInfo = (CalorieInfo) item;
                    //画高数据条线
                    canvas.drawLine((float) startX + getDp(78.0F) * i, startY, (float) startX + getDp(78.0F) * i, (float) (startY - calorieInfo.getCalorie() * divisions - 1), (Paint) this.roundPaint);
                    //画高度文字
                    canvas.drawText(String.valueOf((int) calorieInfo.getCalorie()), (float) startX + getDp(78.0F) * i, (float) (startY - (calorieInfo.getCalorie()* divisions)- getDp(11)), (Paint) this.topTextPaint);
                    //画日期
                    canvas.drawText(String.valueOf(calorieInfo.getWeek()), (float) startX + getDp(78.0F) * i, (float) (startY + getDp(18)), (Paint) this.bottomTextPaint);
                    ++i;

                }
            }

        }

    }

    public FourWeekView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        this.linePaint = new Paint();
        this.roundPaint = new Paint();
        this.topTextPaint = new Paint();
        this.bottomTextPaint = new Paint();
        this.textPaint = new Paint();
        // Attribute values go into locals first and are then assigned, overriding the field
        // initializers.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sport_user_FourWeekView);
        int lineColor = a.getColor(R.styleable.sport_user_FourWeekView_lineColor, Color.GRAY);
        int roundColor = a.getColor(R.styleable.sport_user_FourWeekView_viewRoundColor, Color.YELLOW);
        int topTextColor = a.getColor(R.styleable.sport_user_FourWeekView_topTextColor, Color.BLACK);
        float roundWidth = a.getDimension(R.styleable.sport_user_FourWeekView_roundWidth, getDp(10.0F));
        a.recycle();
        this.lineColor = lineColor;
        this.roundColor = roundColor;
        this.topTextColor = topTextColor;
        this.roundWidth = roundWidth;
        this.linePaint.setColor(this.lineColor);
        this.linePaint.setStrokeWidth(getDp(1.0F));
        // Dash pattern is 2 dp on, 2 dp off, starting at phase 0; it applies to the baseline and
        // the grid lines.
        this.linePaint.setPathEffect(new DashPathEffect(new float[]{getDp(2.0F), getDp(2.0F)}, getDp(0.0F)));
        this.roundPaint.setColor(this.roundColor);
        this.roundPaint.setStrokeWidth(this.roundWidth);
        this.topTextPaint.setColor(this.topTextColor);
        this.topTextPaint.setTextSize(getSdp(R.dimen._10sdp));
        this.topTextPaint.setTextAlign(Paint.Align.CENTER);
        // Week labels and axis text reuse lineColor rather than topTextColor.
        this.bottomTextPaint.setColor(this.lineColor);
        this.bottomTextPaint.setTextSize(getSdp(R.dimen._8sdp));
        this.bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(this.lineColor);
        this.textPaint.setTextSize(getSdp(R.dimen._8sdp));
        this.textPaint.setStyle(Paint.Style.FILL);
    }


}
