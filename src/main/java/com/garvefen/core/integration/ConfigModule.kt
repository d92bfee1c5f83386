package com.garvefen.core.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * A module's contribution to the app-wide lifecycle hooks, registered with ServiceLoader under
 * META-INF/services/com.garvefen.core.integration.ConfigModule and collected by AppDelegate.
 */
interface ConfigModule {

    fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>)

    fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>)

    fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)
}
