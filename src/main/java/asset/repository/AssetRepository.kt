package asset.repository

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import app.api.AssetApi
import app.content3.ContentAssetRepository
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.Program
import ej.g_2
import ej.n_2
import ej.t
import ej.u_2

class AssetRepository(
    private val assetsDb: AssetsDb,
    private val api: AssetApi,
    private val localCache: LiveChannelView,
    private val globalDisposable: hj.a_2
) : ContentAssetRepository,
    LiveChannelView {

    override fun loadRelated(assetId: String): t<Asset> {
        logRequest("REMOVED from watchlist($assetId)")
        // Removes the asset from the watch list on the server, then clears the local flag and the
        // WATCH_LIST group entry.
        return api.requestRemoveFromWatchList(assetId)
            .u { setWatchListState(assetId, enabled = false) }
    }

    override fun loadSeries(assetId: String): t<Asset> {
        logRequest("Asset id=$assetId remove from favorites")
        // One chained step clears the local favourite state and the other sets it back.
        return api.requestRemoveFromFavorites(assetId)
            .u { setFavoriteState(assetId, enabled = false) }
            .s { setFavoriteState(assetId, enabled = true) }
    }

    override fun loadSeason(assetId: String): t<Asset> {
        logRequest("dislikeAsset($assetId")
        return api.requestDislikeAsset(assetId, true)
    }

    override fun observeAsset(assetId: String): t<Asset> {
        logRequest("unDislikeAsset($assetId")
        return api.requestDislikeAsset(assetId, false)
    }

    override fun loadSimilar(assetId: String): t<Asset> {
        logRequest("addToWatchList($assetId")
        return api.requestAddToWatchList(assetId)
            .u { setWatchListState(assetId, enabled = true) }
    }

    override fun loadAsset(assetId: String, type: Asset.AssetType?): t<Asset> {
        // Sport events use the event endpoint; every other type, including null, goes to the
        // general endpoint with the type passed on. Either way the fetched asset is saved locally.
        return if (type == Asset.AssetType.SPORT_EVENT) {
            api.requestEvent(assetId).v { asset -> saveAsset(asset) }
        } else {
            api.requestAsset(assetId, type).v { asset -> saveAsset(asset) }
        }
    }

    override fun loadCast(assetId: String): t<Asset> {
        logRequest("likeAsset($assetId")
        return api.requestLikeAsset(assetId, true)
    }

    override fun loadTrailer(assetId: String): t<Asset> {
        logRequest("Asset id=$assetId add to favorites")
        return api.requestAddToFavorites(assetId)
            .u { setFavoriteState(assetId, enabled = true) }
            .s { setFavoriteState(assetId, enabled = false) }
    }

    override fun getAssetDetails(assetId: String): t<Asset> {
        logRequest("unlikeAsset($assetId")
        return api.requestLikeAsset(assetId, false)
    }

    override fun loadRecommendations(
        assetId: String,
        page: Int,
        itemsPerPage: Int,
        selectedItems: Int
    ): t<List<Asset>> {
        // Fetched episodes are stored through the favourite DAO's insertAll.
        return api.requestEpisodes(assetId, page, itemsPerPage, selectedItems)
            .v { episodes -> saveEpisodes(episodes) }
            .P(qj.a_2.c())
    }

    override fun getRelatedAssets(assetId: String, count: Int): t<List<Asset>> {
        return api.requestRelatedAssets(assetId, count)
    }

    override fun getTrailerUrl(assetId: String): t<String> {
        return api.requestAssetTrailerUrl(assetId)
    }

    override fun doNotRecommendAsset(assetId: String): t<Boolean> {
        return api.doNotRecommendAsset(assetId)
            .v { setRecommendState(assetId, enabled = true) }
    }

    override fun recommendAsset(assetId: String): t<Boolean> {
        return api.recommendAsset(assetId)
            .v { setRecommendState(assetId, enabled = false) }
    }

    override fun setWatched(assetId: String, watched: Boolean) {
        if (watched) {
            // Watched resets and then updates the rating in one transaction. Unwatched only resets
            // it.
            assetsDb.runInTransaction { clearAssetRating(assetId) }
        } else {
            assetsDb.getAssetDao().resetRating(assetId)
        }
    }

    override fun setFavorite(assetId: String, favorite: Boolean) {
        if (favorite) {
            // Same pattern as setWatched, applied to the asset's flags.
            assetsDb.runInTransaction { clearAssetFlags(assetId) }
        } else {
            assetsDb.getAssetDao().resetFlags(assetId)
        }
    }

    override fun markAsViewed(assetId: String) {
        // Only the WATCH_LIST group entry is removed; the asset row's watch-list flag is left as
        // it is.
        removeFromWatchList(assetId)
    }

    private fun addToContinueWatching(assetId: String) {
        addAssetToGroup(
            assetId,
            "CONTINUE_WATCHING",
            onConflict = { entity -> updateContentGroupEntity(entity) }
        )
    }

    override fun deleteAsset(assetId: String) {
        // An existing CONTINUE_WATCHING entry is updated rather than duplicated.
        addToContinueWatching(assetId)
    }

    override fun clearAsset(assetId: String) {
        // There is no conflict handler, so an existing WATCH_LIST entry is left unchanged.
        addWatchListEntry(assetId)
    }

    override fun observeProgress(assetId: String): g_2<Long> {
        return assetsDb.getAssetFavoriteDao().observe(assetId)
    }

    override fun setChannels(channels: List<LiveChannel>?) {
        localCache.setChannels(channels)
    }

    override fun getChannels(): List<LiveChannel> {
        return localCache.getChannels()
    }

    override fun updateLastSelectedChannel(channelId: String?, epgEnabled: Boolean) {
        localCache.updateLastSelectedChannel(channelId, epgEnabled)
    }

    override fun getSelectedChannelId(): String {
        return localCache.getSelectedChannelId()
    }

    override fun getSelectedChannelLiveData(): LiveData<String> {
        return localCache.getSelectedChannelLiveData()
    }

    override fun clearSelection() {
        localCache.clearSelection()
    }

    override fun getNavigationEvents(): n_2<Program> {
        return localCache.getNavigationEvents()
    }

    override fun showProgramDetails(newValue: Program) {
        localCache.showProgramDetails(newValue)
    }

    override fun hideAsset(assetId: String) {
        assetsDb.getAssetDao().updateFlags(assetId)
    }

    override fun removeAsset(assetId: String) {
        assetsDb.getAssetDao().updateRating(assetId)
    }

    override fun setEpg(epg: Epg?) {
        localCache.setEpg(epg)
    }

    override fun getEpg(): Epg? {
        return localCache.getEpg()
    }

    override fun getSyncState(): ej.a_2 {
        // Builds the same clear-all work as clearAll, but returns it to the caller instead of
        // starting it here.
        return createClearAllObservable().v(::logResult).E()
    }

    override fun clearAll() {
        val disposable = createClearAllObservable()
            .P(qj.a_2.c())
            .N(::logRequest, ::logError)
        // The subscription is handed to globalDisposable together with the disposable.
        pj.a_2.a(disposable, globalDisposable)
    }

    fun removeFromWatchList(assetId: String) {
        removeAssetFromGroup(assetId, "WATCH_LIST")
    }

    private fun addAssetToGroup(
        assetId: String,
        groupId: String,
        onConflict: ((AssetsContentGroups) -> Int)?
    ) {
        val contentGroup = assetsDb.getAssetSyncDao().findByType(groupId)
        // If no group of this type is stored, nothing is inserted and nothing is logged.
        val contentId = contentGroup?.realUuid ?: return
        val group = AssetsContentGroups(contentId, assetId, computeSortTime(contentId))
        val writeIndex = try {
            val index = assetsDb.getAssetSyncDao().insert(group)
            index
        } catch (e: SQLiteConstraintException) {
            // The entry already exists: let the caller update it instead
            if (onConflict != null) {
                // The conflict handler's update count becomes the result. Without a handler, a
                // conflict yields -1.
                onConflict(group).toLong()
            } else {
                -1L
            }
        }.toInt()
        // Result is true only for a positive insert row id or an update that touched at least one
        // row.
        Ek.a_2.a.t("ASSET_DB")
            .a("add ($assetId) to $contentId. Result: ${writeIndex > 0}")
    }

    private fun removeAssetFromGroup(assetId: String, groupId: String) {
        val contentGroup = assetsDb.getAssetSyncDao().findByType(groupId)
        // A missing group makes removal a silent no-op.
        val contentId = contentGroup?.uuid ?: return
        val result = assetsDb.getAssetSyncDao().delete(contentId, assetId)
        Ek.a_2.a.t("ASSET_DB").a("remove ($assetId) from $contentId. Result: ${result > 0}")
    }

    private fun addWatchListEntry(assetId: String) {
        addAssetToGroup(assetId, "WATCH_LIST", null)
    }

    private fun saveEpisodes(episodes: List<Asset>) {
        assetsDb.getAssetFavoriteDao().insertAll(episodes)
    }

    private fun updateContentGroupEntity(entity: AssetsContentGroups): Int {
        return updateContentGroup(entity)
    }

    private fun clearAssetFlags(assetId: String) {
        assetsDb.getAssetDao().resetFlags(assetId)
        assetsDb.getAssetDao().updateFlags(assetId)
    }

    private fun updateContentGroup(groups: AssetsContentGroups): Int {
        return assetsDb.getAssetSyncDao().update(groups)
    }

    private fun saveAsset(asset: Asset) {
        // Channels and sport events have their own tables and return early, so the favourite check
        // below applies only to other assets.
        if (asset is LiveChannel) {
            assetsDb.getAssetWatchListDao().insert(asset)
            return
        }
        if (asset is SportEvent) {
            assetsDb.getAssetLikeDao().insert(asset)
            return
        }
        assetsDb.getAssetDao().insert(asset)
        // A null isFavorite counts as not favourite.
        if (asset.isFavorite == true) {
            addWatchListEntry(asset.uuid)
        }
    }

    private fun setRecommendState(assetId: String, enabled: Boolean) {
        assetsDb.getAssetDao().setNotRecommended(assetId, enabled)
    }

    private fun setWatchListState(assetId: String, enabled: Boolean) {
        // Keeps the row's watch-list flag and the WATCH_LIST group entry in step.
        assetsDb.getAssetDao().setInWatchList(assetId, enabled)
        if (enabled) {
            addWatchListEntry(assetId)
        } else {
            removeFromWatchList(assetId)
        }
    }

    private fun clearAssetRating(assetId: String) {
        assetsDb.getAssetDao().resetRating(assetId)
        assetsDb.getAssetDao().updateRating(assetId)
    }

    private fun setFavoriteState(assetId: String, enabled: Boolean) {
        if (enabled) {
            // The flag change and the group change share one transaction, so they are applied
            // together or not at all.
            assetsDb.runInTransaction { addFavoriteGroup(assetId, "FAVORITES") }
            return
        }
        if (!enabled) {
            assetsDb.runInTransaction { removeFavoriteGroup(assetId, "FAVORITES") }
        }
    }

    private fun addFavoriteGroup(assetId: String, contentGroupId: String) {
        assetsDb.getAssetWatchListDao().setFavorite(assetId, true)
        // The group id is used directly here, not looked up by type. Unlike addAssetToGroup, no
        // constraint error is caught.
        assetsDb.getAssetSyncDao().insert(
            AssetsContentGroups(contentGroupId, assetId, computeSortTime(contentGroupId))
        )
    }

    private fun removeFavoriteGroup(assetId: String, contentGroupId: String) {
        assetsDb.getAssetWatchListDao().setFavorite(assetId, false)
        assetsDb.getAssetSyncDao().delete(contentGroupId, assetId)
    }

    private fun createClearAllObservable(): t<String> {
        return t.i<String> { emitter -> emitClearAll(emitter) }
    }

    private fun emitClearAll(emitter: u_2<String>) {
        // Every delete runs in one transaction, and the summary is emitted from inside it.
        assetsDb.runInTransaction { emitClearSummary(emitter) }
    }

    private fun emitClearSummary(emitter: u_2<String>) {
        val assets = assetsDb.getAssetDao().deleteAll()
        val channels = assetsDb.getAssetWatchListDao().deleteAll()
        val groups = assetsDb.getAssetSyncDao().deleteAll()
        val specificGroups = assetsDb.getAssetSyncDao().deleteAllSpecific()
        val events = assetsDb.getAssetLikeDao().deleteAll()
        // The counts are the row totals returned by each deleteAll call.
        emitter.a("Data cleared: all specific groups: $specificGroups, groups: $groups, assets: $assets, channels: $channels events: $events")
    }

    // Places a new entry just ahead of the group's current first one
    private fun computeSortTime(groupId: String): Long {
        val min = assetsDb.getAssetSyncDao().getMinSortTime(groupId)
        // Example: if the smallest sort time is 5000, the new entry gets 4999. A group with a
        // minimum of 0 or below falls back to the current time in milliseconds.
        return if (min <= 0L) System.currentTimeMillis() else min - 1L
    }

    private fun logRequest(s: String) {
        Ek.a_2.a.a(s)
    }

    private fun logResult(result: String) {
        Ek.a_2.a.a(result)
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
        Ek.a_2.a.p(Unit.toString())
    }
}
