/*
 * Decides whether a new user should see the rate prompt. It uses the same capped start and play
 * counters as the existing-user flow, plus a timeWhenShow timestamp that the clock must reach
 * first. START and PLAY actions increment and store the counters. savePrefs stores the state
 * tagged with Type.NEW and adds conditional_show for the timestamp. reset clears only the shared
 * keys, leaving conditional_show, conditional_play and conditional_start in prefs.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import prefs.RatePreference
import config.rateus.RateFlowConfig

class NewUserFlow(
    laterCount: Int = 0,
    timeThreshold: Long = 0,
    prevMajorVer: Int,
    rateFlowConfig: RateFlowConfig,
    private val timeWhenShow: Long,
    private var startCount: Int = 0,
    private var playCount: Int = 0
) : RateFlow(laterCount, timeThreshold, prevMajorVer, rateFlowConfig) {

    private fun incrementPlayCount(prefs: RatePreference) {
        // The play counter is capped at appPlayBtnCount, so once reached it neither grows nor is
        // written again.
        if (playCount >= rateFlowConfig.appPlayBtnCount) return
        playCount += 1
        prefs.putValue("conditional_play", playCount)
    }

    private fun incrementStartCount(prefs: RatePreference) {
        // The start counter is capped so the == comparison below keeps holding after extra starts.
        if (startCount < rateFlowConfig.appStartCount) {
            startCount += 1
            prefs.putValue("conditional_start", startCount)
        }
    }

    override fun reset(prefs: RatePreference) {
        prefs.clearConditionalPrefs {}
    }

    /**
     * All four checks must pass. If timeWhenShow is 60000 ms after the current time, the result is
     * false for the next minute even when both counters are at their limits.
     */
    override fun isRateConditionMet(): Boolean =
        isEligible() &&
            System.currentTimeMillis() - timeWhenShow >= 0 &&
            playCount >= rateFlowConfig.appPlayBtnCount &&
            startCount == rateFlowConfig.appStartCount

    override fun onAction(prefs: RatePreference, action: Action) {
        when (action) {
            Action.START -> incrementStartCount(prefs)
            Action.PLAY -> incrementPlayCount(prefs)
        }
    }

    fun savePrefs(prefs: RatePreference) {
        prefs.putAll(
            hashMapOf<String, Any>(
                "conditional_later" to laterCount,
                "conditional_negative_cool_down" to timeThreshold,
                "conditional_previous_ver" to prevMajorVer,
                "conditional_started" to Type.NEW.value,
                "conditional_show" to timeWhenShow,
                "conditional_play" to playCount,
                "conditional_start" to startCount
            )
        )
    }

    /**
     * Only laterCount, labelled closeCount, the threshold and timeWhenShow are printed; the
     * counters are left out.
     */
    override fun toString(): String {
        return "NewUser(closeCount:=$laterCount, timeThreshold:=$timeThreshold,timeWhenShow=$timeWhenShow)"
    }
}
