/*
 * Builds a row of StarView children from rating attributes and shows a rating by hiding stars. The
 * constructor reads the star count, size, padding, drawables and flags, clamps them, adds numStars
 * children and then applies the attribute rating cut to an integer. setRating makes every star
 * visible again, then hides the leading ones so that only the last rating stars remain.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jalmezo.sport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义星型分级视图
 */
public class CustomRatingView extends LinearLayout {
    public boolean isIndicator;
    public int starPadding = 20;
    public float stepSize = 1;
    public boolean scrollable = true;
    public boolean clickable = true;
    public boolean clearRatingEnabled = true;
    public int numStars, starHeight, starWidth;
    public Drawable emptyDrawable, filledDrawable;
    /**
     * Holds the stars in the order they were added as children, which setRating relies on to pick
     * the leading ones.
     */
    public List<StarView> starViews = new ArrayList<>();

    /**
     * rating must be 0 or more; a value above the star count leaves every star visible.
     */
    public final void setRating(int rating) {
        for (StarView starView : starViews) {
            starView.setVisibility(View.VISIBLE);
        }
        // Example: 5 stars and rating 3 give step 2, so the stars at indices 0 and 1 become GONE
        // and three remain.
        int step = starViews.size() - rating;
        for (int i = 0; i < step; i++) {
            starViews.get(i).setVisibility(View.GONE);
        }
    }

    public CustomRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        float rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0.0f);
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, numStars);
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, stepSize);
        starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, starPadding);
        starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, 0);
        starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, 0);
        emptyDrawable = a.hasValue(R.styleable.BaseRatingBar_srb_drawableEmpty) ?
                ContextCompat.getDrawable(context, a.getResourceId(R.styleable.BaseRatingBar_srb_drawableEmpty, -1)) : null;
        filledDrawable = a.hasValue(R.styleable.BaseRatingBar_srb_drawableFilled) ?
                ContextCompat.getDrawable(context, a.getResourceId(R.styleable.BaseRatingBar_srb_drawableFilled, -1)) : null;
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, isIndicator);
        scrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, scrollable);
        clickable = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, clickable);
        clearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, clearRatingEnabled);
        a.recycle();

        // The field starts at 0, so with no attribute the row gets 5 stars.
        if (numStars <= 0) {
            numStars = 5;
        }
        if (starPadding < 0) {
            starPadding = 0;
        }
        // With no drawable attributes, empty and filled both fall back to the same resource.
        if (emptyDrawable == null) {
            emptyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.course_ic_filtrate_level);
        }
        if (filledDrawable == null) {
            filledDrawable = ContextCompat.getDrawable(getContext(), R.drawable.course_ic_filtrate_level);
        }
        // Keeps stepSize between 0.1 and 1.
        if (stepSize > 1) {
            stepSize = 1;
        } else if (stepSize < 0.1f) {
            stepSize = 0.1f;
        }
        // Star indices start at 1, and each star gets the same size, padding and filled drawable.
        for (int i = 1; i <= numStars; i++) {

            final StarView starView = new StarView(getContext(), i, starWidth,
                    starHeight, starPadding);
            starView.setFilledDrawable(filledDrawable);
            starView.setPartialFilled(numStars);
            addView(starView);
            starViews.add(starView);
        }
        // The float attribute is truncated, so 3.7 shows as 3 stars.
        setRating((int) rating);
    }

}
