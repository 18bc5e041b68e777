/*
 * Describes the settings for a rate-us popup, read from JSON keys that match the property names.
 * It has three integer counts (app starts, play presses and total closes) and six time periods:
 * cooldowns after a positive rate, a negative rate, feedback, a close and a show, plus a wait
 * after install. Every property has a constructor default taken from the companion object.
 * getDefault hands out one prebuilt instance that holds all of these defaults.
 */
package com.ixdezo.config.firebase.model.rate_us

import androidx.annotation.Keep
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import com.google.gson.annotations.SerializedName

@Keep
data class RateUsPopupConfig(
    @field:SerializedName("appStartCount")
    val appStartCount: Int = DEFAULT_APP_START_COUNT,

    @field:SerializedName("appPlayBtnCount")
    val appPlayBtnCount: Int = DEFAULT_PLAY_COUNT,

    @field:SerializedName("totalCloseCount")
    val totalCloseCount: Int = DEFAULT_TOTAL_CLOSE_COUNT,

    @field:SerializedName("positiveRateCooldown")
    val positiveRateCooldown: TimePeriodRemoteConfigParam = DEFAULT_POSITIVE_RATE_COOLDOWN_INTERVAL,

    @field:SerializedName("negativeRateCooldown")
    val negativeRateCooldown: TimePeriodRemoteConfigParam = DEFAULT_NEGATIVE_RATE_COOLDOWN_INTERVAL,

    @field:SerializedName("feedbackCooldown")
    val feedbackCooldown: TimePeriodRemoteConfigParam = DEFAULT_FEEDBACK_COOLDOWN_INTERVAL,

    @field:SerializedName("closeCooldown")
    val closeCooldown: TimePeriodRemoteConfigParam = DEFAULT_CLOSE_COOLDOWN_INTERVAL,

    @field:SerializedName("showCooldown")
    val showCooldown: TimePeriodRemoteConfigParam = DEFAULT_SHOW_COOLDOWN_INTERVAL,

    @field:SerializedName("timeAfterInstall")
    val timeAfterInstall: TimePeriodRemoteConfigParam = DEFAULT_TIME_AFTER_INSTALL
) {

    companion object {

        private const val DEFAULT_APP_START_COUNT = 6
        private const val DEFAULT_PLAY_COUNT = 3
        private const val DEFAULT_TOTAL_CLOSE_COUNT = 3

        /**
         * Each period is given as a unit name plus an amount, here two months.
         */
        private val DEFAULT_NEGATIVE_RATE_COOLDOWN_INTERVAL =
            TimePeriodRemoteConfigParam("MONTH", 2L)

        private val DEFAULT_POSITIVE_RATE_COOLDOWN_INTERVAL =
            TimePeriodRemoteConfigParam("MONTH", 1L)

        private val DEFAULT_FEEDBACK_COOLDOWN_INTERVAL =
            TimePeriodRemoteConfigParam("MONTH", 2L)

        private val DEFAULT_CLOSE_COOLDOWN_INTERVAL =
            TimePeriodRemoteConfigParam("MONTH", 2L)

        private val DEFAULT_SHOW_COOLDOWN_INTERVAL =
            TimePeriodRemoteConfigParam("HOUR", 72L)

        /**
         * 259200 seconds equals 72 hours, the same span as the show cooldown default, stated in a
         * different unit.
         */
        private val DEFAULT_TIME_AFTER_INSTALL =
            TimePeriodRemoteConfigParam("SECOND", 259200L)

        /**
         * This is built once when the companion initialises, so getDefault returns the same
         * instance on every call.
         */
        private val Default = RateUsPopupConfig()

        fun getDefault() = Default
    }
}
