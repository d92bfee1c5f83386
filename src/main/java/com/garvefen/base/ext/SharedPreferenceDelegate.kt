/*
 * Reads and writes both go through the same lazily opened preferences. getValue branches on the
 * default's runtime type and setValue on the new value's, so a property whose default is an Int
 * reads with getInt and writes with putInt.
 */
package com.garvefen.base.ext

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's default shared preferences under key. The default's type picks the
 * stored type: String, Int, Long, Float or Boolean.
 */
class SharedPreferenceDelegate<T>(
    context: Context,
    private val key: String,
    private val default: T
) : ReadWriteProperty<Any?, T> {

    /**
     * Opened on the first get or set rather than at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy { context.defaultSharedPreferences }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(sharedPreferences) {
        // A null default, or a default of any other type, matches no branch and throws
        // IllegalArgumentException on every read.
        when (default) {
            is String -> getString(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is Boolean -> getBoolean(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(sharedPreferences.edit()) {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
            // apply stores the value asynchronously, and later reads see it at once.
            apply()
        }
    }
}
