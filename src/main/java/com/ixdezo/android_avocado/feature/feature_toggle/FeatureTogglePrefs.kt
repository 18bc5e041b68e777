/*
 * Stores the free-access flag in SharedPreferences under one key, which both the getter and the
 * setter use. Because the when subject is the Boolean class, reads go through getBoolean.
 */
package com.ixdezo.android_avocado.feature.feature_toggle

import android.content.SharedPreferences

import com.ixdezo.android.core.extensions.putOrRemove

class FeatureTogglePrefs(
    private val prefs: SharedPreferences
) {

    // Reads the stored value by the requested type; an absent boolean reads as false
    fun getFreeAccessFlag(): Boolean? {
        return when (Boolean::class) {
            // These branches cast non-Boolean reads to Boolean and are never reached while the
            // subject is Boolean::class.
            String::class -> prefs.getString(FREE_ACCESS_PREF_KEY, null) as Boolean?
            Int::class -> prefs.getInt(FREE_ACCESS_PREF_KEY, -1) as Boolean?
            Boolean::class -> prefs.getBoolean(FREE_ACCESS_PREF_KEY, false)
            Float::class -> prefs.getFloat(FREE_ACCESS_PREF_KEY, -1.0f) as Boolean?
            Long::class -> prefs.getLong(FREE_ACCESS_PREF_KEY, -1L) as Boolean?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Writes under the same key that getFreeAccessFlag reads.
     */
    fun setFreeAccessFlag(enabled: Boolean) = prefs.putOrRemove(FREE_ACCESS_PREF_KEY, enabled)

    companion object {
        // Renaming this key means values stored under the old key are no longer read.
        private const val FREE_ACCESS_PREF_KEY = "freeAccessPrefKey"
    }
}
