package com.ixdezo.android_avocado.decorator

import android.content.SharedPreferences
import com.ixdezo.android.data.storage.provider.LanguageProvider
import java.util.Locale

/**
 * Differs from [LanguageProvider] only in [getLocale], which always returns
 * the currently saved locale.
 */
class DynamicLanguageProvider(preferences: SharedPreferences) : LanguageProvider(preferences) {
    /**
     * Nothing is cached here, and each call asks getSavedLocale again.
     */
    override fun getLocale(): Locale = getSavedLocale()
}
