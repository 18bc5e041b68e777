/*
 * Passes a Single through WFSession.observeSingleOnIo and returns the result, acting as a reusable
 * transformer function.
 */
package com.brimetec.data.network.wildfire

import io.reactivex.Single
import io.reactivex.SingleSource

private object LiveChannelTransformer : (Single<Any>) -> SingleSource<Any> {
    override fun invoke(observable: Single<Any>): SingleSource<Any> =
        WFSession.observeSingleOnIo(observable)
}
