/*
 * Carries the rate-us flow state, version markers, counters and time thresholds. Getters return
 * the raw values, and text properties render them for display.
 */
package com.ixdezo.android_avocado.config

import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import org.joda.time.DateTime

data class RateUsConfig(
    private val flowType: Int,
    private val isCompleted: Boolean,
    private val prevMajorVersion: Int,
    private val currentMajorVersion: Int,
    private val laterCount: Int,
    private val coolDownMillis: Long,
    private val newUserTimeToShow: Long,
    private val existedUserAppConstraint: Int,
    private val existedUserPlayConstraint: Int
) {
    /**
     * Zero and Long.MAX_VALUE are sentinel cooldowns; any other value is read as epoch
     * milliseconds and formatted in the default time zone.
     */
    fun getCoolDownText() = when (coolDownMillis) {
        0L -> "no cool down"
        Long.MAX_VALUE -> "until major update"
        else -> DateTime(coolDownMillis).toString("EEE, d MMM yyyy HH:mm:ss")
    }

    /**
     * Besides the two RateFlow type values, -20 and -21 get their own labels; if a RateFlow value
     * equalled either, the earlier branch would win.
     */
    val flowTypeName: String
        get() = when (flowType) {
            RateFlow.Type.NEW.value -> "New User"
            RateFlow.Type.EXISTED.value -> "Existed User"
            -20 -> "nothing started"
            -21 -> "completed"
            else -> "undefine!!!"
        }

    fun getCoolDownMillis() = coolDownMillis


    fun getCurrentMajorVersion() = currentMajorVersion
    fun getExistedUserAppConstraint() = existedUserAppConstraint
    fun getExistedUserPlayConstraint() = existedUserPlayConstraint
    fun getFlowType() = flowType
    fun getLaterCount() = laterCount
    fun getNewUserTimeToShow() = newUserTimeToShow
    fun getPrevMajorVersion() = prevMajorVersion
    fun isCompleted() = isCompleted

    /**
     * Zero means unset, but unlike the cooldown text no Long.MAX_VALUE sentinel is checked here.
     */
    val newUserTimeToShowText: String
        get() = if (newUserTimeToShow == 0L) "nothing set" else DateTime(newUserTimeToShow).toString(
            "EEE, d MMM yyyy HH:mm:ss"
        )
}
