/*
 * Preference file name and key strings; changing any of them leaves earlier saved values unread.
 */
package com.ixdezo.android.voting.storage

object VotingPrefs {
    const val KEY_HASH = "voting_storage_key_hash"
    const val KEY_LANG = "voting_storage_key_lang"
    const val KEY_LAST_VOTING = "voting_storage_key_last_voting"
    const val PREFS_NAME = "voting_prefs"
}
