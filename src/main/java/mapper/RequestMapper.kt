package mapper

import app.spotlight.model.Spotlight
import spotlight.state.SpotlightUiState

/**
 * Builds UI state from the model, showing the small rendition of the image.
 */
fun Spotlight.toRequest(): SpotlightUiState {
    return SpotlightUiState(id, isClosable, ui.redirectTo, ui.imageUrls.small)
}
