/*
 * Chooses a poster shape for a content group from a provider and asset type pair. It consults the
 * style profile for both vertical and live-channel posters.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper.poster

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider

class ContentGroupPosterMapper(private val styleProvider: StyleConfigProvider): PosterTypeMapper() {

    override fun getStyleConfigProvider(): StyleConfigProvider = styleProvider

    override fun mapSingle(source: Pair<String, Asset.AssetType>) =
        // EPG groups always use horizontal posters
        if (source.first == "epg") {
            ContentGroup.PosterType.HORIZONTAL
        } else {
            when (source.second) {
                Asset.AssetType.MOVIE,
                Asset.AssetType.EPISODE,
                Asset.AssetType.TRAILER,
                Asset.AssetType.SERIES -> getVerticalPosterType()
                // SPORT_EVENT, SHORT_VIDEO and NONE fall to the else branch and become HORIZONTAL.
                Asset.AssetType.LIVE_CHANNEL -> getSmallPosterType()
                else -> ContentGroup.PosterType.HORIZONTAL
            }
        }
}
