/*
 * Decides whether an existing user should see the rate prompt, using counters of app starts and
 * play actions. onAction routes START and PLAY to increments that stop at their configured limits
 * and store each new value under the conditional_ keys. isRateConditionMet combines these limits
 * with the base class's later-count and cool-down check. savePrefs writes the whole state, tagged
 * with Type.EXISTED, so the flow can later be rebuilt from prefs.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import prefs.RatePreference
import config.rateus.RateFlowConfig

class ExistedUserFlow(
    laterCount: Int = 0,
    timeThreshold: Long = 0,
    prevMajorVer: Int = -1,
    rateFlowConfig: RateFlowConfig,
    private var appStartCount: Int = 0,
    private var playCount: Int = 0
) : RateFlow(laterCount, timeThreshold, prevMajorVer, rateFlowConfig) {

    private fun incrementPlayCount(prefs: RatePreference) {
        // Once playCount reaches appPlayBtnCount, further PLAY actions neither change nor write
        // anything. With a limit of 3 the count stays at 3.
        if (playCount >= rateFlowConfig.appPlayBtnCount) return
        playCount += 1
        prefs.putValue("conditional_play", playCount)
    }

    private fun incrementStartCount(prefs: RatePreference) {
        // The cap keeps the exact == check in isRateConditionMet true after the limit. With
        // appStartCount 5, every start after the fifth leaves the count at 5.
        if (appStartCount < rateFlowConfig.appStartCount) {
            appStartCount += 1
            prefs.putValue("conditional_start", appStartCount)
        }
    }

    override fun reset(prefs: RatePreference) {
        // The block passed is empty, so conditional_play and conditional_start stay in prefs. Only
        // the four shared keys are removed.
        prefs.clearConditionalPrefs {}
    }

    /**
     * The start counter must equal its configured value and the play counter reach it. With
     * appStartCount 5 and appPlayBtnCount 3, this is true from the fifth start and third play
     * onward, while the flow is still eligible.
     */
    override fun isRateConditionMet(): Boolean =
        isEligible() &&
            playCount >= rateFlowConfig.appPlayBtnCount &&
            appStartCount == rateFlowConfig.appStartCount

    override fun onAction(prefs: RatePreference, action: Action) {
        when (action) {
            Action.START -> incrementStartCount(prefs)
            Action.PLAY -> incrementPlayCount(prefs)
        }
    }

    /**
     * Stores every field, including both counters.
     */
    fun savePrefs(prefs: RatePreference) {
        prefs.putAll(
            hashMapOf<String, Any>(
                "conditional_started" to Type.EXISTED.value,
                "conditional_later" to laterCount,
                "conditional_negative_cool_down" to timeThreshold,
                "conditional_previous_ver" to prevMajorVer,
                "conditional_play" to playCount,
                "conditional_start" to appStartCount
            )
        )
    }

    override fun toString(): String {
        return "ExistedUser(laterCount:=$laterCount, timeThreshold:=$timeThreshold,playCount:=$playCount,prevMajorVer:=$prevMajorVer,appStartCount=$appStartCount)"
    }
}
