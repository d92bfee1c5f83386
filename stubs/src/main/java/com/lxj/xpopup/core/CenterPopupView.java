// Stand-in for XPopup's centred popup (XPopup is not served by Maven Central): a BasePopupView whose dialog sits in
// the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
