/*
 * Holds how long promo banners stay locked, keyed by promo name. The companion supplies a shared
 * default instance and a default time unit. In that default, all seven keys map to the same
 * one-day period.
 */
package com.ixdezo.config.firebase.model.catfish

import androidx.annotation.Keep
import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.PopcornTimeUnit

@Keep
data class PromoCatfishBannerLockedUpPeriod(val periodMap: Map<String, PopcornTimePeriod>) {

    companion object {

        /**
         * Each read returns the same DEFAULT instance, not a fresh copy.
         */
        val default: PromoCatfishBannerLockedUpPeriod
            get() = DEFAULT


        val defaultTimeUnit: PopcornTimeUnit
            get() = DEFAULT_TIME_UNIT

        /**
         * Companion properties initialize top to bottom, so this must stay above
         * PROMO_CATFISH_DEFAULT_PERIOD and DEFAULT, which read it during their own initialization.
         */
        private val DEFAULT_TIME_UNIT = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.DAY)
        private val PROMO_CATFISH_DEFAULT_PERIOD =
            PopcornTimePeriod(DEFAULT_TIME_UNIT, PROMO_CATFISH_DEFAULT_VALUE)
        /**
         * All seven keys share one PopcornTimePeriod object, built from DEFAULT_TIME_UNIT and an
         * amount of 1, giving one day each.
         */
        private val DEFAULT = PromoCatfishBannerLockedUpPeriod(
            mapOf(
                PROMO_CATFISH_LIGHT_START to PROMO_CATFISH_DEFAULT_PERIOD,
                PROMO_CATFISH_SUPER_POWER to PROMO_CATFISH_DEFAULT_PERIOD,
                PROMO_CATFISH_SUPER_POWER_PLUS to PROMO_CATFISH_DEFAULT_PERIOD,
                PROMO_CATFISH_SUPER_POWER_2 to PROMO_CATFISH_DEFAULT_PERIOD,
                PROMO_CATFISH_BLOCKED to PROMO_CATFISH_DEFAULT_PERIOD,
                PROMO_CATFISH_NASNAGA to PROMO_CATFISH_DEFAULT_PERIOD,
                PROMO_CATFISH_KINO_ULTRA to PROMO_CATFISH_DEFAULT_PERIOD
            )
        )

        private const val PROMO_CATFISH_DEFAULT_VALUE = 1L
        private const val PROMO_CATFISH_LIGHT_START = "light_start"
        private const val PROMO_CATFISH_SUPER_POWER = "super_power"
        private const val PROMO_CATFISH_SUPER_POWER_PLUS = "super_power_plus"
        private const val PROMO_CATFISH_SUPER_POWER_2 = "super_power_state_2"
        private const val PROMO_CATFISH_BLOCKED = "blocked"
        private const val PROMO_CATFISH_NASNAGA = "nasnaga"
        private const val PROMO_CATFISH_KINO_ULTRA = "kino_ultra"
    }
}
