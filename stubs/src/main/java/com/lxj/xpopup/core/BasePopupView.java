// Stand-in for XPopup's popup base view (XPopup is not served by Maven Central). The popup is a FrameLayout that
// holds the subclass's layout (getImplLayoutId, built once, then onCreate) and is shown in an Android Dialog; the
// PopupInfo decides whether back or a touch outside dismisses it and may carry a custom animator.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout put into the popup; 0 adds none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been added, before the popup first shows. */
    protected void onCreate() {
    }

    /** Sets where the dialog window sits; the default centres it. */
    protected void placeWindow(Window window) {
        window.setLayout(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
        placeWindow(dialog.getWindow());
        if (!dialog.isShowing()) {
            dialog.show();
            PopupAnimator animator = popupInfo.customAnimator;
            if (animator != null) {
                animator.targetView = this;
                animator.initAnimator();
                animator.animateShow();
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        PopupAnimator animator = popupInfo == null ? null : popupInfo.customAnimator;
        if (animator != null) {
            animator.animateDismiss();
        }
        dialog.dismiss();
    }
}
