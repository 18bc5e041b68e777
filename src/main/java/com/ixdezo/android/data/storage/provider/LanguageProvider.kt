package com.ixdezo.android.data.storage.provider

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Locale

abstract class LanguageProvider(private val preferences: SharedPreferences) {

    private val gson = Gson()

    abstract val locale: Locale

    protected val savedLocale: Locale
        get() {
            // A missing preference or JSON that fails to parse both give uk-UA.
            val localeTag = preferences.getString("language_pref", null)
            return localeTag?.let {
                (try {
                    gson.fromJson(it, Locale::class.java)
                } catch (ex: Exception) {
                    DEFAULT_LOCALE
                })!!
            } ?: DEFAULT_LOCALE
        }

    fun saveLanguage(language: Locale, onLanguageSave: () -> Unit) {
        val preference = preferences.getString("language_pref", null)
        // Gson returns null for a null string, so the first save always proceeds.
        val savedLang = gson.fromJson(preference, Locale::class.java)
        if (language == savedLang) {
            return
        }
        val json = gson.toJson(language)
        // Registered before the write so the change to language_pref reaches onLanguageSave.
        preferences.registerOnSharedPreferenceChangeListener { preferencesVal, key ->
            if (key == "language_pref") {
                onLanguageSave.invoke()
            }
        }

        // Stored as Gson JSON, the same form savedLocale parses.
        preferences.edit().putString("language_pref", json).apply()
    }

    companion object {
        private val DEFAULT_LOCALE =
            Locale.forLanguageTag("uk-UA")
    }
}
