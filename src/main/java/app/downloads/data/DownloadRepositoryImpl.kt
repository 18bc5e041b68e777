/*
 * Connects the domain download models to the stored download entities. Almost every method reads
 * or writes through localRepository and converts rows with one of four mappers: downloadMapper for
 * plain Download records, episodeMapper for episodes, movieMapper for movies and seriesMapper for
 * series. Reads and observations return t or g_2 values, and writes return a_2 values. Enqueueing
 * an episode also copies its parent Vod from assetsDb into downloadsDb when it is missing. Removal
 * by asset type chains several DAO steps, and their order matters.
 */
package app.downloads.data

import app.asset.Download
import app.asset.EpisodeDownloadItem
import app.asset.MovieDownloadItem
import app.asset.SeriesDownloadItem
import app.asset.AssetSource
import app.download.entity.RoomDownload
import app.download.entity.RoomEpisodeDownloadItem
import app.download.entity.RoomMovieDownloadItem
import app.download.entity.RoomSeriesDownloadItem
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import download.mapper.DownloadEntityMapper
import download.mapper.DownloadInfoMapper
import download.mapper.DownloadRecordMapper
import download.mapper.VodDownloadMapper
import ej.a_2
import ej.g_2
import ej.t
import ej.x_2
import java.util.concurrent.TimeUnit

/**
 * assetsDb is read only in enqueueDownload, and downloadsDb is written only in enqueueDownload and
 * updateDownloadItem; every other storage call goes through localRepository.
 */
