// Stand-in for XPopup's per-popup settings (XPopup is not served by Maven Central): whether back and a touch outside
// dismiss the popup, the view an attach popup hangs from, and an optional custom animator.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public View atView;
    public PopupAnimator customAnimator;
}
