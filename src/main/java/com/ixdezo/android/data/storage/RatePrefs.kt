/*
 * Wraps a SharedPreferences file of rate-prompt counters, timestamps and flags. Getters read fixed
 * keys, each with its own default, while setters and bulk writers store values inside edit blocks.
 * Bulk writes come in two forms that each use a single edit: putAll applies asynchronously and
 * commitEntries commits synchronously.
 */
package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.putValue
import prefs.RatePreference

class RatePrefs(
    private val prefs: SharedPreferences
) : RatePreference {

    companion object {}

    fun isRated(): Boolean {
        return prefs.getBoolean("conditional_is_needed", true)
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun getPlayCount() = prefs.getInt("conditional_play", 0)

    override fun getLaterCount() = prefs.getInt("conditional_later", 0)

    override fun getShowTime() = prefs.getLong("conditional_show", 0L)

    override fun getStartedCount(): Int {
        // Reads -20 when the key is absent, unlike the 0 default of the other counters.
        return prefs.getInt("conditional_started", -20)
    }


    override fun getPreviousVersion(): Int {
        return prefs.getInt("conditional_previous_ver", -1)
    }

    override fun getNegativeCoolDown() = prefs.getLong("conditional_negative_cool_down", 0L)

    override fun getStartCount(): Int {
        return prefs.getInt("conditional_start", 0)
    }

    override fun setShouldNotShowUntilUpdate(shouldNotShow: Boolean) {
        // The implicit receiver is this class, so the call goes to the putValue override below,
        // which opens its own edit.
        putValue("pref_key_should_not_show_until_update", shouldNotShow)
    }

    override fun getShouldNotShowUntilUpdate() =
        prefs.getBoolean("pref_key_should_not_show_until_update", true)

    override fun setTimeWhenShownInMenu(timestamp: Long) {
        putValue("pref_key_time_when_show_in_menu", timestamp)
    }

    override fun getTimeWhenShownInMenu() = prefs.getLong("pref_key_time_when_show_in_menu", 0L)

    override fun setRateFlowCompleted(state: String) {
        putValue("pref_key_rate_flow_in_menu_was_completed", state)
    }

    /**
     * Both an absent key and a stored null read as an empty string.
     */
    override fun getRateFlowCompleted() =
        prefs.getString("pref_key_rate_flow_in_menu_was_completed", "") ?: ""

    override fun putValue(key: String, value: Any) {
        prefs.edit {
            putValue(key, value)
        }
    }

    fun commitEntries(entries: HashMap<String, Any>) {
        // commit = true makes the write synchronous, so the caller blocks until every entry is
        // stored.
        prefs.edit(commit = true) {
            entries.forEach { entry ->
                putValue(entry.key, entry.value)
            }
        }
    }

    override fun putAll(entries: HashMap<String, Any>) {
        prefs.edit {
            entries.forEach { entry ->
                putValue(entry.key, entry.value)
            }
        }
    }

    fun removeKeys(vararg keys: String) {
        prefs.edit {
            keys.forEach { key ->
                remove(key)
            }
        }
    }

    override fun clear() {
        // Commits synchronously, unlike remove, which applies. It empties the whole file, not only
        // the keys this class reads.
        prefs.edit().clear().commit()
    }
}
