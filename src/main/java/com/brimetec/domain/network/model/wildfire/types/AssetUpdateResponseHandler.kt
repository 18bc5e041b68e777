/*
 * Function object that copies the first element of a JSON array response body into the asset being
 * updated and then notifies the ApiCallback with the response.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.fasterxml.jackson.databind.JsonNode
import com.brimetec.domain.network.callback.ApiCallback
import com.brimetec.util.serialization.PackUtils
import retrofit2.Response

internal class AssetUpdateResponseHandler(
    private val callback: ApiCallback,
    private val thisUpdate: Asset
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<*>) {
        // The body must be a non-null JsonNode, since body()!! throws on null; only element 0 is
        // applied.
        PackUtils.updateFromNode(thisUpdate, (response.body()!! as JsonNode).get(0))
        callback.onResponse(response)
    }

}
