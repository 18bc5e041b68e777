/*
 * Immutable spotlight display state whose defaults describe an empty, non-closable spotlight in
 * the CLOSED interaction state.
 */
package spotlight.state

import tv.oneplusone.spotlight.presentation.model.SpotlightInteractionState

data class SpotlightUiState(
    val id: String = "",
    val isClosable: Boolean = false,
    val redirectToLink: String = "",
    val imageUrl: String = "",
    val interactionState: SpotlightInteractionState = SpotlightInteractionState.CLOSED
)
