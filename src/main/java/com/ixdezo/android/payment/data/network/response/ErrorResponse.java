/*
 * Gson model of the error body of a failed payment call: a code with an optional message.
 */
package com.ixdezo.android.payment.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The error body of a failed payment request.
 */
public class ErrorResponse {

    @SerializedName("code")
    private final String code;

    @SerializedName("message")
    private final String message;

    /**
     * Builds an error from a code alone, so getErrorMessage returns null.
     */
    public ErrorResponse(String code) {
        this(code, null);
    }

    public ErrorResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
