/*
 * Single-item banner that loads the item's image16x9 URL instead of the default image. The size
 * check, title, click handling and unbind behaviour all come from the parent model unchanged.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class AreaSingleRectBannerModel : AreaSingleBannerModel(), AreaBannerModel {

    override fun setImage(preview: ContentAreaData, imageView: ImageView) {
        imageView.loadFromUrl(preview.image16x9) {
            placeholder(R.color.colorChannelBackground)
                .optionalCenterCrop()
        }
    }
}
