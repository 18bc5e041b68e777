/*
 * Gson body part for the system; androidVersion is sent as version.
 */
package com.ixdezo.android.data.network.rate

import com.google.gson.annotations.SerializedName

data class OsData(
    @SerializedName("system") private val system: String,
    @SerializedName("version") private val androidVersion: String
)
