/*
 * Builds an image-only Promo banner from ProfileCardBinding2 with no text set. Glide loads the
 * background image into secondaryImage when that view exists. primaryImage calls the close
 * callback with the root view, and actionButton calls the accept callback.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ProfileCardBinding2
import com.bumptech.glide.Glide
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class PromoImageBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ProfileCardBinding2 {
        val binding = ProfileCardBinding2.inflate(LayoutInflater.from(rootView.context))
        // The cast fails with ClassCastException unless the banner is a MobileCatfishBanner.Promo.
        with(catfishBanner as MobileCatfishBanner.Promo) {
            // The null-safe run skips the load for layouts without secondaryImage.
            binding.secondaryImage?.run {
                Glide
                    .with(rootView.context)
                    .load(data.images.bgBannerImageUrl?.url)
                    .into(this)
            }

            binding.primaryImage.setOnClickListener {
                onCloseButtonClickListener.invoke(binding.root)
            }
            binding.actionButton.setOnClickListener {
                // Receives the cast banner, the same instance as catfishBanner.
                onAcceptButtonClickListener.invoke(this)
            }
        }

        return binding
    }
}
