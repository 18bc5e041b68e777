/*
 * Serves content areas, content groups and their assets by forwarding requests to a remote content
 * API and keeping a local asset database in step. Fetched content groups get a server id copy in
 * realUuid and, for user-specific types, a replacement uuid, and are then stored under their
 * content area. Asset removal and group clearing look a group up locally by id or uuid, then call
 * the API with its real id, and only after that succeeds change the local rows. groupAndSaveAssets
 * writes assets through the general asset DAO and also writes sport events and live channels
 * through their own DAOs, linking each asset to the group. Channel selection and program details
 * pass straight to localCache.
 */
package com.ixdezo.android.data.feature.content

import androidx.paging.DataSource
import app.api.ContentAreaApi
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaData
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.live.epg.Program
import app.asset.dao.BaseAssetDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import app.livetv.channel.LiveChannelView
import logging.Logger
import repository.ContentAreaRepository

/**
 * Abstract, so a subclass supplies the concrete repository; pageSize is protected for that
 * subclass, and every LiveChannelView member not overridden here is delegated to localCache.
 */
abstract class ContentRepository(
    private val contentApi: ContentAreaApi,
    private val localCache: LiveChannelView,
    private val assetsDb: AssetsDb,
    protected val pageSize: Int
) : ContentAreaRepository, LiveChannelView by localCache {

    override fun requestContentAreas(contentGroupId: String?): Single<List<ContentGroup>> {
        return contentApi.requestContentAreas(contentGroupId)
    }

    override fun requestContentArea(contentAreaId: String, groupId: String?): Single<ContentGroup> {
        return contentApi.requestContentArea(contentAreaId, groupId)
    }

    override fun requestProductContentArea(productId: String): Single<ContentGroup> {
        return contentApi.requestProductContentArea(productId)
    }

    override fun requestContentGroups(contentAreaId: String): Single<List<ContentGroup>> {
        // realUuid is copied before setUserSpecificUuid may overwrite uuid, so the server id stays
        // on the object; removeAssets and deleteContentGroup later rely on it. doOnSuccess stores
        // the groups before the list reaches the subscriber.
        return contentApi.requestContentGroups(contentAreaId, 100, true).map { contentGroups ->
            contentGroups.map { contentGroup ->
                contentGroup.realUuid = contentGroup.uuid
                setUserSpecificUuid(contentGroup)
                contentGroup
            }
        }.doOnSuccess { contentGroups -> saveContentGroups(contentAreaId, contentGroups) }
    }

    override fun requestContentGroup(groupId: String, offset: Int, limit: Int): Single<ContentGroup> {
        return contentApi.requestContentGroup(groupId, offset, limit)
    }

    /**
     * Pages come only from the local database, so they show what groupAndSaveAssets has stored,
     * not a fresh API result.
     */
    override fun getAssetsFactory(contentGroupId: String): DataSource.Factory<*, Asset> {
        return assetsDb.assetSyncDao.groupAssetsFactory(contentGroupId)
    }

    override fun observeContentGroupAssets(groupId: String): Flow<List<Asset>> {
        return assetsDb.assetSyncDao.observeGroupAssets(contentGroupId = groupId).asFlow()
    }

    override fun getAssetMetaData(assetId: String): Single<AssetMetaData> {
        // fromCallable defers the query until subscription, and RxJava turns a null result into an
        // error instead of an emission.
        return Single.fromCallable { assetsDb.assetDao.findMetaData(assetId) }
    }

    override fun removeAssets(groupId: String, assetsId: List<Asset>): Completable {
        // Tries the group by id first and falls back to uuid if that errors, so callers may pass
        // either; if both fail the error ends the chain and nothing is removed. Example: a
        // user-specific group stored with its type name as uuid and the server id as realUuid
        // resolves to the server id.
        return assetsDb.assetSyncDao.findGroupById(groupId)
            .onErrorResumeNext { assetsDb.assetSyncDao.findGroupByUuid(groupId) }
            .map { cg ->
                cg.realUuid.ifBlank { groupId }
            }.flatMapCompletable { realUuid ->
                contentApi.requestRemoveAssetsFromCG(realUuid, assetsId)
                    .andThen(
                        Completable.fromAction {
                            // Runs only after the API call completes, so a failed remote removal
                            // leaves the local rows in place.
                            assetsDb.assetSyncDao.deleteAssets(realUuid, assetsId)
                        }
                    )
            }
    }

    override fun deleteContentGroup(groupId: String): Completable {
        return assetsDb.assetSyncDao.findGroupById(groupId)
            .onErrorResumeNext { assetsDb.assetSyncDao.findGroupByUuid(groupId) }
            .map { cg ->
                cg.realUuid.ifBlank { groupId }
            }.flatMapCompletable { realUuid ->
                contentApi.requestRemoveAllAssetsFromCG(realUuid).andThen(Completable.fromAction {
                    // As with removeAssets, local clearing waits for the remote call and is
                    // skipped if it fails.
                    assetsDb.assetSyncDao.clearGroupAssets(realUuid)
                })
            }
    }

    override fun updateLastSelectedChannel(id: String?, fromEpg: Boolean) {
        localCache.updateLastSelectedChannel(id, fromEpg)
    }

    override fun clearSelection() {
        localCache.clearSelection()
    }

    override fun showProgramDetails(newValue: Program) {
        localCache.showProgramDetails(newValue)
    }

    /**
     * An empty list does nothing; otherwise all assets go through the general save first and the
     * typed saves follow.
     */
    fun groupAndSaveAssets(contentGroupId: String, assets: List<Asset>) {
        if (assets.isNotEmpty()) {
            Logger.tag("ASSET_DB")
                .log("Incoming asset size: ${assets.size}, groupId: $contentGroupId")
            // Grouped from the full input, so the typed saves receive every asset of their type.
            val assetsByType = assets.groupBy { it.type }
            val filteredAssets = assets.filterNot { asset ->
                asset.type == Asset.AssetType.LIVE_CHANNEL && asset.type == Asset.AssetType.SPORT_EVENT
            }
            // check if SportEvent has its multiple children
            val parentAssetIds = filteredAssets.asSequence().map { it.parentAssetId }
            val rootAssets = filteredAssets.mapNotNull { asset ->
                if (!parentAssetIds.contains<Any>(asset) && asset.parentAssetId.isNotBlank()) {
                    null
                } else {
                    asset
                }
            }
            saveAssets(contentGroupId, filteredAssets)
            // save by type
            assetsByType[Asset.AssetType.SPORT_EVENT]?.apply {
                // The cast needs every SPORT_EVENT-typed asset to be a SportEvent instance, or it
                // throws ClassCastException.
                saveSportEvents(contentGroupId, this.map { it as SportEvent })
            }
            assetsByType[Asset.AssetType.LIVE_CHANNEL]?.apply {
                saveLiveChannels(contentGroupId, this.map { it as LiveChannel })
            }
        }
    }

    private fun saveAssets(
        contentGroupId: String,
        assets: List<Asset>?
    ) {
        // Null or empty input writes nothing and logs nothing.
        if (!assets.isNullOrEmpty()) {
            saveAssetsAndLogConflicts(contentGroupId, assets, assetsDb.assetDao)
            linkAssetsToGroup(contentGroupId, assets)
        }
    }

    private fun saveContentGroups(
        contentAreaId: String,
        contentGroups: List<ContentGroup>
    ) {
        // Returning early skips both the insert and its log line.
        if (contentGroups.isEmpty()) {
            return
        }
        contentGroups.forEach { contentGroup ->
            contentGroup.contentAreaId = contentAreaId
        }
        // contentAreaId is set on every group first, so stored rows carry the area they were
        // fetched for.
        val insertResult = assetsDb.assetSyncDao.insertGroups(contentGroups)
        Logger.log("Insert ${insertResult.size} contentGroups for contentAreaId=$contentAreaId into DB ")
    }

    private fun saveSportEvents(
        contentGroupId: String,
        sportEvents: List<SportEvent>?
    ) {
        if (!sportEvents.isNullOrEmpty()) {
            // The insert, conflict update and links commit together or not at all.
            assetsDb.runInTransaction {
                saveAssetsAndLogConflicts(
                    contentGroupId,
                    sportEvents,
                    assetsDb.assetLikeDao as BaseAssetDao<Asset>
                )
                linkAssetsToGroup(contentGroupId, sportEvents)
            }
        }
    }

    private fun saveLiveChannels(
        contentGroupId: String,
        assets: List<LiveChannel>?
    ) {
        if (!assets.isNullOrEmpty()) {
            // Same transactional save as sport events, through the watch list DAO.
            assetsDb.runInTransaction {
                saveAssetsAndLogConflicts(
                    contentGroupId,
                    assets,
                    assetsDb.assetWatchListDao as BaseAssetDao<Asset>
                )
                linkAssetsToGroup(contentGroupId, assets)
            }
        }
    }

    private fun linkAssetsToGroup(
        contentGroupId: String,
        sportEvents: List<Asset>
    ) {
        // One link per asset pairs the group id with the asset uuid; the list is built from
        // whatever assets are passed, not only sport events.
        with(sportEvents.map { AssetsContentGroups(contentGroupId, it.uuid) }) {
            val results = assetsDb.assetSyncDao.insertGroupLinks(this)
            Logger.tag("ASSET_DB")
                .log("Inserted ${results.size} content data for groupId {$contentGroupId} into DB")
        }
    }

    private fun setUserSpecificUuid(contentGroup: ContentGroup) {
        // A user-specific type gets its type name as uuid, so such groups are keyed by type; other
        // groups keep the server uuid.
        contentGroup.uuid = if (ContentGroup.isUserSpecific(contentGroup.type)) {
            contentGroup.type.name
        } else {
            contentGroup.uuid
        }
    }

    private fun saveAssetsAndLogConflicts(
        contentGroupId: String,
        assets: List<Asset>,
        assetDao: BaseAssetDao<Asset>
    ) {
        val insertResult = assetDao.insert(assets)
        Logger.tag("ASSET_DB").log("{$contentGroupId} -> try to insert ${insertResult.size} assets into DB")
        val conflicts = mutableListOf<Asset>()
        // Treats a negative row id as a row that was not inserted, which relies on insertResult
        // matching assets in order and length. Example: three assets returning [5, -1, 7] put only
        // assets[1] into conflicts.
        insertResult.forEachIndexed { index: Int, value: Long ->
            if (value < 0) {
                conflicts.add(assets[index])
            }
        }
        with(Logger.tag("ASSET_DB")) {
            log("{$contentGroupId} -> conflicts size  ${conflicts.map { it.name }}")
        }

        // Conflicting rows are updated instead, so existing assets take the new values; an empty
        // conflict list is still passed to update.
        val updateResult = assetDao.update(conflicts)
        Logger.tag("ASSET_DB").log("{$contentGroupId} -> update result size  $updateResult")
    }

    companion object
}
