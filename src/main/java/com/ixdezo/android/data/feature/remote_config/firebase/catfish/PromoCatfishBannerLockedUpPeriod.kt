/*
 * Holds a lock-up period for each promo category key, and supplies a default in which three
 * categories each lock for one day.
 */
package com.ixdezo.android.data.feature.remote_config.firebase.catfish

import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.PopcornTimeUnit

data class PromoCatfishBannerLockedUpPeriod(
    val periodMap: Map<String, PopcornTimePeriod>
) {
    companion object {
        /**
         * Public so the mapper can reuse it as its fallback unit.
         */
        val dayUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.DAY)
        private val dayPeriod = PopcornTimePeriod(
            timeUnit = dayUnit,
            amount = 1L
        )
        val defaultInstance = PromoCatfishBannerLockedUpPeriod(
            mapOf(
                "light_start" to dayPeriod,
                "super_power" to dayPeriod,
                "super_power_plus" to dayPeriod
            )
        )
    }
}
