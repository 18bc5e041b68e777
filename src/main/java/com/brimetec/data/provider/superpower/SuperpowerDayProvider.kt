/*
 * Keeps a single day string in SharedPreferences, where an absent value reads back as an empty
 * string; saveDay writes only when the incoming value differs from the stored one.
 */
package com.brimetec.data.provider.superpower

import android.content.SharedPreferences

class SuperpowerDayProvider(private val preferences: SharedPreferences) {

    fun getDay(): String {
        val day = preferences.getString(SUPERPOWER_DAY_PREF, null)
        return day ?: ""
    }

    fun saveDay(responseDay: String) {
        val day = preferences.getString(SUPERPOWER_DAY_PREF, null)
        // Comparing against the empty fallback means saving an empty string while nothing is
        // stored performs no write.
        if (responseDay != (day ?: "")) {
            preferences.edit().putString(SUPERPOWER_DAY_PREF, responseDay).apply()
        }
    }

    companion object {
        private const val SUPERPOWER_DAY_PREF = "superpower_pref"
    }
}
