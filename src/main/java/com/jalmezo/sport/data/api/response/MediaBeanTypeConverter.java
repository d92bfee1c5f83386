/*
 * Turns a list of strings into a JSON string and back, using the project's shared ExtKt helpers
 * and its Gson instance.
 */
package com.jalmezo.sport.data.api.response;

import com.garvefen.base.ext.ExtKt;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class MediaBeanTypeConverter {
    public final String objectListToString(List<String> objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        return ExtKt.toJson(objects);
    }

    public final List<String> stringToObjectList(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The anonymous TypeToken subclass keeps the full List<String> type at runtime, which a
        // plain List.class would lose when handed to Gson.
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        return (List) ExtKt.getGson().fromJson(data, type);
    }
}
