/*
 * Draws a progress indicator as the upper half of a ring. First it draws a full half-ring track in
 * insideColor. Then it lays outsideColor segments over it, one for each whole unit of maxProgress,
 * filled left to right up to progress. Colors, radius, stroke width, progress and max come from
 * the CircleProgress attributes in the constructor. The setters change progress or max and
 * invalidate, and onDraw reads the fields on every frame.
 */
package com.jalmezo.base.widget;

import static com.garvefen.base.ext.ExtKt.getSdp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.util.LOG;
import com.jalmezo.base.R;

/**
 * 半圆形分段进度条
 */
public final class HalfCircleProgressBar extends View {

    public float outsideRadius;//半径
    public float progressWidth;//进度宽度
    public float maxProgress;
    public float progress;
    public int outsideColor;
    public int insideColor;
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HalfCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        outsideColor = ta.getColor(R.styleable.CircleProgress_cp_outside_color, Color.GRAY);
        outsideRadius = ta.getDimension(R.styleable.CircleProgress_cp_outside_radius, getSdp(R.dimen._10sdp));
        insideColor = ta.getColor(R.styleable.CircleProgress_cp_inside_color, Color.GREEN);
        progressWidth = ta.getDimension(R.styleable.CircleProgress_cp_progress_width, getSdp(R.dimen._4sdp));
        progress = ta.getFloat(R.styleable.CircleProgress_cp_progress, 0.0f);
        maxProgress = ta.getFloat(R.styleable.CircleProgress_cp_max_progress, 100.0f);
        ta.recycle();

        // backgroundPaint carries both colors; onDraw switches it between insideColor and
        // outsideColor on each frame.
        backgroundPaint.setColor(insideColor);
        backgroundPaint.setStrokeWidth(progressWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        borderPaint.setColor(context.getColor(com.jalmezo.base.R.color.black));
        borderPaint.setStrokeWidth(progressWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        LOG.INSTANCE.I("123","outsideRadius="+outsideRadius+" progressWidth="+progressWidth
                +" progress="+progress+" maxProgress="+maxProgress+" ");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The square rect is centered at (center, center), and both coordinates are taken from the
        // width, so the arc sits in the top part of the view.
        int center = getWidth() / 2;
        if (canvas != null) {
            backgroundPaint.setColor(insideColor);
            RectF rect = new RectF(center - outsideRadius, center - outsideRadius,
                    center + outsideRadius, center + outsideRadius); // 更新矩形区域位置
            // Android angles run clockwise from 3 o'clock, so starting at -180 and sweeping 180
            // traces the top half from 9 o'clock to 3 o'clock.
            canvas.drawArc(rect, -180, 180, false, backgroundPaint);


            backgroundPaint.setColor(outsideColor);
            // Each segment covers 180/maxProgress degrees, shortened by a gap of the 1sdp value:
            // half of it at each inner edge, and none before the first segment. Example with
            // maxProgress 10 and progress 3.5: segments are 18 degrees wide, i = 0..3 satisfy i <
            // 3.5 so four are drawn, and i = 4 returns. The count truncates maxProgress, so 10.7
            // still yields ten segments.
            for (int i = 0; i<(int)maxProgress; i++){
                if(i < progress){
                    canvas.drawArc(rect, 180+(180/maxProgress * i+(i==0?0:getSdp(R.dimen._1sdp)/2)),
                            180/maxProgress-getSdp(R.dimen._1sdp)/(i==0?2:1), false, backgroundPaint); // 绘制进度分段
                }else {
                    return;
                }
            }

        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //记录宽
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //记录高
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //记录宽的测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //记录高的测量模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mWidth = widthSize;
        int mHeigh = heightSize;
        //宽为wrap_content
        if(widthMode!= MeasureSpec.EXACTLY){
            // The stroke straddles the radius, so half of progressWidth lies outside the circle on
            // each side. For example, radius 30 and width 8 give 68 px for a wrap_content side.
            mWidth = (int) ((outsideRadius*2)+progressWidth);
        }
        //高为wrap_content
        if(heightMode!=MeasureSpec.EXACTLY){
            mHeigh = (int) ((outsideRadius*2)+progressWidth);
        }
        setMeasuredDimension(mWidth,mHeigh);


    }


    public final void setMaxProgress(float maxSize) {
        this.maxProgress = maxSize;
        this.invalidate();
    }

    public final void setProgress(float progress) {
        // Values above maxProgress are clamped to it, e.g. 120 with max 100 stores 100; a later
        // setMaxProgress does not re-clamp the stored progress.
        this.progress = progress > this.maxProgress ? this.maxProgress : progress;
        this.invalidate();
    }
}
