/*
 * Declares asset operations as RxJava Singles that emit one result or an error. Favorites, watch
 * list, reaction and recommendation toggles report only a Boolean outcome.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.Trailer

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus

import io.reactivex.Single

/**
 * Asset details, lists (favorites, watch list), reactions and playback positions.
 */
interface AssetApi {
    /**
     * assetType is nullable, so an asset can be requested without a known type.
     */
    fun requestAsset(assetId: String, assetType: Asset.AssetType?): Single<Asset>
    fun requestAddToFavorites(assetId: String): Single<Boolean>
    fun requestRemoveFromFavorites(assetId: String): Single<Boolean>
    fun requestAddToWatchList(assetId: String): Single<Boolean>
    fun requestRemoveFromWatchList(assetId: String): Single<Boolean>
    fun requestEvent(assetId: String): Single<Asset>
    /**
     * The playback position is passed as whole seconds in an Int. The anonymous variant below
     * takes the same three arguments.
     */
    fun postLastLocation(assetId: String, playerStatus: LastLocationPlayerStatus, positionSec: Int): Single<Boolean>
    fun postLastLocationAnonymously(assetId: String, playerStatus: LastLocationPlayerStatus, positionSec: Int): Single<Boolean>
    /**
     * liked and disliked are explicit flags, so one call can either set or clear a reaction.
     */
    fun requestLikeAsset(assetId: String, liked: Boolean): Single<Boolean>
    fun requestDislikeAsset(assetId: String, disliked: Boolean): Single<Boolean>
    fun recommendAsset(assetId: String): Single<Boolean>
    fun doNotRecommendAsset(assetId: String): Single<Boolean>
    fun requestAssetTrailerUrl(assetId: String): Single<Trailer>
    fun requestRelatedAssets(assetId: String, limit: Int): Single<List<Asset>>
    /**
     * Episodes are paged within a single season by offset and limit.
     */
    fun requestEpisodes(assetId: String, seasonNumber: Int, offset: Int, limit: Int): Single<List<Episode>>
}
