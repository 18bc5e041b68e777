/*
 * Holds the state shared by both rate flows: how often the prompt was postponed, a cool-down
 * deadline in epoch millis, the previous major version and the config. isEligible gates both
 * subclasses' conditions. startCoolDown and incrementLater update this state and store it in
 * RatePreference. The companion maps a stored int back to a Type.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import prefs.RatePreference
import config.rateus.RateFlowConfig

abstract class RateFlow(
    protected var laterCount: Int,
    protected var timeThreshold: Long,
    protected var prevMajorVer: Int,
    protected var rateFlowConfig: RateFlowConfig
) {

    /**
     * Removes the four shared keys, then runs action on the same prefs so a subclass can remove
     * its own keys.
     */
    protected fun RatePreference.clearConditionalPrefs(action: RatePreference.() -> Unit) {
        remove("conditional_started")
        remove("conditional_previous_ver")
        remove("conditional_negative_cool_down")
        remove("conditional_later")
        action()
    }

    abstract fun reset(prefs: RatePreference)

    abstract fun isRateConditionMet(): Boolean

    abstract fun onAction(prefs: RatePreference, action: Action)

    /**
     * Eligible while laterCount is below totalCloseCount and the clock is at or past
     * timeThreshold. A threshold of 0 is always passed.
     */
    protected fun isEligible(): Boolean =
        laterCount < rateFlowConfig.totalCloseCount &&
            System.currentTimeMillis() - timeThreshold >= 0

    /**
     * Only the stored later count is removed. The in-memory laterCount is left as it is.
     */
    fun startCoolDown(prefs: RatePreference, threshold: Long) {
        timeThreshold = threshold
        prefs.putValue("conditional_negative_cool_down", timeThreshold)
        prefs.remove("conditional_later")
    }

    /**
     * Returns true once the limit is reached. With totalCloseCount 3, the third call returns true,
     * and from then on isEligible is false.
     */
    fun incrementLater(prefs: RatePreference): Boolean {
        this.laterCount += 1
        prefs.putValue("conditional_later", laterCount)
        return laterCount >= rateFlowConfig.totalCloseCount
    }

    companion object {

        /**
         * 21 maps to NEW, 22 to EXISTED, and any other value to null.
         */
        fun fromValue(value: Int): Type? = when (value) {
            Type.EXISTED.value -> Type.EXISTED
            Type.NEW.value -> Type.NEW
            else -> null
        }
    }

    enum class Action {
        START,
        PLAY
    }

    enum class Type(val value: Int) {
        NEW(21),
        EXISTED(22)
    }
}
