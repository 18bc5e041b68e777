/*
 * One version entry whose fields Gson fills from the named JSON keys; only versionName has a
 * default, an empty string.
 */
package com.ixdezo.config.firebase.model.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateVersion(
    @SerializedName("versionName")
    val versionName: String = "",
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("priority")
    val priority: Int
)
