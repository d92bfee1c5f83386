/*
 * Holds app-wide session state and settings in one singleton. Tokens and the current user are
 * cached in memory and persisted to a private SharedPreferences file. Device choices and a plan
 * flag are bound to preference keys through SharedPreferenceDelegate. The user is stored as Gson
 * JSON and loaded lazily on first read. Setting it also copies the id, nickname and avatar into
 * the Flutter preferences file. The avatar, id, nickname and isLogin accessors all read through
 * user, so any of them may trigger that load.
 */
package com.garvefen.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.garvefen.base.data.User
import com.garvefen.base.ext.SharedPreferenceDelegate
import com.garvefen.base.model.PreferenceBean
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.net.bean.RequestBean
import com.google.gson.Gson
import common.util.BikeSportHelper

object Mobi {
    private val gson: Gson by lazy {
        Gson()
    }
    private val context: Application = BikeSportHelper.getApp()

    /**
     * Loads the bundled font on first access and falls back to the monospace typeface when loading
     * returns null.
     */
    val type: Typeface by lazy {
        val bebas = ResourcesCompat.getFont(BaseApplication.instance(), R.font.bebas)
        bebas ?: Typeface.MONOSPACE
    }

    /**
     * Tokens and the serialized user live in this file, named after the package with a
     * _preferences suffix.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    val preferences = mutableListOf<PreferenceBean>()

    private const val USER_USER = "user_user"
    private const val REFRESH_TOKEN = "refreshToken"
    private const val TOKEN = "token"
    const val DEVICE_NAME = "device_Name"
    const val DEVICE_TYPE = "deviceType"
    const val ROWING_SUB_TYPE = "RowingSubType"
    const val CHANNEL_PUSH_ROUTER = "channel_push_router"

    const val INTRODUCE = "introduce_two"

    var currentDeviceTypeName: String by
    SharedPreferenceDelegate(
        BaseApplication.instance(),
        DEVICE_NAME,
        "示例智能设备"
    )

    var currentDeviceTypeValue: Int by
    SharedPreferenceDelegate(BaseApplication.instance(), DEVICE_TYPE, 0)

    var currentRowingSubType: String by
    SharedPreferenceDelegate(BaseApplication.instance(), ROWING_SUB_TYPE, "Other")

    const val PRAVICY = "mobi_pravicy"

    private const val GO_CREATE_PLAN = "goCreatePlanFragment"
    var needGoCreatePlanFragment: Boolean by
    SharedPreferenceDelegate(BaseApplication.instance(), GO_CREATE_PLAN, true)

    var refreshToken: String? = null
        get() {
            // A null field falls back to the stored value, so the token survives a restart; the
            // value read is not cached back into the field.
            return field ?: sharedPreferences.getString(REFRESH_TOKEN, null)
        }
        set(value) {
            // Writing null clears both the field and the stored entry, since putString with null
            // removes the key; apply persists asynchronously.
            field = value
            val editor = sharedPreferences.edit()
            editor.putString(REFRESH_TOKEN, value)
            editor.apply()
        }

    var token: String? = null
        get() {
            return field ?: sharedPreferences.getString(TOKEN, null)
        }
        set(value) {
            field = value
            val editor = sharedPreferences.edit()
            editor.putString(TOKEN, value)
            editor.apply()
        }

    var user: User? = null
        get() {
            // Gson returns null for a null string, so with no stored user the field stays null and
            // the lookup repeats on every read.
            if (field == null) {
                val json = sharedPreferences.getString(USER_USER, null)
                field = gson.fromJson(json, User::class.java)
                LOG.I("123", "user get  from sp reqBean id = ${RequestBean.INSTANCE.id}")
            }
            return field
        }
        set(value) {
            LOG.I("123", "user set  User id = $value")
            field = value
            val editor = sharedPreferences.edit()
            val json = if (value != null) gson.toJson(value) else null
            editor.putString(USER_USER, json)
            // Mirror the user into the preferences read by the Flutter module
            val account100 = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val editor100 = account100.edit()
            // When logged out the Flutter side gets -1 as the id, matching the id getter below.
            editor100.putInt("flutter.mobi_id", value?.mobiId ?: -1)
            editor100.putString("flutter.nickname", value?.nickname)
            editor100.putString("flutter.avatar", value?.avatar)
            // commit writes the Flutter file synchronously, before the main file's apply is
            // queued.
            editor100.commit()
            editor.apply()
        }

    val avatar: String
        get() {
            val user = this.user
            return if (user != null) {
                // Returns a single space when either the user or its avatar is missing.
                user.avatar ?: " "
            } else {
                " "
            }
        }

    val id: Int
        get() {
            val user = this.user
            return user?.mobiId ?: -1
        }

    val nickname: String
        get() {
            val user = this.user
            return user?.nickname ?: "示例青年"
        }

    fun isLogin(): Boolean {
        // Reading user may load it from preferences, so a user saved in an earlier run counts as
        // logged in.
        val user = Mobi.user
        return user != null
    }
}
