// Stand-in for XPopup's confirm callback (XPopup is not served by Maven Central): run when a confirm popup's confirm
// button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
