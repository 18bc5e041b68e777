/*
 * Keeps the terms screen state in one StateFlow and changes it only by copying the current value.
 * loadUrl sets the URL and its viewer link and starts loading. The other setters then flip
 * isLoading and isError as the screen reports a retry, success or failure.
 */
package tv.oneplusone.giveaways.presentation.terms

import androidx.lifecycle.ViewModel
import giveaway.GiveawayTermsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GiveawayTermsViewModel : ViewModel() {

    private val state = MutableStateFlow(GiveawayTermsUiState())
    val uiState: StateFlow<GiveawayTermsUiState> = state

    // Only the first URL passed in is loaded
    fun loadUrl(url: String) {
        // For example, "a.pdf" is stored, so a later "b.pdf" is ignored. An empty URL keeps the
        // check open.
        if (uiState.value.originalUrl.isEmpty()) {
            state.value = state.value.copy(
                originalUrl = url,
                pdfUrl = url.buildPdfViewerUrl(),
                isLoading = true
            )
        }
    }

    fun showError() {
        state.value = state.value.copy(
            isError = true,
            isLoading = false
        )
    }

    fun clearStatus() {
        state.value = state.value.copy(
            isError = false,
            isLoading = false
        )
    }

    fun showLoading() {
        state.value = state.value.copy(
            isError = false,
            isLoading = true
        )
    }

    // PDF files are opened through the Google Docs viewer; other URLs get no viewer URL
    private fun String.buildPdfViewerUrl(): String? {
        // "Terms.PDF" matches because case is ignored.
        return if (this.endsWith(".pdf", ignoreCase = true)) {
            "https://docs.google.com/gview?embedded=true&url=${this}"
        } else {
            null
        }
    }

    companion object
}
