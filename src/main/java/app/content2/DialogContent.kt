package app.content2

/**
 * How a queued dialog is shown: as a destination that stays until it is closed, as a dialog whose
 * own callback answers it, or not at all.
 */
sealed class DialogContent {
    object Plain : DialogContent()

    object Empty : DialogContent()

    /** callback shows the dialog and is handed the function that answers it. */
    class WithCallback(val callback: ((Any?) -> Unit) -> Unit) : DialogContent()
}
