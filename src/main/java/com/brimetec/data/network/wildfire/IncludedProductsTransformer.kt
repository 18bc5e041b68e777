package com.brimetec.data.network.wildfire

import io.reactivex.Single
import io.reactivex.SingleSource

private object IncludedProductsTransformer : (Single<Any>) -> SingleSource<Any> {
    override fun invoke(observable: Single<Any>): SingleSource<Any> =
        WFSession.observeSingleOnIo(observable)
}
