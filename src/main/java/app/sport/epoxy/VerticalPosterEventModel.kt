/*
 * Loads a vertical event poster from the unchanged image URL. loadImage hands the request options
 * to loadPosterOptions, which sets the vertical error drawable from sizeResolver, a placeholder
 * and an optional center crop.
 */
package app.sport.epoxy

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

abstract class VerticalPosterEventModel : BaseEventModel() {

    private fun loadPosterOptions(model: VerticalPosterEventModel, view: ImageView, builder: ImageRequestBuilder): ImageRequestBuilder {
        // Passing the model lets a subclass that overrides sizeResolver choose the error drawable.
        builder.setErrorResource(model.sizeResolver.getErrorDrawable(ContentGroup.PosterType.VERTICAL), view.context)
        builder.withPlaceholder(2130969883, view.context)
        // The cast restores RequestOptions after optionalCenterCrop returns its base type.
        return builder.optionalCenterCrop() as ImageRequestBuilder
    }


    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(eventUiModel.imageUrl) {
            loadPosterOptions(this@VerticalPosterEventModel, imageView, this)
        }
    }
}
