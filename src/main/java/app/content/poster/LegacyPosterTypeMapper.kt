/*
 * Legacy poster rules. An "epg" provider forces HORIZONTAL before the asset type is checked.
 * Movies, series, episodes, trailers and sport events get a fixed VERTICAL. Live channels use the
 * style-dependent small poster, and any other type, including null, is HORIZONTAL.
 */
package app.content.poster

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider

class LegacyPosterTypeMapper(override val styleProvider: StyleConfigProvider) :
    BasePosterTypeMapper() {

    override fun mapSingle(source: Pair<String?, Asset.AssetType?>): ContentGroup.PosterType {
        val (provider, contentType) = source
        if (provider == "epg") {
            return ContentGroup.PosterType.HORIZONTAL
        }

        return when (contentType) {
            Asset.AssetType.MOVIE,
            Asset.AssetType.SERIES,
            Asset.AssetType.EPISODE,
            Asset.AssetType.TRAILER -> ContentGroup.PosterType.VERTICAL
            Asset.AssetType.LIVE_CHANNEL -> smallPosterType
            // Only reached when mapSingle is called directly, because getPosterType sends sport
            // events down the aspect-ratio path.
            Asset.AssetType.SPORT_EVENT -> ContentGroup.PosterType.VERTICAL
            else -> ContentGroup.PosterType.HORIZONTAL
        }
    }
}
