/*
 * Builds the feedback dialog controller from a prompt store and a fixed list of three dialog
 * specs, each pairing a DialogType trigger with its own tag and result key.
 */
package app.feedback.dialog

import app.feedback.dialogs.FeedbackDialogController
import feedback2.FeedbackDialogSpec
import feedbackapi.EngagePromptStore
import java.time.Duration
import tv.oneplusone.feedback.engage.domain.DialogType

object FeedbackDialogsFactory {
    fun createFeedbackDialogs(repository: EngagePromptStore): FeedbackDialogController {
        // All three specs set cooldown to Duration.ZERO and use distinct tag and result key
        // strings; another dialog type needs its own spec added to this list.
        return FeedbackDialogController(
            repository,
            listOf(
                FeedbackDialogSpec(
                    trigger = DialogType.SHORTS_GENERAL_FEEDBACK,
                    tag = "shorts_general_dialog",
                    resultKey = "shorts_general_result",
                    cooldown = Duration.ZERO
                ),
                FeedbackDialogSpec(
                    trigger = DialogType.SHORTS_END,
                    tag = "complete_sheet_dialog",
                    resultKey = "complete_sheet_result",
                    cooldown = Duration.ZERO
                ),
                FeedbackDialogSpec(
                    trigger = DialogType.SHORTS_THANKS_SHEET,
                    tag = "thanks_sheet_dialog",
                    resultKey = "thanks_sheet_result",
                    cooldown = Duration.ZERO
                )
            )
        )
    }
}
