/*
 * Fills ContentAreaCardModel's loadImage hook with the preview's image16x9 URL, a placeholder
 * colour and optional centre crop.
 */
package app.contentarea

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class ContentAreaImageModel : ContentAreaCardModel(), AreaBannerModelCallbacks {

    override fun loadImage(
        preview: ContentAreaData,
        imageView: ImageView,
    ) {
        imageView.loadFromUrl(preview.image16x9) {
            placeholder(R.color.image_placeholder_background).optionalCenterCrop()
        }
    }
}
