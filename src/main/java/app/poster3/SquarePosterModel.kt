package app.poster3

import app.media.toMediumQualityFallbackUrl
import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * This extends BaseEpoxyModel directly, so its binds skip bindPoster.
 */
abstract class SquarePosterModel : BaseEpoxyModel() {
    override val posterType = ContentGroup.PosterType.SQUARE

    override fun buildImageUrl(url: String) = toMediumQualityFallbackUrl(url)
}
