/*
 * Keeps the suggested order and the suggestion's purchase error in the in-memory order storage,
 * and fetches suggestions for an asset from the order API. Setting, reading and clearing touch
 * only storage. getSuggestedOrder returns the API call and does not store its result.
 */
package com.ixdezo.android.data.feature.subscription

import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.network.OrderApi
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository

class OrderSuggestionRepositoryImpl(
    private val api: OrderApi,
    private val localCache: OrderInMemoryStorage
) : OrderSuggestionRepository {
    /**
     * A null failure is passed through to storage as it is.
     */
    override fun setSuggestionError(failure: PurchaseError?) {
        localCache.setPurchaseError(failure)
    }

    override fun setSuggestion(suggested: AvailableOrder) {
        localCache.setSuggestedOrder(suggested)
    }

    override fun getSuggestedOrder(assetId: String) =
        api.requestSuggestedOrders(assetId)

    override fun getSuggestionError(): PurchaseError? = localCache.getPurchaseError()

    override fun clearSuggestion() {
        localCache.clearOrders()
    }
}
