/*
 * Exposes the private "language" SharedPreferences file, fetched from the context on every read of
 * the property.
 */
package prefs.storage

import android.content.Context
import android.content.SharedPreferences

class LanguagePrefsProvider constructor(private val context: Context) {
    private val prefsName = "language"
    val preferences: SharedPreferences
        get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
