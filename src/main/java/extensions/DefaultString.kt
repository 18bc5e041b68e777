package extensions

/**
 * The value a text field holds before anything is known about it: an empty string.
 */
fun defaultString(): String = ""
