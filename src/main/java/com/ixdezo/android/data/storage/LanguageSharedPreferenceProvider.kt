/*
 * Supplies the app-private SharedPreferences file named "language". The framework returns the same
 * instance for a given name, so every call shares one state.
 */
package com.ixdezo.android.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.ixdezo.android.data.storage.provider.SharedPreferenceProvider

class LanguageSharedPreferenceProvider(private val context: Context): SharedPreferenceProvider {
    private val preferencesName = "language"

    override fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }
}
