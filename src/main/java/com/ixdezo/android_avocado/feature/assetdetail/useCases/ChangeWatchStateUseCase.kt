/*
 * Moves an asset between the RECENTLY_WATCHED and CONTINUE_WATCHING groups in the local assets
 * database. Each public method adds the asset to one group and deletes its link from the other. An
 * add first tries an aborting insert and, on a constraint conflict, updates the existing link
 * instead. Results are only logged, never returned.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import android.database.sqlite.SQLiteConstraintException
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.AssetsContentGroups
import timber.log.Timber

class ChangeWatchStateUseCase(private val assetsDb: AssetsDb) {

    fun markAsWatched(assetId: String) {
        addToRecentlyWatched(assetId)
        removeFromContinueWatched(assetId)
    }

    fun markAsInProgress(assetId: String) {
        removeFromRecentlyWatched(assetId)
        addToContinueWatched(assetId)
    }

    private fun addToRecentlyWatched(assetId: String) {
        addAssetToGroup(
            assetId = assetId,
            contentGroupId = "RECENTLY_WATCHED",
            error = { entity -> insertGroup(entity) }
        )
    }

    private fun addToContinueWatched(assetId: String) {
        addAssetToGroup(
            assetId = assetId,
            contentGroupId = "CONTINUE_WATCHING",
            error = { entity -> insertGroup(entity) }
        )
    }

    private fun insertGroup(entity: AssetsContentGroups): Int {
        return assetsDb.assetSyncDao.updateAssetGroupLink(entity)
    }


    /**
     * The insert returns a row id. A SQLiteConstraintException, such as from an existing link,
     * passes the same entity to the error callback, and with no callback the result is -1. Only
     * the log line uses the result, counting it as success when above zero.
     */
    private fun addAssetToGroup(assetId: String, contentGroupId: String, error: ((AssetsContentGroups) -> Int)?) {
        val contentGroup = AssetsContentGroups(
            contentGroupId = contentGroupId,
            assetUuid = assetId,
            timeAdded = computeGroupTimestamp(contentGroupId)
        )

        val result = try {
            assetsDb.assetSyncDao.insertAssetGroupLinkAbort(contentGroup).toInt()
        } catch (_: SQLiteConstraintException) {
            error?.invoke(contentGroup) ?: -1
        }

        Timber.tag("ASSET_DB").d("add ($assetId) to $contentGroupId. Result: ${result > 0}")
    }

    /**
     * Asks the DAO for the group's oldest adding time; zero or negative is treated as an empty
     * group, and the current time is used instead. Example: an oldest time of 1000 gives 999, one
     * below the value returned.
     */
    private fun computeGroupTimestamp(contentGroupId: String): Long {
        val last = assetsDb.assetSyncDao.getOldestAddingTime(contentGroupId)
        return if (last <= 0L) {
            System.currentTimeMillis()
        } else {
            // Derive the new entry's timestamp from the group's last one
            last - 1
        }
    }

    private fun removeFromContinueWatched(assetId: String) {
        removeAssetFromGroup(assetId, "CONTINUE_WATCHING")
    }

    private fun removeFromRecentlyWatched(assetId: String) {
        removeAssetFromGroup(assetId, "RECENTLY_WATCHED")
    }

    /**
     * The DAO's return value is only logged, so deleting a link that does not exist just logs
     * false.
     */
    private fun removeAssetFromGroup(assetId: String, contentGroupId: String) {
        val result = assetsDb.assetSyncDao.deleteAssetLink(contentGroupId, assetId)
        Timber.tag("ASSET_DB").d("remove ($assetId) from $contentGroupId. Result: ${result > 0}")
    }
}
