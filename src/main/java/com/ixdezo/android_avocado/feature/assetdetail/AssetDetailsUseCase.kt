/*
 * Loads asset details and related assets as RxJava Singles on the io scheduler. getAssetDetails
 * fetches the asset, stores it locally when it is a Vod, pairs it with a new AssetAdditionalInfo,
 * and wraps both in AssetDetails with an empty related list. getRelatedAssets loads a page of
 * liked assets and turns any failure into an empty list.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.info.AssetAdditionalInfo
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.repository.asset.AssetRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.ixdezo.android.data.util.logger.Logger

class AssetDetailsUseCase(
    private val assetRepository: AssetRepository,
    private val assetsDb: AssetsDb,
    private val externalRepositories: Map<String?, @JvmSuppressWildcards Any>
) {

    fun getAssetDetails(assetId: String): Single<AssetDetails> {
        return assetRepository.getAsset(assetId)
            .doOnSuccess(::saveVod)
            .flatMap(::fetchExternalInfo)
            .map(::toAssetDetails)
            .subscribeOn(Schedulers.io())
    }

    fun getRelatedAssets(assetId: String, page: Int): Single<List<Asset>> {
        return assetRepository.getAssetLikes(assetId, page)
            .onErrorReturn(::emptyRelatedOnError)
            .subscribeOn(Schedulers.io())
    }

    private fun fetchExternalInfo(asset: Asset): Single<Pair<Asset, AssetAdditionalInfo>> {
        val externalRepository = externalRepositories[asset.providerName]
        Logger.info("External repo or external assetId is not defined")
        // The asset is paired with a newly created AssetAdditionalInfo and emitted at once, with
        // no further request.
        return Single.just(asset to AssetAdditionalInfo())
    }

    private fun saveVod(asset: Asset) {
        // Only the Vod subtype is persisted; other asset types pass through unsaved.
        if (asset is Vod) assetsDb.getAssetPlayDao().saveVod(asset)
    }

    private fun toAssetDetails(asset: Pair<Asset, AssetAdditionalInfo>): AssetDetails {
        // Related assets are always empty here; they are loaded separately through
        // getRelatedAssets.
        return AssetDetails(asset.first, asset.second, emptyList())
    }

    /**
     * Any error is swallowed, so callers see an empty page rather than a failure.
     */
    private fun emptyRelatedOnError(error: Throwable): List<Asset> = listOf()


    data class AssetDetails(
        val asset: Asset,
        val assetInfo: AssetAdditionalInfo,
        val relatedAssets: List<Asset>
    )
}
