/*
 * Remembers whether onboarding was shown, tied to the single user id written last.
 */
package prefs.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import repository.OnboardingRepository

class OnboardingPrefs(private val prefs: SharedPreferences) : OnboardingRepository {

    fun isOnboardingShown(userId: String): Boolean {
        val lastUserId = prefs.getString(PREF_KEY_LAST_USER_ID, null)
        val state = prefs.getBoolean(PREF_KEY_ONBOARDING_SHOWN, false)
        // Only one user is tracked: after user B is stored, user A reads false even if A was shown
        // onboarding before.
        return lastUserId == userId && state
    }

    fun setOnboardingShown(userId: String, shown: Boolean) {
        prefs.edit {
            putString(PREF_KEY_LAST_USER_ID, userId)
            putBoolean(PREF_KEY_ONBOARDING_SHOWN, shown)
        }
    }

    override fun clear() {
        // Commits synchronously and removes every key in this preferences file.
        prefs.edit().clear().commit()
    }

    companion object {
        private const val PREF_KEY_LAST_USER_ID = "last_user_id"
        private const val PREF_KEY_ONBOARDING_SHOWN = "onboarding_shown"
    }
}
