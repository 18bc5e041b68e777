/*
 * Room data access for offline downloads, reading and writing the downloads, vod, episode, serial
 * and serial_with_episode tables as movie, series and episode items. Reads are either one-shot
 * lookups or RxJava Flowables that re-emit when the queried tables change. Save methods insert and
 * fall back to an update when the insert reports -1. Delete methods remove asset rows together
 * with their download rows, and each multi-step method is marked @Transaction so its steps commit
 * or roll back as one unit.
 */
package com.ixdezo.android_avocado.downloads.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload
import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.RoomMovieDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.RoomSeriesDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.SerialWithEpisode
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import io.reactivex.Flowable

@Dao
interface DownloadedAssetsDao {

    /**
     * Room's Flowable runs the query again and emits each time the downloads table is modified.
     */
    @Query("SELECT status FROM downloads WHERE asset_id = :assetId")
    fun observeDownloadStatus(assetId: String): Flowable<DownloadStatus?>

    @Transaction
    @Query("SELECT * FROM episode WHERE uuid = :assetId")
    fun getEpisodeItem(assetId: String): RoomEpisodeDownloadItem?

    @Transaction
    @Query("SELECT * FROM episode WHERE parentId= :parentAssetId")
    fun observeEpisodesByParent(parentAssetId: String): Flowable<List<RoomEpisodeDownloadItem>?>

    @Transaction
    @Query("SELECT * FROM serial")
    fun observeSeriesDownloads(): Flowable<List<RoomSeriesDownloadItem>?>

    @Transaction
    @Query("SELECT * FROM vod WHERE type = 'SERIES' and uuid = :seriesId")
    fun observeSeriesDownload(seriesId: String): Flowable<RoomSeriesDownloadItem>

    @Transaction
    @Query("SELECT * FROM downloads WHERE asset_id = :assetId")
    fun observeEpisodeItem(assetId: String): Flowable<RoomEpisodeDownloadItem>

    @Transaction
    @Query("SELECT * FROM downloads WHERE type = 'VIDEO'")
    fun observeMovieDownloads(): Flowable<List<RoomMovieDownloadItem>>

    @Transaction
    @RawQuery(observedEntities = [RoomDownload::class])
    fun observeDownloadsByQuery(query: SupportSQLiteQuery): Flowable<RoomMovieDownloadItem>

    /**
     * Builds the query at run time with assetId bound as an argument. Because observedEntities
     * names RoomDownload, the Flowable runs again whenever the downloads table changes.
     */
    fun observeAssetDownload(assetId: String): Flowable<RoomMovieDownloadItem> {
        val query = "SELECT * FROM downloads WHERE asset_id = ?"
        return observeDownloadsByQuery(SimpleSQLiteQuery(query, arrayOf(assetId)))
    }

    @Query("SELECT Count(*) FROM downloads")
    fun countDownloads(): Int

    @Query("SELECT * FROM vod WHERE uuid = :assetId")
    fun getVod(assetId: String): Vod?

    @Transaction
    fun deleteEpisodeDownloadItem(roomEpisodeDownloadItem: RoomEpisodeDownloadItem) {
        // Both deletes share the transaction, so a failure in the second one undoes the first.
        deleteEpisodeByUuid(roomEpisodeDownloadItem.asset.uuid)
        deleteDownloadById(roomEpisodeDownloadItem.download.downloadId)
    }

    @Transaction
    fun deleteMovieDownloadItem(roomMovieDownloadItem: RoomMovieDownloadItem) {
        // Runs first and removes downloads of episodes whose parent_uuid equals this asset's uuid;
        // after that the vod row and the item's own download row are deleted.
        deleteAssetDownloads(roomMovieDownloadItem.asset.uuid)
        deleteVodByUuid(roomMovieDownloadItem.asset.uuid)
        deleteDownloadById(roomMovieDownloadItem.download.downloadId)
    }

    @Transaction
    fun deleteSeriesDownloadItem(roomSeriesDownloadItem: RoomSeriesDownloadItem) {
        // Runs before any episode row is deleted below, so its subquery can still reach this
        // series' episodes.
        deleteAssetDownloads(roomSeriesDownloadItem.asset.uuid)

        // Each downloaded episode then loses its download row and its episode row; with an empty
        // list, only the step above takes effect.
        roomSeriesDownloadItem.downloadedEpisodes.forEach { episodeWithDownload ->
            deleteDownloadById(episodeWithDownload.download.downloadId)
            deleteEpisodeByUuid(episodeWithDownload.asset.uuid)
        }
    }

