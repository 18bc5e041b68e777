/*
 * Gson maps the JSON keys named in SerializedName onto these fields; status stays a raw string,
 * and reason is private, so only this class can read it.
 */
package com.ixdezo.android.payment.domain.model

import com.google.gson.annotations.SerializedName

class SaveCardDataResponse(
    @SerializedName("attribute1")
    val attribute1: String,

    @SerializedName("attribute2")
    val attribute2: String,

    @SerializedName("merchant")
    val merchant: String,

    @SerializedName("reason")
    private val reason: String?,

    @SerializedName("status")
    val status: String
)
