package com.ixdezo.android.domain.model.banner.promoBanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The thank-you page after buying a promotional package, passed to its screen as an argument.
 */
@Parcelize
data class PromoThankYouPageData(
    val headline: String,
    val description: String,
    val textUnderButton: String,
    val buttonText: String,
    val orderId: String,
    val promoOrderType: PromoOrderType
) : Parcelable {
    // The page's title is its headline.
    val title: String
        get() = headline
}
