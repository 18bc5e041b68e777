/*
 * Turns a failed purchase into a PurchaseResolverData outcome, delivered through a Single. A
 * logged-in user's "blocked account" or "purchase first" error leads to a fetch of suggested
 * orders for the asset. That result becomes a suggestion, an expired offer or a super-power grace
 * result. A "not enough money" error is saved and returned as an Error value. Every other error,
 * and every error for a logged-out user, is passed on unchanged. The listener and promo methods
 * pass straight through to PromoBannersManager, and lastProductId remembers the most recently
 * suggested product.
 */
package app.purchase

import com.ixdezo.android.domain.auth.AuthProvider
import app.logging.Logger
import app.order.OrderHelper
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver.PurchaseListener
import app.suggestion.SuggestionRepository
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannerConverter
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner

class PromoPurchaseResolver(
    private val authProvider: AuthProvider,
    private val promoBannersManager: PromoBannersManager,
    private val suggestionRepository: SuggestionRepository
) : PurchaseResolver, PromoBannerConverter {

    private var lastProductId: String = ""

    /**
     * Single.create runs handlePurchaseError again on every subscription, so each subscriber sets
     * off its own order lookup.
     */
    override fun resolvePurchaseError(error: Throwable, assetId: String, productType: ProductType): Single<PurchaseResolverData> =
        Single.create { emitter ->
            handlePurchaseError(error, productType, assetId, emitter)
        }

    private fun handlePurchaseError(
        error: Throwable,
        productType: ProductType,
        assetId: String,
        emitter: SingleEmitter<PurchaseResolverData>
    ) {
        // A logged-out user gets the original error back, whatever its type.
        if (authProvider.isLoggedIn()) {
            when (error) {
                is RemoteServerError.PlayerAccountBlockedError -> {
                    // A blocked account goes on to order resolution when the user already has a
                    // subscription or the product is not SVOD. A blocked user with no subscription
                    // buying SVOD gets the original error.
                    if (authProvider.hasSubscription() || productType != ProductType.SVOD) {
                        subscribeToOrders(assetId, emitter, true)
                    } else emitter.onError(error)
                }

                is RemoteServerError.PlayerPurchaseFirstError -> {
                    // A "purchase first" error resolves orders without the blocked-account rules,
                    // so it looks at the expired subscription.
                    subscribeToOrders(assetId, emitter, false)
                }

                is RemoteServerError.PlayerNotEnoughMoney -> emitPurchaseError(emitter, PurchaseError.NotEnoughMoney(null))

                else -> emitter.onError(error)
            }
        } else {
            emitter.onError(error)
        }
    }

    private fun subscribeToOrders(
        assetId: String,
        emitter: SingleEmitter<PurchaseResolverData>,
        accountIsBlocked: Boolean
    ): Disposable {
        // The fetch subscribes on the main thread. Any failure of the fetch reaches the caller as
        // PlayerPurchaseFirstError(null), whatever the blocked flag is.
        return suggestionRepository.getSuggestedOrders(assetId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnError { Logger.tag("ORDER").error(it) }
            .doOnSuccess { Logger.tag("ORDER").debug("Success $it") }
            .subscribe(
                { it.resolveOrders(emitter, accountIsBlocked) },
                { emitter.onError(RemoteServerError.PlayerPurchaseFirstError(null)) }
            )
    }

    /**
     * Example: products = [A, B], where B is PURCHASED, and the account is blocked. Then
     * availableProduct = A and expiredOrActiveProduct = B. If A is a super-power order the result
     * is SuperPowerGrace for B; otherwise it is Expired for B. In every branch here isActiveExist
     * is false.
     */
    private fun SuggestedOrders.resolveOrders(
        emitter: SingleEmitter<PurchaseResolverData>,
        accountIsBlocked: Boolean
    ) {
        try {
            // An empty product list throws here. The catch below turns that into an error that
            // depends on the blocked flag.
            val availableProduct = products.firstOrNull()
                ?: throw IllegalStateException("Any promo was found!")
            // A blocked account looks for an already purchased product, otherwise for an expired subscription
            val expiredOrActiveProduct = if (accountIsBlocked) {
                products.firstOrNull { it.status == Order.Status.PURCHASED }
            } else {
                expiredSubscription
            }

            // With nothing purchased or expired to point to, the first product is saved as the
            // suggested order and remembered in lastProductId before success is emitted.
            if (expiredOrActiveProduct == null) {
                suggestionRepository.saveSuggestedOrder(availableProduct)
                lastProductId = availableProduct.productId
                emitter.onSuccess(
                    PurchaseResolverData.Suggestion(
                        productId = lastProductId,
                        isActiveExist = false
                    )
                )
            } else {
                // The super-power check looks at the first product, while the emitted fields come
                // from the purchased or expired one.
                if (OrderHelper.isSuperPower(availableProduct)) {
                    emitter.onSuccess(
                        PurchaseResolverData.SuperPowerGrace(
                            productId = expiredOrActiveProduct.productId,
                            isActiveExist = false,
                            promoText = expiredOrActiveProduct.displayName,
                            thankYouPage = expiredOrActiveProduct.thankYouPage
                        )
                    )
                    // Returning here stops the Expired result from being emitted as well.
                    return
                }
                emitter.onSuccess(
                    PurchaseResolverData.Expired(
                        productId = expiredOrActiveProduct.productId,
                        isActiveExist = false,
                        displayName = expiredOrActiveProduct.displayName
                    )
                )
            }
        } catch (e: IllegalStateException) {
            // A blocked account turns a missing product into a blocked-account error; otherwise
            // the result is ProductNotFound, carrying the exception message.
            if (accountIsBlocked) {
                emitter.onError(RemoteServerError.PlayerAccountBlockedError("Account is blocked"))
            } else {
                emitter.onError(PurchaseError.ProductNotFound(e.message))
            }
        }
    }

    override fun clearSuggestions() = suggestionRepository.clear()

    override fun addListener(listener: PurchaseListener) {
        Logger.debug("add listener : $listener")
        // Listeners live in the manager's collection, so removeListener has to receive the same
        // instance that was added.
        promoBannersManager.bannerListeners.add(listener)
    }

    override fun removeListener(listener: PurchaseListener) {
        Logger.debug("remove listener : $listener")
        promoBannersManager.bannerListeners.remove(listener)
    }

    /**
     * Reloading promos is done by reporting a successful order result to the manager.
     */
    override fun reloadPromos() = promoBannersManager.onOrderResult(true)

    override fun toPromoData(banner: MobileAreaBanner.PromoBannerItem): PromoData =
        promoBannersManager.toPromoData(banner)

    override fun onPromoAction(promoId: String) = promoBannersManager.onPromoAction(promoId)

    /**
     * The error is saved in the repository first, then sent as a success value, so subscribers
     * receive it in onSuccess and not onError.
     */
    private fun emitPurchaseError(emitter: SingleEmitter<PurchaseResolverData>, exception: PurchaseError) {
        suggestionRepository.savePurchaseError(exception)
        emitter.onSuccess(PurchaseResolverData.Error(exception))
    }
}
