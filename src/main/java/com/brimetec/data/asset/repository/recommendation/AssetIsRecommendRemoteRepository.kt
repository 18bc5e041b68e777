/*
 * Contract for marking an asset as recommended or not, returning the wrapped HTTP response.
 */
package com.brimetec.data.asset.repository.recommendation

import com.brimetec.data.network.wildfire.utils.network.NetworkResult

import retrofit2.Response

interface AssetIsRecommendRemoteRepository {
    suspend fun setAssetRecommend(assetId: String, needRecommend: Boolean): NetworkResult<Response<Any>>
}
