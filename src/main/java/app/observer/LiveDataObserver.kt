package app.observer

import com.garvefen.base.ext.toast

/**
 * Helpers for live-data observers, which run on the main thread.
 */
object LiveDataObserver {
    /**
     * Shows the message as a toast.
     */
    @JvmStatic
    fun showToast(message: CharSequence?) = message.toast()
}
