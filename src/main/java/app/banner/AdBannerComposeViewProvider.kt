/*
 * Puts the footer or single-view ad banner composable, chosen by banner type, into a ComposeView
 * that the caller supplies. It then tags that view and returns the same instance.
 */
package app.banner

import ad.banner.MobileAdBannerUiModel
import ad.ui.AdFooterBanner
import ad.ui.AdSingleBanner
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ixdezo.android_avocado.feature.advertising.banner.model.AdBannerViewType

class AdBannerComposeViewProvider {
    fun provideBannerView(
        adBannerType: AdBannerViewType,
        mobileAdBannerUiModel: MobileAdBannerUiModel,
        onClick: (String) -> Unit,
        composeView: ComposeView
    ): ComposeView {
        // setContent replaces whatever the view showed before, so calling this again on the same
        // view swaps in the new banner.
        composeView.setContent {
            when (adBannerType) {
                AdBannerViewType.FOOTER -> {
                    AdFooterBanner(modifier = Modifier, mobileAdBannerUiModel = mobileAdBannerUiModel, onClick = onClick)
                }

                AdBannerViewType.SINGLE_VIEW -> {
                    AdSingleBanner(modifier = Modifier, mobileAdBannerUiModel = mobileAdBannerUiModel, onClick = onClick)

                }
            }
        }
        // The tag goes on the caller's view itself, which is also the value returned.
        composeView.tag = "ad_banner"
        return composeView
    }


}
