/*
 * Inflates an InfoRowBinding for a banner and wires two of its views to the caller's callbacks. A
 * tap on bigImageView reports a close with the banner's root view, and a tap on titleText reports
 * acceptance with the same banner that was passed in.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.InfoRowBinding
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class ActionsAltBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): InfoRowBinding {
        // The binding is inflated with no parent, so rootView only supplies the context and the
        // caller must attach binding.root itself.
        val binding = InfoRowBinding.inflate(LayoutInflater.from(rootView.context))
        binding.bigImageView.setOnClickListener {
            onCloseButtonClickListener.invoke(binding.root)
        }
        binding.titleText.setOnClickListener {
            onAcceptButtonClickListener.invoke(catfishBanner)
        }

        return binding
    }
}
