/*
 * Draws one info banner as a Compose row from its InfoBannerUiConfig and turns a tap on close into
 * a callback. The composable keeps no state of its own, so the banner stays on screen until the
 * caller stops passing it in.
 */
package infobanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * An info banner row: the title on the config's gradient and, for a closable banner, a close button
 * that reports the banner id and the time it was closed.
 */
@Composable
fun InfoBanner(
    config: InfoBannerUiConfig,
    modifier: Modifier = Modifier,
    actionEvent: (bannerId: String, closeTime: Long) -> Unit = { _, _ -> },
) {
    // The gradient runs from gradientStart on the left to gradientEnd on the right. Padding is
    // only on the start side, so the close button sits flush with the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(config.gradientStart, config.gradientEnd)))
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the button leaves free, so a long title wraps
        // instead of pushing the button off the row.
        Text(
            text = config.title,
            color = config.textColor,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp),
        )
        if (config.isClosable) {
            // The close time is read at the moment of the tap, in epoch milliseconds, matching the
            // closeTime that CloseInfoBannerEvent carries.
            IconButton(onClick = { actionEvent(config.id, System.currentTimeMillis()) }) {
                // With no closeButtonTint set, the icon takes the title's colour.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = config.closeButtonTint ?: config.textColor,
                )
            }
        }
    }
}
