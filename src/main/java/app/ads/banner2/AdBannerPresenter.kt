/*
 * Puts one Compose-based ad banner into a parent view group and replaces any earlier one.
 * showBanner removes the child tagged "ad_banner", then builds a fresh ComposeView, lets the
 * provider turn it into the banner view, and adds that view. When the parent is not a ViewGroup,
 * both steps do nothing.
 */
package app.ads.banner2

import ad.banner.MobileAdBannerUiModel
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.banner.AdBannerComposeViewProvider
import com.ixdezo.android_avocado.feature.advertising.banner.model.AdBannerViewType

class AdBannerPresenter(private val viewProvider: AdBannerComposeViewProvider) {

    fun removeBanner(parentView: View) {
        (parentView as? ViewGroup)?.run {
            removeView(parentView.findViewWithTag<ComposeView>("ad_banner"))
        }
    }

    fun showBanner(
        parentView: View,
        adBannerUiModel: MobileAdBannerUiModel,
        onClick: (String) -> Unit
    ) {
        // Removing first keeps at most one tagged banner in the parent.
        removeBanner(parentView)
        addBanner(parentView, adBannerUiModel, onClick)
    }

    fun addBanner(
        parentView: View,
        adBannerUiModel: MobileAdBannerUiModel,
        onClick: (String) -> Unit
    ) {
        val composeView = ComposeView(parentView.context)
        val adBannerView = viewProvider.provideBannerView(
            AdBannerViewType.SINGLE_VIEW,
            adBannerUiModel,
            onClick,
            composeView
        )
        (parentView as? ViewGroup)?.run {
            addView(adBannerView)
        }
    }
}
