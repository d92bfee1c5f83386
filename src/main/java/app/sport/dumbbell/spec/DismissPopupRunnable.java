/*
 * Runnable that dismisses the dumbbell spec popup it holds, which lets DumbbellSpecClickListener
 * close the popup after a delay.
 */
package app.sport.dumbbell.spec;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DismissPopupRunnable implements Runnable {

    public final DumbbellSpecPopup popup;

    public DismissPopupRunnable(
            DumbbellSpecPopup dumbbellSpecPopup) {
        this.popup = dumbbellSpecPopup;
    }

    @Override
    public final void run() {
        PopupWindow popupWindow = this.popup;
        Intrinsics.checkNotNullParameter(popupWindow, "this$0");
        popupWindow.dismiss();
    }
}
