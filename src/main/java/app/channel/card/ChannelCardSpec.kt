/*
 * Groups the poster size, poster shape and card corner radius that channel cards use.
 */
package app.channel.card

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class ChannelCardSpec(
    val posterSize: Dp,
    val posterShape: Shape,
    val cardCorner: Dp,
)
