package com.garvefen.base.util

import android.content.Context
import android.net.ConnectivityManager

object ConnectedUtils {

    /**
     * True when there is an active network and it is connected.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
