/*
 * Requests the promo order from the repository, records it in the subscription order view and
 * turns its available orders into promo area banners. fetchBanner runs on the default dispatcher.
 * AvailableOrderFilter first trims the orders, then each remaining order is mapped to a banner
 * type by its product id. Finally the banners are sorted so those with the provider's promo order
 * id come last. A failed request yields an empty banner list.
 */
package tv.oneplusone.feature.banners.banner_provider

import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.PromoOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import app.subscription.order.SubscriptionOrderView
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository
import app.channel.ids.PromoOrderIdProvider
import app.user.profile.UserSession
import promo.banner2.PromoBannerProvider
import tv.oneplusone.feature.banners.data.models.area_banners.promo_banner.PromoAreaBanner

internal class PromoBannersProviderImpl(
    private val promoOrderRepository: PromoOrderRepository,
    private val profileRepository: UserSession,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val promoAreaBannerCreator: PromoBannerProvider,
    private val orderCache: SubscriptionOrderView,
    private val bannerFilter: AvailableOrderFilter
) : BannerFetcher {

    override suspend fun fetchBanner(): List<PromoAreaBanner> = withContext(Dispatchers.Default) {
        createPromoRequest()
            .availableOrders
            .let(bannerFilter::filter)
            .let(::buildPromoBanners)
            .sortedWith(BannerOrderComparator())
    }

    /**
     * The flag is true only for a signed-in non-admin user, and a missing user or an admin sends
     * false. Any exception from the request, the await or the caching steps is replaced by an
     * empty PromoOrder, so callers get no banners rather than an error.
     */
    private suspend fun createPromoRequest(): PromoOrder = runCatching {
        promoOrderRepository
            .activatePromoOrder(profileRepository.currentUser?.isAdmin == false)
            .await()
            .also { promoOrder ->
                cacheFirstAvailableOrder(promoOrder)
                cacheOrder(promoOrder)
            }
    }.getOrElse { PromoOrder(emptyList()) }

    /**
     * Each order yields at most one banner, chosen by product id in list order. Orders outside the
     * five known ids give null and are skipped, so the result can be shorter than the input.
     */
    private fun buildPromoBanners(availableOrders: List<AvailableOrder>): MutableList<PromoAreaBanner> {
        return mutableListOf<PromoAreaBanner>().apply {
            availableOrders.forEach { order ->
                val banner = when (order.productId) {
                    promoOrderIdProvider.lightStartProductId() -> promoAreaBannerCreator.createBanner(PromoOrderType.LIGHT_START, order)
                    promoOrderIdProvider.superPowerProductId() -> {
                        when {
                            // An unpaid purchase is checked before B2B, so an unpaid order with
                            // the B2B access right still gets SUPER_POWER_STATE_2.
                            order.purchasedButNotPayed -> promoAreaBannerCreator.createBanner(PromoOrderType.SUPER_POWER_STATE_2, order)
                            order.b2bAccessRight == promoOrderIdProvider.superPowerB2bAccessRight() ->
                                promoAreaBannerCreator.createBanner(PromoOrderType.SUPER_POWER_B2B, order)
                            else -> promoAreaBannerCreator.createBanner(PromoOrderType.SUPER_POWER, order)
                        }
                    }
                    promoOrderIdProvider.superPowerPlusProductId() -> promoAreaBannerCreator.createBanner(PromoOrderType.SUPER_POWER_PLUS, order)
                    promoOrderIdProvider.nasnagaProductId() ->
                        promoAreaBannerCreator.createBanner(PromoOrderType.NASNAGA, order)

                    promoOrderIdProvider.kinoUltraProductId() ->
                        promoAreaBannerCreator.createBanner(PromoOrderType.KINO_ULTRA, order)

                    else -> null
                }?.let(::add)
            }
        }
    }

    private fun cacheFirstAvailableOrder(promoOrder: PromoOrder) {
        // Caching sees the unfiltered response, so the first order is stored even if the filter
        // later drops it, and an empty list stores nothing.
        promoOrder.availableOrders.takeIf { it.isNotEmpty() }?.first()?.let(orderCache::showAvailableOrder)
    }

    private fun cacheOrder(promoOrder: PromoOrder) {
        orderCache.showPromoOrder(promoOrder)
    }

    // Banners matching the provider's promo order id are sorted to the end.
    private inner class BannerOrderComparator : Comparator<PromoAreaBanner> {
        /**
         * compareValues orders false before true, so banners that do not match keep the front.
         * sortedWith is stable, so each group keeps its built order.
         */
        override fun compare(bannerOne: PromoAreaBanner, bannerTwo: PromoAreaBanner): Int =
            compareValues(
                bannerOne.promoOrderId == promoOrderIdProvider.promoOrderId(),
                bannerTwo.promoOrderId == promoOrderIdProvider.promoOrderId()
            )
    }
}
