/*
 * Keeps composable lambdas as fixed values: a centred "Open" icon, and two renderings of
 * spotlightView built from defaultState(), which differ only in the interaction state (expanded or
 * collapsed) and pass empty handlers for events, clicks and closing.
 */
package tv.oneplusone.spotlight.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import drawables.DataSource2
import resources.PainterResources
import app.theme.ColorPalette
import tv.oneplusone.spotlight.presentation.model.SpotlightInteractionState

/**
 * Each lambda is a val of an object, so it is built once and the same instance is reused wherever
 * it is referenced.
 */
object ComposableSingletons {

    // "Open" icon centred in a box
    val lambda_1: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // The tint recolours the drawable with the palette's secondary colour, and the content
            // description gives accessibility services a label for the icon.
            Icon(
                painter = PainterResources.painter(DataSource2.drawable_ic_spotlight_open_in_new_blue_24),
                contentDescription = "Open",
                tint = ColorPalette.secondary,
            )
        }
    }

    // Spotlight rendered in the expanded state with no-op callbacks
    private val lambda_2: @Composable () -> Unit = {
        spotlightView(
            state = defaultState().copy(interactionState = SpotlightInteractionState.EXPANDED),
            onEvent = {},
            onClick = {},
            onClosed = {},
        )
    }

    // Spotlight rendered in the collapsed state with no-op callbacks
    private val lambda_3: @Composable () -> Unit = {
        spotlightView(
            state = defaultState().copy(interactionState = SpotlightInteractionState.COLLAPSED),
            onEvent = {},
            onClick = {},
            onClosed = {},
        )
    }
}
