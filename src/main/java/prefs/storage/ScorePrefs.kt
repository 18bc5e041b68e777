/*
 * Stores one should-show-score flag, false until it is set, and writes it asynchronously with
 * apply.
 */
package prefs.storage

import android.content.SharedPreferences
import repository.ScoreRepository

class ScorePrefs(private val prefs: SharedPreferences) : ScoreRepository {

    override fun shouldShowScore(): Boolean {
        return prefs.getBoolean(PREF_KEY_SHOULD_SHOW_SCORE, false)
    }

    override fun setShouldShowScore(shouldShow: Boolean) {
        prefs.edit().putBoolean(PREF_KEY_SHOULD_SHOW_SCORE, shouldShow).apply()
    }

    private companion object {
        const val PREF_KEY_SHOULD_SHOW_SCORE = "should_show_score"
    }
}
