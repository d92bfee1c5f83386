package com.garvefen.im

import android.app.Application

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions

/**
 * Starts the IM client with the app key the token response carries (MainActivity).
 */
class IMProvider(private val appKey: String) {
    fun init(application: Application) {
        EMClient.getInstance().init(application, EMOptions().apply { appKey = this@IMProvider.appKey })
    }
}
