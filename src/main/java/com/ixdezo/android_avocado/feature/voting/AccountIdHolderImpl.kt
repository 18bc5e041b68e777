/*
 * Keeps the account id in memory and in default SharedPreferences. It is loaded once at
 * construction, and each assignment updates the field and writes asynchronously via apply.
 */
package com.ixdezo.android_avocado.feature.voting

import android.content.Context
import android.preference.PreferenceManager

class AccountIdHolderImpl(context: Context) : AccountIdHolder {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Volatile
    override var accountId: String? = preferences.getString(key_user_account_id, null)
        set(value) {
            field = value
            preferences.edit().putString(key_user_account_id, value).apply()
        }

    companion object {
        private const val key_user_account_id = "user_account_id"
    }
}
