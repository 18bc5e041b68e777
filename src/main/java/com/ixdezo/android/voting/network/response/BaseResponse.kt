/*
 * Gson response base shared by every API reply: it holds the status, message and error fields, and
 * isSuccess turns the status string into a flag.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

abstract class BaseResponse {
    @SerializedName("status")
    private val status: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("error")
    val error: String? = null

    /**
     * True only when status is exactly "success"; a missing status (null) or any other value, such
     * as "error", gives false.
     */
    val isSuccess: Boolean
        get() = status == "success"

    companion object
}
