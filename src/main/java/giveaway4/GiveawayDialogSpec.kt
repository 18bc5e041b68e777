package giveaway4

import app.content2.DialogContent
import app.content2.DialogPolicy
import app.content2.DialogSpec
import giveaway.ui.GiveawayUiModel

data class GiveawayDialogSpec(
    private val giveaway: GiveawayUiModel,
    private val showDialog: ((Boolean) -> Unit) -> Unit,
    override val policies: List<DialogPolicy>,
) : DialogSpec() {

    override val priority = 0
    override val delayMillis: Long = 0
    override val key: String = "giveaway_dialog"
    /**
     * The dismiss callback is passed to showDialog rather than called here, so showDialog decides
     * when dismissal happens.
     */
    override val dismissAction: DialogContent =
        DialogContent.Dismissable(
            onDismiss = { dismiss ->
                showDialog(dismiss)
            },
        )
}
