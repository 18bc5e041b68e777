/*
 * Clears catfish state by removing the user-closed flag key and the last-show-time key in one
 * edit, leaving other keys in the shared file untouched.
 */
package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.domain.preference.CatfishPreferences

class CatfishPrefs(
    private val prefs: SharedPreferences
) : CatfishPreferences {
    companion object {}

    override fun clear() {
        prefs.edit {
            remove("prefKeyIsUserClosedCatfish")
            remove("prefKeyCatfishLastShowTime")
        }
    }
}
