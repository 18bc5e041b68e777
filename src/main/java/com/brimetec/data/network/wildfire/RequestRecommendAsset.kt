package com.brimetec.data.network.wildfire

import retrofit2.Response

/**
 * Moves asset from or to `recommended` list
 *
 * @param needRecommend if set to true then sends `recommend` request. Sends `NOT_recommend` request otherwise.
 * @param assetId id of the asset you want to move from or to `recommended` list
 */

internal suspend fun WFSession.requestRecommendAsset(
    needRecommend: Boolean,
    assetId: String
): Response<Any> {
    return session {
        val api = wildfireApi
        // Only one of the two requests is sent per call; assetId goes to either unchanged.
        if (needRecommend) api.recommend(assetId) else api.notRecommend(assetId)
    }
}
