package app.contentarea

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

/**
 * Base content area card model that binds the preview image.
 */
abstract class PreviewImageBinder : ContentAreaCardModel(), AreaBannerModelCallbacks {
    /**
     * Loads the preview's 16:9 image rather than its plain image, with the shared placeholder and
     * the request's optional center crop applied.
     */
    override fun loadImage(
        preview: ContentAreaData,
        imageView: ImageView
    ) {
        imageView.loadFromUrl(
            url = preview.image16x9
        ) {
            applyCenterCrop()
        }
    }

    /**
     * Applies the placeholder and an optional center crop to the request.
     */
    private fun ImageRequestBuilder.applyCenterCrop() =
        placeholder(R.color.image_placeholder_background).optionalCenterCrop()
}
