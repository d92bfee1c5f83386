package com.jalmezo.base.spi.impl

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.Utils
import com.garvefen.base.event.RxBus
import com.garvefen.base.spi.ISkin
import java.util.WeakHashMap

/**
 * The app's skins, found through ServiceLoader (a new instance on every lookup, so the state lives
 * in the preferences and the companion). The current skin name is kept in the "skin" preferences;
 * under a skin, a resource is swapped for the one of the same type named "<name>_<skin>" where the
 * app has one. Loading a skin saves it and tells the screens through RxBus (ISkin.SkinBus).
 */
class SkinImpl : ISkin {

    override var skinName: String
        get() = preferences().getString(KEY_SKIN_NAME, "") ?: ""
        set(value) {
            preferences().edit().putString(KEY_SKIN_NAME, value).apply()
        }

    /**
     * Nothing to set up: the skin name is read from the preferences when asked for.
     */
    override fun init(application: Application) {
    }

    override fun loadSkin(skin: String) {
        loadSkinWithCallback(skin, null)
    }

    override fun loadSkinWithCallback(skin: String, callback: ((Boolean) -> Unit)?) {
        skinName = skin
        RxBus.post(ISkin.SkinBus(skin))
        callback?.invoke(true)
    }

    override fun getSkinResId(resId: Int): Int {
        val skin = skinName
        if (skin.isEmpty()) return resId
        val context = Utils.getApp()
        val resources = context.resources
        return try {
            val id = resources.getIdentifier(
                resources.getResourceEntryName(resId) + "_" + skin,
                resources.getResourceTypeName(resId),
                context.packageName
            )
            if (id != 0) id else resId
        } catch (e: Resources.NotFoundException) {
            resId
        }
    }

    /**
     * One AppCompat delegate per activity, made the way AppCompatActivity makes its own.
     */
    override fun getDelegate(activity: AppCompatActivity): AppCompatDelegate =
        synchronized(delegates) {
            delegates.getOrPut(activity) {
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        Handler(Looper.getMainLooper()).post { synchronized(delegates) { delegates.remove(activity) } }
                    }
                })
                AppCompatDelegate.create(activity, activity)
            }
        }

    private fun preferences() = Utils.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFERENCES_NAME = "skin"
        const val KEY_SKIN_NAME = "skin_name"
        val delegates = WeakHashMap<AppCompatActivity, AppCompatDelegate>()
    }
}
