/*
 * Draws a 4 dp horizontal progress bar: a palette-coloured track fills the caller's width, and a
 * gradient-filled inner box covers the fraction given by the clamped progress.
 */
package poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun GradientProgress(
    modifier: Modifier = Modifier,
    progress: Float
) {
    // Out-of-range input is pinned to the track, so 1.3 draws a full bar and -0.2 draws no visible
    // fill.
    val clampedProgress = progress.coerceIn(0f, 1f)
    // Remembered with no keys, so the brush is built once when this composable enters composition
    // and reused on every recomposition.
    val gradientBrush = remember {
        Brush.horizontalGradient(
            listOf(ColorPalette.gradientStart, ColorPalette.gradientEnd)
        )
    }
    // Only the height is fixed here, so the bar's width comes entirely from the modifier the
    // caller passes.
    Box(
        modifier = modifier
            .height(4.dp)
            .background(ColorPalette.progressTrack)
    ) {
        // Filled part of the bar, sized by the clamped progress
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(clampedProgress)
                .background(gradientBrush)
        )
    }
}
