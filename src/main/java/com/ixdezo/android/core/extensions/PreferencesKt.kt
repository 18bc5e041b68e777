/*
 * SharedPreferences helpers that open named or default preference files and write, remove or store
 * values typed at runtime.
 */
package com.ixdezo.android.core.extensions

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * MODE_PRIVATE keeps the file readable only by this app.
 */
fun Context.getPreferences(name: String): SharedPreferences {
    return getSharedPreferences(name, Context.MODE_PRIVATE)
}

fun Context.getDefaultPreferences(): SharedPreferences {
    return PreferenceManager.getDefaultSharedPreferences(this)
}

/**
 * Only writes into the editor; the caller must still apply or commit. Only String, Int, Boolean,
 * Float and Long are accepted, so a Double such as 1.0 throws UnsupportedOperationException.
 */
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

fun SharedPreferences.removeValue(key: String) {
    // apply() writes asynchronously, while the in-memory value changes at once.
    edit().apply {
        remove(key)
        apply()
    }
}

/**
 * Opens its own editor and applies in one call: null removes the key, a supported type stores it,
 * and anything else throws before any edit happens.
 */
fun SharedPreferences.putOrRemove(key: String, value: Any?) {
    when (value) {
        null -> {
            edit().apply {
                remove(key)
                apply()
            }
        }
        is String -> {
            edit().apply {
                putString(key, value)
                apply()
            }
        }
        is Int -> {
            edit().apply {
                putInt(key, value)
                apply()
            }
        }
        is Boolean -> {
            edit().apply {
                putBoolean(key, value)
                apply()
            }
        }
        is Float -> {
            edit().apply {
                putFloat(key, value)
                apply()
            }
        }
        is Long -> {
            edit().apply {
                putLong(key, value)
                apply()
            }
        }
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}
