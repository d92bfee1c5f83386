/*
 * Draws a data series from a GraphDataBean as a line chart over dashed horizontal grid lines, with
 * value labels, a gradient fill under the curve and a dashed line at the mean. setData converts
 * the values to the display speed unit, picks a rounded axis maximum and label step, builds the
 * curve paint and requests a layout. onMeasure turns the data into cached pixel positions (grid
 * line ys, curve points, mean y) and builds the gradient paint. onDraw only reads those cached
 * fields, drawing the grid and labels first and then the fill, curve and mean line on top. New
 * data therefore becomes visible only after the measure pass that setData triggers.
 */
package com.garvefen.result.ui.weight;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.common.UnitFormatter;
import app.marker.AppUtils;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.LOG;
import com.garvefen.result.R;
import com.garvefen.result.data.event.GraphDataBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ResultLineChartView extends View {
   private Paint mAvgLinePaint;
   /**
    * Field initializers run before the constructor body, so this color and mLineColor are already
    * set when the paints are built.
    */
   private int mAvgLineColor = ExtKt.getColor(R.color.black_06);
   private Paint mChartBackgroundPaint;
   /**
    * Boxed; onMeasure unboxes it to build the gradient, so it must be set (through setData) before
    * points exist.
    */
   private Integer mChartColor;
   private Paint mChartPaint;
   private GraphDataBean mData;
   private Paint mLinePaint;
   /**
    * Pixel y of the mean line; stays 0, the top edge, until a measure pass runs with data.
    */
   private float mLineMeanY;
   /**
    * Number of grid lines, bottom line included; setData raises it to at least 2 so the divisions
    * by mLineNum - 1 never divide by zero.
    */
   private int mLineNum = 5;
   /**
    * Axis value between neighbouring grid lines; integer division of mLineYMaxValue, so the labels
    * are whole numbers.
    */
   private int mLineValueDy;
   private int mLineYMaxValue;
   private Paint mYPaint;
   /**
    * Pixel y of each grid line; index 0 is the bottom line and later entries move upward.
    */
   private ArrayList<Float> mLineYPos = new ArrayList<>();
   /**
    * Curve points as (x, y) pixel pairs, replaced as a whole on each measure with non-empty data.
    */
   private ArrayList<Pair<Float, Float>> mChartPoint = new ArrayList<>();
   private int mLineColor = ExtKt.getColor(R.color.black_01);
   private String mUnit = "";
   /**
    * Caches views found by id; see _$_findCachedViewById.
    */
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

   public ResultLineChartView(Context context) {
      this(context, null);
   }

   public ResultLineChartView(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   public ResultLineChartView(Context context, AttributeSet set, int defStyleAttr) {
      super(context, set, defStyleAttr);
      // Grid line paint: thin stroke, 8 px dash and 4 px gap.
      Paint linePaint = new Paint();
      linePaint.setAntiAlias(true);
      linePaint.setColor(mLineColor);
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setStrokeWidth(ExtKt.getSdp(R.dimen.result_line_width));
      linePaint.setPathEffect(new DashPathEffect(new float[]{8.0F, 4.0F}, 0.0F));
      mLinePaint = linePaint;
      // Text paint for the axis labels, drawn in the grid line color.
      Paint yPaint = new Paint();
      yPaint.setAntiAlias(true);
      yPaint.setColor(mLineColor);
      yPaint.setStyle(Paint.Style.FILL);
      yPaint.setTextSize(ExtKt.getSdp(R.dimen._8sdp));
      mYPaint = yPaint;
      // Mean line paint: thicker stroke and a longer 16/8 dash so it stands out from the grid.
      Paint avgLinePaint = new Paint();
      avgLinePaint.setAntiAlias(true);
      avgLinePaint.setColor(mAvgLineColor);
      avgLinePaint.setStyle(Paint.Style.STROKE);
      avgLinePaint.setStrokeWidth(ExtKt.getSdp(R.dimen._2sdp));
      avgLinePaint.setPathEffect(new DashPathEffect(new float[]{16.0F, 8.0F}, 0.0F));
      mAvgLinePaint = avgLinePaint;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Re-applies the size super already measured, so the view keeps whatever its layout
      // parameters give it.
      setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight()); // width; height
      LOG.INSTANCE.E("1234", "onMeasure");
      // Cleared first so repeated measure passes do not append duplicate grid lines.
      mLineYPos.clear();
      LOG.INSTANCE.I("123", "measuredHeight=" + getMeasuredHeight() + "  height=" + getHeight() + "   specH = " + heightMeasureSpec + " " + View.MeasureSpec.getSize(heightMeasureSpec));
      if (getMeasuredHeight() > 0) {
         float topSpan = ExtKt.getSdp(R.dimen._15sdp);
         float bottomSpan = ExtKt.getSdp(R.dimen._18sdp);
         // Despite its name, topSpan is the gap below the bottom line, and bottomSpan the gap
         // above the top line.
         mLineYPos.add(getMeasuredHeight() - topSpan);// Y轴坐标从下向上加   最下边Y值
         float dLineH = getMeasuredHeight() - (bottomSpan + topSpan);//Y轴可用高度
         int lineNum = mLineNum;
         // Example: height 200, topSpan 15, bottomSpan 18, 5 lines gives dLineH 167 and spacing
         // 41.75, so the lines sit at 185, 143.25, 101.5, 59.75 and 18; the last one is always
         // bottomSpan from the top.
         float itemTop = dLineH / (lineNum - 1);
         for (int i = 1; i < lineNum; i++) {// view top止 底下留点空隙给数值
            mLineYPos.add(getMeasuredHeight() - (i * itemTop + topSpan));//左侧Y轴坐标
         }
         // Points are only computed here in onMeasure. setData requests a layout, so new data takes
         // its positions from the next measure pass.
         if (mData != null && mData.getList() != null && !mData.getList().isEmpty()) {//算数值坐标点
            List<Double> dList = mData.getList();
            int dLeft = ExtKt.getSdp(R.dimen._30sdp);
            int dRight = getMeasuredWidth() - dLeft;
            // The plot width after the 30sdp left margin is split into size equal steps, and
            // points start at the left margin. The last point therefore lands one step short of
            // the right edge.
            float dX = (float) dRight / dList.size();
            ArrayList<Pair<Float, Float>> points = new ArrayList<>(dList.size());
            int index = 0;
            for (Double element : dList) {
               // yRange equals dLineH, the distance from the bottom to the top grid line, so a
               // value equal to mLineYMaxValue lands on the top line.
               float yRange = Math.abs(mLineYPos.get(mLineYPos.size() - 1) - mLineYPos.get(0));
               // Floating-point division: a zero axis maximum gives an infinite or NaN coordinate,
               // not an exception.
               double value = element / mLineYMaxValue * yRange;
               float mathY = (float) getMeasuredHeight() - (float) value - topSpan;
               points.add(new Pair<>(index * dX + dLeft, mathY));
               index++;
            }
            // With an empty or null list the previous points are kept and drawn again.
            mChartPoint = new ArrayList<>(points);
         }

         if (mData != null) {//有平均数值时  计算平均数值的坐标
            double value = mData.getMean() / mLineYMaxValue * Math.abs(mLineYPos.get(mLineYPos.size() - 1) - mLineYPos.get(0));
            // Same value-to-pixel mapping as the curve points, applied to the mean.
            mLineMeanY = (float) getMeasuredHeight() - (float) value - topSpan;
         }

         // 取Y坐标最小（即最高）的点作为渐变起点
         List<Pair<Float, Float>> points = mChartPoint;
         if (points != null) {
            Iterator<Pair<Float, Float>> iterator = points.iterator();
            Pair<Float, Float> topPoint = null;
            if (iterator.hasNext()) {
               topPoint = iterator.next();
               if (iterator.hasNext()) {
                  // Linear scan for the smallest y, the highest point on screen; the strict
                  // comparison keeps the first point among ties.
                  float minValue = topPoint.getSecond();
                  do {
                     Pair<Float, Float> next = iterator.next();
                     float v1 = next.getSecond();
                     if (Float.compare(minValue, v1) > 0) {
                        topPoint = next;
                        minValue = v1;
                     }
                  } while (iterator.hasNext());
               }
            }

            if (topPoint != null) {
               Paint backgroundPaint = new Paint();
               backgroundPaint.setAntiAlias(true);
               LOG.INSTANCE.E("123", "it sec = " + topPoint.getSecond().floatValue() + "  " + (getMeasuredHeight() - topSpan) + "    " + getMeasuredHeight());
               float startY = topPoint.getSecond();
               float endY = getMeasuredHeight() - topSpan;
               // The gradient runs from the chart color at alpha 30 at the highest point to fully
               // transparent at the bottom grid line. CLAMP keeps the end colors beyond that span.
               int[] colors = new int[]{setAlphaComponent(mChartColor, 30), 0};
               LinearGradient linearGradient = new LinearGradient(0.0F, startY, 0.0F, endY, colors, null, Shader.TileMode.CLAMP);
               backgroundPaint.setShader(linearGradient);
               mChartBackgroundPaint = backgroundPaint;
            }
         }
      }
   }

   /**
    * Mutates the passed bean in place, so passing the same bean again scales its values a second
    * time.
    */
   public final void setData(int color, GraphDataBean data) {
      mChartColor = color;
      mUnit = data.getDataUnit();
      // A km/h source unit is swapped for the unit the formatter reports for the app. Only then is
      // the value conversion chosen below.
      if ("km/h".equals(mUnit)) {
         Application application = AppUtils.getApp();
         mUnit = UnitFormatter.INSTANCE.getSpeedUnit(application);
      }
      if ("km/h".equals(mUnit)) {
         // The factor 3.6 is the step to km/h that the mph branch's comment names; max, mean and
         // every list value get the same scaling.
         data.setMax(data.getMax() * 3.6);
         data.setMean(data.getMean() * 3.6);
         List<Double> list = data.getList();
         ArrayList<Double> converted = new ArrayList<>(list.size());
         for (Double value : list) {
            converted.add(value * 3.6);
         }
         data.setList(converted);
      } else if ("mph".equals(mUnit)) {//换算为km/h 再转为英里
         UnitFormatter formatter = UnitFormatter.INSTANCE;
         // After the 3.6 scaling, each value goes through the formatter's imperial conversion so
         // the axis, curve and mean stay in one unit.
         data.setMax(UnitFormatter.toImperialDistance$default(formatter, null, data.getMax() * 3.6, 1));
         data.setMean(UnitFormatter.toImperialDistance$default(formatter, null, data.getMean() * 3.6, 1));
         List<Double> list = data.getList();
         ArrayList<Double> converted = new ArrayList<>(list.size());
         for (Double value : list) {
            converted.add(UnitFormatter.toImperialDistance$default(UnitFormatter.INSTANCE, null, value * 3.6, 1));
         }
         data.setList(converted);
      }
      mData = data;
      if (mLineNum < 2) {
         mLineNum = 2;
      }
      // Example: max 37 with 5 lines gives an axis maximum of 40 and a step of 10, labelled 10,
      // 20, 30, 40.
      mLineYMaxValue = getMaxLine(data.getMax(), mLineNum);
      mLineValueDy = mLineYMaxValue / (mLineNum - 1);
      Paint chartPaint = new Paint();
      chartPaint.setAntiAlias(true);
      chartPaint.setStyle(Paint.Style.STROKE);
      chartPaint.setStrokeWidth(ExtKt.getSdp(R.dimen._2sdp));
      chartPaint.setColor(color);
      mChartPaint = chartPaint;
      LOG.INSTANCE.E("1234", "setData");
      // Pixel positions are computed only in onMeasure, so a layout pass is required. invalidate
      // alone would redraw the old positions.
      requestLayout();
      invalidate();
   }

   private int setAlphaComponent(int color, int alpha) {
      if (alpha >= 0 && alpha <= 255) {
         // Replaces the top (alpha) byte of an ARGB color; an alpha outside 0..255 returns the
         // color unchanged.
         return (color & 0x00ffffff) | (alpha << 24);
      } else {
         return color;
      }
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      LOG.INSTANCE.E("1234", "onDraw");
      // Grid first, so the fill, curve and mean line paint over it.
      drawLine(canvas);
      drawChart(canvas);
   }

   private void drawChart(Canvas canvas) {
      if (canvas != null) {
         canvas.save();
      }
      // Points exist only after a measure pass with positive height, which also filled mLineYPos,
      // so get(0) has an entry here.
      if (!mChartPoint.isEmpty()) {
         Path path = new Path();//曲线
         Path pathRect = new Path();//直线区域 给个背景
         int index = 0;
         for (Pair<Float, Float> data : mChartPoint) {
            if (index == 0) {
               // The fill polygon starts on the bottom grid line below the first point, follows
               // the points, drops to the bottom line under the last point, and is closed back
               // along it.
               pathRect.moveTo(data.getFirst(), mLineYPos.get(0));
               pathRect.lineTo(data.getFirst(), data.getSecond());
               path.moveTo(data.getFirst(), data.getSecond());
            } else {
               pathRect.lineTo(data.getFirst(), data.getSecond());
               path.lineTo(data.getFirst(), data.getSecond());
            }
            if (index == mChartPoint.size() - 1) {
               pathRect.lineTo(data.getFirst(), mLineYPos.get(0));
            }
            index++;
         }
         pathRect.close();

         if (canvas != null) {
            // The gradient paint was built in the same measure pass that produced these points.
            canvas.drawPath(pathRect, mChartBackgroundPaint);
         }
         if (canvas != null) {
            canvas.drawPath(path, mChartPaint);
         }
      }
      if (canvas != null) {
         // Drawn even without data, from the 30sdp left margin to the full width, at mLineMeanY.
         canvas.drawLine(
               ExtKt.getSdp(R.dimen._30sdp), mLineMeanY,
               getWidth(), mLineMeanY, mAvgLinePaint
         );
      }
      if (canvas != null) {
         canvas.restore();
      }
   }

   private void drawLine(Canvas canvas) {
      if (canvas != null) {
         canvas.save();
      }
      LOG.INSTANCE.I("123", "drawLine   mLineYPos=" + mLineYPos.size() + "  " + mLineYPos);
      int index = 0;
      for (Float pointValue : mLineYPos) {
         float point = pointValue;
         if (canvas != null) {
            canvas.drawLine(0f, point, getWidth(), point, mLinePaint);
         }
         // The bottom line carries the unit instead of a value. Line i above it shows mLineValueDy
         // * i, e.g. 10, 20, 30, 40 for a step of 10.
         String label = index == 0 ? mUnit : String.valueOf(mLineValueDy * index);

         if (canvas != null) {
            // Labels sit 4sdp from the left and 3sdp above their line.
            canvas.drawText(
                  label,
                  ExtKt.getSdp(R.dimen._4sdp),
                  point - ExtKt.getSdp(R.dimen._3sdp),
                  mYPaint
            );
         }
         index++;
      }
      if (canvas != null) {
         canvas.restore();
      }
   }

   /**
    *计算最大值
    * @param yValue 实际值
    * @param lineNum 线条数
    */
   private int getMaxLine(double yValue, int lineNum) {
      // Candidate step sizes, tried from coarsest to finest. A multiple step = diff * num below
      // 1000 is accepted when yValue falls in ((lineNum - 2) * step, (lineNum - 1) * step], so the
      // top line is the first one at or above the value.
      int[] row = new int[]{1000, 500, 200, 100, 50, 20, 10, 5, 2, 1};
      for (int diff : row) {
         // Small values: with 5 lines, anything below 3 (including 0 or negatives) gives an axis
         // maximum of 4, one unit per line.
         if (diff == 1 && yValue < (lineNum - 2) * 1 * diff) {
            return lineNum - 1;
         }
         int num = 1;
         while (num * diff < 1000) {
            int step = diff * num;
            if (yValue > (lineNum - 2) * step && yValue <= (lineNum - 1) * step) {
               int max = (lineNum - 1) * step;
               //特殊处理 最大值超过4000的情况  到4 就会到5000了 太大
               return max >= 4000 ? ((int) (yValue / 1000) + 1) * 1000 : max;
            }
            // Finest step only: when num + 1 lines of spacing would still fall short, the maximum
            // is the first multiple of lineNum - 1 not below yValue. With 5 lines, 5 gives 8.
            if (diff == 1 && (num + 1) * (lineNum - 2) > (lineNum - 1) * num && yValue < (num + 1) * (lineNum - 2)) {
               LOG.INSTANCE.I(
                     "123",
                     "diff=" + diff + "  num=" + num + "  max=" + yValue + "   " + (lineNum - 2) * step + "  " + (lineNum - 1) * step
               );
               int voy = 1;
               while (true) {
                  if (!(yValue > (lineNum - 1) * voy)) {
                     return (lineNum - 1) * voy;
                  }
                  voy++;
               }
            }
            if (diff == 1) {
               LOG.INSTANCE.I(
                     "123",
                     "diff=" + diff + "  num=" + num + "  max=" + yValue + "   " + (lineNum - 2) * step + "  " + step * (lineNum - 1) + "   " + (num + 1) * (lineNum - 2) + "  " + (lineNum - 1) * num
               );
            }
            num++;
         }
      }
      // Reached when no step fits, as for 5000 with 5 lines, which gives 6000.
      return ((int) (yValue / 1000) + 1) * 1000;
   }

   /**
    * 获取文字的宽度
    */
   private int getTextWidth(String str, Paint paint) {
      // A null paint gives 0 instead of measuring.
      if (paint == null) {
         return 0;
      }
      Rect rect = new Rect();
      // getTextBounds returns the tight ink bounds of the glyphs, which can differ from the
      // advance width.
      paint.getTextBounds(str, 0, str.length(), rect); //确定文本宽度
      return rect.width();
   }

   /**
    * 获取文字高度
    */
   private int getTextHeight(String str, Paint paint) {
      if (paint == null) {
         return 0;
      }
      Rect rect = new Rect();
      paint.getTextBounds(str, 0, str.length(), rect); //确定文本高度
      // The ink height of these exact characters, not the font's full line height.
      return rect.height();
   }

   public final int getMAvgLineColor() {
      return mAvgLineColor;
   }

   public final Paint getMAvgLinePaint() {
      return mAvgLinePaint;
   }

   public final Paint getMChartBackgroundPaint() {
      return mChartBackgroundPaint;
   }

   public final Integer getMChartColor() {
      return mChartColor;
   }

   public final Paint getMChartPaint() {
      return mChartPaint;
   }

   public final ArrayList<Pair<Float, Float>> getMChartPoint() {
      return mChartPoint;
   }

   public final GraphDataBean getMData() {
      return mData;
   }

   public final int getMLineColor() {
      return mLineColor;
   }

   public final float getMLineMeanY() {
      return mLineMeanY;
   }

   public final int getMLineNum() {
      return mLineNum;
   }

   public final Paint getMLinePaint() {
      return mLinePaint;
   }

   public final int getMLineValueDy() {
      return mLineValueDy;
   }

   public final int getMLineYMaxValue() {
      return mLineYMaxValue;
   }

   public final ArrayList<Float> getMLineYPos() {
      return mLineYPos;
   }

   public final String getMUnit() {
      return mUnit;
   }

   public final Paint getMYPaint() {
      return mYPaint;
   }

   public final void setMAvgLineColor(int mAvgLineColor) {
      // Only stores the value; the mean line paint keeps the color it was built with in the
      // constructor.
      this.mAvgLineColor = mAvgLineColor;
   }

   public final void setMAvgLinePaint(Paint mAvgLinePaint) {
      this.mAvgLinePaint = mAvgLinePaint;
   }

   public final void setMChartBackgroundPaint(Paint mChartBackgroundPaint) {
      this.mChartBackgroundPaint = mChartBackgroundPaint;
   }

   public final void setMChartColor(Integer mChartColor) {
      this.mChartColor = mChartColor;
   }

   public final void setMChartPaint(Paint mChartPaint) {
      this.mChartPaint = mChartPaint;
   }

   public final void setMChartPoint(ArrayList<Pair<Float, Float>> mChartPoint) {
      this.mChartPoint = mChartPoint;
   }

   public final void setMData(GraphDataBean mData) {
      this.mData = mData;
   }

   public final void setMLineColor(int mLineColor) {
      this.mLineColor = mLineColor;
   }

   public final void setMLineMeanY(float mLineMeanY) {
      this.mLineMeanY = mLineMeanY;
   }

   public final void setMLineNum(int mLineNum) {
      // Takes effect on the next setData, which clamps it and recomputes the axis maximum and
      // step.
      this.mLineNum = mLineNum;
   }

   public final void setMLinePaint(Paint mLinePaint) {
      this.mLinePaint = mLinePaint;
   }

   public final void setMLineValueDy(int mLineValueDy) {
      this.mLineValueDy = mLineValueDy;
   }

   public final void setMLineYMaxValue(int mLineYMaxValue) {
      this.mLineYMaxValue = mLineYMaxValue;
   }

   public final void setMLineYPos(ArrayList<Float> mLineYPos) {
      // onMeasure clears and refills whatever list is stored here.
      this.mLineYPos = mLineYPos;
   }

   public final void setMUnit(String mUnit) {
      this.mUnit = mUnit;
   }

   public final void setMYPaint(Paint mYPaint) {
      this.mYPaint = mYPaint;
   }

   public void _$_clearFindViewByIdCache() {
      _$_findViewCache.clear();
   }

   /**
    * Returns the cached view for an id, or looks it up with findViewById and caches it. A null
    * result is not cached, so a missing id is searched again on every call.
    */
   public View _$_findCachedViewById(int id) {
      Map<Integer, View> map = _$_findViewCache;
      View view = map.get(id);
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            map.put(id, view);
         }
      }
      return view;
   }
}
