/*
 * Gson model for one remote app version entry, matched by versionCode, whose priority number
 * becomes an update priority; versionName defaults to empty.
 */
package com.ixdezo.android_avocado.update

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
