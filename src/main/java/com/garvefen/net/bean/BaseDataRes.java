/*
 * Response payload bean whose four fields Gson fills from the JSON keys named in the annotations.
 * The details field is untyped, so it holds whatever Gson builds for that value, such as a String,
 * a List or a Map. getDetailString() flattens that value into one displayable string by walking
 * into it recursively.
 */
package com.garvefen.net.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

public class BaseDataRes {

    @SerializedName("toastMessage")
    private String toastMessage;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("details")
    private Object details;

    public final Object getDetails() {
        return details;
    }

    public final void setDetails(Object details) {
        this.details = details;
    }

    /**
     * Recursion stops at a String or at any unhandled type. A list of strings is joined; otherwise
     * the first list element or the first map value is descended into. Example: {"phone":["too
     * short","bad"]} gives "too short,bad".
     */
    public final String getDetailString(Object details) {
        if (details == null) {
            return "";
        }
        if (details instanceof String) {
            return (String) details;
        } else if (details instanceof java.util.List) {
            java.util.List det = (java.util.List) details;
            if (det.isEmpty()) {
                return "";
            }
            if (CollectionsKt.first(det) instanceof String) {
                // A limit of -1 means no truncation, so the "..." marker never appears.
                return CollectionsKt.joinToString((Iterable) details, ",",
                        "", "", -1, "...", null);
            } else {
                // nested structure: describe it by its first element
                return getDetailString(det.get(0));
            }
        } else if (details instanceof Map) {
            Map map = (Map) details;
            if (map.isEmpty()) {
                return "";
            }
            return getDetailString(CollectionsKt.first(map.values()));
        } else {
            // Numbers, booleans and other values give an empty string, as do null and empty
            // collections.
            return "";
        }
    }


    public final String getDetailString() {
        return getDetailString(details);
    }


    public final String getToastMessage() {
        return toastMessage;
    }

    public final void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
