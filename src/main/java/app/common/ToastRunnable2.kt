/*
 * Runnable that shows its fixed message as a toast whenever it is run.
 */
package app.common

import com.garvefen.base.ext.toast

class ToastRunnable2(private val message: CharSequence): Runnable{
    override fun run() = message.toast()
}
