/*
 * Generic response envelope in which Gson fills a status code, a message and a typed data payload,
 * and isSuccess() decides the outcome from the status code alone.
 */
package com.garvefen.net.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class BaseResult<T extends BaseDataRes> {

    @SerializedName("statusCode")
    private String statusCode = "0000";

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }

    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.statusCode, "0000");
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(String statusCode) {
        // Throws when given null, so a value set through here is never null when isSuccess()
        // compares it.
        Intrinsics.checkNotNullParameter(statusCode, "<set-?>");
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("BaseResult(statusCode='");
        sb.append(statusCode);
        sb.append("', ");
        sb.append("message=");
        sb.append(message);
        sb.append(", ");
        sb.append("data=");
        sb.append(data);
        sb.append(", ");
        sb.append("isSuccess=");
        sb.append(isSuccess());
        sb.append(')');
        // Appends Object.toString() (class name and hash) right after the closing parenthesis.
        sb.append(super.toString());
        return sb.toString();
    }
}
