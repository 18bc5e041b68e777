/*
 * Pairs a short error message with a longer description.
 */
package contentgroup

data class UiError(
    val message: String,
    val description: String
)
