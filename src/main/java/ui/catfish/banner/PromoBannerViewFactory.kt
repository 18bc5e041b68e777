/*
 * Shows a promo banner from PlayerCardBinding, and the banner must be a MobileCatfishBanner.Promo.
 * Its title goes to labelText, its subtitle to actionButton, and its background image into
 * secondImage via Glide. firstImage closes and actionButton accepts.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PlayerCardBinding
import app.ui.ext.setPopcornText
import com.bumptech.glide.Glide
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class PromoBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): PlayerCardBinding {
        val binding = PlayerCardBinding.inflate(LayoutInflater.from(rootView.context))
        // Any non-Promo banner makes this cast throw ClassCastException before the listeners are
        // set.
        with(catfishBanner as MobileCatfishBanner.Promo) {
            binding.labelText.setPopcornText(data.title)
            binding.actionButton.setPopcornText(data.subtitle)
            // Skipped when the inflated layout has no secondImage view.
            binding.secondImage?.run {
                Glide
                    .with(rootView.context)
                    .load(data.images.bgBannerImageUrl?.url)
                    .into(this)
            }

            binding.firstImage.setOnClickListener {
                // Passing binding.root gives the close callback the whole banner view.
                onCloseButtonClickListener.invoke(binding.root)
            }
            binding.actionButton.setOnClickListener {
                onAcceptButtonClickListener.invoke(this)
            }
        }

        return binding
    }
}
