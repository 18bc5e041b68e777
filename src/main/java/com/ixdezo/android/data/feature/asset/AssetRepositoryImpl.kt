/*
 * Serves asset data by combining a local asset database, a network API and an in-memory live
 * store. Live-channel and EPG calls are forwarded unchanged to localCache. Network calls come back
 * as Rx types with side effects attached, so database writes happen only when the caller
 * subscribes. Favourites, watch list and continue-watching are stored as link rows between a
 * content group and an asset, and each row gets a position from computeInsertPosition. The
 * clear-all path builds one cold Single that deletes every table inside a single transaction.
 */
package com.ixdezo.android.data.feature.asset

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.network.AssetApi
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Also implements LiveInMemoryStorage, so this repository can be used wherever that storage is
 * expected; those calls go on to localCache.
 */
class AssetRepositoryImpl(
    private val assetsDb: AssetsDb,
    private val api: AssetApi,
    private val localCache: LiveInMemoryStorage,
    private val globalDisposable: CompositeDisposable
) : AssetRepository, LiveInMemoryStorage {

    /**
     * These are content-group type keys. addToContentGroup looks each one up to find the group's
     * uuid, while the favourites helpers use FAVORITES_CONTENT_ID directly as the group id.
     */
    companion object {
        private const val FAVORITES_CONTENT_ID = "FAVORITES"
        private const val CONTINUE_WATCHING_CONTENT_ID = "CONTINUE_WATCHING"
        private const val WATCH_LIST_CONTENT_ID = "WATCH_LIST"
    }

    override fun observeAsset(assetId: String) = assetsDb.getAssetFavoriteDao().observeEpisodesByParentUuid(assetId)

    override fun getAssetRating(assetId: String) = api.requestAssetTrailerUrl(assetId)

    override fun recommendAsset(assetId: String) = api.recommendAsset(assetId)

    override fun doNotRecommendAsset(assetId: String) = api.doNotRecommendAsset(assetId)

    override fun updateLastSelectedChannel(assetId: String, isProtected: Boolean) {
        return localCache.updateLastSelectedChannel(assetId, isProtected)
    }

    override fun getLastSelectedChannelId(): String? {
        return localCache.getLastSelectedChannelId()
    }

    override fun setEpgList(epgList: List<EpgItem>?) {
        localCache.setEpgList(epgList)
    }

    override fun getEpgList() = localCache.getEpgList()

    override fun setEpg(epg: Epg) {
        localCache.setEpg(epg)
    }

    override fun getEpg(): Epg? {
        return localCache.getEpg()
    }

    override fun getEpgLiveData(): LiveData<Epg> {
        return localCache.getEpgLiveData()
    }

    override fun setCurrentProgram(newValue: Program) {
        localCache.setCurrentProgram(newValue)
    }

    /**
     * Nothing is deleted until the Completable is subscribed. No scheduler is set here, so the
     * deletion runs on the subscriber's thread. The summary message is logged and then dropped.
     */
    override fun clearCache(): Completable {
        return createClearAllSingle().doOnSuccess { msg ->
            Timber.d(msg)
        }.ignoreElement()
    }

    override fun getEpgUpdates() = localCache.getEpgUpdates()

    override fun observeSelectedProgram() = localCache.observeSelectedProgram()

    override fun clearStorage() = localCache.clearStorage()

    override fun addToWatchlist(assetId: String) {
        assetsDb.getAssetDao().incrementDislikes(assetId)
    }

    override fun removeFromWatchlist(assetId: String) {
        assetsDb.getAssetDao().incrementLikes(assetId)
    }

    override fun addToFavorites(assetId: String) {
        addToWatchListGroup(assetId)
    }


    override fun removeFromFavorites(assetId: String) {
        deleteWatchListEntry(assetId)
    }

    /**
     * With true, both counter updates run in one transaction so they commit together. With false,
     * a single update runs outside any transaction.
     */
    override fun setLiked(assetId: String, isLiked: Boolean) {
        if (isLiked) {
            assetsDb.runInTransaction { clearAssetFlags(assetId) }
        } else {
            assetsDb.getAssetDao().decrementLikes(assetId)
        }
    }

    override fun setDisliked(assetId: String, isDisliked: Boolean) {
        if (isDisliked) {
            assetsDb.runInTransaction { removeDislikedAssetDb(assetId) }
        } else {
            assetsDb.getAssetDao().decrementDislikes(assetId)
        }
    }

    /**
     * Runs the deletion on the computation scheduler without waiting for it. The Disposable is
     * added to globalDisposable, so disposing that container cancels the work if it has not
     * finished.
     */
    override fun clearAll() {
        createClearAllSingle().subscribeOn(Schedulers.computation()).subscribe(
            { msg -> Timber.d(msg) },
            { t -> t.printStackTrace(); Timber.e(Unit.toString()) }
        ).addTo(globalDisposable)
    }

    /**
     * Each page of episodes that arrives is written to the database before it reaches the
     * subscriber.
     */
    override fun getSeasonEpisodes(assetId: String, seasonNumber: Int, offset: Int, limit: Int) =
        api.requestEpisodes(assetId, seasonNumber, offset, limit)
            .doOnSuccess { episodes -> assetsDb.getAssetFavoriteDao().insertEpisodes(episodes) }

    override fun getAsset(assetId: String, assetType: Asset.AssetType?): Single<Asset> {
        // Only SPORT_EVENT uses the event endpoint. Every other type, including null, goes to
        // requestAsset with the type passed through unchanged.
        return when (assetType) {
            Asset.AssetType.SPORT_EVENT -> api.requestEvent(assetId)
                    .doOnSuccess { saveAsset(it) }
            else -> {
                return api.requestAsset(assetId, assetType).doOnSuccess { asset ->
                    saveAsset(asset)
                }
            }
        }
    }

    /**
     * Picks a DAO by the runtime type of the asset. Only the general branch checks isFavorite, and
     * a null value there counts as not favourite.
     */
    private fun saveAsset(asset: Asset) {
        when (asset) {
            is LiveChannel -> assetsDb.getAssetWatchListDao().insertChannel(asset)
            is SportEvent -> assetsDb.getAssetLikeDao().insert(asset)
            else -> {
                assetsDb.getAssetDao().insertObject(asset)
                if (asset.isFavorite == true) addToWatchListGroup(asset.uuid)
            }
        }
    }

    /**
     * Writes the favourite state to the database as soon as the call is subscribed, before any
     * response. If the request fails, doOnError writes the opposite value back.
     */
    override fun getAssetTrailer(assetId: String) = run {
        Timber.d("Asset id=$assetId add to favorites")
        api.requestAddToFavorites(assetId)
            .doOnSubscribe { setFavoriteInDb(assetId, true) }
            .doOnError { setFavoriteInDb(assetId, false) }
    }

    /**
     * Mirror of the call above: the state is set to false on subscribe and back to true on error.
     */
    override fun getAssetCast(assetId: String) = run {
        Timber.d("Asset id=$assetId remove from favorites")
        api.requestRemoveFromFavorites(assetId)
            .doOnSubscribe { setFavoriteInDb(assetId, false) }
            .doOnError { setFavoriteInDb(assetId, true) }
    }

    /**
     * The watch-list link is added on subscribe, and nothing undoes it if the request fails.
     */
    override fun getAssetRelated(assetId: String) = run {
        Timber.d("addToWatchList($assetId")
        api.requestAddToWatchList(assetId)
            .doOnSubscribe { addToWatchListGroup(assetId) }
    }

    override fun getAssetDetails(assetId: String) = run {
        Timber.d("REMOVED from watchlist($assetId)")
        api.requestRemoveFromWatchList(assetId)
            .doOnSubscribe {
                deleteWatchListEntry(assetId)
            }
    }

    override fun getAssetDescription(assetId: String) = run {
        Timber.d("likeAsset($assetId")
        api.requestLikeAsset(assetId, true)
    }

    override fun getAssetLikes(assetId: String, limit: Int) = api.requestRelatedAssets(assetId, limit)

    override fun getAssetInfo(assetId: String) = run {
        Timber.d("unlikeAsset($assetId")
        api.requestLikeAsset(assetId, false)
    }

    override fun getIxveTix(assetId: String) = run {
        Timber.d("dislikeAsset($assetId")
        api.requestDislikeAsset(assetId, true)
    }

    override fun dislikeAsset(assetId: String) {
        addToContinueWatchedGroup(assetId)
    }

    override fun getAssetSeasons(assetId: String) = run {
        Timber.d("unDislikeAsset($assetId")
        api.requestDislikeAsset(assetId, false)
    }

    /**
     * Each branch runs in its own transaction, so the favourite flag and the group link change
     * together.
     */
    private fun setFavoriteInDb(assetId: String, isFavorite: Boolean) {
        if (isFavorite) {
            assetsDb.runInTransaction { addToFavoritesDb(assetId) }
        } else if (!isFavorite) {
            assetsDb.runInTransaction { removeFromFavoritesDb(assetId) }
        }
    }

    private fun addToFavoritesDb(assetId: String) {
        assetsDb.getAssetWatchListDao().updateFavorite(assetId, true)
        // A constraint violation is caught and logged as a duplicate. The flag update above has
        // already run, so the flag still changes even when the link is not inserted.
        try {
            assetsDb.getAssetSyncDao().insertAssetGroupLinkAbort(AssetsContentGroups(FAVORITES_CONTENT_ID, assetId, computeInsertPosition(FAVORITES_CONTENT_ID))
            )
        } catch (e: SQLiteConstraintException) {
            Timber.tag("ASSET_DB").d("($assetId) already in $FAVORITES_CONTENT_ID")
        }
    }

    private fun removeFromFavoritesDb(assetId: String) {
        assetsDb.getAssetWatchListDao().updateFavorite(assetId, false)
        assetsDb.getAssetSyncDao().deleteAssetLink(FAVORITES_CONTENT_ID, assetId)
    }

    private fun addToWatchListGroup(assetId: String) {
        addToContentGroup(assetId, WATCH_LIST_CONTENT_ID, null)
    }

    private fun addToContinueWatchedGroup(assetId: String) {
        addToContentGroup(assetId, CONTINUE_WATCHING_CONTENT_ID, { insertContentGroup(it) })
    }

    private fun insertContentGroup(entity: AssetsContentGroups): Int {
        return assetsDb.getAssetSyncDao().updateAssetGroupLink(entity)
    }

    /**
     * Does nothing if no group matches contentId or the group's uuid is null. If the insert hits a
     * constraint violation, onError gets the same entity with its freshly computed position. For
     * continue-watching, that entity goes to updateAssetGroupLink. For the watch list, onError is
     * null, so the result becomes -1.
     */
    private fun addToContentGroup(assetId: String, contentId: String, onError: ((AssetsContentGroups) -> Int)?) {
        assetsDb.getAssetSyncDao().getContentGroupByType(contentId)?.uuid?.let { groupUuid ->
            val entity = AssetsContentGroups(groupUuid, assetId, computeInsertPosition(groupUuid))
            val result = try {
                assetsDb.getAssetSyncDao().insertAssetGroupLinkAbort(entity).toInt()
            } catch (e: SQLiteConstraintException) {
                onError?.invoke(entity) ?: -1
            }
            // The insert returns a row id and the update returns a count, so a value of 0 or less
            // is logged as false.
            Timber.tag("ASSET_DB").d("add ($assetId) to $groupUuid. Result: ${result > 0}")
        }
    }

    private fun removeFromContentGroup(assetId: String, contentId: String) {
        // Does nothing if the group is missing. Otherwise result is the number of link rows
        // deleted.
        assetsDb.getAssetSyncDao().getContentGroupByType(contentId)?.uuid?.let { groupUuid ->
            val result = assetsDb.getAssetSyncDao().deleteAssetLink(groupUuid, assetId)
            Timber.tag("ASSET_DB").d("remove ($assetId) from $groupUuid. Result: ${result > 0}")
        }
    }

    /**
     * This one is public, unlike the other helpers, so code outside the class can call it as well
     * as the two favourites overrides.
     */
    fun deleteWatchListEntry(assetId: String) {
        removeFromContentGroup(assetId, WATCH_LIST_CONTENT_ID)
    }

    private fun removeDislikedAssetDb(assetId: String) {
        assetsDb.getAssetDao().decrementLikes(assetId)
        assetsDb.getAssetDao().incrementDislikes(assetId)
    }

    private fun clearAssetFlags(assetId: String) {
        assetsDb.getAssetDao().decrementDislikes(assetId)
        assetsDb.getAssetDao().incrementLikes(assetId)
    }

    /**
     * Get position as current time add mark that asset is last in seq
     */
    private fun computeInsertPosition(contentGroupId: String): Long {
        // Each new link takes a position one below the group's smallest existing value. For
        // example, if the smallest is 1000, the new link gets 999. A result of 0 or less, as for
        // an empty group, falls back to the current time in milliseconds.
        val minPos = assetsDb.getAssetSyncDao().getOldestAddingTime(contentGroupId)
        return if (minPos <= 0) {
            System.currentTimeMillis()
        } else {
            minPos - 1
        }
    }

    private fun clearAllAndReport(emitter: SingleEmitter<String>) {
        // Each DAO deleteAll returns the number of rows removed, and these counts go into the
        // summary message.
        val assetsCount = assetsDb.getAssetDao().deleteAll()
        val channelsCount = assetsDb.getAssetWatchListDao().deleteAll()
        val groupsContentCount = assetsDb.getAssetSyncDao().deleteAllAssetLinks()
        val specificGroupCount = assetsDb.getAssetSyncDao().deleteAllContentGroups()
        val eventCount = assetsDb.getAssetLikeDao().deleteAll()

        // The Single is completed from inside the transaction block, before runInTransaction
        // returns.
        emitter.onSuccess("Data cleared: all specific groups: $specificGroupCount, groups: $groupsContentCount, assets: $assetsCount, channels: $channelsCount events: $eventCount")
    }

    private fun clearAllInBackground(emitter: SingleEmitter<String>) {
        // All five deletions share one transaction, so they commit or roll back together. If one
        // throws, Single.create passes the exception on to the subscriber as an error.
        assetsDb.runInTransaction { clearAllAndReport(emitter) }
    }

    /**
     * The Single is cold: every subscription runs the full deletion again.
     */
    private fun createClearAllSingle(): Single<String> {
        return Single.create { emitter -> clearAllInBackground(emitter) }
    }
}
