/*
 * Shows a black box filling its parent with a progress indicator centered in the theme's progress
 * color. It takes no parameters, so the caller decides when to show it.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

@Composable
fun ShortsSkeletonView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = ColorPalette.progressIndicator
        )
    }
}
