/*
 * Keeps the last voting, together with the language and hash it was saved with, in private
 * "voting_prefs" preferences. The voting is stored as Gson JSON of VotingDto and converted through
 * CurrentVotingMapper in both directions.
 */
package voting

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixdezo.android.voting.model.CurrentVoting
import voting.mapper.CurrentVotingMapper

class VotingStorage(context: Context) {
    companion object {
        private const val KEY_HASH = "voting_storage_key_hash"
        private const val KEY_LANG = "voting_storage_key_lang"
        private const val KEY_LAST_VOTING = "voting_storage_key_last_voting"

        private fun openPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("voting_prefs", Context.MODE_PRIVATE)
    }

    /**
     * The preferences are opened on first access, not when the object is built.
     */
    private val lazyPrefs = lazy { openPrefs(context) }
    private val prefs: SharedPreferences by lazyPrefs

    private val gson = Gson()

    fun getHash(): String? = prefs.getString(KEY_HASH, null)

    fun getLang(): String? = prefs.getString(KEY_LANG, null)

    fun loadVoting(): CurrentVoting? {
        val json = prefs.getString(KEY_LAST_VOTING, null)

        if (json != null) {
            try {
                val votingEntityJson = gson.fromJson(json, VotingDto::class.java)
                return CurrentVotingMapper.toCurrentVoting(votingEntityJson)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }

    fun saveVoting(lang: String, hash: String, voting: CurrentVoting?) {
        // A null voting gives null JSON, and putString with null removes the stored voting.
        val json = voting?.let {
            gson.toJson(CurrentVotingMapper.toVotingEntity(it))
        }

        prefs.edit()
            .putString(KEY_LANG, lang)
            .putString(KEY_HASH, hash)
            .putString(KEY_LAST_VOTING, json)
            .apply()
    }
}
