/*
 * Declares the data-access operations for downloaded movies (Vod), series episodes, download
 * records and playback last location, with observed queries returned as EventStream values. The
 * helper companion builds the composite operations from the primitive ones. The insert-or-update
 * helpers treat an insert result of -1 as "not inserted" and then run the matching update.
 * Inserting an episode download item writes the episode, then the series-to-episode key, then the
 * download row. Each delete helper removes rows by asset uuid and calls setDownloadStatus with the
 * item's downloadId.
 */
package app.asset.db

import app.download.entity.RoomDownload
import app.download.entity.RoomEpisodeDownloadItem
import app.download.entity.RoomMovieDownloadItem
import app.download.entity.RoomSeriesDownloadItem
import app.download.entity.SerialWithEpisode
import com.ixdezo.android.domain.model.asset.UpdateLastLocation
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.vod.Vod
import sqlite.SimpleSqlQuery
import sqlite.SqlQuery
import stream.EventStream

interface DownloadDao {

    /**
     * Runs any caller-built SQL as an observed query; observeDownloadsByAssetIdQuery in the helper
     * is built on it.
     */
    fun observeRawQuery(sqlQueryString: SqlQuery?): EventStream<List<RoomDownload?>?>?

    fun insertOrUpdateVod(vod: Vod): Long

    /**
     * The helper reads a return of -1 as a failed insert and falls back to updateVod.
     */
    fun insertVod(vod: Vod?): Long

    fun insertEpisode(asset: Episode?): Long

    /**
     * The update count is ignored by insertOrUpdateEpisodes.
     */
    fun updateEpisode(asset: Episode?): Int

    fun insertEpisodeKey(serialWithEpisode: SerialWithEpisode?): Long

    fun deleteDownloadByUuid(uuid: String?): Int

    fun deleteEpisodeByUuid(uuid: String?)

    fun updateVod(vod: Vod?): Int

    fun insertOrUpdateDownload(roomDownload: RoomDownload): Long

    fun updateDownload(roomDownload: RoomDownload?): Int

    /**
     * The delete helpers call this after removing the asset rows, passing the download's id rather
     * than a uuid.
     */
    fun setDownloadStatus(downloadId: Int)

    fun insertDownload(roomDownload: RoomDownload?): Long

    fun observeMovieDownload(assetId: String?): EventStream<List<RoomMovieDownloadItem?>?>?

    fun observeSeriesDownload(assetId: String?): EventStream<List<RoomSeriesDownloadItem?>?>?

    fun observeDownloadsByAssetIdQuery(assetId: String): EventStream<List<RoomDownload?>?>?

    val allDownloadItems: EventStream<List<RoomDownload?>?>?

    val allDownloads: EventStream<*>?

    fun deleteDownloadById(downloadId: String?): Int

    fun deleteEpisodeDownloadItem(roomEpisodeDownloadItem: RoomEpisodeDownloadItem)

    fun deleteSeriesDownloadItem(roomSeriesDownloadItem: RoomSeriesDownloadItem)

    fun deleteMovieDownloadItem(roomMovieDownloadItem: RoomMovieDownloadItem)

    fun insertMovieDownloadItem(roomMovieDownloadItem: RoomMovieDownloadItem)

    fun insertEpisodeDownloadItem(roomEpisodeDownloadItem: RoomEpisodeDownloadItem)

    fun getVodByAssetId(assetId: String?): Vod?

    fun insertOrUpdateEpisodes(episodes: List<Episode?>)

    fun getEpisodeDownloadItem(assetId: String?): RoomEpisodeDownloadItem?

    fun insertLastLocation(updateLastLocation: UpdateLastLocation?)

    fun updateLastLocation(updateLastLocation: UpdateLastLocation?)

    fun observeLastLocation(assetId: String?): EventStream<Float?>?

    fun countDownloads(): Int

