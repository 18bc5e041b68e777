package com.ixdezo.android_avocado.feature.sport.center.base.event

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.utils.toMediumImageUrl
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

@EpoxyModelClass
abstract class SportEventHorizontalModel : AbstractSportEventTableModel(), ImageResolverModel {

    /**
     * Unlike the square and vertical models, this converts the URL to its medium-size form before
     * loading. The error image comes from the horizontal poster type, with the default placeholder
     * shown meanwhile.
     */
    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(uiModel.imageUrl.toMediumImageUrl()) {
            setErrorResource(imageResolverHelper.getErrorRes(ContentGroup.PosterType.HORIZONTAL), imageView.context)
            withPlaceholder(R.attr.placeholderPosterDefault, imageView.context)
            optionalCenterCrop()
        }
    }
}
