/*
 * Holds the state for showing giveaway terms: the source URL, an optional PDF URL, and loading and
 * error flags.
 */
package giveaway

data class GiveawayTermsUiState(
    val originalUrl: String = "",
    val pdfUrl: String? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
