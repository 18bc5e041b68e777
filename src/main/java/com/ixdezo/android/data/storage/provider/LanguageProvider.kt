/*
 * Stores the app locale as Gson JSON under the language_pref key and reads it back with a uk-UA
 * fallback. Subclasses supply the current locale and can read savedLocale. saveLanguage compares
 * against the stored value, registers a one-shot change listener, then writes with apply, so the
 * callback runs only after SharedPreferences reports the key changed.
 */
package com.ixdezo.android.data.storage.provider

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Locale

abstract class LanguageProvider(private val preferences: SharedPreferences) {

    private val gson = Gson()

    // Strong references keep pending listeners alive until they fire.
    private val saveListeners = mutableSetOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    abstract val locale: Locale

    /**
     * Both a missing key and JSON that Gson cannot parse yield DEFAULT_LOCALE.
     */
    protected val savedLocale: Locale
        get() {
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
        // With no stored value Gson yields null, so a first save never counts as unchanged.
        val savedLang = gson.fromJson(preference, Locale::class.java)
        // An unchanged language returns before any listener is registered, so onLanguageSave is
        // not called.
        if (language == savedLang) {
            return
        }
        val json = gson.toJson(language)
        // Fires on the first change to language_pref, then unregisters itself and drops its strong
        // reference before running the callback.
        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(preferencesVal: SharedPreferences?, key: String?) {
                if (key == "language_pref") {
                    preferences.unregisterOnSharedPreferenceChangeListener(this)
                    saveListeners.remove(this)
                    onLanguageSave.invoke()
                }
            }
        }
        saveListeners.add(listener)
        // Registered before the write so the change made by apply below reaches it.
        preferences.registerOnSharedPreferenceChangeListener(listener)

        preferences.edit().putString("language_pref", json).apply()
    }

    companion object {
        /**
         * Built from the language tag uk-UA: language uk, country UA.
         */
        private val DEFAULT_LOCALE =
            Locale.forLanguageTag("uk-UA")
    }
}
