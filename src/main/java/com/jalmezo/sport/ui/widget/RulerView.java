/*
 * Draws a horizontal ruler whose ticks scroll under a fixed centre marker, and turns the scroll
 * position into a value. setRulerRange or setCurrentValue converts a value into scrollOffset, the
 * negative pixel shift of tick 0 from the centre. Drag moves and Scroller fling steps change that
 * offset through clampScroll, which pins it to [minScroll, 0]. The value is read back from the
 * offset as minValue plus the tick index times smallestUnit/10. snapToValue ends each gesture or
 * fling on a whole tick; the listener gets finished=false while a drag or fling runs, and
 * finished=true when it settles or hits an end.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.res.ResourcesCompat;

import app.marker.AppUtils;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.UIKt;
import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * setRulerRange must be called before the ruler draws or scrolls normally: until then scaleCount
 * is 0, so no ticks are drawn, and minScroll is 0, so clampScroll pins every move at offset 0.
 */
public final class RulerView extends View {
    public OnValueChangeListener valueChangeListener;
    public int viewWidth;
    public int viewHeight;
    public float maxValue = 200.0f;
    public float minValue = 100.0f;
    public float currentValue = 50.0f;
    /**
     * Value span between two labelled ticks; each tick is smallestUnit/10, so a unit of 1.0 makes
     * the ticks step by 0.1.
     */
    public float smallestUnit = 1.0f;
    public float baseLineHeight = ExtKt.getDp(18.0f);;
    public float scalesMaxHeight = ExtKt.getDp(14.0f);
    public float scalesMinHeight = ExtKt.getDp(9.0f);
    public float scalesWidth = ExtKt.getDp(1.0f);
    public float betweenScalesWidth = ExtKt.getDp(6.0f);
    public float textMarginTop = ExtKt.getDp(10.0f);
    public float textSize = ExtKt.getSp(14.0f);
    public float textHeight = ExtKt.getDp(10.0f);
    public float tickHeight;
    /**
     * Number of ticks, set only in setRulerRange from the range and smallestUnit.
     */
    public int scaleCount;
    public float tickX;
    public Paint textPaint = new Paint(1);
    public Paint scalePaint = new Paint(1);
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    /**
     * Finger x of the previous touch event during a drag, and the Scroller's previous currX during
     * a fling; snapToValue resets it to 0 because a fling starts at x 0.
     */
    public int lastX;
    public float lastY;
    /**
     * True while a drag or fling runs; onScrollMove reports finished as the negation of this flag.
     */
    public boolean isScrolling;
    public int minFlingVelocity;
    /**
     * Pixel shift of tick 0 relative to centerX. 0 puts minValue under the marker, and more
     * negative values move toward maxValue: -3000 with 6px spacing puts tick 500 at the centre.
     */
    public float scrollOffset;
    /**
     * Most negative allowed offset, the one that puts the last tick under the centre marker.
     */
    public int minScroll;
    public int baseLineColor = -1;
    public int scalesColor = -7829368;
    public int textColor = -16777216;
    public String valueText;
    /**
     * Computed while viewWidth is still 0, so it stays 0 until onSizeChanged sets it to half the
     * width.
     */
    public int centerX = this.viewWidth / 2;
    public RulerMode rulerMode = RulerMode.SmallScale;
    public Paint gradientPaint;
    /**
     * Compared in onDraw against the localized weight and height strings to choose how labels are
     * formatted.
     */
    public String rulerType = "";

    public enum RulerMode {
        SmallScale,
        NoSmallScale
    }

