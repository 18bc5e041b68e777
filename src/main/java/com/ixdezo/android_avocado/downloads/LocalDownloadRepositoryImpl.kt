/*
 * Implements the Room-backed download store by delegating every call to one of two DAOs on the
 * shared DownloadsDb: downloadDao for plain download rows and downloadedAssetsDao for movie,
 * series and episode items and their assets. Single results come either from fromCallable, which
 * defers the DAO read to subscription, or from the first snapshot of a DAO Flowable via
 * firstOrError. insertSeries, updateMovie and updateEpisode wrap their several DAO writes in
 * runInTransaction; the other writes are single DAO calls.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload
import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.RoomMovieDownloadItem
import com.ixdezo.android_avocado.downloads.database.model.RoomSeriesDownloadItem
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import io.reactivex.Flowable
import io.reactivex.Single

class LocalDownloadRepositoryImpl(downloadsDb: DownloadsDb) : LocalDownloadRepository {

    private val database = downloadsDb

    /**
     * The DAO read is deferred until subscription and runs on the subscribing thread; if it
     * returns null, RxJava 2 signals a NullPointerException to the subscriber.
     */
    override fun getEpisodeItemSingle(assetId: String): Single<RoomEpisodeDownloadItem> = Single.fromCallable {
        database.downloadedAssetsDao().getEpisodeItem(assetId)
    }

    override fun getAllRoomDownloads() = database.downloadDao().getAll()

    /**
     * Each row goes through its own saveDownload call outside a transaction, so an exception ends
     * the loop with earlier rows already stored.
     */
    override fun insertDownloads(downloads: List<RoomDownload>) =
        downloads.forEach { database.downloadedAssetsDao().saveDownload(it) }

    /**
     * Emits the first list from observeSeriesItems, which always holds exactly one series item.
     */
    override fun getRoomDownload(assetId: String): Single<List<RoomSeriesDownloadItem>> =
        observeSeriesItems(assetId).firstOrError()

    override fun insertDownload(download: RoomDownload) {
        database.downloadedAssetsDao().saveDownload(download)
    }

    /**
     * orEmpty turns a null list from the DAO into an empty list.
     */
    override fun observeEpisodeItems(assetId: String): Flowable<List<RoomEpisodeDownloadItem>> =
        database.downloadedAssetsDao().observeEpisodesByParent(assetId).map { it.orEmpty() }

    override fun observeMovieItems(): Flowable<List<RoomMovieDownloadItem>> =
        database.downloadedAssetsDao().observeMovieDownloads()

    /**
     * Wraps the single series item from the DAO in a one-element list.
     */
    override fun observeSeriesItems(assetId: String): Flowable<List<RoomSeriesDownloadItem>> =
        database.downloadedAssetsDao().observeSeriesDownload(assetId).map { listOf(it) }

    override fun findRoomDownload(assetId: String) =
        database.downloadDao().getByAssetId(assetId)

    /**
     * Takes the first snapshot of the episodes whose parent is assetId.
     */
    override fun getSeriesItemSingle(assetId: String) =
        observeEpisodeItems(assetId).firstOrError()

    /**
     * Reads the series items through downloadedAssetsDao, not downloadDao.
     */
    override fun observeAllRoomDownloads(): Flowable<List<RoomSeriesDownloadItem>> =
        database.downloadedAssetsDao().observeSeriesDownloads().map { it.orEmpty() }

    override fun getVod(assetId: String) =
        database.downloadedAssetsDao().getVod(assetId)

    /**
     * Saves the series asset, then all episode assets in one batch, then each episode's download
     * row; if any write throws, the transaction rolls back and nothing is kept.
     */
    override fun insertSeries(roomSeriesDownloadItem: RoomSeriesDownloadItem) {
        database.runInTransaction {
            val dao = database.downloadedAssetsDao()
            dao.saveVod(roomSeriesDownloadItem.asset)
            dao.saveDownloadItems(roomSeriesDownloadItem.downloadedEpisodes.map { it.asset })
            roomSeriesDownloadItem.downloadedEpisodes.forEach { dao.saveDownload(it.download) }
        }
    }

    override fun deleteByAssetId(assetId: String) {
        database.downloadedAssetsDao().deleteByAssetId(assetId)
    }

    override fun observeDownloadByAssetId(assetId: String) =
        database.downloadDao().observeByAssetId(assetId)

    override fun observeChildrenOfParent(parentId: String): Flowable<List<RoomEpisodeDownloadItem>> =
        database.downloadedAssetsDao().observeEpisodesByParent(parentId).map { it.orEmpty() }

    /**
     * The DAO is queried by the enum constant's name string, not by the enum itself.
     */
    override fun observeDownloadsByStorage(storageType: StorageType) =
        database.downloadDao().observeByStorageType(storageType.name)

    override fun observeDownloadStatus(assetId: String) =
        database.downloadDao().observeByAssetId(assetId)

    /**
     * A single DAO call with no surrounding transaction here, unlike updateMovie.
     */
    override fun insertMovie(roomMovieDownloadItem: RoomMovieDownloadItem) =
        database.downloadedAssetsDao().saveMovieDownloadItem(roomMovieDownloadItem)

    override fun insertEpisode(episodeDownloadItem: RoomEpisodeDownloadItem) =
        database.downloadedAssetsDao().saveEpisodeDownloadItem(episodeDownloadItem)

    override fun observeDownloadsByStatus(downloadStatus: DownloadStatus) =
        database.downloadDao().observeByStatus(downloadStatus)

    /**
     * Every table must be cleared; deleting the downloads alone would leave the asset rows behind.
     */
    override fun deleteAll() {
        database.clearAllTables()
    }

    /**
     * Updates the asset row and its download row together, so neither change is kept without the
     * other.
     */
    override fun updateMovie(roomMovieDownloadItem: RoomMovieDownloadItem) {
        database.runInTransaction {
            database.downloadedAssetsDao().updateVod(roomMovieDownloadItem.asset)
            database.downloadedAssetsDao().updateDownload(roomMovieDownloadItem.download)
        }
    }

    override fun updateEpisode(roomEpisodeDownloadItem: RoomEpisodeDownloadItem) {
        database.runInTransaction {
            database.downloadedAssetsDao().updateEpisode(roomEpisodeDownloadItem.asset)
            database.downloadedAssetsDao().updateDownload(roomEpisodeDownloadItem.download)
        }
    }

    override fun getRoomDownloadsForAssets(listAssetId: List<String>) =
        database.downloadDao().getByAssetIds(listAssetId)

    /**
     * Counted by the DAO's countSerialEpisodes for this asset id.
     */
    override fun getDownloadCountForAsset(assetId: String) =
        database.downloadedAssetsDao().countSerialEpisodes(assetId)
}
