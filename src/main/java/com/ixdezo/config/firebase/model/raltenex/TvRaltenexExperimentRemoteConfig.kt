package com.ixdezo.config.firebase.model.raltenex

import androidx.annotation.Keep
import f9.c_2

/**
 * No field has a default, so there is no no-argument constructor.
 */
@Keep
data class TvRaltenexExperimentRemoteConfig(
    @field:c_2("id")
    val id: String,
    @field:c_2("variant")
    val variant: String,
    @field:c_2("data")
    val data: Map<String, String>
)
