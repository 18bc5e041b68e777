/*
 * Fetches suggested orders for an asset. Between calls it holds one chosen AvailableOrder and a
 * nullable PurchaseError that can be set, read and cleared.
 */
package com.ixdezo.android.domain.repository.subscription

import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.SuggestedOrders
import io.reactivex.Single

interface OrderSuggestionRepository {
    fun getSuggestionError(): PurchaseError?
    fun clearSuggestion()
    fun setSuggestion(suggested: AvailableOrder)
    fun getSuggestedOrder(assetId: String): Single<SuggestedOrders>
    fun setSuggestionError(failure: PurchaseError?)
}
