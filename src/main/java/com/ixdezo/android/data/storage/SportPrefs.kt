/*
 * Persists one boolean flag in SharedPreferences behind SportPreference. Reads default to false,
 * writes use asynchronous apply, and clear removes the key so the next read returns false again.
 */
package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import com.ixdezo.android.domain.preference.SportPreference

class SportPrefs(private val prefs: SharedPreferences) : SportPreference {

    private companion object {
        private const val KEY_SCORE_SHOWN = "should_show_score"
    }

    override fun isSportPromptShown(): Boolean {
        return prefs.getBoolean(KEY_SCORE_SHOWN, false)
    }

    override fun setSportPromptShown(shouldShow: Boolean) {
        prefs.edit().putBoolean(KEY_SCORE_SHOWN, shouldShow).apply()
    }

    override fun clear() = prefs.edit().remove(KEY_SCORE_SHOWN).apply()
}
