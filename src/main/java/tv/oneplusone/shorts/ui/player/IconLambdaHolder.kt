/*
 * Supplies one shared composable lambda that draws a given vector icon at a fixed 50dp size,
 * tinted white, with an empty content description.
 */
package tv.oneplusone.shorts.ui.player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * As an object property, the lambda is created once and the same instance is reused by every
 * caller.
 */
internal object IconLambdaHolder {
    // White 50dp icon; the size argument is not used.
    val iconContent: @Composable (ImageVector, Dp) -> Unit =
        { imageVector: ImageVector, _: Dp ->
            Icon(
                imageVector = imageVector,
                contentDescription = "",
                modifier = Modifier.size(50.dp),
                tint = Color.White
            )
        }
}
