/*
 * Fetches suggested orders for an asset after checking that the admin profile is not blocked, and
 * reports the outcome through callbacks. On success the full list always goes to listResult first.
 * Then exactly one of two callbacks follows. If a UPA product exists and any product has expired,
 * hasExpiredChannelResult gets an action built from the priciest expired one. Otherwise
 * promoResult gets the promo match, which may be null. Any failure, including the blocked-account
 * check, reaches errorResult, and all callbacks run on an io thread.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableAction
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableError
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class GetAssetRelatedProductUseCase(
    private val productRepository: OrderSuggestionRepository,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val profileRepository: ProfileRepository,
    private val userPrefs: UserPreference
) {
    fun getRelatedProducts(
        assetId: String,
        isPromoShown: Boolean,
        promoResult: (AvailableOrder?) -> Unit,
        listResult: (SuggestedOrders) -> Unit,
        hasExpiredChannelResult: (ContentUnavailableAction) -> Unit,
        errorResult: (Throwable) -> Unit
    ): Disposable = Completable.fromAction { checkPlayerNotBlocked() }
        .andThen(productRepository.getSuggestedOrder(assetId))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribeBy(
            onError = { errorResult(it) },
            onSuccess = { suggestedOrders ->
                listResult(suggestedOrders)
                if (suggestedOrders.hasUpaProduct()) {
                    // The search covers all products, not only UPA ones. For example, expired
                    // prices of 5 and 9 pick the product priced 9.
                    val expiredProduct = suggestedOrders.findHighestPricedExpired()
                    if (expiredProduct != null) {
                        hasExpiredChannelResult(expiredProduct.buildExpiredAction())
                        // Returning here skips promoResult.
                        return@subscribeBy
                    }
                }
                promoResult(suggestedOrders.findPromoProduct(isPromoShown))
            }
        )

    private fun SuggestedOrders.hasUpaProduct(): Boolean = products.any { it.paymentSystem == PaymentSystem.UPA }

    private fun SuggestedOrders.findPromoProduct(isPromoShown: Boolean): AvailableOrder? {
        // A product matches if its productId equals any of the three provider values.
        val promoProducts = products.filter { availableOrder ->
            availableOrder.productId == promoOrderIdProvider.getOrderId() ||
                availableOrder.productId == promoOrderIdProvider.getOrderType() ||
                availableOrder.productId == promoOrderIdProvider.getPromoId()
        }
        // When the promo was already shown, promoResult still fires but receives null.
        return if (isPromoShown) null else promoProducts.firstOrNull()
    }

    // Fails with PlayerAccountBlockedError when the admin profile is blocked.
    private fun checkPlayerNotBlocked() {
        // The whole check is skipped once the tutorial flag is set.
        if (userPrefs.isTutorialShown()) return
        // blockingGet waits on the current thread, which is the io thread from the subscription.
        val profiles = profileRepository.getKidsProfiles().blockingGet()
        val isPlayerBlocked = profiles
            ?.find { profile -> profile.isAdmin ?: false }
            ?.isUserBlocked
            ?: false
        if (isPlayerBlocked) {
            throw RemoteServerError.PlayerAccountBlockedError("")
        }
    }

    private fun SuggestedOrders.findHighestPricedExpired(): AvailableOrder? = products
        .filter { it.status == Order.Status.EXPIRED }
        .maxByOrNull { it.price.amount }

    private fun AvailableOrder.buildExpiredAction(): ContentUnavailableAction = ContentUnavailableAction(
        ContentUnavailableError.SubscriptionExpiredUPA(displayName, productId)
    )
}
