/*
 * Resolves a trailer video URL for an asset as a Single by fetching a record from the repository
 * by the asset's uuid. When that record has no url, it falls back to the asset's own trailers
 * list.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import io.reactivex.Single

class GetUrlTrailerUseCase(
    private val assetRepository: AssetRepository,
    private val schedulerProvider: CoreSchedulerProvider
) {
    fun getTrailerUrl(assetModel: AssetModel): Single<String?> {
        return assetRepository.getAssetRating(assetModel.uuid)
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .observeOn(schedulerProvider.getIoScheduler())
            .map { trailer ->
                trailer.url ?: findContentUrl(assetModel, TRAILER_ID)
            }
    }

    private fun findContentUrl(assetModel: AssetModel, assetId: String): String? {
        return assetModel.trailers.find { it.uuid == assetId }?.videoUrl
    }

    companion object {
        private const val TRAILER_ID = "0"
    }
}
