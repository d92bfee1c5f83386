/*
 * Popup animator that turns the target view to an absolute 90 degrees when shown; dismissing
 * leaves that rotation in place.
 */
package app.callback;

import com.lxj.xpopup.animator.PopupAnimator;

public final class RotateAnimationHelper extends PopupAnimator {
    @Override
    public void animateShow() {
        targetView.animate().rotation(90.0f);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateDismiss() {
    }
}
