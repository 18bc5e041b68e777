package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus

import io.reactivex.Single

/**
 * Every call returns Single<Any>, so this interface does not fix the payload type.
 */
interface AssetApi {
    fun requestAsset(assetId: String, assetType: Asset.AssetType): Single<Any>
    fun requestAddToFavorites(assetId: String): Single<Any>
    fun requestRemoveFromFavorites(assetId: String): Single<Any>
    fun requestAddToWatchList(assetId: String): Single<Any>
    fun requestRemoveFromWatchList(assetId: String): Single<Any>
    fun requestEvent(assetId: String): Single<Any>
    /**
     * positionSec is a whole number of seconds.
     */
    fun postLastLocation(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int,
    ): Single<Any>
    /**
     * Takes the same arguments as postLastLocation.
     */
    fun postLastLocationAnonymously(
        assetId: String,
        playerStatus: LastLocationPlayerStatus,
        positionSec: Int,
    ): Single<Any>
    /**
     * The Boolean sets the state to send, so one call covers both adding and removing.
     */
    fun requestLikeAsset(assetId: String, liked: Boolean): Single<Any>
    fun requestDislikeAsset(assetId: String, disliked: Boolean): Single<Any>
    fun recommendAsset(assetId: String): Single<Any>
    fun doNotRecommendAsset(assetId: String): Single<Any>
    fun requestAssetTrailerUrl(assetId: String): Single<Any>
    fun requestRelatedAssets(assetId: String): Single<Any>
    /**
     * offset and limit page within a single season.
     */
    fun requestEpisodes(assetId: String, seasonNumber: Int, offset: Int, limit: Int): Single<Any>
}
