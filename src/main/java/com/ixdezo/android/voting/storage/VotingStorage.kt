/*
 * SharedPreferences wrapper that keeps the language, a hash and the last voting. The voting passes
 * through CurrentVotingMapper and CurrentVotingEntity as JSON, and saveVoting writes all three
 * values in one edit. getLastVoting reverses that path and gives null instead of throwing.
 */
package com.ixdezo.android.voting.storage

import android.content.Context
import com.google.gson.Gson
import com.ixdezo.android.voting.mapper.CurrentVotingMapper
import com.ixdezo.android.voting.model.CurrentVoting

class VotingStorage(context: Context) {

    /**
     * The preferences file opens on first use, not when the object is built, and the constructor's
     * context is kept until then.
     */
    private val prefs = lazy { context.getSharedPreferences(VotingPrefs.PREFS_NAME, Context.MODE_PRIVATE) }
    private fun getPrefs() = prefs.value

    private val gson = Gson()

    fun getHash(): String? {
        return getPrefs().getString(VotingPrefs.KEY_HASH, null)
    }

    fun getLang(): String? {
        return getPrefs().getString(VotingPrefs.KEY_LANG, null)
    }

    fun getLastVoting(): CurrentVoting? {
        // Null when the key is absent. The return inside try leaves the whole function with the
        // mapped value.
        return getPrefs().getString(VotingPrefs.KEY_LAST_VOTING, null)?.let {
            try {
                val currentVotingEntity = gson.fromJson(it, CurrentVotingEntity::class.java)
                return CurrentVotingMapper.fromEntity(currentVotingEntity)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * A null currentVoting gives a null votingJson, and putString with null removes the stored
     * voting, while lang and hash are still written.
     */
    fun saveVoting(lang: String, hash: String, currentVoting: CurrentVoting?) {
        val currentVotingEntity = currentVoting?.let { CurrentVotingMapper.toEntity(it) }
        val votingJson = currentVotingEntity?.let { gson.toJson(it) }
        // apply updates memory at once and writes to disk in the background, so the three keys
        // change together.
        getPrefs().edit()
            .putString(VotingPrefs.KEY_LANG, lang)
            .putString(VotingPrefs.KEY_HASH, hash)
            .putString(VotingPrefs.KEY_LAST_VOTING, votingJson)
            .apply()
    }
}
