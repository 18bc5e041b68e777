/*
 * Stores, for each dialog type, the time it was last prompted in SharedPreferences. A type with no
 * saved time reads as 0.
 */
package tv.oneplusone.feedback.engage.data

import android.content.SharedPreferences
import androidx.core.content.edit
import feedbackapi.EngagePromptStore
import tv.oneplusone.feedback.engage.domain.DialogType

class SharedPrefsEngagePromptStore(
    private val prefs: SharedPreferences
) : EngagePromptStore {

    override fun getLastPromptTime(trigger: DialogType): Long {
        return prefs.getLong(key(trigger), 0L)
    }

    override fun savePromptTime(trigger: DialogType) {
        // commit = false writes asynchronously through apply.
        prefs.edit(commit = false) {
            putLong(key(trigger), System.currentTimeMillis())
        }
    }

    /**
     * Keys are built from the enum name, so renaming a DialogType loses its saved time.
     */
    private fun key(trigger: DialogType): String = "engage_prompt_${trigger.name}"
}