    @Query("DELETE FROM vod")
    fun deleteAllVod(): Int

    @Query("DELETE FROM vod WHERE uuid = :uuid")
    fun deleteVodByUuid(uuid: String): Int

    @Query("DELETE FROM episode WHERE uuid = :assetId")
    fun deleteEpisodeByUuid(assetId: String)

    /**
     * Counts the link rows in serial_with_episode that are recorded under this serial.
     */
    @Query("SELECT COUNT(episode_uuid) from serial_with_episode WHERE serial_uuid = :serialId")
    fun countSerialEpisodes(serialId: String): Int

    @Query("DELETE FROM downloads WHERE download_id = :downloadId")
    fun deleteDownloadById(downloadId: Int)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertEpisode(asset: Episode): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertVod(asset: Vod): Long

    @Update
    fun updateEpisode(episode: Episode): Int

    @Update
    fun updateVod(asset: Vod): Int

    @Transaction
    fun saveEpisodeDownloadItem(episodeDownloadItem: RoomEpisodeDownloadItem) {
        // Links the episode to its parent series through parentAssetId. insertEpisode and
        // insertSerialEpisode use ABORT, so an existing episode or link throws and rolls back all
        // three writes.
        val serialWithEpisode = SerialWithEpisode(
            serialId = episodeDownloadItem.asset.parentAssetId,
            episodeId = episodeDownloadItem.asset.uuid
        )
        insertEpisode(episodeDownloadItem.asset)
        insertSerialEpisode(serialWithEpisode)
        insertDownload(episodeDownloadItem.download)
    }

    @Transaction
    fun saveMovieDownloadItem(roomMovieDownloadItem: RoomMovieDownloadItem) {
        saveVod(roomMovieDownloadItem.asset)
        saveDownload(roomMovieDownloadItem.download)
    }

    @Transaction
    fun saveVod(asset: Vod): Long {
        val inserted = insertVod(asset)
        // -1 means the row already exists, so it is updated instead
        return if (inserted == -1L) {
            // On this path the result is the updated row count, 1 or 0, rather than a row id.
            updateVod(asset).toLong()
        } else {
            inserted
        }
    }

    @Transaction
    fun saveDownload(download: RoomDownload): Long {
        val inserted = insertDownload(download)
        // Uses the same insert-or-update pattern as saveVod. insertDownload uses REPLACE, so a
        // conflicting row is replaced by the insert itself.
        return if (inserted == -1L) {
            updateDownload(download).toLong()
        } else {
            inserted
        }
    }

    @Transaction
    fun saveDownloadItems(list: List<Episode>) {
        // Each episode is inserted, and updated when the insert reports -1. The whole list shares
        // one transaction, so an exception on any episode rolls back the earlier ones.
        list.forEach { episode ->
            if (insertEpisode(episode) == -1L) {
                updateEpisode(episode)
            }
        }
    }

    @Insert
    fun insertSerialEpisode(asset: SerialWithEpisode): Long

    @Update
    fun updateDownload(roomDownload: RoomDownload): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownload(downloadMetaData: RoomDownload): Long

    @Query("DELETE FROM downloads WHERE asset_id = :assetId")
    fun deleteByAssetId(assetId: String): Int

    /**
     * The subquery matches downloads through episode rows with this parent_uuid, so it finds
     * nothing once those episode rows are deleted.
     */
    @Query("DELETE FROM downloads WHERE asset_id in (Select uuid from episode where parent_uuid = :assetId)")
    fun deleteAssetDownloads(assetId: String): Int

    /**
     * Room treats UpdateLastLocation as a partial Vod: it matches the row by primary key and
     * writes only the fields that class carries.
     */
    @Update(entity = Vod::class)
    fun updateVodLastLocation(updateLastLocation: UpdateLastLocation)

    @Update(entity = Episode::class)
    fun updateEpisodeLastLocation(updateLastLocation: UpdateLastLocation)

}
