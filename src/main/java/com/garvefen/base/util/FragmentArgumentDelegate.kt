/*
 * Lets a Fragment property be stored in and read back from its arguments Bundle, using the
 * property's name as the key. Writing creates the Bundle on first use and picks the typed put call
 * from the value's runtime type. Reading fails with IllegalStateException when there is no Bundle
 * or the key holds no value.
 */
package com.garvefen.base.util

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import java.io.Serializable

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
            ?: throw IllegalStateException(
                "Cannot read property ${property.name} if no arguments have been set")
        // The cast to T is unchecked, so a stored value of another type fails only where the
        // caller uses it.
        return args.get(property.name) as T?
            ?: throw IllegalStateException(
                "Cannot read property ${property.name} if no value has been set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        if (thisRef.arguments == null) {
            thisRef.arguments = Bundle()
        }
        val args = thisRef.arguments
        val key = property.name
        // Branch order matters: a String matches putString before CharSequence and Serializable,
        // and a Bundle is caught before Parcelable. A Double has no branch of its own and lands in
        // putSerializable.
        when (value) {
            is Boolean -> args!!.putBoolean(key, value)
            is String -> args!!.putString(key, value)
            is Int -> args!!.putInt(key, value)
            is Short -> args!!.putShort(key, value)
            is Long -> args!!.putLong(key, value)
            is Byte -> args!!.putByte(key, value)
            is ByteArray -> args!!.putByteArray(key, value)
            is Char -> args!!.putChar(key, value)
            is CharArray -> args!!.putCharArray(key, value)
            is CharSequence -> args!!.putCharSequence(key, value)
            is Float -> args!!.putFloat(key, value)
            is Bundle -> args!!.putBundle(key, value)
            is Binder -> BundleCompat.putBinder(args!!, key, value)
            is Parcelable -> args!!.putParcelable(key, value)
            is Serializable -> args!!.putSerializable(key, value)
            else -> throw IllegalStateException(
                    "Type ${value.javaClass.canonicalName} of property ${property.name} " +
                            "is not supported")
        }
    }

}
