/*
 * Builds the promo banners shown for subscription offers. getPromoBanners activates a promo order
 * through the repository and caches its last available order as the suggested one. It then turns
 * each available order into a banner by matching its product id against ids from
 * promoOrderIdProvider, and sorts the result. Nothing runs until the returned Single is
 * subscribed, and each subscription sends a new activation request.
 */
package com.ixdezo.android.data.feature.subscription.promo_banner

import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.billing.PromoBannerCreator
import com.ixdezo.android.domain.model.menu.service.PromoOrder
import com.ixdezo.android.domain.providers.PromoBannerProvider
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository

import io.reactivex.Single

import timber.log.Timber

class AvocadoPromoBannerProvider(
    private val promoOrderRepository: PromoOrderRepository,
    private val orderCache: OrderInMemoryStorage,
    private val profileRepository: LocalCache,
    private val promoBannerCreator: PromoBannerCreator<AvocadoPromoBanner>,
    private val promoOrderIdProvider: PromoOrderIdProvider
): PromoBannerProvider<AvocadoPromoBanner> {

    private fun createPromoRequest(): Single<PromoOrder> {
        Timber.i("... creating new promo order request")

        // True only when a user is cached and is not an admin; a missing user yields false.
        val isProfileForeign = profileRepository.getUser()?.isAdmin == false
        return promoOrderRepository.activatePromoOrder(isProfileForeign)
            .doOnSuccess {
                if (it.availableOrders.isNotEmpty()) {
                    // Only the last entry is cached as the suggested order; an empty list leaves
                    // the cache untouched.
                    orderCache.setSuggestedOrder(it.availableOrders.last())
                }
            }
    }

    private fun buildBanners(orders: PromoOrder): List<AvocadoPromoBanner> {
        // Orders whose product id matches none of the provider's ids map to null and are dropped,
        // so the result can be shorter than availableOrders.
        return orders.availableOrders.mapNotNull { promoOrder ->
            val promoId = promoOrder.productId
            // Branches are checked top to bottom and the first match wins, so if two provider ids
            // were equal the earlier banner type is chosen.
            when {
                promoId == promoOrderIdProvider.getOrderId() -> {
                    promoBannerCreator.createPromoBannerItem(PromoOrderType.LIGHT_START, promoOrder)
                }
                promoId == promoOrderIdProvider.getOrderType() -> when {
                    // An unpaid purchase is checked before the B2B access right, so such an order
                    // gets SUPER_POWER_STATE_2 even if its access right also matches.
                    promoOrder.purchasedButNotPayed -> {
                        promoBannerCreator.createPromoBannerItem(
                            PromoOrderType.SUPER_POWER_STATE_2,
                            promoOrder
                        )
                    }
                    promoOrder.b2bAccessRight == promoOrderIdProvider.getOrderStatus() -> {
                        promoBannerCreator.createPromoBannerItem(
                            PromoOrderType.SUPER_POWER_B2B,
                            promoOrder
                        )
                    }
                    else -> {
                        promoBannerCreator.createPromoBannerItem(
                            PromoOrderType.SUPER_POWER,
                            promoOrder
                        )
                    }
                }
                promoId == promoOrderIdProvider.getPromoId() -> {
                    promoBannerCreator.createPromoBannerItem(
                        PromoOrderType.SUPER_POWER_PLUS,
                        promoOrder
                    )
                }
                else -> null
            }
        }
    }

    override fun getPromoBanners(): Single<List<AvocadoPromoBanner>> {
       // The sort compares each banner's promoOrderId, while buildBanners matched productId;
       // sortedBy is stable and puts false before true, so all other banners keep their original
       // order.
       return createPromoRequest()
            .map { orders ->
                return@map buildBanners(orders)
            }
            .map {
               // Banners matching the order type are moved to the end
               return@map it.sortedBy { it.promoOrderId == promoOrderIdProvider.getOrderType() }
            }
    }

}
