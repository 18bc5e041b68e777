/*
 * Room queries over the downloads table alone: plain lookups, single and bulk updates, deletes,
 * and RxJava Flowables that re-emit when the table changes.
 */
package com.ixdezo.android_avocado.downloads.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import io.reactivex.Flowable

@Dao
interface DownloadsDao {
    @Query("SELECT * FROM downloads")
    fun getAll(): List<RoomDownload>

    @Query("SELECT * FROM downloads WHERE asset_id = :assetId")
    fun getByAssetId(assetId: String): RoomDownload?

    @Query("SELECT COUNT(asset_id) FROM downloads")
    fun countAll(): Int

    @Update
    fun updateAll(assetsToUpdate: List<RoomDownload>): Int

    @Update
    fun update(download: RoomDownload): Int

    /**
     * Matches rows of the given storage type, plus any row whose storage_id is the text 'empty',
     * oldest added_timestamp first.
     */
    @Query("SELECT * FROM downloads WHERE storage_type = :storageType OR storage_id = 'empty' ORDER BY added_timestamp ASC")
    fun observeByStorageType(storageType: String): Flowable<List<RoomDownload>>

    /**
     * The test is inverted: this emits every row whose status is not the given one.
     */
    @Query("SELECT * FROM downloads WHERE status <> :status")
    fun observeByStatus(status: DownloadStatus): Flowable<List<RoomDownload>>

    @Query("SELECT * FROM downloads WHERE asset_id = :assetId LIMIT 1")
    fun observeByAssetId(assetId: String): Flowable<RoomDownload?>

    @Delete
    fun deleteDownload(download: RoomDownload): Int

    /**
     * Room expands the list into one bound parameter per id.
     */
    @Query("SELECT * FROM downloads WHERE asset_id IN (:assetIds)")
    fun getByAssetIds(assetIds: List<String>): List<RoomDownload>

    @Query("DELETE FROM downloads")
    fun deleteAll(): Int
}
