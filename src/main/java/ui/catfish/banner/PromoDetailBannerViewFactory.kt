/*
 * Shows a Promo banner through ActionOverlayBinding, sending the title to textViewAction and the
 * subtitle to actionImage via setPopcornText. Glide loads the background image into
 * actionNotificationDot when that view exists. actionIcon calls the close callback and actionImage
 * calls the accept callback.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ActionOverlayBinding
import app.ui.ext.setPopcornText
import com.bumptech.glide.Glide
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class PromoDetailBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ActionOverlayBinding {
        val binding = ActionOverlayBinding.inflate(LayoutInflater.from(rootView.context))
        // Requires a MobileCatfishBanner.Promo; other subtypes fail the cast with
        // ClassCastException.
        with(catfishBanner as MobileCatfishBanner.Promo) {
            binding.textViewAction.setPopcornText(data.title)
            binding.actionImage.setPopcornText(data.subtitle)
            // If bgBannerImageUrl is null, the safe call passes a null URL to Glide instead of
            // skipping the load.
            binding.actionNotificationDot?.run {
                Glide
                    .with(rootView.context)
                    .load(data.images.bgBannerImageUrl?.url)
                    .into(this)
            }

            binding.actionIcon.setOnClickListener {
                onCloseButtonClickListener.invoke(binding.root)
            }
            binding.actionImage.setOnClickListener {
                // this is the cast Promo banner, identical to catfishBanner.
                onAcceptButtonClickListener.invoke(this)
            }
        }

        return binding
    }
}
