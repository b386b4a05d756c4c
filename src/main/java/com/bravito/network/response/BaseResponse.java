/*
 * Holds one parsed api reply: a success flag, message, error code, payload and paging meta, and
 * can swap in a new payload while keeping the other fields.
 */
package com.bravito.network.response;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

/**
 * Represents an api response.
 *
 * @param <T> Result data extends {@link Object}.
 */
public class BaseResponse<T> {

    /**
     * Success flag set by the api.
     */
    protected boolean success;
    protected String message;

    /**
     * Filled from "error_code", or from "code" when the reply uses that name instead.
     */
    @SerializedName(
            alternate = "code",
            value = "error_code"
    )
    protected int errorCode;
    protected T data;
    protected Meta meta;

    @SerializedName(value = "l_message")
    protected String localMessage;

    /**
     * Builds a fresh response with the same fields but the given data; meta is the same object,
     * not a copy.
     */
    public BaseResponse<T> copyWithNewData(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.success = success;
        response.message = message;
        response.errorCode = errorCode;
        response.data = data;
        response.meta = meta;
        response.localMessage = localMessage;
        return response;
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * A non-empty l_message wins; otherwise the plain message is returned, which may be null.
     */
    public String getMessage() {
        return TextUtils.isEmpty(localMessage) ? message : localMessage;
    }

    public Meta getMeta() {
        return meta;
    }

    public boolean isSuccess() {
        return success;
    }
}
