/*
 * Draws one star of a rating row. The constructor fixes its position, which is also stored as the
 * view's tag, along with its padding and size. setPartialFilled then shows either the drawable
 * from setFilledDrawable or no image, so the drawable must be set before the first fill call.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One star of CustomRatingView: shows the filled drawable while the filled count reaches its
 * position (counted from 1).
 */
public class StarView extends ImageView {
    private final int position;
    private Drawable filledDrawable;

    public StarView(Context context, int position, int starWidth, int starHeight, int padding) {
        super(context);
        this.position = position;
        setTag(position);
        setPadding(padding, padding, padding, padding);
        // A width or height of zero or less falls back to WRAP_CONTENT.
        setLayoutParams(new LinearLayout.LayoutParams(
                starWidth > 0 ? starWidth : LinearLayout.LayoutParams.WRAP_CONTENT,
                starHeight > 0 ? starHeight : LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
    }

    public void setPartialFilled(int filled) {
        setImageDrawable(filled >= position ? filledDrawable : null);
    }
}
