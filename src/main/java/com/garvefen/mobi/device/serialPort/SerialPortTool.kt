/*
 * Runs one of two caller-supplied callbacks, chosen by the device manufacturer; both callbacks
 * default to no-ops.
 */
package com.garvefen.mobi.device.serialPort

import android.os.Build
import com.garvefen.base.ext.toast

object SerialPortTool {
    internal fun differentHardware(
        boqun: () -> Unit = {},
        vantron: () -> Unit = {}
    ) {
        // Lowercasing makes matching ignore case; any other manufacturer runs neither callback.
        when (Build.MANUFACTURER.lowercase()) {
            "boqun" -> boqun()
            "vantron" -> vantron()
            else -> "?".toast()
        }
    }
}
