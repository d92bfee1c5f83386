/*
 * Helpers that set a TextView's text colour from a resource id and place one compound drawable on
 * a chosen side. Each drawable setter loads the drawable, sizes it to its own minimum width and
 * height, and sets it on one side while passing null for the other three. So each call replaces
 * whatever any of these setters put there before, and a null id clears all four sides.
 */
package com.garvefen.base.ext;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtendsKt {

    public static final void setColor(TextView textView, int colorId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // colorId must be a colour resource id, not a packed ARGB value, because it is looked up
        // in the resources.
        textView.setTextColor(textView.getResources().getColor(colorId));
    }

    public static final void setDrawableBottom(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (resId == null) {
            // A null id removes the drawables on every side, not only the bottom one.
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = textView.getContext().getResources().getDrawable(resId);
            // setCompoundDrawables uses the bounds already on the drawable, so they are set first.
            // For example, a drawable with a 24x24 minimum gets bounds (0,0,24,24).
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }

    public static final void setDrawableLeft(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (resId == null) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = textView.getContext().getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public static final void setDrawableRight(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (resId == null) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = textView.getContext().getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public static final void setDrawableTop(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (resId == null) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = textView.getContext().getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
        }
    }

}
