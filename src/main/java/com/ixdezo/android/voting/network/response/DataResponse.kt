/*
 * Generic reply whose payload sits under the "data" key, next to a title and type, with DATA
 * naming the payload class that Gson builds.
 */
package com.ixdezo.android.voting.network.response

import com.google.gson.annotations.SerializedName

abstract class DataResponse<DATA> : BaseResponse() {
    /**
     * Stays null when the JSON has no "data" key, even if isSuccess is true.
     */
    @SerializedName("data")
    val data: DATA? = null

    @SerializedName("title")
    private val title: String? = null

    @SerializedName("type")
    private val type: String? = null
}
