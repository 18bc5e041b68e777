/*
 * Abstract content repository that serves content areas, groups and paged assets from the network
 * API and keeps a local copy in the asset database, while delegating the live in-memory storage
 * interface to localCache. Content groups fetched for an area keep their server id in realUuid,
 * may get a user-specific local uuid, and are stored under the area id. Removing assets from a
 * group first resolves the server id from the database, then calls the API, and only then deletes
 * the local links. Subclasses persist fetched assets through insertAssetsIntoDb, which splits them
 * by type, inserts or updates the rows and links each asset to its group with a position.
 */
package com.ixdezo.android.data.feature.content

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaData
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

abstract class BaseContentAreaRepository(
    private val contentApi: ContentApi,
    private val localCache: LiveInMemoryStorage,
    private val assetsDb: AssetsDb,
    private val defaultNetworkPageSize: Int,
) : ContentAreaRepository, LiveInMemoryStorage by localCache {

    /**
     * Exposes the constructor's page size to subclasses, which otherwise cannot read the private
     * property.
     */
    protected fun getDefaultNetworkPageSize(): Int {
        return defaultNetworkPageSize
    }

    override fun getContentAreaForAsset(assetId: String): Single<AssetMetaData> {
        // Reads only the local database and does no network call; the query runs when the Single
        // is subscribed.
        return Single.fromCallable { assetsDb.getAssetDao().getAssetMetaData(assetId) }
    }

    override fun getContentGroup(groupId: String, offset: Int, limit: Int): Single<ContentGroup> {
        return contentApi.requestContentGroup(groupId, offset, limit)
    }

    override fun getContentAreaByProduct(productId: String): Single<List<ContentArea>> {
        return contentApi.requestProductContentArea(productId)
    }

    override fun getContentAreaByProvider(contentAreaId: String, provider: String?): Single<ContentArea> {
        return contentApi.requestContentArea(contentAreaId, provider)
    }

    override fun getContentArea(contentAreaId: String): Single<List<AreaElement>> {
        // Uses a fixed limit of 100 rather than defaultNetworkPageSize.
        return contentApi.requestContentGroups(contentAreaId, 100, true)
            .map {
                it.forEach { entity ->
                    entity.realUuid = entity.uuid
                    applyUserSpecificUuid(contentGroup = entity)
                }
                it.toList()
            }.doOnSuccess {
                // The groups are stored on the thread that emits success; an exception thrown here
                // reaches the subscriber as an error instead of the list.
                insertContentGroups(contentAreaId, it)
            }.map<List<AreaElement>> { it }
    }

    override fun removeAssetsFromCG(groupId: String, assetsId: List<String>): Completable {
        // The local links are deleted only after the API call completes, so a failed request
        // leaves the database unchanged.
        return findRealGroupId(groupId)
            .flatMapCompletable { realGroupId ->
                contentApi.requestRemoveAssetsFromCG(realGroupId, assetsId)
                    .andThen(Completable.fromAction {
                        assetsDb.getAssetSyncDao().deleteAssetLinks(realGroupId, assetsId)
                    })
            }
    }

    override fun clearContentGroup(groupId: String): Completable {
        return findRealGroupId(groupId)
            .flatMapCompletable { realGroupId ->
                contentApi.requestRemoveAllAssetsFromCG(realGroupId)
                    .andThen(Completable.fromAction {
                        assetsDb.getAssetSyncDao().deleteAssetLinksByGroup(realGroupId)
                    })
            }
    }

    override fun getProviderContentAreas(provider: String?): Single<List<ContentArea>> {
        return contentApi.requestContentAreas(provider)
    }

    override fun getContentGroupPaged(groupId: String, offset: Int?, limit: Int?): Single<List<Asset>> {
        return getAssets(groupId, offset, limit)
    }

    /**
     * Looks the group up by its stored uuid first; if that Single fails, it retries by realUuid; a
     * blank realUuid falls back to the id passed in. For example, a user-specific group stored
     * with uuid equal to its type name resolves to its server id.
     */
    private fun findRealGroupId(groupId: String): Single<String> {
        val contentGroupDao = assetsDb.getAssetSyncDao()
        @Suppress("UNCHECKED_CAST")
        return (contentGroupDao.observeContentGroupById(groupId) as Single<ContentGroup>)
            .onErrorResumeNext { contentGroupDao.observeContentGroupByRealUuid(groupId) as Single<ContentGroup> }
            .map { it.realUuid.ifBlank { groupId } }
    }

    private fun applyUserSpecificUuid(contentGroup: ContentGroup) {
        // User-specific groups get their type name as uuid, giving one stable local key per type
        // whatever id the server sent.
        contentGroup.uuid = if (ContentGroup.isUserSpecific(contentGroup.type)) {
            contentGroup.type.name
        } else {
            contentGroup.uuid
        }
    }

    private fun insertAssetsIntoTable(
        groupId: String,
        assets: List<Asset>,
        insertAssets: (List<Asset>) -> List<Long>,
        updateAssets: (List<Asset>) -> Int,
    ) {
        // Result ids must line up index by index with assets; a negative id is treated as a row
        // that already existed and is re-applied below as an update.
        val insertResult = insertAssets(assets)
        Timber.tag("ASSET_DB").d("{$groupId} -> try to insert ${insertResult.size} assets into DB")

        val conflicts = mutableListOf<Asset>()
        insertResult.forEachIndexed { index, id ->
            if (id < 0) conflicts += assets[index]
        }
        Timber.tag("ASSET_DB").d("{$groupId} -> conflicts size  ${conflicts.map { it.name }}")

        // Called even when there are no conflicts, in which case it receives an empty list.
        val updateResult = updateAssets(conflicts)
        Timber.tag("ASSET_DB").d("{$groupId} -> update result size  $updateResult")
    }

    private fun insertAssetContentGroups(groupId: String, assets: List<Asset>) {
        // The position is the asset's own number when set, otherwise its list index; e.g.
        // [a(number=null), b(number=7)] gives positions 0 and 7.
        val result = assets.mapIndexed { index, asset ->
            AssetsContentGroups(groupId, asset.uuid, (asset.number ?: index).toLong())
        }.let { assetGroup ->
            assetsDb.getAssetSyncDao().insertAssetGroupLinks(assetGroup)
        }
        Timber.tag("ASSET_DB").d("Inserted ${result.size} content data for groupId {$groupId} into DB")
    }

    private fun saveAssets(groupId: String, assets: List<Asset>) {
        if (assets.isEmpty()) return
        val assetDao = assetsDb.getAssetDao()
        insertAssetsIntoTable(groupId, assets, assetDao::insertAndReturnIds, assetDao::updateAssets)

        insertAssetContentGroups(groupId, assets)
    }

    private fun insertContentGroups(groupId: String, contentGroups: List<ContentGroup>) {
        if (contentGroups.isEmpty()) return

        contentGroups.forEach {
            // Tags every group with the owning content area id before the insert.
            it.contentAreaId = groupId
        }
        assetsDb.getAssetSyncDao().insertContentGroups(contentGroups).also {
            Timber.d("Insert ${it.size} contentGroups for contentAreaId=$groupId into DB ")
        }
    }

    private fun insertSportEvents(contentGroupId: String, assets: List<SportEvent>) {
        // Cast so the shared insert helper, which takes asset lists, can be reused for events.
        val eventDao = assetsDb.getAssetLikeDao()
        insertAssetsIntoTable(contentGroupId, assets, { eventDao.insertEvents(it) as List<Long> }, { eventDao.updateEvents(it) })
        insertAssetContentGroups(contentGroupId, assets)
    }

    /**
     * Despite the name, this runs synchronously as one database transaction covering both the
     * event rows and their group links.
     */
    private fun insertSportEventsAsync(groupId: String, assets: List<SportEvent>) {
        if (assets.isNotEmpty()) {
            assetsDb.runInTransaction { insertSportEvents(groupId, assets) }
        }
    }

    private fun insertLiveChannels(groupId: String, assets: List<LiveChannel>) {
        val channelDao = assetsDb.getAssetWatchListDao()
        // The shared helper passes List<Asset>, so each element is cast back to LiveChannel before
        // reaching the channel DAO.
        insertAssetsIntoTable(groupId, assets, { channelDao.insertChannels(it.map { asset -> asset as LiveChannel }) as List<Long> }, { channelDao.updateChannels(it.map { asset -> asset as LiveChannel }) })
        insertAssetContentGroups(groupId, assets)
    }

    private fun insertLiveChannelsAsync(groupId: String, assets: List<LiveChannel>) {
        if (assets.isNotEmpty()) {
            assetsDb.runInTransaction { insertLiveChannels(groupId, assets) }
        }
    }

    protected fun insertAssetsIntoDb(contentGroupId: String, assets: List<Asset>) {
        if (assets.isEmpty()) return

        Timber.tag("ASSET_DB").d("Incoming asset size: ${assets.size}, groupId: $contentGroupId")

        val typedAssets = assets.groupBy { it.type }
        // Keeps ordinary assets only and drops later siblings that share a non-blank parent. For
        // example, A(p1), B(p1), C(null), D(null) yields A, C and D: distinctBy keeps A and C, B
        // is removed, and D is kept because its parent is blank.
        val forSaving = assets.filter { it.type != Asset.AssetType.LIVE_CHANNEL && it.type != Asset.AssetType.SPORT_EVENT }
            .let { filtered ->
                val distinctByParent = filtered.asSequence().distinctBy { it.parentAssetId }
                filtered.filter { it in distinctByParent || it.parentAssetId.isNullOrBlank() }
            }

        // Ordinary assets are saved without a transaction, while sport events and live channels
        // each get their own.
        saveAssets(contentGroupId, forSaving)
        insertSportEventsAsync(contentGroupId, typedAssets[Asset.AssetType.SPORT_EVENT]?.map { it as SportEvent } ?: emptyList())
        insertLiveChannelsAsync(contentGroupId, typedAssets[Asset.AssetType.LIVE_CHANNEL]?.map { it as LiveChannel } ?: emptyList())
    }

    companion object
}
