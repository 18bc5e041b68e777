package com.brimetec.data.asset.use_case.recommendation

import com.brimetec.data.asset.repository.recommendation.AssetIsRecommendRemoteRepository
import com.brimetec.data.network.wildfire.utils.network.NetworkResult

import retrofit2.Response

class AssetDetailsRecommendUseCase {

    private lateinit var recommendRepository: AssetIsRecommendRemoteRepository

    /**
     * Apply recommendation with either true or false
     * @param needRecommend if the asset should be marked as recommended or not
     * @return true if successful false otherwise
     * @see Response.isSuccessful
     */
    suspend fun toggleRecommendAssetById(assetId: String, needRecommend: Boolean): NetworkResult<Boolean> {
        // Success only means a response arrived; a non-2xx status becomes Success(false), not
        // Error.
        return when (val result = recommendRepository.setAssetRecommend(assetId, needRecommend)) {
            is NetworkResult.Success -> {
                // isSuccessful is true for codes 200..299, so 204 gives true and 403 gives false.
                NetworkResult.Success(result.data.isSuccessful)
            }
            is NetworkResult.Error -> {
                // Failures pass through unchanged, only retyped to Boolean.
                NetworkResult.Error(result.failure)
            }
            is NetworkResult.Exception -> {
                NetworkResult.Exception(result.e)
            }
        }
    }
}
