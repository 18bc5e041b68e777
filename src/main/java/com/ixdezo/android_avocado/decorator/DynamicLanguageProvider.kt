package com.ixdezo.android_avocado.decorator

import android.content.SharedPreferences
import com.ixdezo.android.data.storage.provider.LanguageProvider
import java.util.Locale

/**
 * Differs from [LanguageProvider] only in [locale], which always returns
 * the currently saved locale.
 */
class DynamicLanguageProvider(preferences: SharedPreferences) : LanguageProvider(preferences) {
    /**
     * Nothing is cached here, and each read asks savedLocale again.
     */
    override val locale: Locale get() = savedLocale
}
