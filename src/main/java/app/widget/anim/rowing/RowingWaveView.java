/*
 * Full-screen view that scrolls two stacked copies of a background bitmap downward and draws a
 * thick vertical wavy stroke over them, invalidating itself after every frame. initLayout derives
 * the scale, wave sizes, colour and paint from the screen size and orientation. Both the
 * constructor and onConfigurationChanged call it. onDraw draws the scaled bitmaps, builds the wave
 * path shifted by phase, and then advances phase and both bitmap offsets for the next frame.
 */
package app.widget.anim.rowing;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.marker.AppUtils;

import com.garvefen.base.util.ScreenUtils;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.widget.rowing.RowingEaseBackgroundBmpProvider;

import kotlin.Lazy;

public final class RowingWaveView extends View {
    public final Path wavePath;
    /**
     * The bitmap is built on first access by RowingEaseBackgroundBmpProvider, and initLayout is
     * its first reader.
     */
    public final Lazy backgroundBmpLazy;
    /**
     * These are the vertical offsets of the two bitmap copies, kept one bitmapHeight apart so the
     * copies tile without a gap.
     */
    public float waveOffsetA;
    public float waveOffsetB;
    public int waveLength;
    public float scaleX;
    public float scaleY;
    public int bitmapHeight;
    public float screenWidth;
    public float screenHeight;
    public Paint wavePaint;
    /**
     * Vertical shift of the wave path, cycling from 0 up to about waveLength.
     */
    public float phase;
    public int halfWave;
    public int strokeWidth;
    public int waveColor;
    public int waveCurveWidth;
    public int waveSpeed;
    public float scale;

    private Bitmap getMBackgroundBmp() {
        return (Bitmap)this.backgroundBmpLazy.getValue();
    }

    // 初始化数据
    public final void initLayout() {
        ScreenUtils utils = ScreenUtils.INSTANCE;
        Context context = this.getContext();
        this.screenWidth = utils.screenWidth(context);
        Context context1 = this.getContext();
        this.screenHeight = utils.screenHeight(context1);
        // These are the ratios of screen size to bitmap size. For example, a 1080 px screen over a
        // 540 px bitmap gives 2.
        this.scaleX = this.screenWidth / this.getMBackgroundBmp().getWidth();
        this.scaleY = this.screenHeight / this.getMBackgroundBmp().getHeight();
        this.phase = 0.0F;

        // 获取设置屏幕的方向
        boolean isPortrait = false;
        int orientation = this.getContext().getResources().getConfiguration().orientation;
        // 1 is Configuration.ORIENTATION_PORTRAIT. Portrait scales the bitmap by height, and
        // landscape scales it by width.
        if (orientation == 1) {
            isPortrait = true;
        }
        this.scale = isPortrait ? this.scaleY : this.scaleX;

        // Example: a screen width of 1000 px gives a stroke of 800, a waveLength of 1600 and a
        // halfWave of 800.
        this.strokeWidth = (int)(this.screenWidth * 0.8F);
        this.waveLength = this.strokeWidth * 2;
        this.halfWave = this.waveLength / 2;
        // 高度偏移
        this.bitmapHeight = this.getMBackgroundBmp().getHeight();
        // 波浪的颜色
        Context context2 = this.getContext();
        int colorRes = R.color.mirage_14;
        this.waveColor = ContextCompat.getColor(context2, colorRes);
        // 曲线控制点的横向偏移
        this.waveCurveWidth = AppUtils.dpToPx(this, 30.0F);
        this.waveSpeed = 1;
        this.wavePaint = new Paint();
        // 线条平滑
        this.wavePaint.setAntiAlias(true);
        // 抖动处理
        this.wavePaint.setDither(true);
        // 线条宽度
        this.wavePaint.setStrokeWidth(this.strokeWidth);
        // 画笔颜色
        this.wavePaint.setColor(this.waveColor);
        //  画笔样式
        this.wavePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.initLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (canvas != null) {
            canvas.save();
        }

        if (canvas != null) {
            // The scale pivots on the origin, so bitmap pixels map onto the screen. The scale is
            // restored before the wave, so the path is drawn in screen pixels.
            canvas.scale(this.scale, this.scale, 0.0F, 0.0F);
        }

        if (canvas != null) {
            canvas.drawBitmap(this.getMBackgroundBmp(), 0.0F, this.waveOffsetA, null);
        }

        if (canvas != null) {
            canvas.drawBitmap(this.getMBackgroundBmp(), 0.0F, this.waveOffsetB, null);
        }

        if (canvas != null) {
            canvas.restore();
        }

        if (canvas != null) {
            canvas.save();
        }

        this.wavePath.reset();
        // Phase grows by waveSpeed × scale per frame and snaps back to 0 once it is within one
        // step of waveLength. The path repeats every waveLength, so the jump is invisible.
        float distance = Math.abs(this.phase - this.waveLength);
        float step = this.waveSpeed * this.scale;
        if (distance < step) {
            this.phase = 0.0F;
        } else {
            this.phase = step + this.phase;
        }

        // The path starts at the horizontal centre, two wave lengths above the top, so it still
        // covers the top edge after being shifted down by phase.
        this.wavePath.moveTo(this.screenWidth / 2, -this.waveLength * 2 + this.phase);
        int start = -this.waveLength;
        int end = this.getHeight() + this.waveLength;
        int stepLength = this.waveLength;
        // A waveLength of 0 would make the loop below never advance.
        if (stepLength <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + stepLength + '.');
        }
        // The loop steps going from -waveLength by waveLength until it equals last, covering the
        // view height plus one wave length at each end. Each pass appends one full period: a
        // half-wave bowing left by waveCurveWidth, then one bowing right, each halfWave tall.
        int last = AppUtils.getProgressionLastElement(start, end, stepLength);
        int going = start;
        // 沿竖直方向绘制连续的二次贝塞尔波浪
        if (going <= last) {
            while(true) {
                this.wavePath.rQuadTo(-this.waveCurveWidth, this.halfWave / 2, 0.0F, this.halfWave);
                this.wavePath.rQuadTo(this.waveCurveWidth, this.halfWave / 2, 0.0F, this.halfWave);
                if (going == last) {
                    break;
                }

                going += stepLength;
            }
        }

