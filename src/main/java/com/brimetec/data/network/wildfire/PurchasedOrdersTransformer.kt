/*
 * Passes a Single through WFSession.observeSingleOnIo and returns the result, as a reusable
 * transformer function.
 */
package com.brimetec.data.network.wildfire

import io.reactivex.Single
import io.reactivex.SingleSource

private object PurchasedOrdersTransformer : (Single<Any>) -> SingleSource<Any> {
    override fun invoke(observable: Single<Any>) =
        WFSession.observeSingleOnIo(observable)
}
