/*
 * Custom view that draws a 20 dp cyan line from the screen centre to the bottom-left corner, with
 * three concentric discs at the centre. While animating is set, it also draws a numbered badge
 * that travels along that line. For an elliptical machine above a speed threshold, it draws a
 * rotated flame frame that moves on one frame per draw. The constructor builds the paints, the
 * path and thirty scaled flame frames, then posts StartAnimationRunnable, which creates the
 * looping animator. RepeatResetListener clears animating at each repeat, and the badge's place on
 * the line comes from animationProgress.
 */
package app.elliptical.ui.rocket;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.base.util.ScreenUtils;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.sport.R;

import app.marker.AppUtils;
import common.util.BikeSportHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FireRocketView extends View {
    public static final int INITIAL_DELAY = 0;
    /**
     * Stays null until the posted StartAnimationRunnable runs; cancelled when the view is
     * detached.
     */
    public ValueAnimator animator;
    public final Animator.AnimatorListener animatorListener;
    /**
     * Gates badge drawing in onDraw; RepeatResetListener sets it false at every animator repeat.
     */
    public boolean animating;
    /**
     * Fraction of the path length where the badge sits: 0 is the screen centre and 1 is the
     * bottom-left corner.
     */
    public float animationProgress;
    public final Paint circlePaint;
    /**
     * Highest flame index before setMFireIndex wraps back to 0; set from AppUtils.getLastIndex
     * over the thirty resource ids.
     */
    public int currentMaxIndex;
    public int fireIndex;
    /**
     * Flame frames in resource order, each scaled to 200 by 80 dp; any frame whose scaling returns
     * null is skipped, so the list can hold fewer than thirty.
     */
    public final ArrayList<Bitmap> largeFireBitmaps;
    public Paint glowPaint;
    public Paint textPaint;
    public PathMeasure pathMeasure;
    /**
     * Shared x,y output buffer for PathMeasure.getPosTan, reused by both the badge and the flame
     * drawing in the same onDraw.
     */
    public final float[] position;
    public Paint trailPaint;
    /**
     * Number printed inside the badge.
     */
    public int sectionIndex;
    public Path path;

    /**
     * super receives null instead of attrs, so View's constructor reads only the default style,
     * never per-instance attributes.
     */
    public FireRocketView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 4 of the mask means defStyleAttr falls back to 0
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.trailPaint = new Paint();
        this.glowPaint = new Paint();
        this.textPaint = new Paint();
        this.path = new Path();
        this.position = new float[2];
        this.circlePaint = new Paint();
        this.largeFireBitmaps = new ArrayList<>();
        // Must run after path is created above; it only uses getContext and the screen size, so no
        // layout pass is needed.
        updatePath();
        int[] fireResIds = {R.drawable.sport_fire_00000, R.drawable.sport_fire_00001, R.drawable.sport_fire_00002, R.drawable.sport_fire_00003, R.drawable.sport_fire_00004, R.drawable.sport_fire_00005, R.drawable.sport_fire_00006, R.drawable.sport_fire_00007, R.drawable.sport_fire_00008, R.drawable.sport_fire_00009, R.drawable.sport_fire_00010, R.drawable.sport_fire_00011, R.drawable.sport_fire_00012, R.drawable.sport_fire_00013, R.drawable.sport_fire_00014, R.drawable.sport_fire_00015, R.drawable.sport_fire_00016, R.drawable.sport_fire_00017, R.drawable.sport_fire_00018, R.drawable.sport_fire_00019, R.drawable.sport_fire_00020, R.drawable.sport_fire_00021, R.drawable.sport_fire_00022, R.drawable.sport_fire_00023, R.drawable.sport_fire_00024, R.drawable.sport_fire_00025, R.drawable.sport_fire_00026, R.drawable.sport_fire_00027, R.drawable.sport_fire_00028, R.drawable.sport_fire_00029};
        this.currentMaxIndex = AppUtils.getLastIndex(fireResIds);
        // Decodes and scales in index order, so list position matches frame order whenever every
        // frame scales.
        for (int i = 0; i < 30; i++) {
            Bitmap scaleBitmap = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(context.getResources(), fireResIds[i]), ExtKt.getDp(200), ExtKt.getDp(80));
            if (scaleBitmap != null) {
                this.largeFireBitmaps.add(scaleBitmap);
            }
        }
        // post defers the runnable to the UI thread until after this constructor returns, so
        // animatorListener, assigned on the constructor's last line, is already set when the
        // runnable reads it.
        post(new StartAnimationRunnable(this));
        this.trailPaint.setDither(true);
        this.trailPaint.setAntiAlias(true);
        this.trailPaint.setStrokeWidth(BikeSportHelper.dpToPx(20.0f));
        this.trailPaint.setStyle(Paint.Style.STROKE);
        this.trailPaint.setColor(context.getColor(R.color.color_cyan));
        this.glowPaint.setDither(true);
        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setStrokeWidth(BikeSportHelper.dpToPx(5.0f));
        this.glowPaint.setStyle(Paint.Style.STROKE);
        this.glowPaint.setColor(context.getColor(R.color.color_east_bay));
        this.circlePaint.setDither(true);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStrokeWidth(BikeSportHelper.dpToPx(1.0f));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white; onDraw overwrites this colour before every
        // disc anyway.
        this.circlePaint.setColor(-1);
        this.textPaint.setDither(true);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(BikeSportHelper.dpToPx(32.0f));
        this.textPaint.setColor(context.getColor(R.color.color_red));
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(textPaint.isAntiAlias());
        textPaint.setColor(context.getColor(R.color.colorAccent));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(BikeSportHelper.dpToPx(10.0f));
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        this.animatorListener = new RepeatResetListener(this);
    }

    /**
     * Wraps to 0 once the index passes currentMaxIndex; for example, with currentMaxIndex 29, a
     * call with 30 stores 0.
     */
    private final void setMFireIndex(int index) {
        if (index > this.currentMaxIndex) {
            index = 0;
        }
        this.fireIndex = index;
    }

    /**
     * Returns half of (|ascent| − descent). Subtracting it from a text baseline gives the visual
     * centre of the glyphs; for example, ascent −30 and descent 8 give 11, so a circle drawn 11 px
     * above the baseline centres on the text.
     */
    public final float measureTextOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (Math.abs(fm.ascent) - fm.descent) / 2;
    }

    /**
     * Uses the screen size, not the view's own size, and is recomputed on every call, so the
     * centre follows the current orientation.
     */
    private final PointF getMCenterPoint() {
        ScreenUtils screenUtils = ScreenUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        float screenWidth = screenUtils.screenWidth(context) / 2;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        return new PointF(screenWidth, screenUtils.screenHeight(context2) / 2);
    }

    /**
     * Rebuilds the line from the screen centre to (0, screenHeight). A new PathMeasure is created
     * because it captures the path when constructed, and a stale one would report the old length.
     */
    public final void updatePath() {
        this.path.reset();
        this.path.moveTo(getMCenterPoint().x, getMCenterPoint().y);
        Path path = this.path;
        ScreenUtils screenUtils = ScreenUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        path.lineTo(0.0f, screenUtils.screenHeight(context));
        this.pathMeasure = new PathMeasure(this.path, false);
    }

    public final int getCurrentMaxIndex() {
        return this.currentMaxIndex;
    }

    public final int getSectionIndex() {
        return this.sectionIndex;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation swaps screen width and height, so the line and its measured length must be
        // rebuilt.
        updatePath();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // The animator repeats forever, so it has to be stopped explicitly once the view
            // leaves the window.
            valueAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.drawPath(this.path, this.trailPaint);
            // circlePaint keeps its default FILL style; the discs are drawn from the 30 dp radius
            // down to 10 dp, so each smaller disc stays visible on top of the larger one.
            this.circlePaint.setColor(getContext().getColor(R.color.color_3234A7FF));
            canvas.drawCircle(getMCenterPoint().x, getMCenterPoint().y, BikeSportHelper.dpToPx(30.0f), this.circlePaint);
            this.circlePaint.setColor(getContext().getColor(R.color.color_cyan));
            canvas.drawCircle(getMCenterPoint().x, getMCenterPoint().y, BikeSportHelper.dpToPx(20.0f), this.circlePaint);
            // -16777216 is 0xFF000000, opaque black.
            this.circlePaint.setColor(-16777216);
            canvas.drawCircle(getMCenterPoint().x, getMCenterPoint().y, BikeSportHelper.dpToPx(10.0f), this.circlePaint);
            if (this.animating) {
                PathMeasure measure = this.pathMeasure;
                if (measure != null) {
                    Intrinsics.checkNotNull(measure);
                    // Distance along the line is progress times length; for example, progress 0.5
                    // on a 1000 px line puts the badge 500 px from the centre, halfway to the
                    // corner.
                    measure.getPosTan(this.animationProgress * measure.getLength(), this.position, null);
                }
                this.glowPaint.setStyle(Paint.Style.STROKE);
                this.glowPaint.setColor(getContext().getColor(R.color.color_east_bay));
                // The ring's radius is 30 dp plus half its 5 dp stroke, so its inner edge meets
                // the 30 dp filled disc drawn next; both are lifted by the text offset so they
                // centre on the digits.
                canvas.drawCircle(this.position[0], this.position[1] - measureTextOffset(this.textPaint), BikeSportHelper.dpToPx(30.0f) + (this.glowPaint.getStrokeWidth() / 2), this.glowPaint);
                this.glowPaint.setStyle(Paint.Style.FILL);
                this.glowPaint.setColor(getContext().getColor(R.color.mirage_14));
                canvas.drawCircle(this.position[0], this.position[1] - measureTextOffset(this.textPaint), BikeSportHelper.dpToPx(30.0f), this.glowPaint);
                // Drawn at the unlifted point because that point is the text baseline; together
                // with the lifted circles, this centres the number in the badge.
                canvas.drawText(String.valueOf(this.sectionIndex), this.position[0], this.position[1], this.textPaint);
            }
            int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
            DeviceType type = DeviceType.ELLIPTICAL_MACHINE;
            // Device type 2 is the elliptical machine; the fire only shows above walking speed
            if (deviceType == 2 && MotionData.INSTANCE.getSpeed() / 3.6d > 1.16d) {
                canvas.save();
                PathMeasure measure = this.pathMeasure;
                if (measure != null) {
                    Intrinsics.checkNotNull(measure);
                    // The flame is anchored 26% of the way along the line from the centre.
                    measure.getPosTan(measure.getLength() * 0.26f, this.position, null);
                }
                ScreenUtils screenUtils = ScreenUtils.INSTANCE;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                PointF pt0 = new PointF(0.0f, screenUtils.screenHeight(context));
                float xx = pt0.x - getMCenterPoint().x;
                float yy = pt0.y - getMCenterPoint().y;
                float rightPoint = pt0.y < getMCenterPoint().y ? -1.0f : 1.0f;
                // Gives the direction from the centre to the bottom-left corner in degrees, and
                // rightPoint stays 1 here because the corner is never above the centre. For a 1080
                // × 1920 screen: xx = −540, yy = 960, length ≈ 1101.5, acos(−0.490) ≈ 119.35°,
                // which rounds to 119.
                float angle = (float) Math.round(((Math.acos((double) xx / (float) Math.sqrt(yy * yy + xx * xx)) * ((double) rightPoint)) / 3.141592653589793d) * 180.0d);
                // Maps any negative angle into 0–360.
                if (!(angle >= 0.0f)) {
                    angle += (float) 360;
                }
                canvas.rotate(angle, this.position[0], this.position[1]);
                // Falls back to frame 0 when fireIndex points past the frames actually loaded; the
                // following call advances the counter, wrapping at currentMaxIndex.
                int index = this.fireIndex < this.largeFireBitmaps.size() ? this.fireIndex : 0;
                setMFireIndex(index + 1);
                Object obj = this.largeFireBitmaps.get(index);
                Intrinsics.checkNotNullExpressionValue(obj, "mLargeFireBitmaps[mFireIndex++]");
                Bitmap bitmap = (Bitmap) obj;
                // Centres the frame on the anchor point; the canvas rotation set above turns it
                // around that same point, and restore undoes the rotation for later draws.
                canvas.drawBitmap(bitmap, this.position[0] - ((float) (bitmap.getWidth() / 2)), this.position[1] - ((float) (bitmap.getHeight() / 2)), this.trailPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Assigning this moves the point where setMFireIndex wraps the flame index to 0.
     */
    public final void setCurrentMaxIndex(int currentMaxIndex) {
        this.currentMaxIndex = currentMaxIndex;
    }

    /**
     * Does not invalidate, so the new number appears on the next redraw.
     */
    public final void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
