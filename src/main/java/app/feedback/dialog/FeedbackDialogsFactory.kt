package app.feedback.dialog

import app.feedback.dialogs.FeedbackDialogController
import feedback2.FeedbackDialogSpec
import feedback2.FeedbackRepository
import java.time.Duration
import tv.oneplusone.feedback.engage.domain.DialogType

object FeedbackDialogsFactory {
    fun createFeedbackDialogs(repository: FeedbackRepository): FeedbackDialogController {
        // Each of the three dialog types gets its own dialogTag and requestKey, so no two entries
        // share a string. Renaming one changes the identifier the controller receives. All three
        // pass Duration.ZERO as timeout.
        return FeedbackDialogController(
            repository,
            listOf(
                FeedbackDialogSpec(
                    type = DialogType.SHORTS_GENERAL_FEEDBACK,
                    dialogTag = "shorts_general_dialog",
                    requestKey = "shorts_general_result",
                    timeout = Duration.ZERO
                ),
                FeedbackDialogSpec(
                    type = DialogType.SHORTS_END,
                    dialogTag = "complete_sheet_dialog",
                    requestKey = "complete_sheet_result",
                    timeout = Duration.ZERO
                ),
                FeedbackDialogSpec(
                    type = DialogType.SHORTS_THANKS_SHEET,
                    dialogTag = "thanks_sheet_dialog",
                    requestKey = "thanks_sheet_result",
                    timeout = Duration.ZERO
                )
            )
        )
    }
}
