/*
 * Stores credentials in the given SharedPreferences, one entry per user name with the password as
 * its String value, and reads every entry back as AuthData.
 */
package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import com.ixdezo.android.domain.model.login.AuthData
import com.ixdezo.android.domain.preference.AuthPreferences

class AuthPrefs(
    encryptedSharedPreferences: SharedPreferences
) : AuthPreferences {
    private var prefs = encryptedSharedPreferences

    fun getAllAuthData(): List<AuthData> {
        // Every entry in the file is read as a credential, and each value must be a String for the
        // cast to succeed.
        return prefs.all.map { pref ->
            AuthData(
                userName = pref.key,
                password = pref.value as String
            )
        }
    }

    /**
     * Saving an existing user name overwrites its password.
     */
    fun saveAuthData(authData: AuthData) = prefs.edit().putString(authData.userName, authData.password).apply()

    override fun clear() = prefs.edit().clear().apply()

    companion object {}
}
