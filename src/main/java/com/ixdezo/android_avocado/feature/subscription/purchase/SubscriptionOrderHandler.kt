/*
 * Turns a failed purchase into a result the UI can act on, using the order suggestions stored for
 * the asset. createPurchaseErrorSingle picks a path from the login state and the error type. Some
 * errors start a lookup in checkSuggestionForAsset, and resolveSuggestions maps its result to a
 * suggestion, an expired or grace-period result, or an error. A not-enough-money error becomes an
 * error result that is also stored in the repository. Listener and promo calls go straight to the
 * promo banners manager, which holds the listener list.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase

import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.banner.promoBanner.PromoBanner
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import com.ixdezo.android.domain.model_extensions.isSuperpowerGrace
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

class SubscriptionOrderHandler(
    private val authProvider: AuthProvider,
    private val promoBannersManager: PromoBannersManager,
    private val suggestionRepository: OrderSuggestionRepository,
) : PurchaseResolver {

    /**
     * Written only when a new suggestion is emitted, and it holds that suggestion's product id.
     */
    private var suggestedProductId: String = ""


    override fun addListener(listener: PurchaseResolver.PurchaseListener) {
        Timber.d("add listener : $listener")
        // The handler keeps no listener list of its own, and the manager keeps the reference, so
        // callers must remove what they add.
        promoBannersManager.getBannerListeners().add(listener)
    }

    override fun removeListener(listener: PurchaseResolver.PurchaseListener) {
        Timber.d("remove listener : $listener")
        promoBannersManager.getBannerListeners().remove(listener)
    }

    override fun resetPromoBanners() {
        promoBannersManager.resetState()
    }

    override fun activatePromo(promoId: String) = promoBannersManager.onPromoAction(promoId)

    /**
     * Picks the first promo data whose banner type equals the banner's order type; a null list or
     * no match gives PromoData.empty().
     */
    override fun toPromoData(banner: PromoBanner): PromoData =
        promoBannersManager.getPromoData()?.firstOrNull { it.bannerType == banner.promoOrderType } ?: PromoData.empty()

    /**
     * The work runs only when the Single is subscribed. A user who is not logged in always gets
     * the original error back.
     */
    override fun createPurchaseErrorSingle(
        error: Throwable,
        assetId: String,
        productType: ProductType
    ) = Single.create<PurchaseResolverData> { emitter ->
        if (authProvider.isLoggedIn()) {
            // Each lookup sets its Disposable on the emitter, so disposing the Single cancels a
            // pending request.
            when (error) {
                is RemoteServerError.PlayerPurchaseFirstError -> {
                    //Player can not suggest payment method by himself,
                    //so we have to suggest it instead.
                    emitter.setDisposable(checkSuggestionForAsset(assetId, emitter, false))
                }
                is RemoteServerError.PlayerAccountBlockedError -> {
                    // A lookup is tried for authenticated users or for any non-SVOD product; only
                    // a non-authenticated SVOD purchase keeps the blocked error.
                    if (authProvider.isAuthenticated() || productType != ProductType.SVOD) {
                        //Player can not suggest payment method by himself,
                        //so we have to suggest it instead.
                        emitter.setDisposable(checkSuggestionForAsset(assetId, emitter, true))
                    } else {
                        // we have to return original exception for further processing
                        emitter.onError(error)
                    }
                }
                is RemoteServerError.PlayerNotEnoughMoney -> {
                    //Player can not charge money from the account by himself,
                    //so we have to show UI with need to pay
                    emitPurchaseError(emitter, PurchaseError.NotEnoughMoney(null))
                }

                else -> emitter.onError(error)
            }
        } else {
            emitter.onError(error)
        }
    }

    override fun clearSuggestions() {
        suggestionRepository.clearSuggestion()
    }

    private fun checkSuggestionForAsset(
        assetId: String,
        emitter: SingleEmitter<PurchaseResolverData>,
        isAccountBlocked: Boolean,
    ): Disposable {
        // Results are delivered on the main thread. Any failure of the lookup, blocked account or
        // not, reaches the caller as PlayerPurchaseFirstError, and the original error is only
        // logged.
        return suggestionRepository.getSuggestedOrder(assetId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                Timber.tag("ORDER").e(error)
            }
            .doOnSuccess { suggestion ->
                Timber.tag("ORDER").d("Success $suggestion")
            }
            .subscribe({
                resolveSuggestions(it, emitter, isAccountBlocked)
            }, {
                emitter.onError(RemoteServerError.PlayerPurchaseFirstError(null))
            })
    }

    private fun resolveSuggestions(
        suggestions: SuggestedOrders,
        emitter: SingleEmitter<PurchaseResolverData>,
        isAccountBlocked: Boolean,
    ) = try {
        // The first product is the promo. An empty list throws here, and the catch below turns
        // that into an error.
        val promo = suggestions.products.firstOrNull()
            ?: throw IllegalStateException("Any promo was found!")

        // For a blocked account, the expired order is the first product with PURCHASED status;
        // otherwise it is the expiredSubscription the repository returned. Example: a blocked
        // account with products [A, B], where only B is PURCHASED, gives promo A and expired B, so
        // the result describes B.
        val expired = if (isAccountBlocked) {
            suggestions.products.firstOrNull { promo ->
                promo.status == Order.Status.PURCHASED
            }
        } else {
            suggestions.expiredSubscription
        }

        // When there is no expired order, the promo is stored as the current suggestion before it
        // is emitted.
        if (expired == null) {
            suggestionRepository.setSuggestion(promo)
            suggestedProductId = promo.productId
            emitter.onSuccess(
                PurchaseResolverData.Suggestion(
                    suggestedProductId,
                    false
                )
            )
        } else {
            // The grace check is made on the promo, the first product, while the emitted fields
            // come from the expired order.
            if (promo.isSuperpowerGrace()) {
                emitter.onSuccess(
                    PurchaseResolverData.SuperPowerGrace(
                        expired.productId,
                        false,
                        expired.displayName,
                        expired.thankYouPage
                    )
                )
            } else {
                emitter.onSuccess(
                    PurchaseResolverData.Expired(
                        expired.productId,
                        false,
                        expired.displayName
                    )
                )
            }
        }

    } catch (ex: IllegalStateException) {
        // An empty product list lands here. A blocked account gets a new
        // PlayerAccountBlockedError; otherwise the caller gets ProductNotFound with the exception
        // message.
        if (isAccountBlocked) {
            emitter.onError(RemoteServerError.PlayerAccountBlockedError("Account is blocked"))
        } else {
            emitter.onError(PurchaseError.ProductNotFound(ex.message))
        }
    }

    private fun emitPurchaseError(
        emitter: SingleEmitter<PurchaseResolverData>,
        mappedError: PurchaseError,
    ) {
        // The error is stored in the repository before it is emitted through onSuccess, so the
        // caller receives it as data rather than through onError.
        suggestionRepository.setSuggestionError(mappedError)
        emitter.onSuccess(
            PurchaseResolverData.Error(mappedError)
        )
    }
}
