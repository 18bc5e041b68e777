/*
 * Supplies the private SharedPreferences file named superpower through the
 * SharedPreferenceProvider interface, looking it up from the given Context on every call.
 */
package com.brimetec.data.provider.superpower

import android.content.Context
import android.content.SharedPreferences
import com.ixdezo.android.data.storage.provider.SharedPreferenceProvider

class SuperpowerSharedPreferencesProvider(private val context: Context) : SharedPreferenceProvider {
    override fun getPreferences(): SharedPreferences =
        context.getSharedPreferences("superpower", Context.MODE_PRIVATE)
}
