/*
 * Declares the Room-level storage for downloads: plain RoomDownload rows, plus movie, series and
 * episode items that pair an asset with its download. Methods that return a value directly run
 * synchronously on the calling thread, while Single and Flowable methods hand back Rx sources for
 * one-shot reads and live streams. Insert, update and delete methods return nothing, so their
 * failures surface only as thrown exceptions.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload
import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.RoomMovieDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.RoomSeriesDownloadItem
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import io.reactivex.Flowable
import io.reactivex.Single

interface LocalDownloadRepository {
    fun getEpisodeItemSingle(assetId: String): Single<RoomEpisodeDownloadItem>
    fun getAllRoomDownloads(): List<RoomDownload>
    fun insertDownloads(downloads: List<RoomDownload>)
    /**
     * Emits a list of series items for the asset id, not RoomDownload rows.
     */
    fun getRoomDownload(assetId: String): Single<List<RoomSeriesDownloadItem>>
    fun insertDownload(download: RoomDownload)
    fun observeEpisodeItems(assetId: String): Flowable<List<RoomEpisodeDownloadItem>>
    fun observeMovieItems(): Flowable<List<RoomMovieDownloadItem>>
    fun observeSeriesItems(assetId: String): Flowable<List<RoomSeriesDownloadItem>>
    /**
     * The result is nullable, so callers must handle an absent row.
     */
    fun findRoomDownload(assetId: String): RoomDownload?
    fun getSeriesItemSingle(assetId: String): Single<List<RoomEpisodeDownloadItem>>
    fun observeAllRoomDownloads(): Flowable<List<RoomSeriesDownloadItem>>
    fun getVod(assetId: String): Vod?
    fun insertSeries(roomSeriesDownloadItem: RoomSeriesDownloadItem)
    fun deleteByAssetId(assetId: String)
    fun observeDownloadByAssetId(assetId: String): Flowable<RoomDownload?>
    fun observeChildrenOfParent(parentId: String): Flowable<List<RoomEpisodeDownloadItem>>
    fun observeDownloadsByStorage(storageType: StorageType): Flowable<List<RoomDownload>>
    /**
     * Emits whole RoomDownload rows, the same stream that observeDownloadByAssetId returns in the
     * implementation.
     */
    fun observeDownloadStatus(assetId: String): Flowable<RoomDownload?>
    fun insertMovie(roomMovieDownloadItem: RoomMovieDownloadItem)
    fun insertEpisode(episodeDownloadItem: RoomEpisodeDownloadItem)
    fun observeDownloadsByStatus(downloadStatus: DownloadStatus): Flowable<List<RoomDownload>>
    fun deleteAll()
    fun updateMovie(roomMovieDownloadItem: RoomMovieDownloadItem)
    fun updateEpisode(roomEpisodeDownloadItem: RoomEpisodeDownloadItem)
    /**
     * Reads the rows for all the given ids through a single DAO call.
     */
    fun getRoomDownloadsForAssets(listAssetId: List<String>): List<RoomDownload>
    fun getDownloadCountForAsset(assetId: String): Int
}
