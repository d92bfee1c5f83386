/*
 * Draws a progress indicator as a flat bar, rounded bar, ring or pie, chosen by type 0 to 3, with
 * optional centered text. Attributes give the type, colors, range, start value and text style, and
 * give a stroke width only for ring and pie; configurePaints turns these into paint styles.
 * onMeasure stores the content size and calls updateBounds, which lays out the bar rectangles or
 * the circle's center and radius. setProgress records an animation target and invalidates. onDraw
 * moves progress toward targetValue by elapsed time and keeps requesting frames until the duration
 * ends, then sets targetValue to -1 to mark the animation done.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

public final class CustomProgressBar extends View {

    /**
     * Static, so every instance shares this value; it is used only when a ring or pie has no
     * stroke width attribute.
     */
    public static int defaultStrokeWidth = ExtKt.getDp(40);  // Default stroke width in dp
    public final Paint bgPaint = new Paint();
    public final Paint progressPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    /**
     * Paints and bounds treat any value other than 0, 1 or 3 the same way as 2.
     */
    public int type = 0; // progress bar type
    public float radius;
    public boolean strokeRoundCap;
    /**
     * strokeWidth stays 0 for types 0 and 1, because the constructor reads it only for types 2 and
     * 3.
     */
    public int strokeWidth, textSize;
    /**
     * Content size without padding, written by onMeasure; updateBounds and the bar drawing read
     * it.
     */
    public int width, height;

    public int progressColor;
    public int backgroundColor;
    public int progress;
    public int maxValue;
    public Point center;
    public int textColor;

    public long animStartTime;
    /**
     * targetValue is -1 when no animation is pending; animDuration is in milliseconds and
     * animDelta is the signed distance from the start value to the target.
     */
    public int targetValue, animDuration, animDelta;
    public ProgressBarTextGenerator progressBarTextGenerator;
    public String progressText = "";

    /**
     * Posted on each animated frame; its run only calls invalidate on this view.
     */
    public final Runnable postRunnable = new ProgressBarRunnable(this);
    /**
     * Both stay null until updateBounds runs for type 0 or 1; mProgressRect is refilled on every
     * draw.
     */
    public RectF mBgRect, mProgressRect;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        type = a.getInt(R.styleable.CustomProgressBar_progressbar_type, 0);
        progressColor = a.getColor(R.styleable.CustomProgressBar_progressbar_progress_color, Color.BLUE);
        backgroundColor = a.getColor(R.styleable.CustomProgressBar_progressbar_background_color, Color.GRAY);
        maxValue = a.getInt(R.styleable.CustomProgressBar_progressbar_max_value, 100);
        progress = a.getInt(R.styleable.CustomProgressBar_progressbar_value, 0);

        strokeRoundCap = a.getBoolean(R.styleable.CustomProgressBar_progressbar_stroke_round_cap, false);

        textSize = a.hasValue(R.styleable.CustomProgressBar_android_textSize) ?
                a.getDimensionPixelSize(R.styleable.CustomProgressBar_android_textSize, 20) : 20;
        textColor = a.hasValue(R.styleable.CustomProgressBar_android_textColor) ?
                a.getColor(R.styleable.CustomProgressBar_android_textColor, Color.BLACK) : Color.BLACK;

        // Only ring and pie use a stroke, so bar types keep strokeWidth at 0.
        if (type == 2 || type == 3)
            strokeWidth = a.getDimensionPixelSize(R.styleable.CustomProgressBar_progressbar_stroke_width, defaultStrokeWidth);
        a.recycle();

        // Must run after type and the colors are read, since it branches on type and copies
        // progressColor and backgroundColor into the paints.
        configurePaints(textColor, textSize, strokeRoundCap, strokeWidth);
        // targetValue is still 0 here, so a start value of 0 is skipped; the first onDraw then
        // finds animStartTime of 0, so the animation is already over, and it sets targetValue to
        // -1. A nonzero start value gets a duration of 0, because progress already holds it.
        setProgress(progress);
    }

    /**
     * textColor and textSize only affect textPaint, and strokeRoundCap and strokeWidth only matter
     * for types other than 0, 1 and 3.
     */
    public final void configurePaints(int textColor, int textSize, boolean strokeRoundCap, int strokeWidth) {
        // Configure progress paint
        progressPaint.setColor(progressColor);
        bgPaint.setColor(backgroundColor);
        if (type == 0 || type == 1) {
            // configure paints for rectangle progress bar
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setStrokeCap(Paint.Cap.BUTT);

            bgPaint.setStyle(Paint.Style.FILL);
        } else if (type == 3) {
            // Configure paints for pie progress bar
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setAntiAlias(true);
            progressPaint.setStrokeCap(Paint.Cap.BUTT);

            // A pie fills a wedge with progressPaint but draws its background as a stroked ring.
            bgPaint.setStyle(Paint.Style.STROKE);
            bgPaint.setStrokeWidth(strokeWidth);
            bgPaint.setAntiAlias(true);
        } else {
            // Configure paints for circle progress bar
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(strokeWidth);
            progressPaint.setAntiAlias(true);
            // A round cap adds half a stroke past each end of the arc, so short arcs look longer
            // than their sweep.
            if (strokeRoundCap)
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
            else
                progressPaint.setStrokeCap(Paint.Cap.BUTT);

            bgPaint.setStyle(Paint.Style.STROKE);
            bgPaint.setStrokeWidth(strokeWidth);
            bgPaint.setAntiAlias(true);
        }

        // Configure text paint
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * width and height must already be set by onMeasure, or the bounds come out empty or negative.
     */
    public final void updateBounds() {
        if (type == 0 || type == 1) {
            final float left = (float) getPaddingLeft();
            final float top = (float) getPaddingTop();
            final float right = (float) (width + getPaddingLeft());
            final float bottom = (float) (height + getPaddingTop());
            mBgRect = new RectF(left, top, right, bottom);
            mProgressRect = new RectF();
        } else {
            // Example: width 200, height 150, stroke 40 gives (150 - 40) / 2 - 0.5 = 54.5, so the
            // stroke fits inside the smaller side; center becomes (100, 75).
            radius = (Math.min(width, height) - strokeWidth) / 2.0f - 0.5f;
            center = new Point(width / 2, height / 2);
        }
    }

    public final RectF getMBgRect() {
        return mBgRect;
    }

    public final void setMBgRect(RectF mBgRect) {
        this.mBgRect = mBgRect;
    }

    public final RectF getMProgressRect() {
        return mProgressRect;
    }

    public final void setMProgressRect(RectF mProgressRect) {
        this.mProgressRect = mProgressRect;
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int i) {
        // Values outside 0 to maxValue are ignored. When no animation is pending (targetValue -1),
        // setting the current value does nothing; during an animation, asking again for the same
        // target does nothing, while a new target restarts from the current in-between progress.
        if (i <= maxValue && i >= 0 && (targetValue != -1 || progress != i) && (targetValue == -1 || targetValue != i)) {
            // Duration scales with distance, with a full range taking 1000 ms: going from 20 to 70
            // of 100 gives |-50 * 1000 / 100| = 500 ms and animDelta 50.
            animDuration = Math.abs((int) (((progress - i) * 1000 / (float) maxValue)));
            animStartTime = System.currentTimeMillis();
            animDelta = i - progress;
            targetValue = i;
            invalidate();
        }
    }

    public final ProgressBarTextGenerator getProgressBarTextGenerator() {
            return progressBarTextGenerator;
        }

    public final void setProgressBarTextGenerator(ProgressBarTextGenerator progressBarTextGenerator) {
        this.progressBarTextGenerator = progressBarTextGenerator;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(this.progressColor);
        invalidate();
    }

    public final void setStrokeRoundCap(boolean strokeRoundCap) {
        progressPaint.setStrokeCap(strokeRoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public final void setTextColor(int textColor) {
        textPaint.setColor(textColor);
        invalidate();
    }

    public final void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public final void setType(int type) {
        this.type = type;
        configurePaints(textColor, textSize, strokeRoundCap, strokeWidth);
        invalidate();
    }

    public interface ProgressBarTextGenerator {
        /**
         * Called on every draw with the current, possibly in-between, progress; the returned
         * string replaces progressText.
         */
        String generateText(CustomProgressBar progressBar, int progress, int maxValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While animating, progress is recomputed from the clock on each frame, not stepped by a
        // fixed amount.
        if (targetValue != -1) {
            long tick = System.currentTimeMillis() - animStartTime;
            // At or past the end, progress snaps to the exact target, and setting targetValue to
            // -1 stops further frame requests.
            if (tick >= animDuration) {
                progress = targetValue;
                post(postRunnable);
                targetValue = -1;
            } else {
                float percentageCompleted = tick / (float) animDuration;
                // Example: from 20 to 70 over 500 ms, at 250 ms the fraction is 0.5 and progress
                // is (int)(70 - 0.5 * 50) = 45.
                progress = (int) (targetValue - (1 - percentageCompleted) * animDelta);
                post(postRunnable);
                // Asks for the next animation frame so that onDraw runs again until the duration
                // passes.
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        if (this.progressBarTextGenerator != null) {
            progressText = this.progressBarTextGenerator.generateText(this, this.progress, maxValue);
        }

        // Builds bounds now if onMeasure has not yet run or if setType moved between the bar and
        // circle families.
        if (((type == 0 || type == 1) && mBgRect == null) ||
                ((type == 2 || type == 3) && center == null)) {
            updateBounds();
        }
        if (type == 0) {
            // draw rectangle bg
            if (mBgRect != null && mProgressRect != null) {
                canvas.drawRect(mBgRect, bgPaint);

                // draw rectangle progress
                mProgressRect.set(getPaddingLeft(), getPaddingTop(),
                        (float) getPaddingLeft() + width * progress / maxValue,
                        (float) (getPaddingTop() + height));
                // The right edge above uses integer math: width 300, progress 45, max 100 gives
                // 13500 / 100 = 135 px past the left padding.
                canvas.drawRect(mProgressRect, progressPaint);

                // draw rectangle text
                if (progressText != null && progressText.length() > 0) {
                    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                    final float top = mBgRect.top;
                    // Centers the text's full height vertically: rect height 40, metrics top -20
                    // and bottom 6 give top + (40 - 26) / 2 + 20 = top + 27.
                    final float baseline = top + (mBgRect.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

                    canvas.drawText(progressText, mBgRect.centerX(), baseline, textPaint);
                }
            }
        } else if (type == 1) {
            // draw rounded rectangle bg
            if (mBgRect != null && mProgressRect != null) {
                // A corner radius of half the height gives both bars fully rounded, pill-shaped
                // ends.
                final float radius = height / 2.0f;
                canvas.drawRoundRect(mBgRect, radius, radius, bgPaint);

                // draw rounded rectangle progress
                mProgressRect.set(getPaddingLeft(), getPaddingTop(),
                        (float) getPaddingLeft() + width * progress / maxValue,
                        (float) (getPaddingTop() + height));
                canvas.drawRoundRect(mProgressRect, radius, radius, progressPaint);

                // draw rectangle text
                if (progressText != null && progressText.length() > 0) {
                    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                    final float top = mBgRect.top;
                    final float baseline = top + (mBgRect.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

                    canvas.drawText(progressText, mBgRect.centerX(), baseline, textPaint);
                }
            }
        } else { // Draw background (circle)
            // Only the pie draws its arc as a filled wedge through the center; the ring draws an
            // open stroked arc.
            final boolean includeCenter = type == 3;
            canvas.drawCircle(center.x, center.y, radius, bgPaint);

            // The ring's arc lies on the background circle: radius 54.5 gives an arc rect of
            // radius 54.5. The pie's wedge reaches half a stroke further, to the ring's outer edge.
            final float diff = includeCenter ? strokeWidth / 2.0f : 0f;
            arcRect.left = center.x - radius - diff;
            arcRect.right = center.x + radius + diff;
            arcRect.top = center.y - radius - diff;
            arcRect.bottom = center.y + radius + diff;

            if (this.progress > 0) {
                // A start angle of 270 is twelve o'clock and the sweep runs clockwise: 25 of 100
                // gives 90 degrees. Nothing is drawn at 0.
                canvas.drawArc(arcRect, 270, 360 * this.progress / (float) maxValue, includeCenter, progressPaint);
            }

            if (this.progressText != null && this.progressText.length() > 0) {
                Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                final float top = arcRect.top;
                // Same vertical centering as the bars, measured against the arc rectangle, so the
                // text sits at the circle's middle.
                final float baseline = top + (arcRect.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

                canvas.drawText(this.progressText, center.x, baseline, textPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted so that width and height hold the drawable content area only.
        this.width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        this.height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Rebuilds the rectangles or the circle on every measure pass, so size changes are picked
        // up before the next draw.
        updateBounds();
        // The view reports its content size plus padding as its measured size.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void setBackgroundColor(int color) {
        // Replaces the View behavior: it recolors the track paint and leaves the view's own
        // background drawable as it is.
        backgroundColor = color;
        bgPaint.setColor(backgroundColor);
        invalidate();
    }
}
