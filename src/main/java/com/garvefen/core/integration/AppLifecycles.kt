package com.garvefen.core.integration

import android.app.Application
import android.content.Context

/**
 * Application callbacks that a module wants to run alongside the application's own.
 */
interface AppLifecycles {

    fun attachBaseContext(base: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)
}
