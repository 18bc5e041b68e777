/*
 * Implements DownloadDao by forwarding each call to one of two Room DAOs from DownloadsDb.
 * downloadsDao holds the download entries, queried by asset, status and storage type. itemsDao
 * holds the movie, episode and series content items. Stream-returning methods hand back the DAO
 * streams as they are, and plain methods run synchronously on the caller's thread. The only method
 * that touches both DAOs is clearAll.
 */
package app.downloads.data

import app.download.entity.RoomDownload
import app.download.entity.RoomEpisodeDownloadItem
import app.download.entity.RoomMovieDownloadItem
import app.download.entity.RoomSeriesDownloadItem
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import ej.g_2
import ej.t

class RoomDownloadRepository(private val database: DownloadsDb) : DownloadDao {

    // region Download
    override fun observeAll(): g_2<RoomDownload> {
        // This stream comes from the items DAO, while getAllItems below reads the downloads DAO,
        // so the two can differ in content.
        return database.itemsDao().observeAll()
    }

    override fun getAllItems(): List<RoomDownload> {
        return database.downloadsDao().getAll()
    }

    /**
     * Queries the items table; observeQueuedFor asks the same assetId of the downloads table
     * instead.
     */
    override fun observeByAsset(assetId: String): g_2<RoomDownload> {
        return database.itemsDao().observeByAsset(assetId)
    }

    override fun getItemById(assetId: String): t<RoomDownload> {
        // One-shot lookup built from the same query that observeByAsset streams.
        return database.itemsDao().observeByAsset(assetId).y()
    }

    override fun getNonEpisodeById(assetId: String): t<RoomDownload> {
        return database.itemsDao().observeNonEpisodeById(assetId).y()
    }

    override fun findEntry(assetId: String): RoomDownload {
        return database.downloadsDao().getByAsset(assetId)
    }

    /**
     * Returns a row count rather than a Boolean; zero means no item is stored for the asset.
     */
    override fun existsForAsset(assetId: String): Int {
        return database.itemsDao().countByAsset(assetId)
    }

    override fun observeQueuedFor(assetId: String): g_2<RoomDownload> {
        return database.downloadsDao().observeByAsset(assetId)
    }

    override fun observeNonEpisode(assetId: String): g_2<RoomDownload> {
        return database.itemsDao().observeNonEpisode(assetId)
    }

    override fun observeByStatus(downloadStatus: DownloadStatus): g_2<RoomDownload> {
        return database.downloadsDao().observeByStatus(downloadStatus)
    }

    override fun observeNonEpisodeById(assetId: String): g_2<RoomDownload> {
        return database.itemsDao().observeNonEpisodeById(assetId)
    }

    /**
     * Despite the method name, this streams the episodes whose parent is parentId.
     */
    override fun observeByNonEpisodeKeyCoroutine(parentId: String): g_2<RoomDownload> {
        return database.itemsDao().observeEpisodesByParent(parentId)
    }

    override fun saveEntry(download: RoomDownload) {
        database.downloadsDao().save(download)
    }

    override fun findByIds(listAssetId: List<String>): List<RoomDownload> {
        return database.downloadsDao().getByAssets(listAssetId)
    }

    override fun replaceEntry(roomMovieDownloadItem: RoomMovieDownloadItem) {
        database.itemsDao().replaceMovie(roomMovieDownloadItem)
    }

    override fun observeByStorage(storageType: StorageType): g_2<RoomDownload> {
        // Storage type is matched by the enum constant's name, so stored values must equal
        // StorageType names exactly.
        return database.downloadsDao().observeByStorageType(storageType.name)
    }

    override fun removeByAsset(assetId: String) {
        database.itemsDao().deleteByAsset(assetId)
    }

    override fun deleteEntries(downloads: List<RoomDownload>) {
        return database.downloadsDao().delete(downloads)
    }
    // endregion

    // region Vod
    override fun updateVodEntry(roomMovieDownloadItem: RoomMovieDownloadItem) {
        database.itemsDao().updateMovie(roomMovieDownloadItem)
    }

    override fun saveVodEntity(episodeDownloadItem: RoomEpisodeDownloadItem) {
        database.itemsDao().saveEpisode(episodeDownloadItem)
    }

    override fun findVodByAsset(assetId: String): t<RoomEpisodeDownloadItem> {
        // Unlike findEpisodeByAssetSync, this wraps the lookup instead of calling the DAO
        // directly.
        return t.D { database.itemsDao().getEpisode(assetId) }
    }

    override fun removeVodEntity(roomEpisodeDownloadItem: RoomEpisodeDownloadItem) {
        database.itemsDao().removeEpisode(roomEpisodeDownloadItem)
    }

    override fun findEpisodeByAssetSync(assetId: String): Vod {
        return database.itemsDao().getVod(assetId)
    }

    override fun updateEntries(roomSeriesDownloadItem: RoomSeriesDownloadItem) {
        database.itemsDao().updateSeries(roomSeriesDownloadItem)
    }

    override fun observeActiveVod(): g_2<RoomDownload> {
        return database.itemsDao().observeActive()
    }

    /**
     * Empties the downloads table first and then the items table, as two separate DAO calls.
     */
    override fun clearAll() {
        database.downloadsDao().deleteAll()
        database.itemsDao().deleteAll()
    }
    // endregion
}
