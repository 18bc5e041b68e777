/*
 * Wraps the JSON array under "versions" as a list of UpdateVersion entries.
 */
package com.ixdezo.config.firebase.model.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Versions(
    @SerializedName("versions")
    val versions: List<UpdateVersion>
)
