/*
 * Gson factory that returns StringNullAdapter only for String; for every other type it returns
 * null, so Gson uses its other adapters.
 */
package com.garvefen.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

import com.garvefen.net.helper.StringNullAdapter

class NullStringToEmptyAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if (rawType != String::class.java) {
            null
        } else StringNullAdapter() as TypeAdapter<T>
    }
}
