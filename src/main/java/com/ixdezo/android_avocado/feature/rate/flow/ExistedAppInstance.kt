/*
 * Rate flow for an install that already existed: it counts plays and app starts, each capped, and
 * stores every change in RatePreference under "conditional_" keys. save writes the full snapshot,
 * handleAction updates one counter, and complete runs once isCompleted is true.
 */
package com.ixdezo.android_avocado.feature.rate.flow

import com.ixdezo.android.domain.preference.RatePreference

class ExistedAppInstance(
    laterCount: Int,
    coolDownMillis: Long,
    prevMajorVer: Int,
    private var appStartCount: Int,
    private var playCount: Int
) : RateFlow(laterCount, coolDownMillis, prevMajorVer) {

    companion object {
        private const val MAX_PLAY_COUNT = 4
        private const val MAX_APP_START_COUNT = 6
    }

    /**
     * Both counters must equal their caps exactly, and the increments never go past them. With
     * playCount 4 and appStartCount 5, this stays false until one more START.
     */
    override val isCompleted get() = isThresholdMet && playCount == MAX_PLAY_COUNT && appStartCount == MAX_APP_START_COUNT

    override fun complete(prefs: RatePreference) {
        // Passes completeFlow a block that removes only this flow's two counter keys.
        prefs.completeFlow { removeKeys("conditional_play", "conditional_start") }
    }

    /**
     * Only PLAY and START change state, and every other action is ignored.
     */
    override fun handleAction(prefs: RatePreference, action: Action) {
        when (action) {
            Action.PLAY -> incrementPlayCount(prefs)
            Action.START -> incrementStartCount(prefs)
            else -> return
        }
    }

    /**
     * Writes every field plus the EXISTED type marker in one putAll, so a restored flow can read
     * back all counters.
     */
    fun save(prefs: RatePreference) {
        val data = mapOf(
            "conditional_started" to RateFlow.Type.EXISTED.value,
            "conditional_later" to laterCount,
            "conditional_negative_cool_down" to timeThreshold,
            "conditional_previous_ver" to prevMajorVer,
            "conditional_play" to playCount,
            "conditional_start" to appStartCount
        )
        prefs.putAll(data)
    }

    private fun incrementPlayCount(prefs: RatePreference) {
        // Caps at 4: from 3, one PLAY stores 4, and later PLAYs store nothing.
        if (playCount == MAX_PLAY_COUNT) return
        playCount += 1
        // Persists each step right away, so the count survives a restart without calling save.
        prefs["conditional_play"] = playCount
    }

    private fun incrementStartCount(prefs: RatePreference) {
        if (appStartCount < MAX_APP_START_COUNT) {
            appStartCount += 1
            prefs["conditional_start"] = appStartCount
        }
    }

    override fun toString(): String {
        return "ExistedUser(laterCount:=$laterCount, timeThreshold:=$timeThreshold," +
                "playCount:=$playCount,prevMajorVer:=$prevMajorVer,appStartCount=$appStartCount)"
    }
}
