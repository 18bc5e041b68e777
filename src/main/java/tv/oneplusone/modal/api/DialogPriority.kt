package tv.oneplusone.modal.api

/**
 * A queued dialog's rank: a higher value shows first and may take the place of a lower one.
 */
enum class DialogPriority(val value: Int) {
    NORMAL(0),
}
