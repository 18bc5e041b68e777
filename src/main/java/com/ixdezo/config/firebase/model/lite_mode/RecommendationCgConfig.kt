package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import f9.c_2

/**
 * Defaults to true, so only an explicit false disables it.
 */
@Keep
data class RecommendationCgConfig(
    @c_2(value = "enabled") val enabled: Boolean = true
)
