package app.display.notch.compat

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Lets a full-screen window draw into the display cutout when the device has one.
 */
object StatusBarHelper {
    /** Needs the decor view attached, since only then are its insets known. */
    @JvmStatic
    fun applyWindow(window: Window, decorView: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        if (decorView.rootWindowInsets?.displayCutout == null) return
        val attributes = window.attributes
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = attributes
    }
}
