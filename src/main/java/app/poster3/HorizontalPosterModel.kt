/*
 * Horizontal poster variant that reports the HORIZONTAL poster type and requests medium-size image
 * URLs.
 */
package app.poster3

import com.ixdezo.android.core.utils.toMediumImageUrl
import com.ixdezo.android.domain.model.content.ContentGroup

abstract class HorizontalPosterModel : PosterModelBase() {
    override val posterType = ContentGroup.PosterType.HORIZONTAL

    override fun buildImageUrl(url: String) = url.toMediumImageUrl()
}
