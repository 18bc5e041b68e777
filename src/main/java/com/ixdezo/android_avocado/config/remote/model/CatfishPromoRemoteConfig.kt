/*
 * Holds a promo display period in minutes, defaulting to 0.
 */
package com.ixdezo.android_avocado.config.remote.model

data class CatfishPromoRemoteConfig(
    private var showPeriodInMinutes: Long = 0
)
