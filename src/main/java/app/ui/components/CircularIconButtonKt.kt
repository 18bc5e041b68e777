/*
 * Draws a clickable icon on a filled circle, with separate sizes for the circle and the icon, and
 * forwards taps to the caller.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
public fun CircularIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    backgroundColor: Color,
    tint: Color,
    size: Dp,
    iconSize: Dp,
    onClick: () -> Unit
) {
    // Clipping before background makes the fill circular; the caller's modifier is applied before
    // this shaping, and size then sets the circle's diameter.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .size(size)
    ) {
        // contentDescription is null, so the icon itself gives no spoken label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = tint
        )
    }
}
