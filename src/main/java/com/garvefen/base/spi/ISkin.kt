/*
 * Declares a skin service contract: switch skins by name, optionally with a Boolean result
 * callback, map resource ids to the active skin, supply an AppCompatDelegate per activity, and
 * initialise with the Application.
 */
package com.garvefen.base.spi

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

/**
 * 皮肤协约
 */
interface ISkin {

    var skinName:String

    /**
     *  切换皮肤
     */
    fun loadSkin(skin: String)

    /**
     * 切换皮肤,带切换回调
     */
    fun loadSkinWithCallback(skin: String, callback: ((Boolean) -> Unit)?)

    /**
     * 获取皮肤下的资源
     */
    fun getSkinResId(resId: Int): Int


    fun getDelegate(activity: AppCompatActivity): AppCompatDelegate

    fun init(application: Application)

    data class SkinBus(val skin:String)

}
