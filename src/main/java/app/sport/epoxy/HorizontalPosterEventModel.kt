/*
 * Loads a horizontal event poster. loadImage requests a medium-quality variant of the event's
 * image URL and hands the request options to loadPosterOptions. That method sets the horizontal
 * error drawable from sizeResolver, a placeholder and an optional center crop.
 */
package app.sport.epoxy

import android.widget.ImageView
import app.image.toMediumQualityUrl
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

abstract class HorizontalPosterEventModel : BaseEventModel() {
    private fun loadPosterOptions(model: HorizontalPosterEventModel, view: ImageView, builder: ImageRequestBuilder): ImageRequestBuilder {
        builder.setErrorResource(model.sizeResolver.getErrorDrawable(ContentGroup.PosterType.HORIZONTAL), view.context)
        builder.withPlaceholder(2130969883, view.context)
        // optionalCenterCrop returns the base options type, so the result is cast back to
        // RequestOptions.
        return builder.optionalCenterCrop() as ImageRequestBuilder
    }

    override fun loadImage(imageView: ImageView) {
        // Only this poster kind rewrites the URL with toMediumQualityUrl; the square and vertical
        // models use imageUrl as is.
        imageView.loadFromUrl(eventUiModel.imageUrl.toMediumQualityUrl()) {
            loadPosterOptions(this@HorizontalPosterEventModel, imageView, this)
        }
    }
}
