package app.ui.ext

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Updates the value of a MutableStateFlow based on its current value, applying the given transformation function.
 *
 * @param update The operation to perform on the current value to produce the new value.
 */
fun <T> MutableStateFlow<T>.updateFlow(update: (T) -> T) {
    // StateFlow skips notifying collectors when the result equals the current value.
    value = update(value)
}
