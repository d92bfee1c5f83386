/*
 * Tracks a floating button's animation in a CustomFloatButtonBehavior. isHidden is true from the
 * start of the animation until it ends or is cancelled. Only a normal end makes the view
 * INVISIBLE.
 */
package app.sport.competition.treadmill;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.jalmezo.sport.ui.main.customview.CustomFloatButtonBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class FloatButtonAnimatorListener implements ViewPropertyAnimatorListener {
    public final CustomFloatButtonBehavior behavior;

    public FloatButtonAnimatorListener(CustomFloatButtonBehavior customFloatButtonBehavior) {
        this.behavior = customFloatButtonBehavior;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationCancel(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A cancel clears the flag but leaves the view's visibility unchanged.
        this.behavior.isHidden = false;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationEnd(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.behavior.isHidden = false;
        // 4 is INVISIBLE, so the view keeps its layout space.
        view.setVisibility(4);
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationStart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.behavior.isHidden = true;
    }
}
