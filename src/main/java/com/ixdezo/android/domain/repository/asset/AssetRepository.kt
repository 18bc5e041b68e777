package com.ixdezo.android.domain.repository.asset

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Also extends LiveInMemoryStorage, so implementations must provide that storage next to the asset
 * calls.
 */
interface AssetRepository : LiveInMemoryStorage {
    fun getIxveTix(assetId: String): Single<*>
    fun getAssetRelated(assetId: String): Single<*>
    fun getAssetTrailer(assetId: String): Single<*>
    fun getAssetDetails(assetId: String): Single<*>
    /**
     * assetType defaults to null, so callers may leave it out.
     */
    fun getAsset(assetId: String, assetType: Asset.AssetType? = null): Single<*>
    fun getAssetSeasons(assetId: String): Single<*>
    /**
     * Episodes are paged by offset and limit within a single seasonNumber.
     */
    fun getSeasonEpisodes(assetId: String, seasonNumber: Int, offset: Int, limit: Int): Single<*>
    fun addToFavorites(assetId: String)
    fun removeFromFavorites(assetId: String)
    fun addToWatchlist(assetId: String)
    fun removeFromWatchlist(assetId: String)
    fun setLiked(assetId: String, isLiked: Boolean)
    fun setDisliked(assetId: String, isDisliked: Boolean)
    fun getAssetRating(assetId: String): Single<*>
    fun recommendAsset(assetId: String): Single<*>
    fun doNotRecommendAsset(assetId: String): Single<*>
    fun dislikeAsset(assetId: String)
    fun getAssetCast(assetId: String): Single<*>
    fun getAssetLikes(assetId: String): Single<*>
    fun getAssetDescription(assetId: String): Single<*>
    fun getAssetInfo(assetId: String): Single<*>
    fun observeAsset(assetId: String): Flowable<*>
    /**
     * clearCache reports completion through a Completable, while clearAll returns Unit and signals
     * nothing.
     */
    fun clearCache(): Completable
    fun clearAll()
}
