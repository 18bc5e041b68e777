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

/**
 * Thin mapping onto the two DAOs. The Single members are deferred and run on subscription, while
 * the others query at once.
 */
class LocalDownloadRepositoryImpl(downloadsDb: DownloadsDb) : LocalDownloadRepository {

    private val database = downloadsDb

    /**
     * The query runs only on subscription. If the DAO returns null, RxJava fails the Single
     * instead of emitting.
     */
    override fun getEpisodeItemSingle(assetId: String): Single<RoomEpisodeDownloadItem> = Single.fromCallable {
        database.downloadItemDao().getEpisodeItem(assetId)
    }

    override fun getAllRoomDownloads() = database.downloadDao().getAll()

    override fun insertDownloads(downloads: List<RoomDownload>) =
        database.downloadDao().insertAll(downloads)

    /**
     * Takes the first emission of the observed query as a one-time snapshot. An empty stream fails
     * with NoSuchElementException.
     */
    override fun getRoomDownload(assetId: String): Single<List<RoomSeriesDownloadItem>> =
        database.downloadItemDao().observeSeriesItems(assetId).firstOrError()

    override fun insertDownload(download: RoomDownload) = database.downloadDao().insert(download)

    override fun observeEpisodeItems(assetId: String) =
        database.downloadItemDao().observeEpisodeItems(assetId)

    override fun observeMovieItems(): Flowable<List<RoomMovieDownloadItem>> =
        database.downloadItemDao().observeMovieItems()

    override fun observeSeriesItems(assetId: String) =
        database.downloadItemDao().observeSeriesItems(assetId)

    override fun findRoomDownload(assetId: String) =
        database.downloadDao().getByAssetId(assetId)

    /**
     * Same snapshot pattern as getRoomDownload, but it reads episode items.
     */
    override fun getSeriesItemSingle(assetId: String) =
        database.downloadItemDao().observeEpisodeItems(assetId).firstOrError()

    /**
     * Reads through downloadItemDao, not downloadDao, although the result type is RoomDownload.
     */
    override fun observeAllRoomDownloads() =
        database.downloadItemDao().observeAllItems()

    override fun getVod(assetId: String) =
        database.downloadItemDao().getVod(assetId)

    override fun insertSeries(roomSeriesDownloadItem: RoomSeriesDownloadItem) =
        database.downloadItemDao().insertSeries(roomSeriesDownloadItem)

    override fun deleteByAssetId(assetId: String) =
        database.downloadItemDao().deleteByAssetId(assetId)

    override fun observeDownloadByAssetId(assetId: String) =
        database.downloadItemDao().observeDownloadItem(assetId)

    override fun observeChildrenOfParent(parentId: String) =
        database.downloadItemDao().observeEpisodesByParent(parentId)

    /**
     * Storage is matched by enum name, so renaming a StorageType constant would stop matching rows
     * saved under the old name.
     */
    override fun observeDownloadsByStorage(storageType: StorageType) =
        database.downloadDao().observeByStorageType(storageType.name)

    override fun observeDownloadStatus(assetId: String) =
        database.downloadDao().observeByAssetId(assetId)

    override fun insertMovie(roomMovieDownloadItem: RoomMovieDownloadItem) =
        database.downloadItemDao().insertMovie(roomMovieDownloadItem)

    override fun insertEpisode(episodeDownloadItem: RoomEpisodeDownloadItem) =
        database.downloadItemDao().insertEpisode(episodeDownloadItem)

    override fun observeDownloadsByStatus(downloadStatus: DownloadStatus) =
        database.downloadDao().observeByStatus(downloadStatus)

    /**
     * Both tables must be cleared; one call alone would leave the other table's rows behind.
     */
    override fun deleteAll() {
        database.downloadDao().deleteAll()
        database.downloadItemDao().deleteAllItems()
    }

    override fun updateMovie(roomMovieDownloadItem: RoomMovieDownloadItem) =
        database.downloadItemDao().updateMovie(roomMovieDownloadItem)

    override fun updateEpisode(roomEpisodeDownloadItem: RoomEpisodeDownloadItem) =
        database.downloadItemDao().updateEpisode(roomEpisodeDownloadItem)

    override fun getRoomDownloadsForAssets(listAssetId: List<String>) =
        database.downloadDao().getByAssetIds(listAssetId)

    override fun getDownloadCountForAsset(assetId: String) =
        database.downloadItemDao().countByAssetId(assetId)
}
