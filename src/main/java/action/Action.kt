package action

/** A button's click handler, handed in with a subscription event (the callers pass lambdas). */
typealias Action = () -> Unit
