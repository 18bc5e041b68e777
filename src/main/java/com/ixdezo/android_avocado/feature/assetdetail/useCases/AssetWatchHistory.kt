/*
 * Keeps an asset's membership in the RECENTLY_WATCHED and CONTINUE_WATCHING groups of the assets
 * database. Starting an asset moves it into recently watched, and resuming moves it into continue
 * watching, each time removing it from the other group. Each insert first tries an
 * abort-on-conflict insert and falls back to an update when a constraint fails.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import logging.Logger
import android.database.sqlite.SQLiteConstraintException
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.AssetsContentGroups

class AssetWatchHistory(
    private val assetsDb: AssetsDb
) {
    fun onAssetStarted(assetId: String) {
        addToRecentlyWatched(assetId)
        removeFromContinueWatching(assetId)
    }

    fun onAssetResumed(assetId: String) {
        removeFromRecentlyWatched(assetId)
        addToContinueWatching(assetId)
    }

    private fun addToContinueWatching(assetId: String) {
        insertGroup(assetId, "CONTINUE_WATCHING", ::persistContinueWatching)
    }

    private fun addToRecentlyWatched(assetId: String) {
        insertGroup(assetId, "RECENTLY_WATCHED", ::persistRecentlyWatched)
    }

    /**
     * The result is the inserted row id on success, the updated row count on conflict, or -1 when
     * no handler is given. Only a positive value is logged as success.
     */
    private fun insertGroup(assetId: String, groupName: String, onConflict: ((AssetsContentGroups) -> Int)?) {
        val entity = AssetsContentGroups(
            groupName,
            assetId,
            resolveTimestamp(groupName)
        )
        val result = try {
            assetsDb.assetSyncDao.insertAssetGroupLinkAbort(entity).toInt()
        } catch (e: SQLiteConstraintException) {
            onConflict?.invoke(entity) ?: -1
        }
        Logger.tag("ASSET_DB").log("add ($assetId) to $groupName. Result: ${result > 0}")
    }

    private fun persistContinueWatching(entity: AssetsContentGroups): Int = upsertGroup(entity)

    private fun persistRecentlyWatched(entity: AssetsContentGroups): Int = upsertGroup(entity)

    // One less than the group's stored timestamp, or the current time when none is stored.
    private fun resolveTimestamp(group: String): Long {
        val max = assetsDb.assetSyncDao.getOldestAddingTime(group)
        // For example, a stored 1000 gives 999, while 0 or a negative value falls back to the
        // clock.
        return if (max <= 0) System.currentTimeMillis() else max - 1
    }

    private fun removeFromGroup(assetId: String, groupName: String) {
        val result = assetsDb.assetSyncDao.deleteAssetLink(groupName, assetId)
        Logger.tag("ASSET_DB").log("remove ($assetId) from $groupName. Result: ${result > 0}")
    }

    private fun removeFromContinueWatching(assetId: String) {
        removeFromGroup(assetId, "CONTINUE_WATCHING")
    }

    private fun removeFromRecentlyWatched(assetId: String) {
        removeFromGroup(assetId, "RECENTLY_WATCHED")
    }

    private fun upsertGroup(groups: AssetsContentGroups): Int = assetsDb.assetSyncDao.updateAssetGroupLink(groups)
}
