/*
 * Navigation action events raised from home banners, each carrying the banner it concerns; because
 * the sealed hierarchy is Parcelable, an event can travel in a Bundle or Intent.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

sealed class HomeBannerEvent : ActionEvent, Parcelable {
    @Parcelize
    data class Details(val banner: @RawValue MobileAreaBanner) : HomeBannerEvent()

    @Parcelize
    data class DetailsCatfish(val banner: @RawValue MobileCatfishBanner) : HomeBannerEvent()

    @Parcelize
    data class Close(val banner: @RawValue MobileAreaBanner) : HomeBannerEvent()

    @Parcelize
    data class Order(val banner: @RawValue MobileAreaBanner) : HomeBannerEvent()
}
