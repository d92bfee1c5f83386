// Stand-in for XPopup's custom popup animator (XPopup is not served by Maven Central). A popup whose PopupInfo holds
// one sets targetView to its content, then calls initAnimator and animateShow when it shows and animateDismiss when
// it is dismissed.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
