// Stand-in for XPopup's entry class (the XPopup popup library is not served by Maven Central). The app only sets the
// library-wide primary colour, which ConfirmPopupView uses for its confirm button text.
package com.lxj.xpopup;

public class XPopup {
    private static int primaryColor = 0xFF1E88E5;

    private XPopup() {
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }
}
