/*
 * Two-item area banner that keeps all of AreaDoubleBannerModel's binding and click handling but
 * loads each preview's image16x9 field instead of the default image.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class AreaDoubleRectBannerModel : AreaDoubleBannerModel(), AreaBannerModel {
    /**
     * The placeholder and crop are the same as in the base class; only the URL field differs.
     */
    override fun setImage(preview: ContentAreaData, imageView: ImageView) {
        imageView.loadFromUrl(preview.image16x9) {
            placeholder(R.color.colorChannelBackground).optionalCenterCrop()
        }
    }
}
