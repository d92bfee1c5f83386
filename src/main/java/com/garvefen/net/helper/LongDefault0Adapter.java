/*
 * Gson serializer and deserializer for Long. It yields 0L for an empty string or the text "null";
 * any other element is read as a long.
 */
package com.garvefen.net.helper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // Exceptions from getAsString, such as those for objects, are caught so that the long
            // parse below decides the outcome.
            if (Intrinsics.areEqual(json != null ? json.getAsString() : null, "") ||
                    Intrinsics.areEqual(json != null ? json.getAsString() : null, "null")) {
                return 0L;
            }
        } catch (Exception ignored) {
            // not readable as a string; fall through to numeric parsing
        }
        try {
            // Values past int range still fit, so "9000000000" gives 9000000000L. Non-numeric text
            // surfaces as a JsonSyntaxException.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long object, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(object);
    }
}
