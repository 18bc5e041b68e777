/*
 * Implements the content asset repository and the live channel view over three collaborators:
 * remote calls go through the API, asset rows and group links go through the asset database, and
 * channel, selection and EPG state is passed straight to the local cache. Watch-list and favorite
 * requests change the database as soon as they are subscribed to, and favorite requests undo that
 * change if the request errors. Fetched assets and episodes are written to the database on
 * success. Group membership is stored as links between a content group and an asset, each with a
 * sort time that places it ahead of the group's current first link. Clearing deletes assets,
 * channels, groups, links and events in one transaction, either as a returned Completable or as a
 * background subscription kept in the shared disposable.
 */
package asset.repository

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import com.ixdezo.android.domain.network.AssetApi
import app.content3.AssetRepository as ContentAssetRepository
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.Program
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AssetRepository(
    private val assetsDb: AssetsDb,
    private val api: AssetApi,
    private val localCache: LiveChannelView,
    private val globalDisposable: CompositeDisposable
) : ContentAssetRepository,
    LiveChannelView {

    /**
     * Removes the asset from the watch list on the server; when the Single is subscribed, on the
     * subscribing thread, the local favorite flag is cleared and the WATCH_LIST link is deleted
     * before the request runs.
     */
    override fun loadRelated(assetId: String): Single<Boolean> {
        logRequest("REMOVED from watchlist($assetId)")
        return api.requestRemoveFromWatchList(assetId)
            .doOnSubscribe { setWatchListState(assetId, enabled = false) }
    }

    /**
     * Removes the asset from favorites on the server; the local FAVORITES link and flag are
     * dropped on subscription and put back if the request emits an error, while a success keeps
     * the local change whatever Boolean it carries.
     */
    override fun loadSeries(assetId: String): Single<Boolean> {
        logRequest("Asset id=$assetId remove from favorites")
        return api.requestRemoveFromFavorites(assetId)
            .doOnSubscribe { setFavoriteState(assetId, enabled = false) }
            .doOnError { setFavoriteState(assetId, enabled = true) }
    }

    /**
     * Sends a dislike with the flag true; no local row is written here.
     */
    override fun loadSeason(assetId: String): Single<Boolean> {
        logRequest("dislikeAsset($assetId")
        return api.requestDislikeAsset(assetId, true)
    }

    /**
     * Sends the dislike request with the flag false, which clears a dislike; no local write.
     */
    override fun observeAsset(assetId: String): Single<Boolean> {
        logRequest("unDislikeAsset($assetId")
        return api.requestDislikeAsset(assetId, false)
    }

    /**
     * Adds the asset to the watch list on the server; on subscription the favorite flag is set and
     * a WATCH_LIST link is inserted.
     */
    override fun loadSimilar(assetId: String): Single<Boolean> {
        logRequest("addToWatchList($assetId")
        return api.requestAddToWatchList(assetId)
            .doOnSubscribe { setWatchListState(assetId, enabled = true) }
    }

    /**
     * Sport events use the event endpoint; every other type, null included, uses the generic
     * endpoint with the type passed on, and either result is saved on success, where saveAsset
     * routes it by its runtime class.
     */
    override fun getAsset(assetId: String, type: Asset.AssetType?): Single<Asset> {
        return if (type == Asset.AssetType.SPORT_EVENT) {
            api.requestEvent(assetId).doOnSuccess { asset -> saveAsset(asset) }
        } else {
            api.requestAsset(assetId, type).doOnSuccess { asset -> saveAsset(asset) }
        }
    }

    /**
     * Sends a like with the flag true; nothing is written locally.
     */
    override fun loadCast(assetId: String): Single<Boolean> {
        logRequest("likeAsset($assetId")
        return api.requestLikeAsset(assetId, true)
    }

    /**
     * Mirror of loadSeries: the FAVORITES link and flag are added on subscription and removed
     * again if the request errors.
     */
    override fun loadTrailer(assetId: String): Single<Boolean> {
        logRequest("Asset id=$assetId add to favorites")
        return api.requestAddToFavorites(assetId)
            .doOnSubscribe { setFavoriteState(assetId, enabled = true) }
            .doOnError { setFavoriteState(assetId, enabled = false) }
    }

    /**
     * Sends the like request with the flag false; nothing is written locally.
     */
    override fun getAssetDetails(assetId: String): Single<Boolean> {
        logRequest("unlikeAsset($assetId")
        return api.requestLikeAsset(assetId, false)
    }

    override fun loadRecommendations(
        assetId: String,
        page: Int,
        itemsPerPage: Int,
        selectedItems: Int
    ): Single<List<Asset>> {
        // The map only widens the API's list to List<Asset>; episodes are inserted on success, and
        // the subscription is made on the IO scheduler.
        return api.requestEpisodes(assetId, page, itemsPerPage, selectedItems).map<List<Asset>> { it }
            .doOnSuccess { episodes -> saveEpisodes(episodes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Passes the count straight to the related-assets request; the results are not stored.
     */
    override fun rateRecommendation(assetId: String, count: Int): Single<List<Asset>> {
        return api.requestRelatedAssets(assetId, count)
    }

    override fun loadEpisodes(assetId: String): Single<String> {
        // Maps the trailer response to its url field.
        return api.requestAssetTrailerUrl(assetId).map { it.url }
    }

    override fun doNotRecommendAsset(assetId: String): Single<Boolean> {
        // Sets the not-recommended flag to true only after the request succeeds; on error the flag
        // is unchanged.
        return api.doNotRecommendAsset(assetId)
            .doOnSuccess { setRecommendState(assetId, enabled = true) }
    }

    override fun recommendAsset(assetId: String): Single<Boolean> {
        // Sets the not-recommended flag to false, again only on success.
        return api.recommendAsset(assetId)
            .doOnSuccess { setRecommendState(assetId, enabled = false) }
    }

    /**
     * True runs two counter writes, dislikes up and likes down, inside one transaction so they
     * commit together; false is a single dislike increment.
     */
    override fun setWatched(assetId: String, watched: Boolean) {
        if (watched) {
            assetsDb.runInTransaction { clearAssetRating(assetId) }
        } else {
            assetsDb.getAssetDao().incrementDislikes(assetId)
        }
    }

    /**
     * True runs clearAssetFlags, likes up and dislikes down, in one transaction; false is a single
     * like increment.
     */
    override fun setFavorite(assetId: String, favorite: Boolean) {
        if (favorite) {
            assetsDb.runInTransaction { clearAssetFlags(assetId) }
        } else {
            assetsDb.getAssetDao().incrementLikes(assetId)
        }
    }

    /**
     * Deletes only the WATCH_LIST link; the favorite flag on the asset row is left as it is.
     */
    override fun markAsViewed(assetId: String) {
        removeFromWatchList(assetId)
    }

    private fun addToContinueWatching(assetId: String) {
        // CONTINUE_WATCHING passes an update callback, so an asset already in the group has its
        // existing link updated with the new entity, including the freshly computed sort time,
        // instead of being skipped.
        addAssetToGroup(
            assetId,
            "CONTINUE_WATCHING",
            onConflict = { entity -> updateContentGroupEntity(entity) }
        )
    }

    /**
     * Adds the asset to the CONTINUE_WATCHING group.
     */
    override fun deleteAsset(assetId: String) {
        addToContinueWatching(assetId)
    }

    /**
     * Adds a WATCH_LIST link with no conflict callback, so an existing link is kept unchanged.
     */
    override fun clearAsset(assetId: String) {
        addWatchListEntry(assetId)
    }

    override fun observeProgress(assetId: String): Observable<*> {
        // Turns the DAO stream of episodes whose parent uuid equals assetId into an Observable.
        return assetsDb.getAssetFavoriteDao().observeEpisodesByParentUuid(assetId).toObservable()
    }

    /**
     * This method and the channel, selection, navigation, program and EPG methods below only
     * delegate to the local cache, so that state is held there and not in the database.
     */
    override fun setChannels(channels: List<Any?>?) {
        localCache.setChannels(channels)
    }

    override fun getChannels(): List<Any?>? {
        return localCache.getChannels()
    }

    override fun updateLastSelectedChannel(channelId: String?, epgEnabled: Boolean) {
        localCache.updateLastSelectedChannel(channelId, epgEnabled)
    }

    override fun getSelectedChannelId(): String? {
        return localCache.getSelectedChannelId()
    }

    override fun getSelectedChannelLiveData(): LiveData<*>? {
        return localCache.getSelectedChannelLiveData()
    }

    override fun clearSelection() {
        localCache.clearSelection()
    }

    override fun getNavigationEvents(): Observable<*>? {
        return localCache.getNavigationEvents()
    }

    override fun showProgramDetails(newValue: Program) {
        localCache.showProgramDetails(newValue)
    }

    override fun hideAsset(assetId: String) {
        // A single dislike decrement, outside any transaction.
        assetsDb.getAssetDao().decrementDislikes(assetId)
    }

    override fun removeAsset(assetId: String) {
        // A single like decrement, outside any transaction.
        assetsDb.getAssetDao().decrementLikes(assetId)
    }

    override fun setEpg(epg: Epg?) {
        localCache.setEpg(epg)
    }

    override fun getEpg(): Epg? {
        return localCache.getEpg()
    }

    override fun getSyncState(): Completable {
        // Logs the summary string and drops it, so callers see only completion or error; nothing
        // is deleted until the Completable is subscribed, and it runs on the caller's scheduler.
        return createClearAllObservable().doOnSuccess(::logResult).ignoreElement()
    }

    override fun clearAll() {
        // Fire-and-forget form: deletes on the IO scheduler, logs the summary through logRequest
        // and errors through logError.
        val disposable = createClearAllObservable()
            .subscribeOn(Schedulers.io())
            .subscribe(::logRequest, ::logError)
        // Keeping the subscription in the shared composite lets its owner dispose of a clear that
        // has not finished.
        disposable.addTo(globalDisposable)
    }

    fun removeFromWatchList(assetId: String) {
        removeAssetFromGroup(assetId, "WATCH_LIST")
    }

    private fun addAssetToGroup(
        assetId: String,
        groupId: String,
        onConflict: ((AssetsContentGroups) -> Int)?
    ) {
        // Groups are found by their type string; if no group of that type exists, the method
        // returns and nothing is written.
        val contentGroup = assetsDb.getAssetSyncDao().getContentGroupByType(groupId)
        val contentId = contentGroup?.uuid ?: return
        val group = AssetsContentGroups(contentId, assetId, computeSortTime(contentId))
        // The abort insert throws on a duplicate link; the catch hands the new entity to
        // onConflict and uses its updated-row count, or -1 without a callback, so a second
        // WATCH_LIST add logs Result: false.
        val writeIndex = try {
            assetsDb.getAssetSyncDao().insertAssetGroupLinkAbort(group)
        } catch (e: SQLiteConstraintException) {
            // The entry already exists: let the caller update it instead
            if (onConflict != null) {
                onConflict(group).toLong()
            } else {
                -1L
            }
        }.toInt()
        Timber.tag("ASSET_DB")
            .d("add ($assetId) to $contentId. Result: ${writeIndex > 0}")
    }

    private fun removeAssetFromGroup(assetId: String, groupId: String) {
        val contentGroup = assetsDb.getAssetSyncDao().getContentGroupByType(groupId)
        val contentId = contentGroup?.uuid ?: return
        // A count of zero means the asset was not in the group; this is only logged.
        val result = assetsDb.getAssetSyncDao().deleteAssetLink(contentId, assetId)
        Timber.tag("ASSET_DB").d("remove ($assetId) from $contentId. Result: ${result > 0}")
    }

    private fun addWatchListEntry(assetId: String) {
        addAssetToGroup(assetId, "WATCH_LIST", null)
    }

    private fun saveEpisodes(episodes: List<Asset>) {
        assetsDb.getAssetFavoriteDao().insertEpisodes(episodes)
    }

    private fun updateContentGroupEntity(entity: AssetsContentGroups): Int {
        return updateContentGroup(entity)
    }

    private fun clearAssetFlags(assetId: String) {
        assetsDb.getAssetDao().incrementLikes(assetId)
        assetsDb.getAssetDao().decrementDislikes(assetId)
    }

    private fun updateContentGroup(groups: AssetsContentGroups): Int {
        return assetsDb.getAssetSyncDao().updateAssetGroupLink(groups)
    }

    private fun saveAsset(asset: Asset) {
        // Live channels and sport events go to their own DAOs and return early, so only other
        // assets get the general insert and, when isFavorite is true, a WATCH_LIST link; a null
        // isFavorite counts as false.
        if (asset is LiveChannel) {
            assetsDb.getAssetWatchListDao().insertChannel(asset)
            return
        }
        if (asset is SportEvent) {
            assetsDb.getAssetLikeDao().insert(asset)
            return
        }
        assetsDb.getAssetDao().insertObject(asset)
        if (asset.isFavorite == true) {
            addWatchListEntry(asset.uuid)
        }
    }

    private fun setRecommendState(assetId: String, enabled: Boolean) {
        assetsDb.getAssetDao().setNotRecommended(assetId, enabled)
    }

    private fun setWatchListState(assetId: String, enabled: Boolean) {
        // The flag and the group link are written as separate calls, not in one transaction.
        assetsDb.getAssetDao().setFavorite(assetId, enabled)
        if (enabled) {
            addWatchListEntry(assetId)
        } else {
            removeFromWatchList(assetId)
        }
    }

    private fun clearAssetRating(assetId: String) {
        assetsDb.getAssetDao().incrementDislikes(assetId)
        assetsDb.getAssetDao().decrementLikes(assetId)
    }

    private fun setFavoriteState(assetId: String, enabled: Boolean) {
        // Each branch runs its flag update and link change in one transaction; when reached, the
        // second check is always true.
        if (enabled) {
            assetsDb.runInTransaction { addFavoriteGroup(assetId, "FAVORITES") }
            return
        }
        if (!enabled) {
            assetsDb.runInTransaction { removeFavoriteGroup(assetId, "FAVORITES") }
        }
    }

    private fun addFavoriteGroup(assetId: String, contentGroupId: String) {
        assetsDb.getAssetWatchListDao().updateFavorite(assetId, true)
        // The group id is used directly here, not looked up by type. As in addAssetToGroup, a
        // constraint error is caught and the existing link is kept.
        try {
            assetsDb.getAssetSyncDao().insertAssetGroupLinkAbort(
                AssetsContentGroups(contentGroupId, assetId, computeSortTime(contentGroupId))
            )
        } catch (e: SQLiteConstraintException) {
            // The link already exists
        }
    }

    private fun removeFavoriteGroup(assetId: String, contentGroupId: String) {
        // Deletes by the given group id directly, with no lookup by type.
        assetsDb.getAssetWatchListDao().updateFavorite(assetId, false)
        assetsDb.getAssetSyncDao().deleteAssetLink(contentGroupId, assetId)
    }

    private fun createClearAllObservable(): Single<String> {
        // Single.create defers every delete until subscription, and each new subscription clears
        // again.
        return Single.create<String> { emitter -> emitClearAll(emitter) }
    }

    private fun emitClearAll(emitter: SingleEmitter<String>) {
        // The transaction makes the five deletes all or nothing; a delete that throws reaches
        // subscribers as an error through Single.create.
        assetsDb.runInTransaction { emitClearSummary(emitter) }
    }

    private fun emitClearSummary(emitter: SingleEmitter<String>) {
        // Each deleteAll result is a count that goes into the summary; onSuccess is called from
        // inside the transaction block.
        val assets = assetsDb.getAssetDao().deleteAll()
        val channels = assetsDb.getAssetWatchListDao().deleteAll()
        val groups = assetsDb.getAssetSyncDao().deleteAllContentGroups()
        val specificGroups = assetsDb.getAssetSyncDao().deleteAllAssetLinks()
        val events = assetsDb.getAssetLikeDao().deleteAll()
        emitter.onSuccess("Data cleared: all specific groups: $specificGroups, groups: $groups, assets: $assets, channels: $channels events: $events")
    }

    // Places a new entry just ahead of the group's current first one
    private fun computeSortTime(groupId: String): Long {
        // Example: if the group's oldest adding time is 1000, the new link gets 999; an empty
        // group, reported as 0 or less, uses the current time.
        val min = assetsDb.getAssetSyncDao().getOldestAddingTime(groupId)
        return if (min <= 0L) System.currentTimeMillis() else min - 1L
    }

    private fun logRequest(s: String) {
        Timber.d(s)
    }

    private fun logResult(result: String) {
        Timber.d(result)
    }

    private fun logError(throwable: Throwable) {
        // The stack trace is printed; the Timber warning carries only the text of Unit, not the
        // throwable.
        throwable.printStackTrace()
        Timber.w(Unit.toString())
    }
}
