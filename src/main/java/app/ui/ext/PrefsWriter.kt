package app.ui.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Extension point for Context
 *
 * @param name Preferences Name
 */
fun Context.getPrefs(name: String): SharedPreferences =
    this.getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * Extension point for Context
 */
fun Context.getDefaultPrefs(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

/**
 * Put a value into SharedPreferences (Extension of Editor)
 *
 * @param key need for get SP back
 * @param value value, which we need to set
 */
@SuppressLint("CommitPrefEdits")
fun SharedPreferences.Editor.putValue(key: String, value: Any) {
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Long -> putLong(key, value)
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

/**
 * Like putValue, but a null value removes the key.
 */
fun SharedPreferences.Editor.putAny(key: String, value: Any?) {
    if (value == null) remove(key) else putValue(key, value)
}

/**
 * Each call opens its own editor and applies asynchronously.
 */
fun SharedPreferences.setOrRemove(key: String, value: Any?) = when (value) {
    // A null value removes the key instead of storing a null.
    null -> edit().remove(key).apply()
    is String -> edit().putString(key, value).apply()
    is Int -> edit().putInt(key, value).apply()
    is Boolean -> edit().putBoolean(key, value).apply()
    is Float -> edit().putFloat(key, value).apply()
    is Long -> edit().putLong(key, value).apply()
    else -> throw UnsupportedOperationException("Not yet implemented")
}
