package mapper

import app.spotlight.model.Spotlight
import images.toImageUrl
import spotlight.state.SpotlightUiState

/**
 * Builds UI state from the model, turning ui.image into an image URL.
 */
fun Spotlight.toRequest(): SpotlightUiState {
    val imageUrl = toImageUrl(ui.image)
    val containerColor = ui.containerColor
    return SpotlightUiState(id, isClosable, containerColor, imageUrl)
}
