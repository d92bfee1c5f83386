/*
 * Gson adapter for String that never yields null when reading: JSON null and the text "null" both
 * become an empty string. Writing emits null or the value unchanged.
 */
package com.garvefen.net.helper;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class StringNullAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        String nextString = "";
        // peek must come first because nextString throws on a NULL token. Such a token is consumed
        // by nextNull below instead, so the reader moves past it.
        if (reader == null || reader.peek() != JsonToken.NULL) {
            if (reader != null) {
                // nextString also accepts number tokens, so the number 5 reads as "5".
                nextString = reader.nextString();
            }
            return Intrinsics.areEqual(nextString, "null") || nextString == null ? "" : nextString;
        }

        if (reader != null) {
            reader.nextNull();
        }
        return "";
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            if (out != null) {
                out.nullValue();
            }
        } else {
            if (out != null) {
                out.value(value);
            }
        }
    }
}
