/*
 * Stores the chosen language as a Gson-serialized Locale in SharedPreferences and reads it back,
 * falling back to a fixed default when absent or unreadable. saveLanguage writes only when the
 * locale differs from the stored one and runs its callback once the change listener sees the
 * language key written; at most one listener is kept, a new save replacing the previous one.
 */
package app.locale2

import android.content.SharedPreferences
import com.google.gson.Gson
import callbacks.Action
import java.util.Locale

abstract class LanguagePreferences(
    private val preferences: SharedPreferences,
) {
    private val gson = Gson()

    private var languageListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    fun getLanguage(): Locale {
        val languagePref = preferences.getString(LANGUAGE_PREF, null) ?: return DEFAULT_LOCALE
        return try {
            gson.fromJson(languagePref, Locale::class.java)
        } catch (e: Exception) {
            DEFAULT_LOCALE
        }
    }

    fun saveLanguage(
        language: Locale,
        onLanguageSave: Action,
    ) {
        val languagePref = preferences.getString(LANGUAGE_PREF, null)

        // With no stored value fromJson gets null and returns null, so the first save always
        // proceeds.
        if (language == gson.fromJson(languagePref, Locale::class.java)) return

        val languageJson = gson.toJson(language)

        languageListener?.let { preferences.unregisterOnSharedPreferenceChangeListener(it) }
        val listener =
            object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
                    // The listener removes itself on the language key so the callback runs once
                    // per save.
                    if (key == LANGUAGE_PREF) {
                        preferences.unregisterOnSharedPreferenceChangeListener(this)
                        if (languageListener === this) languageListener = null
                    }
                    notifyLanguageChanged(onLanguageSave, prefs, key)
                }
            }
        // The field keeps a strong reference because SharedPreferences holds listeners only
        // weakly; without it the listener could be collected before the write.
        languageListener = listener

        preferences.registerOnSharedPreferenceChangeListener(listener)
        preferences.edit().putString(LANGUAGE_PREF, languageJson).apply()
    }

    abstract fun getLocale(): Locale

    abstract val defaultLocale: Locale

    companion object {
        private const val LANGUAGE_PREF = "language_pref"
        private val DEFAULT_LOCALE = Locale.forLanguageTag("uk-UA")

        private fun notifyLanguageChanged(
            onLanguageSave: Action,
            prefs: SharedPreferences?,
            key: String?,
        ) {
            when (key) {
                LANGUAGE_PREF -> onLanguageSave()
            }
        }
    }
}
