/*
 * Function object that hands a Retrofit response carrying an asset list to the ApiCallbackT,
 * together with its body.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.brimetec.domain.network.callback.ApiCallbackT
import retrofit2.Response

internal class AssetHelperSearchResponseHandler(private val callback: ApiCallbackT<List<Asset>>) : (Response<List<Asset>>) -> Unit {
    override fun invoke(response: Response<List<Asset>>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<List<Asset>>) {
        // Retrofit's body() is null for unsuccessful responses, so the callback may receive a null
        // list.
        callback.onResponse(response, response.body())
    }
}
