/*
 * Current poster rules. An "epg" provider forces HORIZONTAL. Movies, series, episodes and trailers
 * use the style-dependent vertical poster, so kids profiles get VERTICAL_LARGE. Live channels use
 * the small poster, and every other type, including sport events and null, maps to HORIZONTAL.
 */
package app.content.poster

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider

class PosterTypeMapper(override val styleProvider: StyleConfigProvider) :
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
            Asset.AssetType.TRAILER -> verticalPosterType
            Asset.AssetType.LIVE_CHANNEL -> smallPosterType
            else -> ContentGroup.PosterType.HORIZONTAL
        }
    }
}
