/*
 * Renders a blocked-state banner by casting it to MobileCatfishBanner.Blocked and passing its
 * title and subtitle to setPopcornText on two views. It loads the background image with Glide when
 * the layout has rightImage. leftImage is wired to close and actionButton to accept.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImageCardBinding
import app.ui.ext.setPopcornText
import com.bumptech.glide.Glide
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class BlockedBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ImageCardBinding {
        val binding = ImageCardBinding.inflate(LayoutInflater.from(rootView.context))
        // The cast throws ClassCastException for any other MobileCatfishBanner subtype, so callers
        // must use this factory only for Blocked banners.
        with(catfishBanner as MobileCatfishBanner.Blocked) {
            binding.descriptionText.setPopcornText(data.title)
            binding.actionButton.setPopcornText(data.subtitle)
            binding.actionButton.setPopcornText(data.subtitle)
            // rightImage is nullable in the binding, so the image load is skipped when the layout
            // lacks it; a null image URL is still handed to Glide.
            binding.rightImage?.run {
                Glide
                    .with(rootView.context)
                    .load(data.images.bgBannerImageUrl?.url)
                    .into(this)
            }

            binding.leftImage.setOnClickListener {
                onCloseButtonClickListener.invoke(binding.root)
            }
            binding.actionButton.setOnClickListener {
                // Inside with, this is the cast banner, the same object as catfishBanner.
                onAcceptButtonClickListener.invoke(this)
            }
        }

        return binding
    }
}
