/*
 * Gson serializer and deserializer for Float. An empty string or the text "null" becomes 0.0f
 * instead of failing; any other element is parsed as a float.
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

public final class FloatDefault0Adapter implements JsonSerializer<Float>, JsonDeserializer<Float> {

    @Override
    public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // Objects and multi-element arrays make getAsString throw. That is caught, so
            // getAsFloat reports the failure instead.
            if (Intrinsics.areEqual(json != null ? json.getAsString() : null, "") ||
                    Intrinsics.areEqual(json != null ? json.getAsString() : null, "null")) {
                return 0.0f;
            }
        } catch (Exception ignored) {
            // not readable as a string; fall through to numeric parsing
        }
        try {
            // For example, "3.25" gives 3.25f, while "n/a" becomes a JsonSyntaxException.
            return json.getAsFloat();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Float object, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(object);
    }
}
