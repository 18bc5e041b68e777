package com.ixdezo.android_avocado.feature.sport.center.base.event

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

@EpoxyModelClass
abstract class SportEventSquareModel : AbstractSportEventTableModel(), ImageResolverModel {

    /**
     * Loads the image URL as given with the square poster's error image, showing the default
     * placeholder until the image arrives.
     */
    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(uiModel.imageUrl) {
            setErrorResource(imageResolverHelper.getErrorRes(ContentGroup.PosterType.SQUARE), imageView.context)
            withPlaceholder(R.attr.placeholderPosterDefault, imageView.context)
            optionalCenterCrop()
        }
    }
}
