/*
 * Rate flow for a fresh install that waits for the inherited threshold and a stored show time. It
 * ignores actions, and save records the NEW type marker with the show timestamp.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import com.ixdezo.android.domain.preference.RatePreference

class NewAppInstance(
    laterCount: Int,
    timeThreshold: Long,
    prevMajorVer: Int,
    private val timeWhenShow: Long
) : RateFlow(laterCount, timeThreshold, prevMajorVer) {

    /**
     * True once the clock reaches timeWhenShow. For example, a timeWhenShow 1000 ms ahead keeps
     * this false for a second.
     */
    override val isCompleted get() = isThresholdMet && System.currentTimeMillis() - timeWhenShow >= 0

    override fun complete(prefs: RatePreference) {
        // Passes completeFlow a block that removes only the stored show time.
        prefs.completeFlow { remove("conditional_show") }
    }

    override fun handleAction(prefs: RatePreference, action: Action) = Unit

    /**
     * Stores the show time so it can be restored later.
     */
    fun save(prefs: RatePreference) {
        val data = mapOf(
            "conditional_later" to laterCount,
            "conditional_negative_cool_down" to timeThreshold,
            "conditional_previous_ver" to prevMajorVer,
            "conditional_started" to RateFlow.Type.NEW.value,
            "conditional_show" to timeWhenShow
        )
        prefs.putAll(data)
    }

    override fun toString(): String {
        return "NewUser(laterCount:=$laterCount, timeThreshold:=$timeThreshold,timeWhenShow=$timeWhenShow)"
    }
}
