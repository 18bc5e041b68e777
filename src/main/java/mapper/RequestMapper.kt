package mapper

import app.spotlight.model.Spotlight
import images.toImageUrl
import spotlight.state.SpotlightUiState

/**
 * Builds UI state from the model, turning ui.imageUrls into an image URL.
 */
fun Spotlight.toRequest(): SpotlightUiState {
    return SpotlightUiState(id, isClosable, ui.redirectTo, toImageUrl(ui.imageUrls))
}
