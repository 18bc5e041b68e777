package feedback2

import java.time.Duration
import tv.oneplusone.feedback.engage.domain.DialogType

/**
 * Describes one feedback dialog.
 */
data class FeedbackDialogSpec(

    /**
     * Тип диалога.
     */
    val trigger: DialogType,

    /**
     * Тег диалога.
     */
    val tag: String,

    /**
     * Ключ результата.
     */
    val resultKey: String,

    /**
     * Cooldown диалога.
     */
    val cooldown: Duration,
)
