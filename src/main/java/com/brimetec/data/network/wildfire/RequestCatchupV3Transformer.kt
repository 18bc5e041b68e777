/*
 * Passes any Single through WFSession's shared singleTransformer and returns the transformed
 * source.
 */
package com.brimetec.data.network.wildfire

import io.reactivex.Single
import io.reactivex.SingleSource

internal object RequestCatchupV3Transformer : (Single<Any>) -> SingleSource<Any> {
    override fun invoke(observable: Single<Any>) = WFSession.singleTransformer.transform(observable)
}
