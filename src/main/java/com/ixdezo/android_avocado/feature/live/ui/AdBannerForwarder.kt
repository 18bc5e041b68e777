/*
 * Adapts LiveFragment.handleAdBanner into a function value; unlike most forwarders here its
 * parameter is non-null, so callers must always supply a banner model.
 */
package com.ixdezo.android_avocado.feature.live.ui

import ad.banner.MobileAdBannerUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class AdBannerForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "handleAdBanner",
    "handleAdBanner(Lcom/ixdezo/android_avocado/feature/advertising/banner/model/MobileAdBannerUiModel;)V", 0
), (MobileAdBannerUiModel) -> Unit {

    override fun invoke(p1: MobileAdBannerUiModel) {
        (this.receiver as LiveFragment).handleAdBanner(p1)
    }
}
