/*
 * Error fallback that swallows any Throwable and emits an empty promo block list instead.
 */
package com.brimetec.data.network.wildfire

import io.reactivex.Single
import io.reactivex.SingleSource

import kotlin.collections.emptyList

internal object UpdatePromoErrorHandler : (Throwable) -> SingleSource<List<WFPromoBlock>> {
    override fun invoke(it: Throwable) = Single.just(emptyList<WFPromoBlock>())
}