class DownloadRepositoryImpl(
    private val assetsDb: AssetsDb,
    private val downloadsDb: DownloadsDb,
    private val localRepository: DownloadDao,
    private val downloadMapper: DownloadEntityMapper,
    private val episodeMapper: DownloadInfoMapper,
    private val movieMapper: DownloadRecordMapper,
    private val seriesMapper: VodDownloadMapper
) : DownloadRepository {

    /**
     * The entry is looked up by asset id inside the lambda given to t.D, then turned into a
     * Download by downloadMapper.
     */
    override fun observeAssetStatus(assetId: String): t<Download> =
        t.D { localRepository.findEntry(assetId) }
            .G { downloadMapper.toDomain(it) }

    override fun getAllDownloads(): t<List<Download>> =
        t.D { localRepository.getAllItems() }
            .G { entities -> entities.map { downloadMapper.toDomain(it) } }

    /**
     * Every Download is converted back to an entity first, so the delete matches rows by whatever
     * toEntity produces; the whole list goes to one deleteItems call.
     */
    override fun removeDownloads(downloads: List<Download>): a_2 =
        a_2.o {
            localRepository.deleteItems(downloads.map { download -> downloadMapper.toEntity(download) })
        }

    /**
     * Reads the series row by asset id through getItemById and maps it with seriesMapper.
     */
    override fun getDownloadById(assetId: String): t<SeriesDownloadItem> =
        localRepository.getItemById(assetId).G { item: RoomSeriesDownloadItem -> seriesMapper.toDomain(item) }

    /**
     * Returns the episode item read by getItemSize, mapped with episodeMapper; no size value is
     * computed here.
     */
    override fun getFileSize(assetId: String): t<EpisodeDownloadItem> =
        localRepository.getItemSize(assetId).G { item: RoomEpisodeDownloadItem -> episodeMapper.toDomain(item) }

    /**
     * Takes the queued RoomDownload for the asset, then fetchDownloadAndMapToItem looks up the Vod
     * with the same id and pairs the two into a MovieDownloadItem.
     */
    override fun getDownloadProgress(assetId: String): t<MovieDownloadItem> =
        localRepository.observeQueued(assetId).y()
            .z { download: RoomDownload -> fetchDownloadAndMapToItem(download, assetId) }

    override fun getDownloadState(assetId: String): t<Vod> {
        return t.D { localRepository.getVodById(assetId) }
    }

    override fun observeDownloads(): g_2<List<AssetSource>> {
        val activeDownloadsStream = localRepository.observeActiveItems()
        val allItemsStream = localRepository.observeAllItems()

        // Active rows are mapped as movies and all rows as series, and only results that are
        // AssetSource are kept; movies come first in the list, then series.
        return g_2.Z(activeDownloadsStream, allItemsStream) { activeRows, allRows: List<RoomSeriesDownloadItem> ->
            val movieItems = activeRows.map { item -> movieMapper.toDomain(item) }.filterIsInstance<AssetSource>()
            val seriesItems = allRows.map { item -> seriesMapper.toDomain(item) }.filterIsInstance<AssetSource>()

            val combinedList = mutableListOf<AssetSource>()
            combinedList.addAll(movieItems)
            combinedList.addAll(seriesItems)
                combinedList
        }
    }

    override fun observeDownloadsByStorage(storageType: StorageType): g_2<List<Download>> =
        localRepository.observeByStorage(storageType)
            .G { entities -> entities.map { downloadMapper.toDomain(it) } }

    override fun observeAssetDownload(assetId: String): g_2<List<EpisodeDownloadItem>> =
        localRepository.observeAssetType(assetId)
            .G { items: List<RoomEpisodeDownloadItem> -> items.map { item -> episodeMapper.toDomain(item) } }

    /**
     * Writes the parent Vod, when needed, before the episode row.
     */
    override fun enqueueDownload(episodeDownloadItem: EpisodeDownloadItem): a_2 =
        a_2.o {
            val downloadItem = episodeDownloadItem
            val parentAssetId = downloadItem.episode.parentAssetId

            // The parent Vod is copied only when the download store lacks it; if assetsDb has none
            // either, nothing is copied and the episode is still inserted.
            if (localRepository.getVodById(parentAssetId) == null) {
                assetsDb.assetPlayDao().getVodByAssetId(parentAssetId)?.let { vodItem ->
                    downloadsDb.downloadsDao().insertVod(vodItem)
                }
            }

            val entity = episodeMapper.toEntity(downloadItem)
            localRepository.insertItem(entity)
        }

    override fun addDownload(download: Download): a_2 =
        a_2.o { localRepository.insertEntry(downloadMapper.toEntity(download)) }

    override fun observeByStatus(status: DownloadStatus): g_2<List<Download>> =
        localRepository.observeByStatus(status)
            .G { items: List<RoomDownload> -> items.map { item -> downloadMapper.toDomain(item) } }

    /**
     * Chooses the DAO stream and mapper by asset type. A type other than MOVIE, EPISODE or SERIES
     * throws as soon as this method is called, not inside the stream.
     */
    override fun observeAssetType(
        assetId: String,
        assetType: com.ixdezo.android.domain.model.asset.Asset.AssetType
    ): g_2<AssetSource> {

        return when (assetType) {
            Asset.AssetType.MOVIE -> {
                localRepository.observeItem(assetId)
                    .G { item: RoomMovieDownloadItem ->
                        val mapped = movieMapper.toDomain(item)
                        mapped
                    }
            }

            Asset.AssetType.EPISODE -> {
                localRepository.observeStatus(assetId)
                    .G { item: RoomEpisodeDownloadItem ->
                        val mapped = episodeMapper.toDomain(item)
                        mapped
                    }
            }

            Asset.AssetType.SERIES -> {
                localRepository.observeByAsset(assetId)
                    .G { item: RoomSeriesDownloadItem ->
                        val mapped = seriesMapper.toDomain(item)
                        mapped
                    }
            }

            else -> throw Exception("NotSupported assetType:$assetType")
        }
    }

    override fun observeAssetQueue(assetId: String): g_2<Download> =
        localRepository.observeQueued(assetId)
            .G { item -> downloadMapper.toDomain(item) }

    override fun clearAllDownloads(): a_2 =
        a_2.p { localRepository.clearAll() }

    override fun updateDownload(movieDownloadItem: MovieDownloadItem): a_2 =
        a_2.o {
            val entity = movieMapper.toEntity(movieDownloadItem)
            localRepository.updateEntry(entity)
        }

    override fun removeAsset(
        assetId: String,
        assetType: com.ixdezo.android.domain.model.asset.Asset.AssetType
    ): a_2 =
        when (assetType) {
            Asset.AssetType.MOVIE -> {
                // For a movie, the stored download is first rewritten with status "REMOVED"
                // through insertEntry. k is given 200 milliseconds before the item reaches
                // removeDownloadItemByAssetId.
                localRepository.getItemStatus(assetId)
                    .v { item ->
                        localRepository.insertEntry(item.download.copy(status = "REMOVED"))
                    }
                    .k(200, TimeUnit.MILLISECONDS)
                    .A { updatedItem -> removeDownloadItemByAssetId(updatedItem) }
            }

            Asset.AssetType.EPISODE -> {
                // The v step sets this value and the later A step reads it, so the chain has to
                // keep that order.
                var assetParentId = ""  // Store parent ID for final cleanup
                localRepository.getItemSize(assetId)
                    .v { assetParentId = it.asset.parentAssetId }
                    .z { item -> saveEpisodeDownload(item) }
                    .A {
                        // The parent record is deleted only when countOf reports zero entries left
                        // for it. For example, with 0 remaining, deleteByAsset removes the parent;
                        // with 2 remaining, it is kept.
                        if (localRepository.countOf(assetParentId) == 0) {
                            localRepository.deleteByAsset(assetParentId)
                        }
                        a_2.f()
                    }
            }

            Asset.AssetType.SERIES -> {
                // For a series, the row read by getItemById is passed on to
                // deleteSeriesDownloadItem.
                localRepository.getItemById(assetId)
                    .A { downloadItem -> deleteSeriesDownloadItem(downloadItem) }
            }

            else -> {
                // Unsupported types return a_2.f() here instead of throwing, unlike in
                // observeAssetType.
                a_2.f()
            }
        }

    /**
     * The id list goes to findByIds as given, so the order and duplicates of the result follow the
     * DAO; every row is mapped with downloadMapper.
     */
    override fun getDownloadsByIds(assetIds: List<String>): t<List<Download>> {
        return t.D {
            localRepository.findByIds(assetIds)
                .map { item -> downloadMapper.toDomain(item) }
        }
    }

    /**
     * Passes the movie item to replaceEntry after the status rewrite made in removeAsset.
     */
    private fun removeDownloadItemByAssetId(item: RoomMovieDownloadItem): a_2 {
        Ek.a_2.a.a("removeDownloadItemByAssetId: ${item.download}")
        return a_2.o {
            localRepository.replaceEntry(item)
        }
    }

    private fun deleteSeriesDownloadItem(downloadItem: RoomSeriesDownloadItem): a_2 =
        a_2.o {
            localRepository.updateEntryList(downloadItem)
        }

    /**
     * Stores the series through insertMovieDownload, then all of its downloaded episodes in one
     * insertEpisodes call, both on downloadsDb.
     */
    override fun updateDownloadItem(seriesDownloadItem: SeriesDownloadItem): a_2 =
        a_2.o {
            downloadsDb.downloadsDao().insertMovieDownload(seriesDownloadItem.series)

            val episodeList = seriesDownloadItem.downloadedEpisodes
                .map { pair -> pair.episode }

            downloadsDb.downloadsDao().insertEpisodes(episodeList)
        }

    /**
     * The Vod is looked up by the id argument, not taken from item; item supplies only the
     * Download half of the result.
     */
    private fun fetchDownloadAndMapToItem(item: RoomDownload, id: String): t<MovieDownloadItem> {
        return t.D { localRepository.getVodById(id) }
            .G { vod: Vod -> MovieDownloadItem(vod, downloadMapper.toDomain(item)) }
    }

    /**
     * Inserts the episode item directly, then returns t.F(true) so the call fits the z step of
     * removeAsset.
     */
    private fun saveEpisodeDownload(downloadItem: RoomEpisodeDownloadItem): x_2<Boolean> {
        localRepository.insertEpisodeDownloadItem(downloadItem)

        return t.F(true)
    }
}
