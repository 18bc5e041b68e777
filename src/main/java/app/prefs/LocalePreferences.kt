/*
 * Gives LanguagePreferences its locale, read through getLanguage() on the same SharedPreferences.
 */
package app.prefs

import android.content.SharedPreferences
import app.locale2.LanguagePreferences
import java.util.Locale

class LocalePreferences(preferences: SharedPreferences) : LanguagePreferences(preferences) {
    /**
     * The default locale and the current locale are the same value here, since both come from
     * getLanguage().
     */
    override val defaultLocale: Locale
        get() = getLocale()

    override fun getLocale(): Locale = getLanguage()
}
