/*
 * Loads suggested orders for an asset and reports the outcome through callbacks. A blocked-account
 * check runs first, inside the Rx chain, so its exception reaches errorResult. On success,
 * listResult always receives the full orders. Then exactly one of two callbacks fires:
 * hasExpiredChannelResult if a UPA product exists and an expired order is found, or promoResult
 * with the fallback order, which may be null.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.subscription.order.SuggestionChecker
import content.ContentInfo
import session.UserSessionState
import tv.oneplusone.core.model.purchase.ProductType
import unavailable.ContentUnavailableError
import unavailable.ContentUnavailableResult

class SuggestedOrdersUseCase(
    private val productRepository: SuggestionChecker,
    private val promoOrderIdProvider: ContentInfo,
    private val userSessionState: UserSessionState
) {
    fun loadSuggestedOrders(
        assetId: String,
        productType: ProductType,
        hasUpdatedVersion: Boolean,
        hasPaidVersion: Boolean,
        promoResult: (AvailableOrder?) -> Unit,
        listResult: (SuggestedOrders) -> Unit,
        hasExpiredChannelResult: (ContentUnavailableResult) -> Unit,
        errorResult: (Throwable) -> Unit
    ): Disposable {
        // fromAction defers the account check until subscription, and any exception it throws ends
        // the chain before getSuggestedOrders is subscribed.
        return Completable.fromAction { checkAccountNotBlocked(productType) }
            .andThen(productRepository.getSuggestedOrders(assetId, hasPaidVersion))
            .subscribeOn(qj.a_2.c())
            .observeOn(qj.a_2.c())
            .subscribeBy(
                onError = {
                    errorResult.invoke(it)
                },
                onSuccess = { orders ->
                    listResult.invoke(orders)
                    val expiredOrder = if (hasUpaOrder(orders)) findLatestExpiredOrder(orders) else null

                    if (expiredOrder != null) {
                        hasExpiredChannelResult.invoke(expiredOrder.toPlayableItem())
                    } else {
                        // The hasUpdatedVersion flag is passed in as pickFallbackOrder's
                        // hasPaidVersion parameter, so a true value makes promoResult receive
                        // null.
                        promoResult.invoke(pickFallbackOrder(orders, hasUpdatedVersion))
                    }
                }
            )
    }

    private fun checkAccountNotBlocked(productType: ProductType) {
        // The check is skipped when the session is already blocked or the product type is not
        // SVOD.
        if (userSessionState.isSessionBlocked || productType != ProductType.SVOD) {
            return
        }
        val user = userSessionState.getUser()
        // A null user passes the check. Only a present user with isUserBlocked set causes a throw.
        if (user != null && user.isUserBlocked) {
            throw RemoteServerError.PlayerAccountBlockedError("")
        }
    }

    private fun hasUpaOrder(orders: SuggestedOrders): Boolean {
        return orders.products.any { it.paymentSystem == PaymentSystem.UPA }
    }

    private fun pickFallbackOrder(
        orders: SuggestedOrders,
        hasPaidVersion: Boolean
    ): AvailableOrder? {
        // A product matches when its productId equals any of these five ContentInfo values.
        val productIds = listOf(
            promoOrderIdProvider.label,
            promoOrderIdProvider.type,
            promoOrderIdProvider.trackingId,
            promoOrderIdProvider.source,
            promoOrderIdProvider.description
        )
        val filteredOrders = orders.products.filter { it.productId in productIds }
        // The first matching product, in list order, is returned unless the flag is true. With no
        // match the result is null.
        return if (hasPaidVersion) null else filteredOrders.firstOrNull()
    }

    private fun findLatestExpiredOrder(orders: SuggestedOrders): AvailableOrder? {
        return orders.products
            .filter { it.status == Order.Status.EXPIRED }
            .maxByOrNull { it.price.currency.toInt() }
    }

    /**
     * The product's displayName and productId are wrapped in a PromoOrderError result for
     * hasExpiredChannelResult.
     */
    private fun AvailableOrder.toPlayableItem() =
        ContentUnavailableResult(ContentUnavailableError.PromoOrderError(displayName, productId))
}
