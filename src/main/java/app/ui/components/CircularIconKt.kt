/*
 * Draws a non-interactive icon centered on a filled circle, sized like the clickable variant in
 * the same package but with no click handling.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
public fun CircularIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    backgroundColor: Color,
    tint: Color,
    size: Dp,
    iconSize: Dp
) {
    // Clip comes before background so the fill is circular; size sets the circle's diameter, and
    // contentAlignment centers the smaller icon inside it.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = tint
        )
    }
}
