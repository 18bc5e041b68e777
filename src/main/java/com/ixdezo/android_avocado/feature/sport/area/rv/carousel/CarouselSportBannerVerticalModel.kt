/*
 * Builds the vertical banner in the sports carousel and loads its poster into the ImageView
 * through the image-loading extension, with a placeholder, an error image and a center crop. It
 * takes its image URL and content type from the inherited banner model, and its drawable resources
 * from the image resolver.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.request.RequestOptions
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.helpers.extention.applyError
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadImage

@EpoxyModelClass
abstract class CarouselSportBannerVerticalModel : AbstractCarouselSportBannerModel(), ImageResolverModel {

    override fun bindPosterImage(imageView: ImageView) {
        imageView.loadImage(imageUrl) {
            // The placeholder always uses the square poster type, whatever the content is, while
            // the error image is chosen from the model's contentType.
            applyPlaceholder(
                getImageResolver().getPlaceholderRes(ContentGroup.PosterType.SQUARE),
                imageView.context
            )
            applyError(
                getImageResolver().getErrorRes(contentType),
                imageView.context
            )
            optionalCenterCrop()
        }
    }
}
