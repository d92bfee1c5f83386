// Stand-in for XPopup's attach popup (XPopup is not served by Maven Central): a BasePopupView whose dialog opens just
// below PopupInfo.atView, lined up with its left edge; without an atView it is centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        super.placeWindow(window);
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0];
        params.y = location[1] + atView.getHeight();
        window.setAttributes(params);
    }
}
