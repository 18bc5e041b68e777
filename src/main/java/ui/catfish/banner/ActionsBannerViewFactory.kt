/*
 * Builds a banner view from ImageTextItemBinding without binding any banner data to it. A tap on
 * firstImage goes to the close callback, and a tap on subtitleText goes to the accept callback
 * with catfishBanner.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ImageTextItemBinding
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class ActionsBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ImageTextItemBinding {
        // Inflated with no parent view, so the result is not yet attached to rootView.
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(rootView.context))
        binding.firstImage.setOnClickListener {
            onCloseButtonClickListener.invoke(binding.root)
        }
        binding.subtitleText.setOnClickListener {
            onAcceptButtonClickListener.invoke(catfishBanner)
        }

        return binding
    }
}