    public interface OnValueChangeListener {
        void onValueChanged(float value, boolean finished);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attribute defaults here override the field initializers: without XML values the ruler
        // starts with min 30, current 80, unit 0.1 and a 3dp text margin.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.fitness_RulerView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…leable.fitness_RulerView)");
        float obtainMaxValue = obtainStyledAttributes.getFloat(R.styleable.fitness_RulerView_maxValue, this.maxValue);
        float obtainMinValue = obtainStyledAttributes.getFloat(R.styleable.fitness_RulerView_minValue, 30.0f);
        float obtainCurrentValue = obtainStyledAttributes.getFloat(R.styleable.fitness_RulerView_currentValue, 80.0f);
        float obtainSmallestUnit = obtainStyledAttributes.getFloat(R.styleable.fitness_RulerView_smallestUnit, 0.1f);
        float obtainBetweenScalesWidth = obtainStyledAttributes.getDimension(R.styleable.fitness_RulerView_betweenScalesWidth, ExtKt.getDp(6.0f));
        float obtainScalesWidth = obtainStyledAttributes.getDimension(R.styleable.fitness_RulerView_scalesWidth, ExtKt.getDp(1.0f));
        float obtainScalesMaxHeight = obtainStyledAttributes.getDimension(R.styleable.fitness_RulerView_scalesMaxHeight, ExtKt.getDp(14.0f));
        float obtainScalesMinHeight = obtainStyledAttributes.getDimension(R.styleable.fitness_RulerView_scalesMinHeight, ExtKt.getDp(9.0f));
        float obtainTextMarginTop = obtainStyledAttributes.getDimension(R.styleable.fitness_RulerView_textMarginTop, ExtKt.getDp(3.0f));
        float obtainTextSize = obtainStyledAttributes.getDimension(R.styleable.fitness_RulerView_textSize, ExtKt.getSp(14.0f));
        int obtainScalesColor = obtainStyledAttributes.getColor(R.styleable.fitness_RulerView_scalesColor, -7829368);
        int obtainTextColor = obtainStyledAttributes.getColor(R.styleable.fitness_RulerView_textColor, -16777216);
        int obtainBaseLineColor = obtainStyledAttributes.getColor(R.styleable.fitness_RulerView_baseLineColor, -1);
        obtainStyledAttributes.getBoolean(R.styleable.fitness_RulerView_needSmallScale, false);
        String string = obtainStyledAttributes.getString(R.styleable.fitness_RulerView_rulerType);
        if (string == null) {
            string = "";
        }
        this.maxValue = obtainMaxValue;
        this.minValue = obtainMinValue;
        this.currentValue = obtainCurrentValue;
        this.smallestUnit = obtainSmallestUnit;
        this.betweenScalesWidth = obtainBetweenScalesWidth;
        this.scalesWidth = obtainScalesWidth;
        this.scalesMaxHeight = obtainScalesMaxHeight;
        this.scalesMinHeight = obtainScalesMinHeight;
        this.textMarginTop = obtainTextMarginTop;
        this.textSize = obtainTextSize;
        this.scalesColor = obtainScalesColor;
        this.textColor = obtainTextColor;
        this.baseLineColor = obtainBaseLineColor;
        this.rulerType = string;
        obtainStyledAttributes.recycle();
        this.scroller = new Scroller(context);
        // Threshold in pixels per second that onTouchEvent compares against the release velocity
        // to decide whether to fling.
        this.minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        this.velocityTracker = VelocityTracker.obtain();
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(this.textColor);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Full line height of the label font; onDraw adds it below the tick and margin so the
        // label's baseline sits clear of the tick.
        this.textHeight = fontMetrics.descent - fontMetrics.ascent;
        this.scalePaint.setStyle(Paint.Style.FILL);
        this.scalePaint.setStrokeWidth(this.scalesWidth);
        this.scalePaint.setColor(this.scalesColor);
        this.valueText = "0";
    }

    // Default-argument variant: the smallest unit is always left unchanged
    public static void setRulerRange$default(RulerView rulerView, float min, float max, float current, RulerMode rulerMode, Float valueOf, int mask) {
        int unitFlag = mask & 16;
        rulerView.setRulerRange(min, max, current, rulerMode, null);
    }

    // Moves the offset by the given distance and stops at both ends of the ruler
    public final void clampScroll(float distance) {
        // A positive distance (finger moving left) makes the offset more negative and the value
        // larger. Hitting either end stops any running fling and reports the pinned value as
        // finished. The end checks are inclusive, so an offset of exactly 0 also reports.
        float offset = this.scrollOffset - distance;
        this.scrollOffset = offset;
        int limit = this.minScroll;
        if (offset <= ((float) limit)) {
            this.scrollOffset = (float) limit;
            Scroller scroller = this.scroller;
            Intrinsics.checkNotNull(scroller);
            scroller.forceFinished(true);
            this.isScrolling = false;
            updateCurrentValue();
            notifyValueChanged(true);
        } else if (offset >= 0.0f) {
            this.isScrolling = false;
            this.scrollOffset = 0.0f;
            Scroller scroller2 = this.scroller;
            Intrinsics.checkNotNull(scroller2);
            scroller2.forceFinished(true);
            updateCurrentValue();
            notifyValueChanged(true);
        }
    }

