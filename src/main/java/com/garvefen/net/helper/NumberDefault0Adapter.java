/*
 * Gson serializer and deserializer for the general Number type. Empty or "null" text gives 0.0f,
 * and any other element is read as a float.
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

public final class NumberDefault0Adapter implements JsonSerializer<Number>, JsonDeserializer<Number> {
    @Override
    public Number deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
       try {
           if ((Intrinsics.areEqual(json != null ? json.getAsString() : null, ""))
                   || (Intrinsics.areEqual(json != null ? json.getAsString() : null, "null"))) {
               // Every result from this method is a Float, whatever the JSON number looked like.
               return 0.0f;
           }
       } catch (Exception e) {
           // not readable as a string; fall through to numeric parsing
       }
        try {
            // A float holds only 24 bits of precision, so 16777217 comes back as 1.6777216E7.
            // Non-numeric text surfaces as a JsonSyntaxException.
            return json.getAsFloat();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Number object, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(object);
    }
}
