/*
 * Square variant of the sport banner that only overrides how the poster image loads, and inherits
 * every other binding. The subtitle is used unchanged as the image URL. A square placeholder is
 * shown while loading, and a content-type error image replaces it on failure, with optional center
 * cropping.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.helpers.extention.applyError
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class CarouselSportBannerSquareModel : AbstractCarouselSportBannerModel(), ImageResolverModel {
    override fun bindPosterImage(imageView: ImageView) {
        imageView.loadFromUrl(subtitle) {
            applyPlaceholder(
                imageResolverHelper.getPosterPlaceholder(ContentGroup.PosterType.SQUARE),
                imageView.context
            )
            applyError(
                imageResolverHelper.getErrorPlaceholder(contentType),
                imageView.context
            )
            optionalCenterCrop()
        }
    }
}
