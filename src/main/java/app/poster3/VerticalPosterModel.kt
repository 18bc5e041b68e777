/*
 * Vertical poster variant that reports the VERTICAL poster type and builds image URLs through the
 * wide transcoding pool at quality M.
 */
package app.poster3

import com.ixdezo.android.core.utils.ImageTranscodingUtils
import com.ixdezo.android.core.utils.Quality
import com.ixdezo.android.domain.model.content.ContentGroup

abstract class VerticalPosterModel : PosterModelBase() {
    override val posterType = ContentGroup.PosterType.VERTICAL

    override fun buildImageUrl(url: String) = ImageTranscodingUtils.widePool.buildUrl(url, Quality.M)
}
