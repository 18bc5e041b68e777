/*
 * Composable loaders built on CircularProgressIndicator. DefaultProgressContainer draws caller
 * content and, only in full-screen mode, lays a tinted, click-disabled overlay over it with a
 * centred DefaultProgressIndicator. DefaultProgressIndicator sizes itself from a
 * ProgressIndicatorStyle. ScreenLoader is a standalone full-size box with a centred indicator.
 */
package progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

@Composable
public fun DefaultProgressContainer(
    isFullScreen: Boolean,
    content: @Composable () -> Unit
) {
    val overlayColor = if (isFullScreen) ColorPalette.loaderOverlay else Color.Transparent
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Content is emitted first, so the overlay Box declared after it stacks on top.
        content()
        if (isFullScreen) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = overlayColor)
                    .clickable(enabled = false, onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                DefaultProgressIndicator()
            }
        }
    }
}

@Composable
public fun DefaultProgressIndicator(
    modifier: Modifier = Modifier,
    style: ProgressIndicatorStyle = ProgressIndicatorDefaults.style()
) {
    // The size comes from the style, so callers can change it by passing a style, not only through
    // the modifier.
    CircularProgressIndicator(
        modifier = modifier.size(style.size),
        color = ColorPalette.progressIndicator
    )
}

@Composable
public fun ScreenLoader() {
    // Unlike DefaultProgressContainer, this takes no content and paints no overlay colour. Its
    // indicator keeps the default size and uses the screen-loader colour.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false, onClick = {})
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ColorPalette.screenLoaderIndicator
        )
    }
}
