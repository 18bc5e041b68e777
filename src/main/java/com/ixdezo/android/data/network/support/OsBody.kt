/*
 * OS part of the feedback body; androidVersion is sent under the JSON key "version".
 */
package com.ixdezo.android.data.network.support

import com.google.gson.annotations.SerializedName

data class OsBody(
    @SerializedName("system") val system: String,
    @SerializedName("version") val androidVersion: String
)
