/*
 * Runnable that shows its fixed message as a toast each time it runs.
 */
package app.common

import com.garvefen.base.ext.toast

class ToastRunnable(private val message: CharSequence): Runnable{
    override fun run() = message.toast()

}
