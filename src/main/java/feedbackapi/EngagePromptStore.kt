package feedbackapi

import tv.oneplusone.feedback.engage.domain.DialogType

/**
 * Remembers when each engage dialog was last prompted.
 */
interface EngagePromptStore {
    fun getLastPromptTime(trigger: DialogType): Long

    fun savePromptTime(trigger: DialogType)
}
