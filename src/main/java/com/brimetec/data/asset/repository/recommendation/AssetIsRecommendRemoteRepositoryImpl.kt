/*
 * Forwards each recommendation change to the WFSession unchanged. wfSession is lateinit, so it
 * must be assigned before setAssetRecommend is called, or the call throws.
 */
package com.brimetec.data.asset.repository.recommendation

import com.brimetec.data.network.wildfire.WFSession
import com.brimetec.data.network.wildfire.utils.network.NetworkResult

import retrofit2.Response

class AssetIsRecommendRemoteRepositoryImpl : AssetIsRecommendRemoteRepository {

    private lateinit var wfSession: WFSession

    override suspend fun setAssetRecommend(assetId: String, needRecommend: Boolean): NetworkResult<Response<Any>> =
        wfSession.requestRecommendAsset(assetId, needRecommend)
}
