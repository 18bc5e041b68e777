/*
 * Square poster model bound to a SportBannerSquareHolder, reporting the SQUARE type and converting
 * image URLs to square form.
 */
package app.poster3

import com.ixdezo.android.core.utils.toSquareImageUrl
import com.ixdezo.android.domain.model.content.ContentGroup
import holders.SportBannerSquareHolder

abstract class SquarePosterModel : BaseEpoxyModel<SportBannerSquareHolder>() {
    override val posterType = ContentGroup.PosterType.SQUARE

    override fun buildImageUrl(url: String) = url.toSquareImageUrl()
}
