/*
 * Acts as the process-wide Application. In onCreate it records the build flavor, picks a skin,
 * starts MainAppService and registers an activity callback that keeps activities and the app on
 * the saved locale. Each lifecycle hook (create, configuration change, low memory, trim memory,
 * terminate) is then forwarded to every entry of ModuleApplicationManager.applications. The base
 * contexts of those entries are set by reflection in attachBaseContext, which the framework calls
 * before onCreate.
 */
package com.garvefen.mobifitnessglobal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.flavor.BuildFlavor
import app.common.LocaleRegionUtil

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ISkin
import com.garvefen.base.util.LOG
import com.garvefen.image.ImageLoaderUtils

import com.jalmezo.base.ext.skinList

import dagger.hilt.android.HiltAndroidApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import modules.application.host.lifecycle.delegate.ModuleApplicationManager

import java.lang.reflect.InvocationTargetException
import java.util.Locale

// open: the tests' TestApp (Robolectric takes "Test" + this name) extends it
@HiltAndroidApp
open class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // Must run before initSkin, which compares BuildFlavor.flavor to choose a default skin.
        BuildFlavor.flavor = BuildConfig.FLAVOR
        initSkin()
        ImageLoaderUtils.init()
        initMainAppService()
        // callbacks is already set here even though it is declared below, because property
        // initializers run during construction, before onCreate.
        registerActivityLifecycleCallbacks(callbacks)
        LOG.E("123", "app onCreate")
        // Module applications get onCreate only after the host has finished its own setup above.
        for (application in ModuleApplicationManager.applications) {
            application.onCreate()
        }
    }

    /**
     * Only onActivityCreated does any work; the other callbacks are empty.
     */
    private var callbacks: ActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            val language = LocaleRegionUtil.getLanguage(activity)
            val country = LocaleRegionUtil.getCountry(activity)
            // Nothing is applied unless both parts are stored. For example, language "en" and
            // country "US" give Locale("en", "US"), while an empty country leaves the current
            // locale in place.
            if (!language.isNullOrEmpty() && !country.isNullOrEmpty()) {
                // The activity and the application are checked separately, so each gets the locale
                // only when it does not already have it.
                if (!LocaleRegionUtil.isLocaleApplied(activity)) {
                    LocaleRegionUtil.applyLocale(activity, Locale(language, country), false)
                }
                if (!LocaleRegionUtil.isLocaleApplied(this@App)) {
                    LocaleRegionUtil.applyLocale(this@App, Locale(language, country), false)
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

    private fun initMainAppService() {
        // From API 31 the start waits until the process lifecycle reaches RESUMED, since a
        // foreground service may not normally be started while the app is in the background.
        if (Build.VERSION.SDK_INT >= 31) {
            // Start the service only once the process is in the foreground
            ProcessLifecycleOwner.get().lifecycleScope.launchWhenResumed {
                withContext(Dispatchers.Main) {
                    startForegroundService(Intent(this@App, MainAppService::class.java))
                }
            }
        } else {
            // startForegroundService exists from API 26; older releases use a plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(Intent(this, MainAppService::class.java))
            } else {
                startService(Intent(this, MainAppService::class.java))
            }
        }
    }

    private fun initSkin() {
        // Without an ISkin implementation the whole skin setup is skipped.
        val skin = getAuto<ISkin>() ?: return
        skin.init(this)
        val skinName = skin.skinName
        LOG.I("123", "initSkin  skinName=")
        // A stored skin name wins. Otherwise the flavor picks a default entry of skinList, and any
        // other flavor loads no skin.
        if (!skinName.isNullOrEmpty()) {
            skin.loadSkin(skinName)
        } else {
            if (BuildFlavor.flavor == "envGlobal") {
                skin.loadSkin(skinList[0])
            } else if (BuildFlavor.isEnvJzao()) {
                skin.loadSkin(skinList[1])
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LOG.E("123", "app onConfigurationChanged  newCofig=" + newConfig.locales[0])
        for (application in ModuleApplicationManager.applications) {
            application.onConfigurationChanged(newConfig)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        for (application in ModuleApplicationManager.applications) {
            application.onLowMemory()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // The service is stopped before the modules are told the app is ending.
        stopService(Intent(this, MainAppService::class.java))
        for (application in ModuleApplicationManager.applications) {
            application.onTerminate()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        for (application in ModuleApplicationManager.applications) {
            application.onTrimMemory(level)
        }
    }

    override fun attachBaseContext(base: Context) {
        // The host gets the context wrapped by LocaleRegionUtil.attach, while the loop below hands
        // module applications the unwrapped base.
        super.attachBaseContext(LocaleRegionUtil.attach(base))
        // Hand the base context to each module application through the hidden ContextWrapper method
        for (application in ModuleApplicationManager.applications) {
            // Each module is tried on its own: a failure is printed and the loop moves on to the
            // next one.
            try {
                val attachMethod = ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                attachMethod.isAccessible = true
                attachMethod.invoke(application, base)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }
}
