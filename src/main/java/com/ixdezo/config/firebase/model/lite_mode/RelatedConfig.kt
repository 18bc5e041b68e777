package com.ixdezo.config.firebase.model.lite_mode

import androidx.annotation.Keep
import f9.c_2

/**
 * Defaults to enabled with limit 40 when arguments are omitted.
 */
@Keep
data class RelatedConfig(
    @c_2(value = "enabled") val enabled: Boolean = true,
    @c_2(value = "limit") val limit: Int = 40
)