    /**
     * Tick index = AppUtils.round(|offset| / spacing), and value = index × smallestUnit / 10 +
     * minValue; offset -3000, spacing 6, unit 1 and min 30 give index 500 and value 80.
     * NoSmallScale passes the result through AppUtils.round once more. onScrollMove and
     * snapToValue repeat this formula inline, so any change must be made in all three places.
     */
    private void updateCurrentValue() {
        if (this.rulerMode == RulerMode.SmallScale) {
            this.currentValue = AppUtils.round((Math.abs(this.scrollOffset) * 1.0f) / this.betweenScalesWidth) * this.smallestUnit / 10.0f + this.minValue;
        } else {
            this.currentValue = AppUtils.round(AppUtils.round((Math.abs(this.scrollOffset) * 1.0f) / this.betweenScalesWidth) * this.smallestUnit / 10.0f + this.minValue);
        }
    }

    /**
     * Handles one drag or fling step: it clamps, re-derives the value, notifies with
     * finished=false while isScrolling is set, and schedules a redraw. If clampScroll hit an end,
     * it has already notified finished=true and cleared isScrolling, so the listener hears
     * finished=true twice.
     */
    public final void onScrollMove(float distance) {
        clampScroll(distance);
        if (this.rulerMode == RulerMode.SmallScale) {
            this.currentValue = AppUtils.round((Math.abs(this.scrollOffset) * 1.0f) / this.betweenScalesWidth) * this.smallestUnit / 10.0f + this.minValue;
        } else {
            this.currentValue = AppUtils.round(AppUtils.round((Math.abs(this.scrollOffset) * 1.0f) / this.betweenScalesWidth) * this.smallestUnit / 10.0f + this.minValue);
        }
        notifyValueChanged(!this.isScrolling);
        postInvalidate();
    }

    /**
     * Applies the last movement, then rewrites scrollOffset from the derived value so the ruler
     * rests exactly on a tick. With spacing 6, unit 1 and min 30, an offset of -3004 rounded to
     * tick index 501 gives value 80.1 and offset -3006.
     */
    public final void snapToValue(float distance) {
        clampScroll(distance);
        // Matches the Scroller's start x of 0, so a fling started right after this measures its
        // first step from 0.
        this.lastX = 0;
        if (this.rulerMode == RulerMode.SmallScale) {
            this.currentValue = AppUtils.round((Math.abs(this.scrollOffset) * 1.0f) / this.betweenScalesWidth) * this.smallestUnit / 10.0f + this.minValue;
        } else {
            this.currentValue = AppUtils.round(AppUtils.round((Math.abs(this.scrollOffset) * 1.0f) / this.betweenScalesWidth) * this.smallestUnit / 10.0f + this.minValue);
        }
        this.scrollOffset = (this.minValue - this.currentValue) * 10.0f / this.smallestUnit * this.betweenScalesWidth;
        postInvalidate();
    }

