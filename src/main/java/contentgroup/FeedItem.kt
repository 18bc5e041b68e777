/*
 * Models the entries a feed list can hold: a poster or a channel card. Both expose id and
 * posterType through the shared interface, so list code can read them without casting.
 */
package contentgroup

import app.channel.card.ChannelCardUi
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import poster.PosterViewUi

sealed interface FeedItem {
    val id: String
    val posterType: ContentGroup.PosterType
    data class Poster(
        override val id: String,
        private val assetType: Asset.AssetType,
        override val posterType: ContentGroup.PosterType,
        val providerName: String,
        val data: PosterViewUi
    ) : FeedItem
    data class Channel(
        override val id: String,
        val assetType: Asset.AssetType,
        override val posterType: ContentGroup.PosterType,
        val providerName: String,
        val data: ChannelCardUi
    ) : FeedItem
}
