/*
 * Defines the tuning values of a rate-us prompt flow: three integer counts and six cooldown or
 * waiting periods, each a PopcornTimePeriod made of an amount and a unit. The companion keeps two
 * fixed presets built in code, one with periods in months and hours and one with periods in
 * minutes and seconds, and getDebugConfig hands out the short one. Because it is a data class, a
 * preset can be copied with single fields changed through copy.
 */
package config.rateus

import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.PopcornTimeUnit

/**
 * Counts are plain Ints with no range check here, and periods are kept as amount plus unit, so
 * converting them to an actual duration is left to whoever reads them.
 */
data class RateFlowConfig(
    val appStartCount: Int,
    val appPlayBtnCount: Int,
    val totalCloseCount: Int,
    val positiveRateCooldown: PopcornTimePeriod,
    val negativeRateCooldown: PopcornTimePeriod,
    val feedbackCooldown: PopcornTimePeriod,
    val closeCooldown: PopcornTimePeriod,
    val showCooldown: PopcornTimePeriod,
    val timeAfterInstall: PopcornTimePeriod,
) {

    companion object {
        /**
         * Units are mixed here: timeAfterInstall is 259_200 seconds, which is 72 hours, the same
         * span as showCooldown written as 72 HOUR.
         */
        private val RELEASE_CONFIG = RateFlowConfig(
            appStartCount = 6,
            appPlayBtnCount = 3,
            totalCloseCount = 3,
            positiveRateCooldown = PopcornTimePeriod(
                amount = 1,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MONTH)
            ),
            negativeRateCooldown = PopcornTimePeriod(
                amount = 2,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MONTH),
            ),
            feedbackCooldown = PopcornTimePeriod(
                amount = 2,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MONTH),
            ),
            closeCooldown = PopcornTimePeriod(
                amount = 2,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MONTH),
            ),
            showCooldown = PopcornTimePeriod(
                amount = 72,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.HOUR),
            ),
            timeAfterInstall = PopcornTimePeriod(
                amount = 259_200,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.SECOND),
            )
        )

        /**
         * Same fields with smaller counts, for example appStartCount 3 instead of 6, and every
         * period given in minutes or seconds rather than months or hours.
         */
        private val DEBUG_CONFIG = RateFlowConfig(
            appStartCount = 3,
            appPlayBtnCount = 2,
            totalCloseCount = 2,
            positiveRateCooldown = PopcornTimePeriod(
                amount = 10,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MINUTE)
            ),
            negativeRateCooldown = PopcornTimePeriod(
                amount = 5,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MINUTE)
            ),
            feedbackCooldown = PopcornTimePeriod(
                amount = 15,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MINUTE)
            ),
            closeCooldown = PopcornTimePeriod(
                amount = 3,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MINUTE)
            ),
            showCooldown = PopcornTimePeriod(
                amount = 5,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.MINUTE)
            ),
            timeAfterInstall = PopcornTimePeriod(
                amount = 10,
                timeUnit = PopcornTimeUnit(PopcornTimeUnit.TimeUnit.SECOND)
            )
        )

        /**
         * Returns the same instance on every call.
         */
        fun getDebugConfig(): RateFlowConfig = DEBUG_CONFIG
    }
}
