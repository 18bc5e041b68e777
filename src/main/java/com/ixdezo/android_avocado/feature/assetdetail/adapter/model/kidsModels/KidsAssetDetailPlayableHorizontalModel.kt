/*
 * Kids variant of the playable asset detail Epoxy model that changes only how the poster is
 * loaded: it uses the horizontal poster placeholder and fit-center scaling.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailPlayableModel
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class KidsAssetDetailPlayableHorizontalModel : AssetDetailPlayableModel() {
    /**
     * The placeholder is taken from the HORIZONTAL poster type, so it matches this model's wide
     * layout while the real image loads.
     */
    override fun ViewHolder.loadImage() {
        posterImageView.loadFromUrl(imageUrl) {
            withPlaceholder(imageResolver.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL), posterImageView.context)
            optionalFitCenter()
        }
    }
}
