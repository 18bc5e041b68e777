/*
 * Defines the navigation events a promo screen can emit as a closed set of ActionEvent subtypes,
 * so a when over them can be exhaustive without an else branch. Dismiss carries no data and is one
 * shared instance; the data classes compare by their fields.
 */
package app.promo.navigation

import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import giveaway.ui.GiveawayUiModel
import navigation2.ActionEvent
import tv.oneplusone.ui.mobile.banner.model.ClickSource

sealed class PromoNavigationAction : ActionEvent {
    data class ShowSPNoGraceThankYouPage(val thankYouPageData: PromoThankYouPageData) : PromoNavigationAction()
    data class ShowMotivateDownloadBs(val userType: UserType) : PromoNavigationAction()
    object Dismiss : PromoNavigationAction()
    data class NavigateToPromoDetails(
        val orderId: String,
        val promoData: PromoData,
        val clickSource: ClickSource,
    ) : PromoNavigationAction()

    data class NavigateToSubscription(
        val orderId: String,
        val promoData: PromoData,
    ) : PromoNavigationAction()

    data class ShowGiveaways(
        val giveaway: GiveawayUiModel
    ) : PromoNavigationAction()
}
