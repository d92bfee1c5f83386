package com.garvefen.base.util

import android.util.Log

/**
 * Thin wrapper over android.util.Log. Java reaches it both as LOG.INSTANCE.I(..) and as LOG.I(..).
 */
object LOG {

    @JvmStatic
    fun I(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun E(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun D(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
