/*
 * Gathers lookups of asset data and user actions on assets, nearly all keyed by asset id, and
 * inherits LiveInMemoryStorage. Lookups return RxJava Singles, while the favourites, watchlist,
 * like and dislike setters and dislikeAsset return nothing, so callers get no completion or error
 * signal from them. observeAsset streams updates as a Flowable of unspecified type, and clearCache
 * returns a Completable to subscribe to, whereas clearAll runs at once.
 */
package com.ixdezo.android.domain.repository.asset

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AssetRepository : LiveInMemoryStorage {
    fun getIxveTix(assetId: String): Single<Boolean>
    fun getAssetRelated(assetId: String): Single<Boolean>
    fun getAssetTrailer(assetId: String): Single<Boolean>
    fun getAssetDetails(assetId: String): Single<Boolean>
    /**
     * assetType defaults to null, so callers may omit it.
     */
    fun getAsset(assetId: String, assetType: Asset.AssetType? = null): Single<Asset>
    fun getAssetSeasons(assetId: String): Single<Boolean>
    /**
     * Pages the episodes of one season by offset and limit.
     */
    fun getSeasonEpisodes(assetId: String, seasonNumber: Int, offset: Int, limit: Int): Single<List<Episode>>
    fun addToFavorites(assetId: String)
    fun removeFromFavorites(assetId: String)
    fun addToWatchlist(assetId: String)
    fun removeFromWatchlist(assetId: String)
    fun setLiked(assetId: String, isLiked: Boolean)
    fun setDisliked(assetId: String, isDisliked: Boolean)
    fun getAssetRating(assetId: String): Single<Trailer>
    fun recommendAsset(assetId: String): Single<Boolean>
    fun doNotRecommendAsset(assetId: String): Single<Boolean>
    fun dislikeAsset(assetId: String)
    fun getAssetCast(assetId: String): Single<Boolean>
    fun getAssetLikes(assetId: String, limit: Int): Single<List<Asset>>
    fun getAssetDescription(assetId: String): Single<Boolean>
    fun getAssetInfo(assetId: String): Single<Boolean>
    fun observeAsset(assetId: String): Flowable<*>
    fun clearCache(): Completable
    fun clearAll()
}
