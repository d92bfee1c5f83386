/*
 * Gson serializer and deserializer for Double. Deserializing reads an empty string or the text
 * "null" as 0.0 and logs the case; any other element is parsed as a number.
 */
package com.garvefen.net.helper;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        try {
            // getAsString throws for objects and multi-element arrays. That exception is swallowed
            // below, and the numeric parse then decides the result.
            if (Intrinsics.areEqual(json != null ? json.getAsString() : null, "") ||
                    Intrinsics.areEqual(json != null ? json.getAsString() : null, "null")) {
                Log.e("jsonErr", "name=" + (typeOfT != null ? typeOfT.toString() : null) + "   json=" + (json != null ? json.getAsString() : null));
                return 0.0d;
            }
        } catch (Exception e) {
            // not readable as a string; fall through to numeric parsing
        }
        try {
            // Quoted numbers parse too: "12.5" gives 12.5, while "abc" raises
            // NumberFormatException, which is rethrown as Gson's JsonSyntaxException.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double object, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(object);
    }
}
