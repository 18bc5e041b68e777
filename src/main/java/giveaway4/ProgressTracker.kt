package giveaway4

import giveaway.ui.GiveawayUiModel
import javax.inject.Inject

/**
 * Makes the dialog queue's spec of a giveaway's info dialog. showDialog runs when the queue shows
 * it and is handed the function that answers the queue.
 */
class ProgressTracker @Inject constructor() {
    fun create(giveaway: GiveawayUiModel, showDialog: ((Boolean?) -> Unit) -> Unit): GiveawayDialogSpec =
        GiveawayDialogSpec(giveaway, showDialog, emptyList())
}
