/*
 * The constructor asks every ConfigModule found by ServiceLoader to fill the three private lists,
 * and nothing adds to them afterwards. The application forwards attachBaseContext, onCreate and
 * onTerminate here. Module callbacks run in list order, which is ServiceLoader's module order and
 * then each module's own insertion order.
 */
package com.garvefen.core.integration

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.ServiceLoader

/**
 * Fans the application's lifecycle out to what the registered ConfigModules contribute: their
 * AppLifecycles get attachBaseContext, onCreate and onTerminate, their activity callbacks are
 * registered with the application, and their fragment callbacks with every FragmentActivity.
 */
class AppDelegate(context: Context) : AppLifecycles {

    private val appLifecycles = mutableListOf<AppLifecycles>()
    private val activityLifecycles = mutableListOf<Application.ActivityLifecycleCallbacks>()
    private val fragmentLifecycles = mutableListOf<FragmentManager.FragmentLifecycleCallbacks>()

    /**
     * Registered only when some module gave fragment callbacks. It hooks each FragmentActivity's
     * supportFragmentManager as the activity is created, with recursive set to true so child
     * fragments are reported too.
     */
    private val fragmentLifecycleRegistrar = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) {
                fragmentLifecycles.forEach {
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(it, true)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    init {
        // Each module fills all three lists before the next module is asked, so one module's
        // entries stay together in every list.
        ServiceLoader.load(ConfigModule::class.java).forEach {
            it.injectAppLifecycle(context, appLifecycles)
            it.injectActivityLifecycle(context, activityLifecycles)
            it.injectFragmentLifecycle(context, fragmentLifecycles)
        }
    }

    override fun attachBaseContext(base: Context) {
        appLifecycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate(application: Application) {
        // Activity callbacks are registered before any module's onCreate runs, so activities
        // created from there are already observed.
        activityLifecycles.forEach { application.registerActivityLifecycleCallbacks(it) }
        if (fragmentLifecycles.isNotEmpty()) application.registerActivityLifecycleCallbacks(fragmentLifecycleRegistrar)
        appLifecycles.forEach { it.onCreate(application) }
    }

    override fun onTerminate(application: Application) {
        activityLifecycles.forEach { application.unregisterActivityLifecycleCallbacks(it) }
        // This runs even when onCreate skipped registering it because the fragment list was empty.
        application.unregisterActivityLifecycleCallbacks(fragmentLifecycleRegistrar)
        appLifecycles.forEach { it.onTerminate(application) }
    }
}
