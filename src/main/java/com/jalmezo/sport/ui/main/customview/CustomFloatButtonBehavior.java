/*
 * Couples a floating action button to nested scrolling in a CoordinatorLayout. A downward scroll
 * scales and fades the button to zero, and a scroll while the button is invisible makes it visible
 * and animates it back to full size. Both animations share one interpolator and run with a
 * hardware layer. Only the hide animation carries a FloatButtonAnimatorListener, which receives
 * this behavior, and while isHidden is set no further hide animation starts.
 */
package com.jalmezo.sport.ui.main.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.sport.competition.treadmill.FloatButtonAnimatorListener;

public final class CustomFloatButtonBehavior extends FloatingActionButton.Behavior {
    /**
     * Static, so every instance shares one interpolator.
     */
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public boolean isHidden;

    /**
     * The (Context, AttributeSet) signature lets CoordinatorLayout create the behavior from a
     * layout attribute; both arguments are ignored.
     */
    public CustomFloatButtonBehavior(Context context, AttributeSet attributeSet) {
        super();
    }

    // Only react to vertical nested scrolling
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View directTargetChild, View target, int axes, int type) {
        return axes == 2;
    }

    // Hides the button while scrolling down and shows it again otherwise
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Reports all leftover scroll as consumed by adding the unconsumed distances into the
        // consumed array.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        // Visibility 0 is View.VISIBLE; a positive dyConsumed means the content scrolled down.
        if (dyConsumed > 0 && !this.isHidden && floatingActionButton.getVisibility() == 0) {
            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(floatingActionButton).scaleX(0.0f).scaleY(0.0f).alpha(0.0f);
            FastOutSlowInInterpolator fastOutSlowInInterpolator = interpolator;
            alpha.setInterpolator(fastOutSlowInInterpolator).withLayer().setListener(new FloatButtonAnimatorListener(this)).start();
        } else if (floatingActionButton.getVisibility() == 4) {
            floatingActionButton.setVisibility(0);
            ViewPropertyAnimatorCompat alpha2 = ViewCompat.animate(floatingActionButton).scaleX(1.0f).scaleY(1.0f).alpha(1.0f);
            FastOutSlowInInterpolator fastOutSlowInInterpolator2 = interpolator;
            alpha2.setInterpolator(fastOutSlowInInterpolator2).withLayer().setListener(null).start();
        }
    }
}
