/*
 * Carries one experiment entry read from JSON: its id, its variant and a map of string data
 * values.
 */
package com.ixdezo.config.firebase.model.raltenex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TvRaltenexExperimentRemoteConfig(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("variant")
    val variant: String,
    @field:SerializedName("data")
    val data: Map<String, String>
)
