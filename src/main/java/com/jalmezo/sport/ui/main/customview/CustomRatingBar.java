/*
 * Draws a row of star bitmaps and lets a touch pick a rating in whole or half steps. The
 * constructor reads the empty, half and selected star drawables and the sizes from styled
 * attributes, renders vector drawables into bitmaps, and scales all three to one square size when
 * a star width or height is given. selectedNumber and status decide what onDraw paints: stars
 * before the last selected one are full, the last one is full or half by status, and the rest are
 * empty. onTouchEvent updates both fields on a press and reports to an optional listener.
 */
package com.jalmezo.sport.ui.main.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jalmezo.sport.R;

public final class CustomRatingBar extends View {
    /**
     * Optional; only onTouchEvent calls it, and only when the selection or status changes.
     */
    public OnStarChangeListener listener;
    public Bitmap emptyBitmap;
    public Bitmap fullBitmap;
    public Bitmap halfBitmap;
    /**
     * While false, onTouchEvent returns false and touches cannot change the rating.
     */
    public boolean indicator = true;
    /**
     * When true, every touch selects whole stars, so touch never chooses HALF.
     */
    public final boolean isFull;
    public final Paint paint = new Paint();
    /**
     * Number of lit stars, counted from one; a fraction lights one more star, e.g. 2.5 lights
     * three.
     */
    public float selectedNumber = 1.0f;
    /**
     * Gap between stars in pixels, read with getDimension.
     */
    public final int starDistance;
    public final float starHeight;
    /**
     * Applies only to the last lit star.
     */
    public Status status = Status.FULL;
    public int totalNumber = 5;
    public final float starWidth;

