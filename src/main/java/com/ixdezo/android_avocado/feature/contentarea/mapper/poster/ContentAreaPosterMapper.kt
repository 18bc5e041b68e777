/*
 * Chooses a poster shape for a content area row from a provider and asset type pair. The style
 * profile matters only for live channels, through the base class's getSmallPosterType.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper.poster

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider

class ContentAreaPosterMapper(private val styleProvider: StyleConfigProvider): PosterTypeMapper() {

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
                Asset.AssetType.SERIES -> ContentGroup.PosterType.VERTICAL
                // Sport events get a fixed VERTICAL here, whereas ContentGroupPosterMapper sends
                // them to HORIZONTAL. Vertical types here are also never enlarged for kids
                // profiles.
                Asset.AssetType.SPORT_EVENT -> ContentGroup.PosterType.VERTICAL
                // For a provider other than "epg", LIVE_CHANNEL gives CIRCLE under a kids profile
                // and HORIZONTAL_SMALL under an adult one. ("epg", MOVIE) still gives HORIZONTAL.
                Asset.AssetType.LIVE_CHANNEL -> getSmallPosterType()
                else -> ContentGroup.PosterType.HORIZONTAL
            }
        }
}
