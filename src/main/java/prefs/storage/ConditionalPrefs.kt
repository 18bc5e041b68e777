/*
 * Stores rate-prompt counters, timestamps and flags in one SharedPreferences instance behind
 * RatePreference. Getters read fixed keys with defaults, so absent values read as 0, or -1 for the
 * previous version, -20 for the started count and true for the should-not-show flag. Writes go
 * through putAny one key at a time or in bulk with asynchronous apply, or synchronously through
 * commitAll. clear removes everything synchronously.
 */
package prefs.storage

import android.content.SharedPreferences
import app.ui.ext.putAny
import prefs.RatePreference
import java.util.HashMap

class ConditionalPrefs constructor(private val prefs: SharedPreferences) : RatePreference {

    override fun getStartedCount() = prefs.getInt(CONDITIONAL_STARTED, CONDITIONAL_STARTED_DEFAULT_VALUE)

    override fun getStartCount() = prefs.getInt(CONDITIONAL_START, 0)

    override fun getPlayCount() = prefs.getInt(CONDITIONAL_PLAY, 0)

    override fun getShowTime() = prefs.getLong(CONDITIONAL_SHOW, 0L)

    override fun getNegativeCoolDown() = prefs.getLong(CONDITIONAL_NEGATIVE_COOL_DOWN, 0L)

    override fun getLaterCount() = prefs.getInt(CONDITIONAL_LATER, 0)

    /**
     * A value of -1 means no previous version has been stored.
     */
    override fun getPreviousVersion() = prefs.getInt(CONDITIONAL_PREVIOUS_VER, -1)

    override fun setShouldNotShowUntilUpdate(shouldNotShow: Boolean) {
        putValue(KEY_PREF_RATE_SHOULD_NOT_SHOW_UNTIL_UPDATE, shouldNotShow)
    }

    override fun getShouldNotShowUntilUpdate(): Boolean {
        // Defaults to true, so it reads true until it is explicitly set to false.
        return prefs.getBoolean(KEY_PREF_RATE_SHOULD_NOT_SHOW_UNTIL_UPDATE, true)
    }

    override fun setTimeWhenShownInMenu(timestamp: Long) {
        putValue(KEY_TIME_WHEN_SHOW_IN_MENU, timestamp)
    }

    override fun getTimeWhenShownInMenu(): Long {
        return prefs.getLong(KEY_TIME_WHEN_SHOW_IN_MENU, 0L)
    }

    override fun setRateFlowCompleted(state: String) {
        putValue(KEY_PREF_RATE_FLOW_IN_MENU_WAS_COMPLETED, state)
    }

    override fun getRateFlowCompleted(): String {
        // The elvis makes the platform-typed result non-null; a missing key already yields the
        // empty default.
        return prefs.getString(KEY_PREF_RATE_FLOW_IN_MENU_WAS_COMPLETED, "") ?: ""
    }

    override fun putValue(key: String, value: Any) {
        val edit = prefs.edit()
        edit.putAny(key, value)
        edit.apply()
    }

    /**
     * All entries share one editor and are applied together in a single write; how a null value is
     * stored depends on putAny.
     */
    override fun putAll(entries: HashMap<String, Any?>) {
        val edit = prefs.edit()
        entries.entries.forEach { entry ->
            edit.putAny(entry.key, entry.value)
        }
        edit.apply()
    }

    override fun clear() {
        // commit blocks until the data is written and wipes every key in this preferences file,
        // not only the keys listed below.
        prefs.edit().clear().commit()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Same as putAll except that it writes synchronously with commit; the success result of commit
     * is ignored.
     */
    fun commitAll(entries: HashMap<String, Any?>) {
        val edit = prefs.edit()
        entries.forEach { (key, value) ->
            edit.putAny(key, value)
        }
        edit.commit()
    }

    companion object {
        private const val CONDITIONAL_STARTED = "conditional_started"
        /**
         * Returned by getStartedCount while the started key has never been written.
         */
        private const val CONDITIONAL_STARTED_DEFAULT_VALUE = -20
        private const val CONDITIONAL_START = "conditional_start"
        private const val CONDITIONAL_PLAY = "conditional_play"
        private const val CONDITIONAL_SHOW = "conditional_show"
        private const val CONDITIONAL_NEGATIVE_COOL_DOWN = "conditional_negative_cool_down"
        private const val CONDITIONAL_LATER = "conditional_later"
        private const val CONDITIONAL_PREVIOUS_VER = "conditional_previous_ver"
        private const val KEY_PREF_RATE_SHOULD_NOT_SHOW_UNTIL_UPDATE = "pref_key_should_not_show_until_update"
        private const val KEY_TIME_WHEN_SHOW_IN_MENU = "pref_key_time_when_show_in_menu"
        private const val KEY_PREF_RATE_FLOW_IN_MENU_WAS_COMPLETED = "pref_key_rate_flow_in_menu_was_completed"
    }
}