        if (canvas != null) {
            canvas.drawPath(this.wavePath, this.wavePaint);
        }

        if (canvas != null) {
            canvas.restore();
        }

        // 两张背景图交替向下滚动
        float offsetA = this.waveOffsetA;
        float offsetB = this.waveOffsetB;
        float next;
        // The lower copy moves down by waveSpeed, and the other is placed exactly one bitmapHeight
        // above it. For example, with A=100, B=-500 and a height of 600, this gives A=101 and
        // B=-499.
        if (offsetA > offsetB) {
            next = offsetA + this.waveSpeed;
            this.waveOffsetA = next;
            this.waveOffsetB = next - this.bitmapHeight;
        } else {
            next = offsetB + this.waveSpeed;
            this.waveOffsetB = next;
            this.waveOffsetA = next - this.bitmapHeight;
        }

        offsetA = this.waveOffsetA;
        // 超出图片高度后接到另一张图的上方
        if (offsetA >= (float)this.bitmapHeight) {
            this.waveOffsetA = this.waveOffsetB - this.bitmapHeight;
        } else {
            offsetB = this.waveOffsetB;
            if (offsetB >= (float)this.bitmapHeight) {
                this.waveOffsetB = offsetA - this.bitmapHeight;
            }
        }
        // Invalidating at the end of onDraw schedules the next frame, which keeps the animation
        // running.
        this.invalidate();
    }

    public RowingWaveView(Context context, AttributeSet attrs, int defStyleAttr, int defaultStyle) {
        // defaultStyle 的第 3 位表示 defStyleAttr 取默认值 0
        super(context, null, (defaultStyle & 4) != 0 ? 0 : defStyleAttr);
        // backgroundBmpLazy must be assigned before initLayout runs, because initLayout reads the
        // bitmap size.
        this.backgroundBmpLazy = AppUtils.lazy(new RowingEaseBackgroundBmpProvider(context));
        this.wavePath = new Path();
        this.wavePaint = new Paint();
        this.initLayout();
    }

}
