package callback

/** A click action with no argument and no result, as the snackbar configs hold it. */
typealias ActionCallback = () -> Unit
