/*
 * Chooses what to draw in one carousel slot from the card type. Channel cards and posters render
 * their own UI data. A null slot renders a vertical placeholder at most 104 dp wide.
 */
package app.payment.groups

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.channel.card.ChannelCardFixedView
import app.contentgroup.compose.placeholder
import com.ixdezo.android_avocado.feature.contentgroup.compose.content.PlaceholderType
import com.ixdezo.android_avocado.feature.payment.product.composedetails.CardItem
import tv.oneplusone.core.ui.components.poster.PosterView

@Composable
internal fun ContentGroupSectionItemContent(item: CardItem?) {
    when (item) {
        is CardItem.ChannelView -> {
            ChannelCardFixedView(
                channelCardUi = item.channelCardUi,
                onClick = {}
            )
        }
        is CardItem.PosterView -> {
            PosterView(
                posterData = item.posterView,
                onClick = {},
                onLongClick = {}
            )
        }
        // Paging yields null for slots not yet loaded, and this placeholder matches the one shown
        // before the first load.
        null -> {
            placeholder(
                type = PlaceholderType.Vertical,
                modifier = Modifier.widthIn(max = 104.dp)
            )
        }
    }
}
