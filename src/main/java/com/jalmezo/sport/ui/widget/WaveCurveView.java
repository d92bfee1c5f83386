/*
 * Draws a scrolling line that stays flat at rest and rises into one cosine cycle at a time during
 * a sport session, together with its vertical mirror image and a two-circle marker on its newest
 * point. onSizeChanged seeds period from the width, the first onDraw fills points with a flat
 * baseline, and each later onDraw appends one point, drops the oldest, rebuilds both paths and
 * calls drawWave twice. Every onDraw ends with postInvalidate, which keeps frames coming.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.marker.AppUtils;

import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.jalmezo.sport.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WaveCurveView extends View {

    public int waveLineColor;
    public int innerCircleColor;
    public int outerCircleColor;
    public float innerCircleWidth;
    public float outerCircleWidth;
    public float waveHeight = 200;                        //默认正弦波高度
    public float phase;                            //相位
    public float scrollOffset;                     //左移偏移量

    public int sampleScale = 30;

    public final int minSamples = 10;

    public float normalWaveWidth = 300;

    public float minWaveWidth = 100;

    public float currentWaveWidth = 100;

    public float defaultWaveWidth = 200;

    public float strokeWidth = 10;

    public Paint paint;
    public Path wavePath;                          //第一象限正弦曲线
    public Path mirrorPath;                        //第三象限正弦曲线
    public List<PointF> points = new ArrayList<>();
    public LinearGradient gradient;

    public float period;                           //周期，波宽度

    public final int[] gradientColors = new int[]{
            0x193FE29E,
            0x323FE29E,
            0xFF3FE29E
    };

    /**
     * One value sets three per-frame steps: the leftward scroll, the x gap between new points and
     * the phase advance, so the newest point keeps a fixed screen x.
     */
    public float stepSpeed = 5;

    /**
     * The first onDraw also sets currentWaveWidth to normalWaveWidth, replacing any width setData
     * gave before it.
     */
    public boolean firstFrame = true;
    public boolean flatWave = true;
    /**
     * When true, cycle starts skip the sport state and rpm checks, so every cycle after the first
     * one is a wave.
     */
    public boolean fakeWave ;

    public WaveCurveView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.WaveLineView);
        Intrinsics.checkNotNullExpressionValue(attribute , "context.obtainStyledAttr\u2026R.styleable.WaveLineView)");
        this.waveHeight = attribute.getDimension(R.styleable.WaveLineView_waveHeight, 100);
        this.normalWaveWidth = attribute.getDimension(R.styleable.WaveLineView_normalWaveWidth, 300);
        this.minWaveWidth = attribute.getDimension(R.styleable.WaveLineView_minWaveWidth, 100);
        this.strokeWidth = attribute.getDimension(R.styleable.WaveLineView_strokeWidth, 10);
        this.waveLineColor = attribute.getColor(R.styleable.WaveLineView_waveLineColor, Color.GREEN);
        this.innerCircleColor = attribute.getColor(R.styleable.WaveLineView_innerCircleColor, Color.GREEN);
        this.outerCircleColor = attribute.getColor(R.styleable.WaveLineView_outerCircleColor, Color.GREEN);
        this.innerCircleWidth = attribute.getDimension(R.styleable.WaveLineView_innerCircleWidth, 100);
        this.outerCircleWidth = attribute.getDimension(R.styleable.WaveLineView_outerCircleWidth, 100);
        this.fakeWave = attribute.getBoolean(R.styleable.WaveLineView_fakeWave, false);
        attribute.recycle();

        this.wavePath = new Path();
        this.mirrorPath = new Path();
        this.paint = new Paint(1);
        this.paint.setColor(this.waveLineColor);
        if (this.paint != null) {
            this.paint.setStrokeWidth(this.strokeWidth);
        }
        if (this.paint != null) {
            this.paint.setStyle(Paint.Style.STROKE);
        }
        if (this.paint != null) {
            this.paint.setStrokeCap(Paint.Cap.ROUND);
        }
        this.currentWaveWidth = defaultWaveWidth;
    }

    /**
     * Strokes the path with the gradient, then fills the outer and then the inner circle at the
     * last point, so the inner one lies on top. The shader is cleared before the fills so the
     * circles take plain colors.
     */
    public final void drawWave(Path wavePath, Canvas canvas) {
        if (this.paint != null) {
            this.paint.setStyle(Paint.Style.STROKE);
        }
        if (this.paint != null) {
            this.paint.setShader(this.gradient);
        }
        if (canvas != null) {
            Intrinsics.checkNotNull(wavePath);
            Intrinsics.checkNotNull(this.paint);
            canvas.drawPath(wavePath, this.paint);
        }
        if (this.paint != null) {
            this.paint.setStyle(Paint.Style.FILL);
        }
        if (this.paint != null) {
            this.paint.setShader(null);
        }
        if (this.paint != null) {
            this.paint.setColor(outerCircleColor);
        }
        if (canvas != null) {
            float v1 = CollectionsKt.last(points).x;
            float v2 = CollectionsKt.last(points).y;
            Intrinsics.checkNotNull(this.paint);
            canvas.drawCircle(v1, v2, outerCircleWidth, this.paint);
        }
        if (this.paint != null) {
            this.paint.setShader(null);
        }
        if (this.paint != null) {
            this.paint.setColor(innerCircleColor);
        }
        if (canvas != null) {
            float v1 = CollectionsKt.last(points).x;
            float v2 = CollectionsKt.last(points).y;
            Intrinsics.checkNotNull(this.paint);
            canvas.drawCircle(v1, v2, innerCircleWidth, this.paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Scrolling left by stepSpeed while each new point sits stepSpeed further right pins the
        // head: with period 500 its screen x stays 495 from the first frame on. The downward shift
        // by the outer radius keeps a circle centred at y 0 inside the view.
        this.scrollOffset -= this.stepSpeed;
        if (canvas != null) {
            canvas.translate(this.scrollOffset, outerCircleWidth);
        }
        if (canvas != null) {
            canvas.save();
        }
        // 2 * waveHeight is the flat baseline and also where the cosine starts and ends (cos 0 =
        // 1), so flat and wave stretches join without a jump.
        float currentY = this.waveHeight *2;
        if (this.firstFrame) {
            // Seeds (int)period points one pixel apart; each later frame adds one and removes one,
            // so this count stays fixed.
            int times = (int) this.period;
            if (1 <= times) {
                int i = 1;
                do {
                    PointF newPoint = new PointF(i, currentY);
                    points.add(newPoint);
                } while (i++ != times);
            }
            this.firstFrame = false;
            this.currentWaveWidth = this.normalWaveWidth;
        } else {
            // A cycle ends when the truncated phase is within stepSpeed of the truncated period,
            // e.g. phase 330 for period 333. Only then does currentWaveWidth become the period and
            // the next cycle get chosen: flat unless fakeWave is set or the state is START with a
            // rounded rpm other than 0.
            if (Math.abs((int) this.phase - (int) period) < this.stepSpeed) {
                this.period = currentWaveWidth;
                this.phase = 0f;
                this.flatWave = false;
                if (!this.fakeWave){
                    if(MotionStateMachine.INSTANCE.getSportStatus() == SportState.START){
                        if (AppUtils.roundToInt(MotionData.INSTANCE.getRpm())==0){
                            this.flatWave = true;
                        }
                    } else {
                        this.flatWave = true;
                        }
                }
            }
            phase += this.stepSpeed;
            if (!this.flatWave) {
                // E.g. waveHeight 100, period 300, phase 150: cos(pi) = -1, so y = 0, the top of
                // the wave.
                currentY = (float) (waveHeight + waveHeight * Math.cos(2 * Math.PI / period * phase));
            }
            PointF point = new PointF(CollectionsKt.last(points).x + this.stepSpeed, currentY);
            points.add(point);
            points.remove(0);
        }
        // The gradient spans one view width ending at the newest point in canvas coordinates, so
        // the tail fades while moving with the head.
        gradient = new LinearGradient(CollectionsKt.last(points).x - getWidth(), CollectionsKt.first(points).y, CollectionsKt.last(points).x, CollectionsKt.last(points).y, gradientColors, null, Shader.TileMode.CLAMP);
        if (this.wavePath != null) {
            this.wavePath.reset();
        }
        if (this.mirrorPath != null) {
            this.mirrorPath.reset();
        }
        int index = 0;
        for (Object item : (Iterable) points) {
            int it = index++;
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                PointF pointF = (PointF) item;
                if (it == 0) {
                    if (this.wavePath != null) {
                        this.wavePath.moveTo(pointF.x, pointF.y);
                    }
                } else if (this.wavePath != null) {
                    this.wavePath.lineTo(pointF.x, pointF.y);
                }
            }
        }
        index = 0;
        for (Object item : (Iterable) points) {
            int it = index++;
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                PointF pointF = (PointF) item;
                if (it == 0) {
                    if (this.mirrorPath != null) {
                        this.mirrorPath.moveTo(pointF.x, pointF.y);
                    }
                } else if (this.mirrorPath != null) {
                    this.mirrorPath.lineTo(pointF.x, pointF.y);
                }
            }
        }
        drawWave(this.wavePath, canvas);
        if (canvas != null) {
            canvas.restore();
        }
        if (canvas != null) {
            canvas.save();
        }
        // This maps y to 2*waveHeight - y: the baseline at 2*waveHeight is drawn again at 0, and a
        // wave top at 0 meets the baseline.
        if (canvas != null) {
            // mirror vertically around y = waveHeight
            canvas.scale(1f, -1f, 0f, waveHeight);
        }
        drawWave(this.mirrorPath, canvas);
        if (canvas != null) {
            canvas.restore();
        }
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size sets period: two thirds of the width by integer division, less the
        // outer radius, at least 1; e.g. width 900 and radius 100 give 500.
        if (this.period == 0f) {
            this.period = Math.max(1f, (getMeasuredWidth() * 2) / 3 - outerCircleWidth);
        }
    }

    public final void setData(int total) {
        // E.g. normalWaveWidth 300: total 45 gives 30*300/45 = 200, total 5 counts as 10 and gives
        // 900, and total 200 gives 45, raised to minWaveWidth. The result is used at the next
        // cycle start.
        this.currentWaveWidth = this.sampleScale * this.normalWaveWidth / Math.max(total, this.minSamples);
        if (this.currentWaveWidth < this.minWaveWidth) {
            this.currentWaveWidth = this.minWaveWidth;
        }
    }

}
