package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.putValue
import com.ixdezo.android.domain.preference.RatePreference

class RatePrefs(
    private val prefs: SharedPreferences
) : RatePreference {

    companion object {}

    override fun isRated(): Boolean {
        return prefs.getBoolean("conditional_is_needed", true)
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun getLastRatingValue() = prefs.getInt("conditional_play", 0)

    override fun getStartCount() = prefs.getInt("conditional_later", 0)

    override fun getLastRateTime() = prefs.getLong("conditional_show", 0L)

    override fun getRatingScore(): Int {
        return prefs.getInt("conditional_started", -20)
    }


    override fun getSessionCount(): Int {
        return prefs.getInt("conditional_previous_ver", -1)
    }

    override fun getFirstLaunchTime() = prefs.getLong("conditional_negative_cool_down", 0L)

    override fun getRateStatus(): Int {
        return prefs.getInt("conditional_start", 0)
    }

    override fun putValue(key: String, value: Any) {
        prefs.edit {
            putValue(key, value)
        }
    }

    /**
     * Writes all entries in one synchronous commit, unlike putAll, which applies asynchronously.
     */
    fun commitEntries(entries: HashMap<String, Any>) {
        prefs.edit(commit = true) {
            entries.forEach { entry ->
                putValue(entry.key, entry.value)
            }
        }
    }

    override fun putAll(entries: HashMap<String, Any>) {
        // Single edit, so all entries are applied together.
        prefs.edit {
            entries.forEach { entry ->
                putValue(entry.key, entry.value)
            }
        }
    }

    override fun removeKeys(vararg keys: String) {
        // Removes all keys in one batch; keys that are absent are ignored.
        prefs.edit {
            keys.forEach { key ->
                remove(key)
            }
        }
    }

    override fun clear() {
        // Wipes every key in this file, not only the ones read above, and blocks until written.
        prefs.edit().clear().commit()
    }
}
