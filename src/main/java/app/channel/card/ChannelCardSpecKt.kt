/*
 * Builds a channel card spec from the current theme variant: rounded posters for the first variant
 * and circular posters for the second. Size and corner radius are fixed.
 */
package app.channel.card

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import choice.Choice
import tv.oneplusone.core.ui.provider.LocalThemeVariant

@Composable
fun rememberChannelCardSpec(): ChannelCardSpec {
    val variant = LocalThemeVariant.current
    val shape = when (variant) {
        Choice.First -> RoundedCornerShape(8.dp)
        Choice.Second -> CircleShape
    }
    // Keyed on shape, so the same spec is returned until the theme variant changes the shape.
    return remember(shape) {
        ChannelCardSpec(
            posterSize = 104.dp,
            posterShape = shape,
            cardCorner = 8.dp,
        )
    }
}
