/*
 * Inflates a ButtonBarBinding, connecting backButton to closing and nextButton to accepting. No
 * text or image from catfishBanner is shown and the banner is not cast, so any banner subtype
 * works here.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ButtonBarBinding
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class ActionsPlainBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ButtonBarBinding {
        val binding = ButtonBarBinding.inflate(LayoutInflater.from(rootView.context))
        binding.backButton.setOnClickListener {
            // The close callback gets the root of the whole banner, not the tapped button.
            onCloseButtonClickListener.invoke(binding.root)
        }
        binding.nextButton.setOnClickListener {
            onAcceptButtonClickListener.invoke(catfishBanner)
        }

        return binding
    }
}
