/*
 * Stateless singleton with the same behaviour as the first transformer: it passes any Single
 * through WFSession.transformRequest and returns the result.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.brimetec.data.network.wildfire.WFSession
import io.reactivex.Single
import io.reactivex.SingleSource

internal object AssetUpdateSingleTransformerSecond : (Single<*>) -> SingleSource<*> {
    override fun invoke(observable: Single<*>): SingleSource<*> {
        return WFSession.transformRequest<Any>(observable)
    }
}
