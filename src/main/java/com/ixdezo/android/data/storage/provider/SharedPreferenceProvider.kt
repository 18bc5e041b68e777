/*
 * Lets callers obtain a SharedPreferences instance without knowing how it is created.
 */
package com.ixdezo.android.data.storage.provider

import android.content.SharedPreferences

/**
 * Supplies one SharedPreferences file.
 */
interface SharedPreferenceProvider {
    fun getPreferences(): SharedPreferences
}
