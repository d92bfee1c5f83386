/*
 * Draws a flat road-like track in perspective: a base trapezoid running from the bottom edge up to
 * the horizon line, with one or two progress trapezoids painted over it. createTrackPath builds
 * each shape from the current fields and a fraction of the track length, and onDraw calls it once
 * for the full track, once for progress and once more for secondProgress when it is positive. The
 * setters only store values and do not call invalidate, so a caller that changes a field must
 * request a redraw for it to show.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.SizeF;
import android.view.View;

import app.marker.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraTrackView extends View {
	public Function1<? super Integer, Unit> action;
	public final Paint basePaint = new Paint();
	public final Paint progressPaint = new Paint();
	public final Paint strokePaint = new Paint();
	public final Camera camera = new Camera();
	public final Matrix matrix = new Matrix();
	/**
	 * Passed unchanged to AppUtils.perspectiveX as its third argument when placing the far edge of
	 * every shape.
	 */
	public float trackScale = 3.0f;
	/**
	 * Horizontal centre of the track, as a fraction of the view width.
	 */
	public float anchorX = 0.5f;
	/**
	 * Fraction of the view height where the full-length track (fraction 1) ends.
	 */
	public float horizonY = 0.48f;
	/**
	 * Track width at the bottom edge, as a fraction of the view width; 0.5 centred on 0.5 spans x
	 * from 0.25 to 0.75 of the width.
	 */
	public float trackWidth = 0.5f;
	/**
	 * Fraction of the track length covered by the first progress shape.
	 */
	public float progress = 0.2f;
	/**
	 * Second progress fraction; zero or less means it is not drawn.
	 */
	public float secondProgress;
	
	/**
	 * Builds a closed four-corner path: the bottom edge is fixed at full width and the top edge is
	 * moved up and narrowed as fraction grows, so a fraction of 0 collapses the shape onto the
	 * bottom line.
	 */
	public final Path createTrackPath(float fraction) {
		SizeF sizeF = new SizeF(getWidth(), getHeight());
		Path path = new Path();
		float width = sizeF.getWidth() * (this.anchorX - (this.trackWidth / 2.0f));
		float f2 = this.anchorX;
		float width2 = sizeF.getWidth() * (f2 + (this.trackWidth / 2.0f));
		float l2 = AppUtils.perspectiveX(f2 - (this.trackWidth / 2.0f), fraction, this.trackScale);
		float width3 = sizeF.getWidth() * l2;
		float l22 = AppUtils.perspectiveX(this.anchorX + (this.trackWidth / 2.0f), fraction, this.trackScale);
		float width4 = sizeF.getWidth() * l22;
		float height = sizeF.getHeight();
		// The top edge rises linearly from the bottom toward horizonY; with height 1000, horizonY
		// 0.48 and fraction 0.2 this gives 1000 × (1 − 0.52 × 0.2) = 896.
		float height2 = sizeF.getHeight() * (1.0f - ((1.0f - this.horizonY) * fraction));
		// Corners are visited bottom-left, bottom-right, top-right, top-left, so the outline never
		// crosses itself.
		path.moveTo(width, height);
		path.lineTo(width2, height);
		path.lineTo(width4, height2);
		path.lineTo(width3, height2);
		path.close();
		return path;
	}
	
	/**
	 * Returns the pixel point for anchorX at track fraction f2, using the same vertical formula as
	 * createTrackPath, so its y matches the top edge of createTrackPath(f2); both coordinates are
	 * truncated to int.
	 */
	public final Point projectPoint(float f2) {
		SizeF sizeF = new SizeF(getWidth(), getHeight());
		return new Point((int) (AppUtils.perspectiveX(this.anchorX, f2, this.trackScale) * sizeF.getWidth()), (int) (sizeF.getHeight() * (1.0f - ((1.0f - this.horizonY) * f2))));
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);
		SizeF sizeF = new SizeF(getWidth(), getHeight());
		// The full track is drawn first so the progress shapes paint over it.
		Path createTrackPath = createTrackPath(1.0f);
		Path createTrackPath2 = createTrackPath(this.progress);
		canvas.drawPath(createTrackPath, this.basePaint);
		canvas.drawPath(createTrackPath2, this.progressPaint);
		float f2 = this.secondProgress;
		// The second shape uses the same paint as the first, so where the two overlap they are
		// indistinguishable.
		if (f2 > 0) {
			canvas.drawPath(createTrackPath(f2), this.progressPaint);
		}
	}
	
	/**
	 * Throws an uninitialised-property exception if setAction has not been called yet.
	 */
	public final Function1<Integer, Unit> getAction() {
		Function1<? super Integer, Unit> function1 = this.action;
		if (function1 != null) {
			return (Function1<Integer, Unit>) function1;
		}
		Intrinsics.throwUninitializedPropertyAccessException("action");
		throw null;
	}
	
	public final float getAnchorX() {
		return this.anchorX;
	}
	
	public final Camera getCamera() {
		return this.camera;
	}
	
	public final float getHorizonY() {
		return this.horizonY;
	}
	
	public final Matrix getNewMatrix() {
		return this.matrix;
	}
	
	public final Paint getPaint() {
		return this.basePaint;
	}
	
	public final Paint getPaint2() {
		return this.progressPaint;
	}
	
	public final Paint getPaint3() {
		return this.strokePaint;
	}
	
	public final float getProgress() {
		return this.progress;
	}
	
	public final float getProgress2() {
		return this.secondProgress;
	}
	
	public final float getTrackScale() {
		return this.trackScale;
	}
	
	public final float getTrackWidth() {
		return this.trackWidth;
	}
	
	public final void setAction(Function1<? super Integer, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "<set-?>");
		this.action = function1;
	}
	
	public final void setAnchorX(float f2) {
		this.anchorX = f2;
	}
	
	public final void setHorizonY(float f2) {
		this.horizonY = f2;
	}
	
	public final void setProgress(float f2) {
		this.progress = f2;
	}
	
	public final void setProgress2(float f2) {
		this.secondProgress = f2;
	}
	
	public final void setTrackScale(float f2) {
		this.trackScale = f2;
	}
	
	public final void setTrackWidth(float f2) {
		this.trackWidth = f2;
	}
	
	public CameraTrackView(Context context) {
		super(context);
		// Paints keep the default fill style, so the track paths are drawn filled in these
		// colours.
		this.basePaint.setColor(Color.parseColor("#1F2537"));
		this.progressPaint.setColor(Color.parseColor("#7887AD"));
		this.strokePaint.setColor(Color.parseColor("#101A27"));
		this.strokePaint.setStrokeWidth(2.0f);
	}
}
