/*
 * Subclass whose locale reads a private lateinit field instead of the stored preference.
 */
package com.ixdezo.android.data.storage.provider

import android.content.SharedPreferences
import java.util.Locale

class DefaultLanguageProvider protected constructor(preferences: SharedPreferences) : LanguageProvider(preferences) {
    /**
     * Reading locale before this is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var currentLocale: Locale

    override val locale: Locale
        get() = this.currentLocale
}