    // Implementations of the composite operations declared above.
    abstract class DownloadDaoHelper {
        /**
         * Static functions take the dao explicitly, so an implementation of the interface can
         * forward its composite methods here.
         */
        companion object {
            @JvmStatic
            fun insertMovieDownloadItem(dao: DownloadDao, roomMovieDownloadItem: RoomMovieDownloadItem) {
                // The vod row is written before the download row that refers to the same movie.
                dao.insertOrUpdateVod(roomMovieDownloadItem.asset)
                dao.insertOrUpdateDownload(roomMovieDownloadItem.download)
            }

            @JvmStatic
            fun insertOrUpdateDownload(dao: DownloadDao, download: RoomDownload): Long {
                val id = dao.insertDownload(download)
                // If the insert returns id 7, 7 is returned; if it returns -1 and the update
                // touches 1 row, 1 is returned, so the Long is an id on one path and a row count
                // on the other.
                return if (id == -1L) dao.updateDownload(download).toLong() else id
            }

            @JvmStatic
            fun insertOrUpdateVod(dao: DownloadDao, vod: Vod): Long {
                val id: Long = dao.insertVod(vod)
                // Same contract as insertOrUpdateDownload: an id on success, else updateVod's Int
                // count widened to Long.
                return if (id == -1L) dao.updateVod(vod).toLong() else id
            }

            @JvmStatic
            fun insertOrUpdateEpisodes(dao: DownloadDao, episodes: List<Episode?>) {
                // Each episode gets its own insert-then-update, so one conflicting episode does
                // not stop the rest; an empty list does nothing.
                for (episode in episodes) {
                    val id: Long = dao.insertEpisode(episode)
                    if (id == -1L) {
                        dao.updateEpisode(episode)
                    }
                }
            }

            @JvmStatic
            fun insertEpisodeDownloadItem(dao: DownloadDao, episodeDownloadItem: RoomEpisodeDownloadItem) {
                // The key pairs the series id (parentAssetId) with the episode's uuid.
                val serialWithEpisode = SerialWithEpisode(
                    episodeDownloadItem.asset.parentAssetId,
                    episodeDownloadItem.asset.uuid
                )
                // These three results are ignored, and plain inserts are used rather than the
                // insert-or-update helpers.
                dao.insertEpisode(episodeDownloadItem.asset)
                dao.insertEpisodeKey(serialWithEpisode)
                dao.insertDownload(episodeDownloadItem.download)
            }

            @JvmStatic
            fun deleteMovieDownloadItem(dao: DownloadDao, roomMovieDownloadItem: RoomMovieDownloadItem) {
                // The download row is removed by the movie's asset uuid, and then its status is
                // set by numeric downloadId.
                dao.deleteDownloadByUuid(roomMovieDownloadItem.asset.uuid)
                dao.setDownloadStatus(roomMovieDownloadItem.download.downloadId)
            }

            @JvmStatic
            fun deleteEpisodeDownloadItem(dao: DownloadDao, roomEpisodeDownloadItem: RoomEpisodeDownloadItem) {
                dao.deleteEpisodeByUuid(roomEpisodeDownloadItem.asset.uuid)
                dao.setDownloadStatus(roomEpisodeDownloadItem.download.downloadId)
            }

            @JvmStatic
            fun deleteSeriesDownloadItem(dao: DownloadDao, roomSeriesDownloadItem: RoomSeriesDownloadItem) {
                // The series row is removed first; then, for each downloaded episode, the status
                // is set before the episode row is deleted.
                dao.deleteDownloadByUuid(roomSeriesDownloadItem.asset.uuid)
                for (episodeWithDownload in roomSeriesDownloadItem.downloadedEpisodes) {
                    dao.setDownloadStatus(episodeWithDownload.download.downloadId)
                    dao.deleteEpisodeByUuid(episodeWithDownload.episode.uuid)
                }
            }

            /**
             * For assetId a'b the query ends with asset_id = 'a''b'.
             */
            @JvmStatic
            fun observeDownloadsByAssetIdQuery(dao: DownloadDao, assetId: String): EventStream<List<RoomDownload?>?>? {
                // Single quotes are doubled so the id stays inside the SQL string literal.
                return dao.observeRawQuery(
                    SimpleSqlQuery("SELECT * FROM downloads WHERE asset_id = '${assetId.replace("'", "''")}'")
                )
            }
        }
    }
}
