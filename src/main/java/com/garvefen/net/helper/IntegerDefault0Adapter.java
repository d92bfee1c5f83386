/*
 * Gson serializer and deserializer for Integer. It yields 0 for an empty string or the text
 * "null"; any other element is read as an int.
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

public final class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
       try {
           // Exceptions from getAsString, such as those for objects, are caught so that the int
           // parse below decides the outcome.
           if ((Intrinsics.areEqual(json != null ? json.getAsString() : null, ""))
                   || (Intrinsics.areEqual(json != null ? json.getAsString() : null, "null"))) {
               return 0;
           }
       } catch (Exception e) {
           // not readable as a string; fall through to numeric parsing
       }
        try {
            // A quoted "42" gives 42, but a quoted "3.7" fails Integer.parseInt and surfaces as a
            // JsonSyntaxException.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer object, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(object);
    }
}
