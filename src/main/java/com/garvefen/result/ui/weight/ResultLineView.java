/*
 * Draws a curve of numeric values from SettleAccountsData. The curve is either a smooth chain of
 * cubic Bézier segments (mLineType == 1) or a straight polyline, with a gradient-filled area
 * running down to a baseline at the bottom margin. setViewData or setViewDataColor stores the
 * label lists and values, then schedules a redraw. On each redraw, onDraw resets the shared
 * mPaint, turns the raw values into pixel points with getPointList, strokes the curve, then fills
 * the shaded area. Margin, colors, line type and text size come from the LineView styled
 * attributes read in the constructor.
 */
package com.garvefen.result.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.marker.AppUtils;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData;
import com.garvefen.result.R;

import java.util.ArrayList;
import java.util.List;

public final class ResultLineView extends View {
    private float mTextSize;

    private float mViewMargin = ExtKt.getDp(30.0f);  //坐标轴外边距
    private int mLineColor;             //刻度线的颜色
    private int mShadowColor;           //着色区域的起始颜色
    private int mTextColor;            //坐标轴刻度颜色
    private int pathColor;            //路径颜色

    //曲线类型：1 为平滑曲线，其他为折线
    private int mLineType = 1;
    private int mHeight;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint is shared by the curve, the labels and the
     * gradient fill, so each user sets style, color or shader before drawing.
     */
    private Paint mPaint = new Paint(1);
    private Paint dashPaint = new Paint();
    /**
     * Pixel positions of the values, rebuilt by getPointList on every onDraw from mPointList.
     */
    private List<PointF> mListPoint;
    private List<String> mXList;
    private List<String> mYList;
    /**
     * Raw values from SettleAccountsData.getCurveValue(). They are scaled against its
     * getMaxValue().
     */
    private List<Double> mPointList;
    private SettleAccountsData settleAccountsData;

    
    /**
     * Needs at least two points to draw anything. With one point the loop body never runs.
     */
    private void drawScrollLine(Canvas canvas) {
        if (mListPoint == null || mListPoint.isEmpty()) {
            return;
        }
        canvas.save();
        Path mPath = new Path();
        mPaint.setColor(pathColor);
        for (int i = 0, n = mListPoint.size() - 1; i < n; i++) {
            PointF point = mListPoint.get(i);
            PointF nextPoint = mListPoint.get(i + 1);
            PointF field = new PointF();
            PointF field2 = new PointF();

            //以相邻两点中点的横坐标作为两个控制点，绘制三次贝塞尔曲线
            field.x = (point.x + nextPoint.x) / 2;
            field.y = point.y;
            field2.x = field.x;
            field2.y = nextPoint.y;

            mPath.moveTo(point.x, point.y);
            mPath.cubicTo(field.x, field.y, field2.x, field2.y, nextPoint.x, nextPoint.y);
            canvas.drawPath(mPath, mPaint);
        }
        canvas.restore();
    }

    
    private void drawLineView(Canvas canvas) {
        if (mListPoint == null || mListPoint.isEmpty()) {
            return;
        }
        canvas.save();
        Path mPath = new Path();
        mPaint.setColor(pathColor);
        mPath.moveTo(mListPoint.get(0).x, mListPoint.get(0).y);
        for (int i = 1, n = mListPoint.size(); i < n; i++) {
            mPath.lineTo(mListPoint.get(i).x, mListPoint.get(i).y);
        }
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
    }

    
    private void drawShaderArea(Canvas canvas) {
        if (mListPoint == null || mListPoint.isEmpty()) {
            return;
        }
        // Rebuilds the same segments as the stroked curve, so the fill edge matches the line
        // exactly.
        if (mLineType == 1) {
            Path path = new Path();
            for (int i = 0, n = mListPoint.size() - 1; i < n; i++) {

                PointF point = mListPoint.get(i);
                PointF nextPoint = mListPoint.get(i + 1);
                PointF field = new PointF();
                PointF field2 = new PointF();

                field.x = (point.x + nextPoint.x) / 2;
                field.y = point.y;
                field2.x = field.x;
                field2.y = nextPoint.y;


                // Each segment becomes its own region: along the curve, straight down to the
                // baseline at getHeight() - mViewMargin, then back under the start point.
                path.moveTo(point.x, point.y);
                path.cubicTo(field.x, field.y, field2.x, field2.y, nextPoint.x, nextPoint.y);

                path.lineTo(nextPoint.x, getHeight() - mViewMargin);
                path.lineTo(point.x, getHeight() - mViewMargin);

            }
            path.close();
            canvas.drawPath(path, getShadeColorPaint());

        } else {
            Path path = new Path();
            path.moveTo(mListPoint.get(0).x, mListPoint.get(0).y);
            for (int i = 1, n = mListPoint.size(); i < n; i++) {
                path.lineTo(mListPoint.get(i).x, mListPoint.get(i).y);
            }
            // Closes the polyline region by dropping from the last point to the baseline and
            // running back under the first point.
            path.lineTo(mListPoint.get(mListPoint.size() - 1).x, getHeight() - mViewMargin);
            path.lineTo(mListPoint.get(0).x, getHeight() - mViewMargin);
            path.close();
            canvas.drawPath(path, getShadeColorPaint());
        }
    }

    
    /**
     * Leaves mPaint in FILL style with a gradient shader attached. onDraw clears both at the start
     * of the next frame.
     */
    private Paint getShadeColorPaint() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mShadowColor);
        // Vertical gradient from mShadowColor at the top of the view to fully transparent (0) at
        // its bottom. CLAMP keeps the end colors beyond that range.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getHeight(), new int[]{mShadowColor, 0}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        return mPaint;
    }

    
    private void drawXScale(Canvas canvas) {
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTextColor);
        if (mXList != null) {
            for (int i = 0, n = mXList.size(); i < n; i++) {
                if (i == 0) {
                    // The first label is pinned 3dp from the left edge. All labels sit 10dp below
                    // the baseline.
                    canvas.drawText(mXList.get(i), AppUtils.dpToPx(this, 3.0f), getHeight() - mViewMargin + AppUtils.dpToPx(this, 10.0f), mPaint);
                }

                if (i != 0 && i != mXList.size() - 1) {
                    // getWidth() / (size - 1) is integer division. With width 1000 and 5 labels
                    // the step is 250, so label 2 starts at 500 minus 10dp.
                    canvas.drawText(mXList.get(i), getWidth() / (mXList.size() - 1) * i - AppUtils.dpToPx(this, 10.0f), getHeight() - mViewMargin + AppUtils.dpToPx(this, 10.0f), mPaint);

                }

                if (i == mXList.size() - 1) {
                    // The last label is shifted 15dp left so its text stays inside the right edge.
                    canvas.drawText(mXList.get(i), getWidth() / (mXList.size() - 1) * i - AppUtils.dpToPx(this, 15.0f), getHeight() - mViewMargin + AppUtils.dpToPx(this, 10.0f), mPaint);

                }
            }
        }
        canvas.restore();
    }

    private void drawYScale(Canvas canvas) {
        canvas.save();
        if (mYList != null) {
            for (int i = 0, n = mYList.size(); i < n; i++) {
                if (i == 0) {
                    // The top label sits 3dp above the top margin line. This method uses whatever
                    // color and style mPaint currently holds.
                    canvas.drawText(mYList.get(i), AppUtils.intDpToPx(this, 1), mViewMargin - AppUtils.dpToPx(this, 3.0f), mPaint);
                }
                if(i != 0 && i != mYList.size()){
                    // Labels are spaced evenly between the top and bottom margins. With height
                    // 400, margin 30 and 5 labels the step is 85, so label 1 is drawn at 115 minus
                    // 3dp.
                    canvas.drawText(mYList.get(i), AppUtils.dpToPx(this,1.0f),mViewMargin+(getHeight()-2*mViewMargin)/(mYList.size()-1)*i-AppUtils.dpToPx(this,3.0f),mPaint);
                }
                if(i==mYList.size()){
                    canvas.drawText(mYList.get(i),AppUtils.dpToPx(this,1.0f),mViewMargin+(getHeight()-2*mViewMargin)/(mYList.size()-1)*(i+1)-AppUtils.dpToPx(this,8.0f),mPaint);
                }
            }
        }

        canvas.restore();
    }


    private void drawLine(Canvas canvas) {
        canvas.save();
        dashPaint.setColor(mLineColor);
        if (mYList != null) {
            for (int i = 0, n = mYList.size(); i < n; i++) {
                // One dashed line (15 px on, 5 px off) per Y label, spanning the full width. With
                // height 400, margin 30 and 5 labels, the lines sit at y = 30, 115, 200, 285 and
                // 370.
                canvas.drawLine(0, mViewMargin + (getHeight() - 2 * mViewMargin) / (mYList.size() - 1) * i, getWidth(), mViewMargin + (getHeight() - 2 * mViewMargin) / (mYList.size() - 1) * i, dashPaint);
            }
        }
        canvas.restore();
    }

    
    /**
     * Returns an empty list when either the values or the data bean is absent, which makes every
     * draw method return early.
     */
    private List<PointF> getPointList() {
        List<PointF> list = new ArrayList<PointF>();
        float height = getHeight() - (mViewMargin * 2);
        if (mPointList != null) {
            if (settleAccountsData != null) {
                double maxValue = settleAccountsData.getMaxValue();
                for (int i = 0, n = mPointList.size(); i < n; i++) {
                    PointF point = new PointF();
                    // The float cast makes the step fractional. With width 1000 and 10 values the
                    // points are 100 px apart, each shifted right by 20dp.
                    point.x = (float) getWidth() / mPointList.size() * i + AppUtils.intDpToPx(this, 20);
                    // A value equal to the max lands on the top margin, and 0 lands on the
                    // baseline. With height 400, margin 30 and max 100, the value 50 gives 30 +
                    // 0.5 × 340 = 200.
                    point.y = (float) (mViewMargin + (1 - mPointList.get(i) / maxValue) * height);
                    list.add(point);
                }
            }
        }
        return list;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Captured only once, the first time a draw sees mHeight still at 0.
        if (mHeight == 0) {
            mHeight = (int) (getHeight() - (mViewMargin * 2));

        }

        if (canvas != null) {
            // Resets the shared paint every frame. Without clearing the shader, the previous
            // frame's gradient would also paint the curve stroke. The width of 3 replaces the 6
            // set in the constructor.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setShader(null);
            mPaint.setColor(mTextColor);
            mPaint.setStrokeWidth(3);
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            mListPoint = getPointList();
            if (mLineType==1) {
                drawScrollLine(canvas);
            } else {
                drawLineView(canvas);
            }
            // The shade is painted after the curve, so it lies on top of the stroke.
            drawShaderArea(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-reports the size chosen by super unchanged.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    public ResultLineView(Context context) {
        this(context, null);
    }

    public ResultLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResultLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dashPaint.setAntiAlias(true);
        dashPaint.setDither(true);
        dashPaint.setStyle(Paint.Style.FILL);
        dashPaint.setStrokeWidth(ExtKt.getDp(1.0f));
        // Dashes of 15 px followed by gaps of 5 px, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, com.garvefen.result.R.styleable.LineView, defStyleAttr, 0);
        int indexCount = array.getIndexCount();
        // Only attributes actually present are visited. Any attribute left out keeps its field
        // initializer: 30dp margin, transparent colors, smooth line type, text size 0.
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == com.garvefen.result.R.styleable.LineView_viewMargin) {
                // Unit 1 is COMPLEX_UNIT_DIP, so the fallback is 10dp converted to pixels.
                mViewMargin = array.getDimensionPixelSize(index, (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics()));
            } else if (index == com.garvefen.result.R.styleable.LineView_lineColor) {
                mLineColor = array.getColor(index, 0xff000000);
            } else if (index == com.garvefen.result.R.styleable.LineView_shadowColor) {
                mShadowColor = array.getColor(index, 0xff000000);
            } else if (index == com.garvefen.result.R.styleable.LineView_lineTextColor) {
                mTextColor = array.getColor(index, 0xff000000);
            }else if(index==com.garvefen.result.R.styleable.LineView_pathColor){
                pathColor=array.getColor(index,0xff000000);
            }else if (index == com.garvefen.result.R.styleable.LineView_lineType) {
                mLineType = array.getInt(index, 0);

            } else if (index == com.garvefen.result.R.styleable.LineView_lineTextSize) {
                mTextSize = array.getDimensionPixelSize(index, (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics()));
            }

        }
        // Returns the TypedArray to the framework. It must not be read after this line.
        array.recycle();
        mPaint.setColor(mLineColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    /**
     * bean is dereferenced for its curve values, so it must be non-null. postInvalidate queues a
     * redraw and can be called off the UI thread.
     */
    public void setViewData(List<String> mYList, List<String> mXList, SettleAccountsData bean) {
        this.mYList = mYList;
        this.mXList = mXList;
        this.settleAccountsData = bean;
        this.mPointList = bean.getCurveValue();
        postInvalidate();
    }

    /**
     * Same as setViewData, but also replaces the curve and gradient colors set from XML.
     */
    public void setViewDataColor(int pathColor,int mShadowColor,  List<String> mYList, List<String> mXList, SettleAccountsData bean) {
        this.pathColor=pathColor;
        this.mShadowColor=mShadowColor;
        this.mYList = mYList;
        this.mXList = mXList;
        this.settleAccountsData = bean;
        this.mPointList = bean.getCurveValue();
        postInvalidate();
    }
}
