package app.display.notch.compat

import android.view.View
import android.view.Window

/**
 * Applies the cutout handling once the decor view is attached, then stops listening.
 */
class DecorAttachListener(private val window: Window) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        StatusBarHelper.applyWindow(window, v)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
