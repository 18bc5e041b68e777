/*
 * Produces a ButtonRowBinding2-based banner in which actionButton triggers the close callback and
 * icon triggers the accept callback. Listeners are set once at creation, and each tap calls its
 * callback again with no guard against repeat taps.
 */
package ui.catfish.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ButtonRowBinding2
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

class ActionsSwapBannerViewFactory : BannerViewFactory() {

    override fun createView(
        rootView: ViewGroup,
        catfishBanner: MobileCatfishBanner,
        onAcceptButtonClickListener: (MobileCatfishBanner) -> Unit,
        onCloseButtonClickListener: (View) -> Unit
    ): ButtonRowBinding2 {
        val binding = ButtonRowBinding2.inflate(LayoutInflater.from(rootView.context))
        binding.actionButton.setOnClickListener {
            onCloseButtonClickListener.invoke(binding.root)
        }
        binding.icon.setOnClickListener {
            // catfishBanner is captured by the lambda, so the accept callback receives the same
            // object that was passed to createView.
            onAcceptButtonClickListener.invoke(catfishBanner)
        }

        return binding
    }
}