    public CustomRatingBar(Context context, AttributeSet set) {
        super(context, set, 0);
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.RatingBar);
        int emptyResId = typedArray.getResourceId(R.styleable.RatingBar_starEmptyRes, 0);
        if (emptyResId == 0) {
            emptyResId = typedArray.getResourceId(emptyResId, R.drawable.sport_icon_star_nd03);
        }
        Drawable emptyDrawable = ContextCompat.getDrawable(context, emptyResId);
        // Vector drawables cannot be decoded, so they are rendered into a bitmap
        if (!(emptyDrawable instanceof VectorDrawable) && !(emptyDrawable instanceof VectorDrawableCompat)) {
            this.emptyBitmap = BitmapFactory.decodeResource(getResources(), emptyResId);
        } else {
            this.emptyBitmap = Bitmap.createBitmap(emptyDrawable.getIntrinsicWidth(), emptyDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(this.emptyBitmap);
            emptyDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            emptyDrawable.draw(canvas);
        }
        // The half star has no default; when it is absent, fullBitmap is reused below.
        int halfResId = typedArray.getResourceId(R.styleable.RatingBar_starHalfRes, 0);
        if (halfResId != 0) {
            Drawable halfDrawable = ContextCompat.getDrawable(context, halfResId);
            if (!(halfDrawable instanceof VectorDrawable) && !(halfDrawable instanceof VectorDrawableCompat)) {
                this.halfBitmap = BitmapFactory.decodeResource(getResources(), halfResId);
            } else {
                this.halfBitmap = Bitmap.createBitmap(halfDrawable.getIntrinsicWidth(), halfDrawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(this.halfBitmap);
                halfDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                halfDrawable.draw(canvas);
            }
        }
        int fullResId = typedArray.getResourceId(R.styleable.RatingBar_starSelectedRes, 0);
        if (fullResId == 0) {
            fullResId = typedArray.getResourceId(fullResId, R.drawable.sport_icon_star_nd01);
        }
        Drawable fullDrawable = ContextCompat.getDrawable(context, fullResId);
        if (!(fullDrawable instanceof VectorDrawable) && !(fullDrawable instanceof VectorDrawableCompat)) {
            this.fullBitmap = BitmapFactory.decodeResource(getResources(), fullResId);
        } else {
            this.fullBitmap = Bitmap.createBitmap(fullDrawable.getIntrinsicWidth(), fullDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(this.fullBitmap);
            fullDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            fullDrawable.draw(canvas);
        }
        // Without a dedicated half star the selected star is used
        if (halfResId == 0) {
            this.halfBitmap = this.fullBitmap;
        }
        // Each attribute falls back to the field's initial value, 5 stars with 1 selected.
        this.totalNumber = typedArray.getInt(R.styleable.RatingBar_startTotalNumber, this.totalNumber);
        this.selectedNumber = typedArray.getFloat(R.styleable.RatingBar_selectedNumber, this.selectedNumber);
        // Dimensions arrive in pixels and are 0 when the attribute is missing.
        this.starDistance = (int) typedArray.getDimension(R.styleable.RatingBar_starDistance, 0.0f);
        this.starWidth = typedArray.getDimension(R.styleable.RatingBar_starWidth, 0.0f);
        this.starHeight = typedArray.getDimension(R.styleable.RatingBar_starHeight, 0.0f);
        this.isFull = typedArray.getBoolean(R.styleable.RatingBar_starIsFull, true);
        typedArray.recycle();
        // The larger of width and height becomes the side of a square, e.g. width 20 and height 24
        // give 24 by 24 bitmaps; when both are 0 each bitmap keeps its own size.
        int size = (int) Math.max(this.starWidth, this.starHeight);
        if (size > 0) {
            this.emptyBitmap = scaleBitmap(this.emptyBitmap, size);
            this.fullBitmap = scaleBitmap(this.fullBitmap, size);
            this.halfBitmap = scaleBitmap(this.halfBitmap, size);
        }
        // In half-star mode a fraction above 0 and up to 0.5 starts as HALF, e.g. 3.5 gives HALF
        // while 3.0 and 3.6 stay FULL.
        if (!this.isFull) {
            float selected = this.selectedNumber;
            if (selected > (int) selected && selected <= (int) selected + 0.5f) {
                this.status = Status.HALF;
            }
        }
    }

    public enum Status {
        FULL,
        HALF
    }

    public final Bitmap scaleBitmap(Bitmap bitmap, int size) {
        // Width and height are equal, so a non-square source is stretched; filtering smooths the
        // result.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        return createScaledBitmap;
    }

    public final float getSelectedNumber() {
        return this.selectedNumber;
    }

    public interface OnStarChangeListener {
        void onRatingChanged(float rating, int starIndex);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Stars are spaced by the empty bitmap's width plus starDistance, so 40-pixel stars with
        // an 8-pixel gap and no padding start at x = 0, 48, 96 and so on. With selectedNumber 3.5
        // and status HALF, indices 0 to 2 are below 2.5 and drawn full, index 3 is below 3.5 and
        // drawn half, and index 4 is empty.
        int total = this.totalNumber;
        for (int index = 0; index < total; index++) {
            float paddingLeft = (float) getPaddingLeft();
            if (index > 0) {
                paddingLeft = ((float) getPaddingLeft()) + ((float) index) * (this.emptyBitmap.getWidth() + this.starDistance);
            }
            float paddingTop = (float) getPaddingTop();
            if (((float) index) < getSelectedNumber()) {
                if (((float) index) < getSelectedNumber() - 1.0f) {
                    Bitmap bitmap = this.fullBitmap;
                    canvas.drawBitmap(bitmap, paddingLeft, paddingTop, this.paint);
                } else if (this.status == Status.FULL) {
                    Bitmap bitmap2 = this.fullBitmap;
                    canvas.drawBitmap(bitmap2, paddingLeft, paddingTop, this.paint);
                } else {
                    Bitmap bitmap3 = this.halfBitmap;
                    canvas.drawBitmap(bitmap3, paddingLeft, paddingTop, this.paint);
                }
            } else {
                Bitmap bitmap4 = this.emptyBitmap;
                canvas.drawBitmap(bitmap4, paddingLeft, paddingTop, this.paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the size chosen by super: width is star width times count plus gaps plus
        // horizontal padding, height is star height plus vertical padding; 5 stars of 40 pixels
        // with an 8-pixel gap measure 232 pixels wide before padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingTop = getPaddingTop() + getPaddingBottom();
        Bitmap bitmap = this.emptyBitmap;
        int height = paddingTop + bitmap.getHeight();
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        Bitmap bitmap2 = this.emptyBitmap;
        setMeasuredDimension((bitmap2.getWidth() * this.totalNumber) + paddingLeft + ((this.totalNumber - 1) * this.starDistance), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.indicator) {
            return false;
        }
        // Action 0 is MotionEvent.ACTION_DOWN; other actions change nothing but are still consumed
        // by the return true below.
        if (motionEvent.getAction() == 0) {
            float x = motionEvent.getX();
            int width = getWidth();
            int total = this.totalNumber;
            // Each star gets an equal integer slice of the width, and the touched star is the
            // slice index plus one, clamped to 0..total: in a 250-pixel view with 5 stars a slice
            // is 50, so x = 120 gives star 3.
            int starSpan = width / total;
            int touched = (int) ((x / ((float) starSpan)) + 1.0f);
            if (touched < 0) {
                touched = 0;
            }
            if (touched > total) {
                touched = total;
            }
            // A touch in the left half of a star selects half of it
            Status newStatus = x - ((touched - 1) * starSpan) > 0.5f * ((float) starSpan) ? Status.FULL : Status.HALF;
            // In that example x = 120 lies 20 pixels into star 3, not past its 25-pixel midpoint,
            // so HALF is chosen unless isFull forces FULL.
            if (this.isFull) {
                newStatus = Status.FULL;
            }
            float touchedNumber = (float) touched;
            // Pressing the same half of the same star again neither redraws nor calls the
            // listener.
            if (getSelectedNumber() != touchedNumber || newStatus != this.status) {
                this.selectedNumber = touchedNumber;
                this.status = newStatus;
                invalidate();
                OnStarChangeListener onStarChangeListener = this.listener;
                if (onStarChangeListener != null) {
                    // The index is zero-based and clamped at 0, and a half star subtracts 0.5 from
                    // the rating, so the example reports rating 2.5 at index 2.
                    int selectedIndex = ((int) (getSelectedNumber() - 1.0f)) < 0 ? 0 : (int) (getSelectedNumber() - 1.0f);
                    float rating = this.status == Status.FULL ? getSelectedNumber() : getSelectedNumber() - 0.5f;
                    onStarChangeListener.onRatingChanged(rating, selectedIndex);
                }
            }
        }
        return true;
    }

    public final void setIndicator(boolean z) {
        this.indicator = z;
    }

    public final void setSelectedNumber(int number) {
        // Values outside 0..totalNumber are ignored; status is left as it was and the listener is
        // not called.
        if (!(number >= 0 && number <= this.totalNumber)) {
            return;
        }
        this.selectedNumber = (float) number;
        invalidate();
    }

    public final void setStartTotalNumber(int number) {
        // Counts of zero or less are ignored.
        if (number > 0) {
            this.totalNumber = number;
            invalidate();
        }
    }

    public final void setmOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.listener = onStarChangeListener;
    }
}
