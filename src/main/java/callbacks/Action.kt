package callbacks

/** A callback with no arguments and no result, run when an error screen's action is taken. */
typealias Action = () -> Unit
