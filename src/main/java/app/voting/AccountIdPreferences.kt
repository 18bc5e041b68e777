/*
 * Stores the voting session token in default shared preferences and mirrors it in a volatile
 * field, so getToken reads memory while setToken updates both.
 */
package app.voting

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

class AccountIdPreferences(context: Context) : VotingSessionStore {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Read from preferences once at construction; Volatile makes a write on one thread visible to
     * readers on others.
     */
    @Volatile
    private var accountId: String? = prefs.getString(ACCOUNT_ID, null)

    override fun getToken(): String? = accountId

    override fun setToken(token: String?) {
        accountId = token
        // commit = false applies the write asynchronously, and putting null removes the key.
        prefs.edit(commit = false) { putString(ACCOUNT_ID, token) }
    }

    companion object {
        private const val ACCOUNT_ID = "user_account_id"
    }
}
