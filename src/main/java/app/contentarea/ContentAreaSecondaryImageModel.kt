/*
 * Reuses ContentAreaTwoItemModel's two-item binding and click handling, overriding only loadImage
 * to use image16x9 instead of the base model's image field.
 */
package app.contentarea

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class ContentAreaSecondaryImageModel : ContentAreaTwoItemModel(), AreaBannerModelCallbacks {

    override fun loadImage(preview: ContentAreaData, imageView: ImageView) {
        imageView.loadFromUrl(preview.image16x9) {
            placeholder(R.color.image_placeholder_background).optionalCenterCrop()
        }
    }
}
