package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * App-wide flags kept in their own preferences file. The live hint stays pending until it has
 * been shown once.
 */
object AppPreferences {
    private const val PREFS_NAME = "app_preferences"
    private const val KEY_LIVE_HINT_PENDING = "live_hint_pending"

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isLiveHintPending(context: Context): Boolean =
        prefs(context).getBoolean(KEY_LIVE_HINT_PENDING, true)

    fun setLiveHintPending(context: Context, pending: Boolean) {
        prefs(context).edit { putBoolean(KEY_LIVE_HINT_PENDING, pending) }
    }
}
