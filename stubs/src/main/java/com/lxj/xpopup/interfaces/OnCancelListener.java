// Stand-in for XPopup's cancel callback (XPopup is not served by Maven Central): run when a confirm popup's cancel
// button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
