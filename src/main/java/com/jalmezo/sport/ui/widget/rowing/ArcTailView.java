/*
 * Draws an animated gauge: a sweep-gradient stroke of four arcs on an inner circle, two tail
 * bitmaps that move along the left and right arcs of an outer circle, and a mirrored pair of
 * scanning-line bitmaps that pivot at the centre. The constructor reads styled attributes, derives
 * the circle geometry, builds the two arc paths with their PathMeasures and prescales the scanning
 * line. onDraw then renders everything from that cached state. The progress field controls how far
 * the side arcs grow. The scale field sets the paint alpha, each tail's place along its path and
 * the scanning-line angle.
 */
package com.jalmezo.sport.ui.widget.rowing;

import android.content.Context;
import app.widget.anim.rowing.ArcTailAttachTask;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class ArcTailView extends View {
    public static final int INITIAL_STATE = 0;
    public RectF innerRect;
    public RectF outerRect;
    /**
     * Read by onDraw as degrees times 0.9 for each growing side arc, so a progress of 100 adds a
     * full 90° on each side and 50 adds 45°.
     */
    public float progress;
    public float roundWidth;
    /**
     * Read as a fraction. It sets alpha to scale*255 (0.5 gives 127), the fraction of each path a
     * tail has travelled, and the scanning-line tilt.
     */
    public float scale;
    public PathMeasure upperMeasure;
    public PathMeasure lowerMeasure;
    public Matrix leftTailMatrix;
    public Matrix rightTailMatrix;
    public Path upperPath;
    public Path lowerPath;
    public Bitmap leftTail;
    public Bitmap rightTail;
    public Bitmap scanningLine;
    public int circleWidth;
    public int center;
    public int radius;
    /**
     * Radius of innerRect, where the arcs are drawn: 20 dp inside the outer path radius.
     */
    public int tailRadius;
    public int startAngle;
    public int lowerStartAngle;
    public int upperStartAngle;
    public int sweepAngle;
    public Paint paint;
    public final int roundColor;
    /**
     * Scratch arrays that getPosTan fills. The left tail's values are used before the right tail's
     * call overwrites them, so the two tail blocks in onDraw must keep that order.
     */
    public float[] pos;
    public float[] tan;
    public SweepGradient gradient;
    /**
     * These literals never reach drawing, because the constructor fills all three entries from
     * attributes or their defaults.
     */
    public final int[] sweepColors = {0xFFFF4639, 0xFFCDD513, 0xFF3CDF5F};

    public ArcTailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The TypedArray must be recycled once all reads are done, which happens after the last
        // colour is read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircularRing);
        this.circleWidth = typedArray.getDimensionPixelOffset(R.styleable.CircularRing_circleWidth, dpToPx(220));
        this.roundColor = typedArray.getColor(R.styleable.CircularRing_roundColor, 0xFFDDDDDD);
        this.roundWidth = typedArray.getDimension(R.styleable.CircularRing_circleRoundWidth, 40.0f);
        this.sweepColors[0] = typedArray.getColor(R.styleable.CircularRing_circleColor1, 0x3234A7FF);
        this.sweepColors[1] = typedArray.getColor(R.styleable.CircularRing_circleColor2, 0xFF34A7FF);
        this.sweepColors[2] = typedArray.getColor(R.styleable.CircularRing_circleColor3, 0x3234A7FF);
        typedArray.recycle();
        // Canvas angles start at 3 o'clock and grow clockwise, so -90 is the top, -45 is upper
        // right and -135 is upper left.
        this.sweepAngle = 45;
        this.startAngle = -90;
        this.lowerStartAngle = -45;
        this.upperStartAngle = -135;
        this.scanningLine = loadDrawableBitmap(getContext(), R.drawable.sport_ic_scanning_line);
        this.leftTail = loadDrawableBitmap(getContext(), R.drawable.sport_ic_left_tail);
        this.rightTail = loadDrawableBitmap(getContext(), R.drawable.sport_ic_right_tail);

        // Example: circleWidth 660 and roundWidth 40 give a center of 330 and a radius of 330 - 20
        // = 310. The cast truncates any half pixel.
        this.center = this.circleWidth / 2;
        this.radius = (int) (this.center - roundWidth / 2);
        this.tailRadius = this.radius - dpToPx(20);

        // Rotating the gradient by startAngle about the centre starts its colour sequence at the
        // top instead of at 3 o'clock.
        this.gradient = new SweepGradient(this.circleWidth / 2, this.circleWidth / 2, this.sweepColors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(this.startAngle, this.circleWidth / 2f, this.circleWidth / 2f);
        gradient.setLocalMatrix(matrix);

        paint = new Paint();
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        leftTailMatrix = new Matrix();
        rightTailMatrix = new Matrix();
        this.pos = new float[2];
        this.tan = new float[2];

        this.outerRect = new RectF(this.center - this.radius, this.center - this.radius, this.center + this.radius, this.center + this.radius);
        this.innerRect = new RectF(this.center - this.tailRadius, this.center - this.tailRadius, this.center + this.tailRadius, this.center + this.tailRadius);
        this.upperPath = new Path();
        this.lowerPath = new Path();
        // upperPath sweeps counterclockwise from -135 to 135 and covers the left side. lowerPath
        // sweeps clockwise from -45 to 45 and covers the right side. Both run on the outer radius.
        this.upperPath.addArc(this.outerRect, this.upperStartAngle, -90);
        this.lowerPath.addArc(this.outerRect, this.lowerStartAngle, 90);
        this.upperMeasure = new PathMeasure();
        this.lowerMeasure = new PathMeasure();
        // Passing false keeps the arcs open, so getLength is the arc length alone, with no closing
        // chord added.
        this.upperMeasure.setPath(this.upperPath, false);
        this.lowerMeasure.setPath(this.lowerPath, false);
        // Stretch the scanning line so it reaches from the centre to the middle of the ring.
        Bitmap bitmap = this.scanningLine;
        // The target length reaches from the centre to the middle of the stroke. width and height
        // both hold the bitmap height, so the vertical factor is exactly 1 and only the length
        // changes.
        int len = (int) (this.tailRadius + roundWidth / 2);
        int width = bitmap.getHeight();
        int width2 = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix2 = new Matrix();
        matrix2.postScale((float) len / width2, (float) width / height);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width2, height, matrix2, true);
        this.scanningLine = bitmap2;
        // post queues the task on the view's message queue, so it runs later on the UI thread and
        // not inside the constructor.
        post(new ArcTailAttachTask(this));
    }

    /**
     * Returns a BitmapDrawable's own bitmap, or rasterises a vector drawable at its intrinsic size
     * into a new ARGB_8888 bitmap. A null drawable fails every instanceof test and throws, as does
     * any other drawable type.
     */
    public static final Bitmap loadDrawableBitmap(Context context, int i) {
        Bitmap bitmap;
        Intrinsics.checkNotNull(context);
        Drawable drawable = ContextCompat.getDrawable(context, i);
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if ((drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat)) {
            Bitmap vectorBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(vectorBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmap = vectorBitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
        return bitmap;
    }

    /**
     * Converts through display density and truncates: 20 dp at density 2.75 gives 55.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getContext().getResources().getDisplayMetrics());
    }

    public final int getCircleWidth() {
        return this.circleWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shared paint is reconfigured on every draw, because the same paint also draws the
        // bitmaps and its alpha follows scale.
        Paint paint2 = this.paint;
        if (paint2 != null) {
            paint2.setShader(this.gradient);
        }
        Paint paint3 = this.paint;
        if (paint3 != null) {
            paint3.setStrokeWidth(this.roundWidth);
        }
        Paint paint4 = this.paint;
        if (paint4 != null) {
            paint4.setAlpha((int) (this.scale * 255.0f));
        }
        if (this.innerRect != null && this.paint != null) {
            RectF rectF = this.innerRect;
            Intrinsics.checkNotNull(rectF);
            // First arc: a fixed 45° from the top (-90) clockwise to -45.
            float startDegrees = (float) this.startAngle;
            float sweepDegrees = (float) this.sweepAngle;
            Paint paint5 = this.paint;
            Intrinsics.checkNotNull(paint5);
            canvas.drawArc(rectF, startDegrees, sweepDegrees, false, paint5);
            RectF rectF2 = this.innerRect;
            Intrinsics.checkNotNull(rectF2);
            float lowerStart = (float) this.lowerStartAngle;
            // The second arc continues clockwise from -45 by progress*0.9 degrees. For example,
            // progress 50 reaches 0°, at 3 o'clock.
            float lowerSweep = (float) ((this.progress * 1.8d) * ((double) 1) / ((double) 2));
            Paint paint6 = this.paint;
            Intrinsics.checkNotNull(paint6);
            canvas.drawArc(rectF2, lowerStart, lowerSweep, false, paint6);
            RectF rectF3 = this.innerRect;
            Intrinsics.checkNotNull(rectF3);
            float mirroredStart = (float) this.startAngle;
            // The third and fourth arcs mirror the first two: the third runs from the top
            // counterclockwise to -135, and the fourth grows counterclockwise from there.
            float mirroredSweep = (float) (-this.sweepAngle);
            Paint paint7 = this.paint;
            Intrinsics.checkNotNull(paint7);
            canvas.drawArc(rectF3, mirroredStart, mirroredSweep, false, paint7);
            RectF rectF4 = this.innerRect;
            Intrinsics.checkNotNull(rectF4);
            float upperStart = (float) this.upperStartAngle;
            float upperSweep = (float) (-((this.progress * 1.8d) * ((double) 1) / ((double) 2)));
            Paint paint8 = this.paint;
            Intrinsics.checkNotNull(paint8);
            canvas.drawArc(rectF4, upperStart, upperSweep, false, paint8);
        }
        Matrix matrix = this.leftTailMatrix;
        Intrinsics.checkNotNull(matrix);
        // The matrix is reset each frame because the rotate and translate below are
        // post-concatenated and would otherwise pile up.
        matrix.reset();

        PathMeasure pathMeasure = this.upperMeasure;
        Intrinsics.checkNotNull(pathMeasure);

        // scale times the path length gives the distance travelled. PathMeasure clamps distances
        // outside 0..length to the path ends.
        pathMeasure.getPosTan(this.upperMeasure.getLength() * this.scale, this.pos, this.tan);
        double atan2 = Math.atan2((double) this.tan[1], (double) this.tan[0]);
        Matrix matrix2 = this.leftTailMatrix;
        Intrinsics.checkNotNull(matrix2);
        Bitmap bitmap = this.leftTail;
        Intrinsics.checkNotNull(bitmap);
        float width = ((float) bitmap.getWidth()) / 2.0f;
        Bitmap bitmap2 = this.leftTail;
        Intrinsics.checkNotNull(bitmap2);
        // atan2 turns the tangent into degrees. upperPath runs counterclockwise, so its tangent
        // points the opposite way to lowerPath's, and subtracting 180 turns the left tail to
        // match. Rotation is about the bitmap centre.
        matrix2.postRotate(((float) ((atan2 * ((double) 180)) / 3.141592653589793d)) - 180, width, ((float) bitmap2.getHeight()) / 2.0f);
        Matrix matrix3 = this.leftTailMatrix;
        Intrinsics.checkNotNull(matrix3);
        float[] leftPos = this.pos;
        float leftX = leftPos[0];
        Intrinsics.checkNotNull(this.leftTail);
        // The translation moves the bitmap centre onto the path point. Half sizes use integer
        // division, so odd sizes are off by half a pixel.
        float width2 = leftX - ((float) (this.leftTail.getWidth() / 2));
        float[] leftPosForY = this.pos;
        float leftY = leftPosForY[1];
        Intrinsics.checkNotNull(this.leftTail);
        matrix3.postTranslate(width2, leftY - ((float) (this.leftTail.getHeight() / 2)));
        Bitmap bitmap3 = this.leftTail;
        Intrinsics.checkNotNull(bitmap3);
        Matrix matrix4 = this.leftTailMatrix;
        Intrinsics.checkNotNull(matrix4);
        canvas.drawBitmap(bitmap3, matrix4, this.paint);

        Matrix matrix5 = this.rightTailMatrix;
        Intrinsics.checkNotNull(matrix5);
        matrix5.reset();
        PathMeasure pathMeasure2 = this.lowerMeasure;
        Intrinsics.checkNotNull(pathMeasure2);
        // The right tail uses the same steps on lowerPath, with no 180° offset.
        pathMeasure2.getPosTan(this.lowerMeasure.getLength() * this.scale, this.pos, this.tan);
        float degrees = (float) (Math.atan2((double) this.tan[1], (double) this.tan[0]) * ((double) 180) / 3.141592653589793d);
        Matrix matrix6 = this.rightTailMatrix;
        Intrinsics.checkNotNull(matrix6);
        Bitmap bitmap4 = this.rightTail;
        Intrinsics.checkNotNull(bitmap4);
        float width3 = ((float) bitmap4.getWidth()) / 2.0f;
        Bitmap bitmap5 = this.rightTail;
        Intrinsics.checkNotNull(bitmap5);
        matrix6.postRotate(degrees, width3, ((float) bitmap5.getHeight()) / 2.0f);
        Matrix matrix7 = this.rightTailMatrix;
        Intrinsics.checkNotNull(matrix7);
        float[] rightPos = this.pos;
        float rightX = rightPos[0];
        Intrinsics.checkNotNull(this.rightTail);
        float width4 = rightX - ((float) (this.rightTail.getWidth() / 2));
        float[] rightPosForY = this.pos;
        float rightY = rightPosForY[1];
        Intrinsics.checkNotNull(this.rightTail);
        matrix7.postTranslate(width4, rightY - ((float) (this.rightTail.getHeight() / 2)));
        Bitmap bitmap6 = this.rightTail;
        Intrinsics.checkNotNull(bitmap6);
        Matrix matrix8 = this.rightTailMatrix;
        Intrinsics.checkNotNull(matrix8);
        canvas.drawBitmap(bitmap6, matrix8, this.paint);
        // Tilt goes from 45 at scale 0 to 0 at 0.5 and -45 at 1. The free end of the line points
        // up-left, then level, then down-left.
        float lineDegrees = (1.0f - (this.scale * 2.0f)) * ((float) 45);
        Matrix matrix9 = new Matrix();
        Intrinsics.checkNotNull(this.scanningLine);
        float width5 = (float) this.scanningLine.getWidth();
        Bitmap bitmap7 = this.scanningLine;
        Intrinsics.checkNotNull(bitmap7);
        // The pivot is the bitmap's bottom-right corner. After translation the bitmap spans
        // centerX-width to centerX, so it extends leftward from the centre.
        matrix9.postRotate(lineDegrees, width5, (float) bitmap7.getHeight());
        RectF rectF5 = this.innerRect;
        Intrinsics.checkNotNull(rectF5);
        float centerX = rectF5.centerX();
        Intrinsics.checkNotNull(this.scanningLine);
        float width6 = centerX - ((float) this.scanningLine.getWidth());
        RectF rectF6 = this.innerRect;
        Intrinsics.checkNotNull(rectF6);
        matrix9.postTranslate(width6, rectF6.centerY());

        Bitmap bitmap8 = this.scanningLine;
        Intrinsics.checkNotNull(bitmap8);

        canvas.drawBitmap(bitmap8, matrix9, this.paint);

        // Mirrored copy of the scanning line on the other side of the centre.
        Matrix matrix10 = new Matrix();
        Intrinsics.checkNotNull(this.scanningLine);
        float width7 = ((float) this.scanningLine.getWidth()) / 2.0f;
        Bitmap bitmap9 = this.scanningLine;
        Intrinsics.checkNotNull(bitmap9);
        // Turning 180° about its middle flips the bitmap end for end. The opposite tilt about (0,
        // height) then pivots it at its left end, and the translation sets that end at the centre,
        // so it points right.
        matrix10.postRotate(180.0f, width7, ((float) bitmap9.getHeight()) / 2.0f);

        Bitmap bitmap10 = this.scanningLine;
        Intrinsics.checkNotNull(bitmap10);
        matrix10.postRotate(-lineDegrees, 0.0f, (float) bitmap10.getHeight());
        RectF rectF7 = this.innerRect;
        Intrinsics.checkNotNull(rectF7);
        float centerX2 = rectF7.centerX();
        RectF rectF8 = this.innerRect;
        Intrinsics.checkNotNull(rectF8);
        matrix10.postTranslate(centerX2, rectF8.centerY());
        Bitmap bitmap11 = this.scanningLine;
        Intrinsics.checkNotNull(bitmap11);

        canvas.drawBitmap(bitmap11, matrix10, this.paint);
    }

    /**
     * Moves the centre and caps roundWidth at it, then delegates radius, outerRect and stroke
     * width to setRoundWidth. The gradient is rebuilt because it is centred on the old width.
     */
    public final void setCircleWidth(int i) {
        this.circleWidth = i;
        this.center = this.circleWidth / 2;
        if (this.roundWidth > this.center) {
            this.roundWidth = (float) this.center;
        }
        setRoundWidth(this.roundWidth);
        this.gradient = new SweepGradient(this.circleWidth / 2, this.circleWidth / 2, this.sweepColors, null);
        Matrix matrix = new Matrix();
        // -90 matches startAngle, so the rebuilt gradient also starts at the top.
        matrix.setRotate((float) -90, this.circleWidth / 2f, this.circleWidth / 2f);
        SweepGradient sweepGradient = this.gradient;
        Intrinsics.checkNotNull(sweepGradient);
        sweepGradient.setLocalMatrix(matrix);
    }

    /**
     * postInvalidate, unlike invalidate, can be called from a non-UI thread.
     */
    public final synchronized void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Caps the stroke at the centre distance so the radius cannot go below center/2, then updates
     * outerRect in place. The paths built from outerRect keep their own copied geometry.
     */
    public final void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        if (roundWidth > this.center) {
            this.roundWidth = (float) this.center;
        }
        this.radius = (int) (this.center - (this.roundWidth / 2));
        RectF rectF = this.outerRect;
        if (rectF != null) {
            rectF.left = (float) (this.center - this.radius);
        }
        RectF rectF2 = this.outerRect;
        if (rectF2 != null) {
            rectF2.right = (float) (this.center + this.radius);
        }
        RectF rectF3 = this.outerRect;
        if (rectF3 != null) {
            rectF3.bottom = (float) (this.center + this.radius);
        }
        RectF rectF4 = this.outerRect;
        if (rectF4 != null) {
            rectF4.top = (float) (this.center - this.radius);
        }

        Paint paint2 = this.paint;
        if (paint2 != null) {
            paint2.setStrokeWidth(this.roundWidth);
        }
        invalidate();
    }
}
