package action

/**
 * A button's click handler in the purchase result events.
 */
typealias Action = () -> Unit