    /**
     * Runs during drawing while postInvalidate keeps frames coming. Each fling step shifts the
     * ruler by the change in currX, and reaching finalX snaps to a tick and reports finished.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        Scroller scroller = this.scroller;
        Intrinsics.checkNotNull(scroller);
        if (scroller.computeScrollOffset()) {
            Scroller scroller2 = this.scroller;
            Intrinsics.checkNotNull(scroller2);
            int currX = scroller2.getCurrX();
            Scroller scroller3 = this.scroller;
            Intrinsics.checkNotNull(scroller3);
            if (currX == scroller3.getFinalX()) {
                // A distance of 0 leaves the ruler where it is and only aligns it to a tick.
                snapToValue(0.0f);
                notifyValueChanged(true);
                return;
            }
            Scroller scroller4 = this.scroller;
            Intrinsics.checkNotNull(scroller4);
            int currX2 = scroller4.getCurrX();
            // lastX - currX uses the same sign as a drag: a rightward fling grows currX, which
            // raises the offset and lowers the value.
            onScrollMove((float) (this.lastX - currX2));
            this.lastX = currX2;
        }
    }

    /**
     * Builds the edge fade for onDraw: a horizontal gradient from x -200 to the centre, mirrored
     * past the centre by MIRROR so both halves fade alike. MULTIPLY multiplies the layer's pixels
     * by it, so ticks near the centre keep their look and those toward the edges fade. Starting at
     * -200 leaves the edges partly visible.
     */
    public final void initGradient(int width) {
        Shader.TileMode tileMode = Shader.TileMode.MIRROR;
        Paint paint = new Paint();
        this.gradientPaint = paint;
        Intrinsics.checkNotNull(paint);
        paint.setShader(new LinearGradient(-200.0f, 0.0f, width / 2.0f, 0.0f, 16777215, -1, tileMode));
        Paint paint2 = this.gradientPaint;
        Intrinsics.checkNotNull(paint2);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. lastY is set only on down, so the 80px
            // threshold measures total vertical drift from the start of the touch.
            if (action == 0) {
                motionEvent.getX();
                this.lastY = motionEvent.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == 2) {
                // Let the parent take over mostly vertical gestures
                if (Math.abs(motionEvent.getY() - this.lastY) > 80.0f) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final void notifyValueChanged(boolean finished) {
        OnValueChangeListener onValueChangeListener = this.valueChangeListener;
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChanged(this.currentValue, finished);
        }
    }

    /**
     * Recomputes the tick count and scroll limit, then places current under the marker. Min 30,
     * max 200 and unit 1 give (2000 - 300) / 1 + 1 = 1701 ticks and minScroll = -1700 × spacing;
     * current 80 with spacing 6 gives offset -3000. current is neither clamped nor reported to the
     * listener.
     */
    public final void setRulerRange(float min, float max, float current, RulerMode rulerMode, Float unit) {
        Intrinsics.checkNotNullParameter(rulerMode, "mode");
        this.currentValue = current;
        this.maxValue = max;
        this.minValue = min;
        this.rulerMode = rulerMode;
        // A null unit keeps the existing smallestUnit; the unit must be updated before scaleCount,
        // which divides by it.
        if (unit != null) {
            float floatValue = unit.floatValue();
            this.smallestUnit = floatValue;
        }
        this.scaleCount = ((int) (((this.maxValue * 10.0f) - (this.minValue * 10.0f)) / this.smallestUnit)) + 1;
        int scrollLimit = (int) (((float) -(this.scaleCount - 1)) * this.betweenScalesWidth);
        this.minScroll = scrollLimit;
        this.scrollOffset = (this.minValue - this.currentValue) / this.smallestUnit * this.betweenScalesWidth * 10.0f;
        invalidate();
    }

    /**
     * Ticks, labels and the centre marker are drawn into an offscreen layer; the gradient rect is
     * then multiplied over it before the layer is restored, so the fade touches only this view's
     * pixels.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNull(canvas);
        int count = canvas.saveLayer(null, null, 31);
        this.scalePaint.setColor(this.scalesColor);
        // Tick i stands for minValue + i × smallestUnit / 10 and sits at centerX + scrollOffset +
        // i × spacing; ticks outside 0..viewWidth are skipped.
        for (int i = 0; i < this.scaleCount; i++) {
            // clampScroll never leaves the offset positive, but setCurrentValue and setRulerRange
            // do not clamp; a positive offset draws tick 0 at the left edge.
            if (i == 0 && this.scrollOffset > 0.0f) {
                this.tickX = 0.0f;
            } else {
                this.tickX = ((float) this.centerX) + this.scrollOffset + (((float) i) * this.betweenScalesWidth);
            }
            float x = this.tickX;
            if (!(x < 0.0f) && !(x > ((float) this.viewWidth))) {
                // Every tenth tick is tall and labelled, one per smallestUnit; in NoSmallScale the
                // short ticks are not drawn but still take up their spacing.
                if (i % 10 == 0) {
                    this.tickHeight = this.scalesMaxHeight;
                    canvas.drawLine(x, 0.0f, x, this.tickHeight, this.scalePaint);
                } else {
                    this.tickHeight = this.scalesMinHeight;
                    if (this.rulerMode == RulerMode.SmallScale) {
                        canvas.drawLine(x, 0.0f, x, this.tickHeight, this.scalePaint);
                    }
                }
                // Each tick draws a segment at y 0 to the next tick, forming the ruler's top edge;
                // the last tick draws a zero-length line so the edge ends there.
                if (i == this.scaleCount - 1) {
                    float startX = this.tickX;
                    canvas.drawLine(startX, 0.0f, startX, 0.0f, this.scalePaint);
                } else {
                    float startX = this.tickX;
                    canvas.drawLine(startX, 0.0f, startX + this.betweenScalesWidth, 0.0f, this.scalePaint);
                }
                if (i % 10 == 0) {
                    double min = (double) this.minValue;
                    // For example, i 20 with unit 1 and min 30 gives a label value of 32.
                    double value = (i * this.smallestUnit) / 10.0d + min;
                    // Weight labels go through toWeightUnit with one decimal, height labels
                    // through formatValue, and any other type truncates to an int.
                    if (Intrinsics.areEqual(this.rulerType, getContext().getString(R.string.weight))) {
                        this.valueText = UIKt.format(com.jalmezo.base.ext.ExtKt.toWeightUnit(Double.valueOf(value)), 1);
                    } else if (Intrinsics.areEqual(this.rulerType, getContext().getString(R.string.height))) {
                        this.valueText = com.jalmezo.base.ext.ExtKt.formatValue(Double.valueOf(value));
                    } else {
                        this.valueText = String.valueOf((int) value);
                    }
                    Paint paint = this.textPaint;
                    // The font is looked up for every label on every frame; MONOSPACE is used when
                    // the lookup returns null.
                    Typeface font = ResourcesCompat.getFont(getContext(), R.font.akrobat_light);
                    if (font == null) {
                        font = Typeface.MONOSPACE;
                    }
                    paint.setTypeface(font);
                    // x centres the label on the tick using its measured width; y places the
                    // baseline below the tick, the margin and one text height.
                    canvas.drawText(this.valueText, this.tickX - (this.textPaint.measureText(this.valueText) / ((float) 2)), this.tickHeight + this.textMarginTop + this.textHeight, this.textPaint);
                }
            }
        }
        // The centre marker is drawn after the ticks in baseLineColor and forced opaque; the value
        // under it is currentValue.
        this.scalePaint.setColor(this.baseLineColor);
        this.scalePaint.setAlpha(255);
        canvas.drawLine(((float) this.viewWidth) / 2.0f, 0.0f, ((float) this.viewWidth) / 2.0f, this.baseLineHeight, this.scalePaint);
        // Covers a draw that comes before onSizeChanged has built the gradient.
        if (this.gradientPaint == null) {
            initGradient(this.viewWidth);
        }
        float width = (float) this.viewWidth;
        float height = (float) this.viewHeight;
        Paint paint2 = this.gradientPaint;
        Intrinsics.checkNotNull(paint2);
        canvas.drawRect(0.0f, 0.0f, width, height, paint2);
        canvas.restoreToCount(count);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Zero sizes are ignored, so centerX and the gradient keep their last usable values; a real
     * resize rebuilds the gradient for the new width.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            this.viewWidth = width;
            this.viewHeight = height;
            this.centerX = width / 2;
            initGradient(width);
        }
    }

    /**
     * Velocity is computed before the current event is added, so on release it reflects movement
     * up to the previous event, in pixels per second.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.computeCurrentVelocity(1000);
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // Down (0) stops any fling and records the start x; returning true keeps the rest of the
        // gesture coming here.
        if (action == 0) {
            Scroller scroller2 = this.scroller;
            if (scroller2 != null) {
                scroller2.forceFinished(true);
            }
            this.lastX = (int) motionEvent.getX();
            this.lastX = (int) motionEvent.getX();
            return true;
        } else if (action == 1 || action == 3) {
            snapToValue(((float) this.lastX) - motionEvent.getX());
            VelocityTracker velocityTracker4 = this.velocityTracker;
            Intrinsics.checkNotNull(velocityTracker4);
            float xVelocity = velocityTracker4.getXVelocity();
            if (Math.abs(xVelocity) > ((float) this.minFlingVelocity)) {
                Scroller scroller3 = this.scroller;
                Intrinsics.checkNotNull(scroller3);
                // The fling's x range is unbounded; the ruler's ends are enforced by clampScroll,
                // which stops the scroller.
                scroller3.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                this.isScrolling = true;
            } else {
                this.isScrolling = false;
                float offset = this.scrollOffset;
                if (!(offset <= ((float) this.minScroll)) && !(offset >= 0.0f)) {
                    notifyValueChanged(true);
                }
            }
            return false;
        } else if (action != 2) {
            this.lastX = (int) motionEvent.getX();
            return true;
        } else {
            this.isScrolling = true;
            VelocityTracker velocityTracker5 = this.velocityTracker;
            Intrinsics.checkNotNull(velocityTracker5);
            // Every move shifts the ruler by the finger's movement since the previous event.
            onScrollMove(((float) this.lastX) - motionEvent.getX());
            this.lastX = (int) motionEvent.getX();
            return true;
        }
    }

    /**
     * Positions the ruler from a value using the current min, unit and spacing (80 with min 30,
     * unit 1 and spacing 6 gives -3000). It does not clamp, round to a tick or notify the
     * listener.
     */
    public final void setCurrentValue(float value) {
        this.currentValue = value;
        this.scrollOffset = (this.minValue - this.currentValue) / this.smallestUnit * this.betweenScalesWidth * 10;
        invalidate();
    }

    public final void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        Intrinsics.checkNotNullParameter(onValueChangeListener, "listener");
        this.valueChangeListener = onValueChangeListener;
    }
}
