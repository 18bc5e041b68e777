package ui.catfish.banner

import callback.ResultCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.InfoRowBinding
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

/**
 * Nothing is cast, so any banner subtype works. No text or image is bound.
 */
class ActionsAltBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: ResultCallback,
        onCloseButtonClickListener: ResultCallback
    ): InfoRowBinding {
        val binding = InfoRowBinding.inflate(LayoutInflater.from(rootView.context))
        // The icon closes with the root view, and the subtitle accepts with the banner.
        binding.icon.setOnClickListener {
            onCloseButtonClickListener.invoke(binding.root)
        }
        binding.subtitleText.setOnClickListener {
            onAcceptButtonClickListener.invoke(catfishBanner)
        }

        return binding
    }
}
