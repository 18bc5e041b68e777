/*
 * Closed set of ActionEvents the home screen can emit, for navigation and for showing sheets or
 * pages. Because the class is sealed, a `when` over these events must handle every case.
 */
package com.ixdezo.android_avocado.feature.home.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.banner.ClickSource
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.feature.subscription.model.PromoData

sealed class HomeEvent : ActionEvent {
    /**
     * Carries no data, unlike the NavigateToSubscription variant below, which passes an order id
     * and promo data.
     */
    object NavigateToSubscriptionDefault : HomeEvent()

    data class NavigateToSubscription(val orderId: String, val promoData: PromoData) : HomeEvent()

    /**
     * Same payload as NavigateToSubscription, plus a ClickSource.
     */
    data class NavigateToPromoDetails(
        val orderId: String,
        val promoData: PromoData,
        val clickSource: ClickSource
    ) : HomeEvent()

    data class ShowMotivateDownloadBs(val userType: UserType) : HomeEvent()

    data class ShowSPNoGraceThankYouPage(val thankYouPageData: PromoThankYouPageData) : HomeEvent()
}
