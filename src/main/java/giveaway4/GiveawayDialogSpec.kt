package giveaway4

import app.content2.DialogContent
import app.content2.DialogSpec
import com.ixdezo.android_avocado.R
import giveaway.ui.GiveawayUiModel
import policy.CanShowPolicy
import tv.oneplusone.modal.api.DialogPriority

data class GiveawayDialogSpec(
    private val giveaway: GiveawayUiModel,
    private val showDialog: ((Boolean?) -> Unit) -> Unit,
    override val policies: List<CanShowPolicy>,
) : DialogSpec() {

    override val priority = DialogPriority.NORMAL
    override val delayMillis: Long = 0
    override val tag: String = "giveaway_dialog"

    /** The home screen shows the dialog itself, so the queue navigates nowhere while it is open. */
    override val destinationId: Int = R.id.homeFragment

    /**
     * The dismiss callback is passed to showDialog rather than called here, so showDialog decides
     * when dismissal happens.
     */
    override val content: DialogContent =
        DialogContent.WithCallback { dismiss ->
            showDialog(dismiss)
        }
}
