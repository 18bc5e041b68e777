package com.ixdezo.config.firebase.model.advertising

import androidx.annotation.Keep
import f9.c_2

/**
 * Both placements are on unless a value is given explicitly.
 */
@Keep
data class AdBannerPlacingConfig(
    @c_2("isLiveOn") val isLiveOn: Boolean = true,
    @c_2("isPeltaVioOn") val isPeltaVioOn: Boolean = true
)
