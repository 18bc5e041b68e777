/*
 * Manages downloaded assets for the download repository contract. It reads and writes the
 * downloads store through LocalDownloadRepository and the downloaded-assets DAO, and converts each
 * Room row into a domain model with one of four entity mappers. One-shot reads and writes are
 * wrapped in Single or Completable through fromCallable and fromAction, so the database work runs
 * only when someone subscribes. The observe methods return store Flowables mapped to domain lists.
 * Saving an episode first copies its parent Vod from the catalogue AssetsDb, and removal follows a
 * separate path for each asset type.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadItem
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.model.SeriesDownloadItem
import com.ixdezo.android_avocado.downloads.model.mapper.DownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.EpisodeDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.MovieDownloadEntityMapper
import com.ixdezo.android_avocado.downloads.model.mapper.SeriesDownloadEntityMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DownloadRepositoryImpl(
    private val assetsDb: AssetsDb,
    private val downloadsDb: DownloadsDb,
    private val localRepository: LocalDownloadRepository,
    private val downloadMapper: DownloadEntityMapper,
    private val episodeMapper: EpisodeDownloadEntityMapper,
    private val movieMapper: MovieDownloadEntityMapper,
    private val seriesMapper: SeriesDownloadEntityMapper
) : DownloadRepository {

    /**
     * The lookup runs at subscription time, not at call time, and each Room row is converted with
     * downloadMapper.
     */
    override fun getAllDownloads(): Single<List<Download>> =
        Single.fromCallable { localRepository.getAllRoomDownloads() }
            .map { it.map { downloadMapper.toDomain(it) } }

    override fun saveDownloads(downloads: List<Download>): Completable =
        Completable.fromAction { localRepository.insertDownloads(downloads.map { downloadMapper.toEntity(it) }) }

    override fun getSeriesDownloadItem(assetId: String): Single<SeriesDownloadItem> {
        // This takes only the first emission of the series observation. If that stream completes
        // without emitting, the Single fails with NoSuchElementException.
        return downloadsDb.downloadedAssetsDao().observeSeriesDownload(assetId).firstOrError()
            .map { seriesMapper.toDomain(it) }
    }

    fun getEpisodeDownloadItem(assetId: String): Single<EpisodeDownloadItem> {
        return localRepository.getEpisodeItemSingle(assetId)
            .map { episodeMapper.toDomain(it) }
    }

    fun getMovieDownloadItem(assetId: String): Single<MovieDownloadItem> {
        // The Vod read starts only after the first status row arrives, and the two results are
        // joined into one MovieDownloadItem.
        return localRepository.observeDownloadStatus(assetId).firstOrError().flatMap { download ->
            Single.fromCallable { localRepository.getVod(assetId) }.map { vod ->
                MovieDownloadItem(vod, downloadMapper.toDomain(download))
            }
        }
    }

    override fun getDownload(assetId: String): Single<Download> =
        Single.fromCallable { localRepository.findRoomDownload(assetId) }.map { downloadMapper.toDomain(it) }

    /**
     * Unlike getDownload, this reads the first value of the status stream instead of doing a
     * direct lookup.
     */
    override fun getDownloadItem(assetId: String): Single<Download> =
        localRepository.observeDownloadStatus(assetId).firstOrError().map { downloadMapper.toDomain(it) }

    override fun getDownloadStatus(assetId: String): Single<DownloadStatus?> =
        getDownload(assetId).map<DownloadStatus?> { it.status }

    override fun getDownloadProgress(assetId: String): Single<Int?> =
        getDownload(assetId).map<Int?> { it.downloadProgress.percent }

    override fun observeDownloads(): Flowable<List<Download>> =
        Flowable.combineLatest(DownloadStatus.values().filter { it != DownloadStatus.REMOVED }.map(::observeDownloadsByStatus)) { lists ->
            lists.flatMap { it as List<Download> }
        }

    override fun getDownloadCount(assetId: String): Single<Int> =
        Single.fromCallable { localRepository.getDownloadCountForAsset(assetId) }

    override fun observeAllDownloadItems(): Flowable<List<DownloadItem>> =
        Flowable.zip(
            localRepository.observeMovieItems(),
            localRepository.observeAllRoomDownloads()
        ) { movieItems, seriesItems ->
            movieItems.map { movieMapper.toDomain(it) }.filterIsInstance<DownloadItem>().toMutableList().apply {
                addAll(seriesItems.map { seriesMapper.toDomain(it) }.filterIsInstance<DownloadItem>())
            }
        }

    override fun observeDownloadsByStorage(storageType: StorageType): Flowable<List<Download>> =
        localRepository.observeDownloadsByStorage(storageType)
            .map { it.map { downloadMapper.toDomain(it) } }

    fun observerEpisodesDownloadItem(assetId: String): Flowable<List<EpisodeDownloadItem>> =
        localRepository.observeChildrenOfParent(assetId)
            .map { it.map { episodeMapper.toDomain(it) } }

    override fun removeSeries(seriesDownloadItem: SeriesDownloadItem): Completable =
        Completable.fromAction {
            // The series Vod is written before the episodes are removed. Each episode is deleted
            // by its own DAO call inside this one action.
            downloadsDb.downloadedAssetsDao().insertVod(seriesDownloadItem.series)
            seriesDownloadItem.downloadedEpisodes.forEach {
                downloadsDb.downloadedAssetsDao().deleteEpisodeDownloadItem(episodeMapper.toEntity(it))
            }
        }

    override fun observeDownloadsByStatus(status: DownloadStatus): Flowable<List<Download>> =
        localRepository.observeDownloadsByStatus(status).map { it.map { downloadMapper.toDomain(it) } }

    /**
     * The asset type picks both the DAO stream and the mapper. Any other type throws as soon as
     * this method is called, not on subscription.
     */
    override fun observeAssetDownloads(assetId: String, assetType: AssetType): Flowable<DownloadItem> = when (assetType) {
        AssetType.MOVIE -> downloadsDb.downloadedAssetsDao().observeAssetDownload(assetId).map<DownloadItem> { movieMapper.toDomain(it) }
        AssetType.EPISODE -> downloadsDb.downloadedAssetsDao().observeEpisodeItem(assetId).map<DownloadItem> { episodeMapper.toDomain(it) }
        AssetType.SERIES -> downloadsDb.downloadedAssetsDao().observeSeriesDownload(assetId).map<DownloadItem> { seriesMapper.toDomain(it) }
        else -> throw Exception("NotSupported assetType:$assetType")
    }

    /**
     * A null row maps to null, so subscribers see a missing download as null instead of an error.
     */
    override fun observeDownload(assetId: String): Flowable<Download?> =
        localRepository.observeDownloadStatus(assetId).map<Download?> { it?.let { download -> downloadMapper.toDomain(download) } }

    override fun observeAssetDownload(assetId: String): Flowable<Download?> = observeDownload(assetId)

    /**
     * fromCallable discards whatever deleteAll returns and only signals completion or failure.
     */
    override fun clearDownloads(): Completable = Completable.fromCallable { localRepository.deleteAll() }

    override fun saveEpisode(episodeDownloadItem: EpisodeDownloadItem): Completable {
        return Completable.fromAction {
            // The parent Vod copy runs first, in the same action. If the catalogue has no Vod for
            // that id, the episode is still inserted.
            ensureVodCached(episodeDownloadItem.episode.parentAssetId)
            localRepository.insertEpisode(episodeMapper.toEntity(episodeDownloadItem))
        }
    }

    override fun removeAssetDownload(assetId: String, assetType: AssetType): Completable {
        return when (assetType) {
            // First the download row is rewritten with status REMOVED. Then, after a 200 ms delay
            // on RxJava's default computation scheduler, updateMovie receives the item as it was
            // read before the status change.
            AssetType.MOVIE -> downloadsDb.downloadedAssetsDao().observeAssetDownload(assetId).firstOrError()
                .doOnSuccess { item ->
                    localRepository.insertDownload(item.download.copy(status = "REMOVED"))
                }
                .delay(200, TimeUnit.MILLISECONDS)
                .flatMapCompletable { item ->
                    Timber.d("removeDownloadItemByAssetId: ${item.download}")
                    Completable.fromAction { localRepository.updateMovie(item) }
                }
            AssetType.EPISODE -> {
                // The parent id is captured here because the later steps only receive a Boolean.
                // If the episode lookup fails, those steps never run.
                var parentId = ""
                localRepository.getEpisodeItemSingle(assetId)
                    .doOnSuccess { item -> parentId = item.asset.parentAssetId }
                    .flatMap {
                        // updateEpisode runs synchronously inside flatMap on the thread that
                        // delivered the episode.
                        localRepository.updateEpisode(it)
                        Single.just(true)
                    }
                    .flatMapCompletable {
                        // Drop the parent once its last episode is gone
                        if (localRepository.getDownloadCountForAsset(parentId) == 0) {
                            localRepository.deleteByAssetId(parentId)
                        }
                        Completable.complete()
                    }
            }

            AssetType.SERIES ->
                localRepository.getRoomDownload(assetId)
                    .flatMapCompletable { items ->
                        Completable.fromAction {
                            // insertSeries is called once for each returned row, and an empty list
                            // completes without any write.
                            items.forEach { localRepository.insertSeries(it) }
                        }
                    }
            else -> Completable.complete()
        }
    }

    /**
     * This writes the given download back through insertDownload, so no row is deleted here.
     */
    override fun removeDownloadEntry(download: Download): Completable =
        Completable.fromAction { localRepository.insertDownload(downloadMapper.toEntity(download)) }

    override fun getDownloadsForAssets(assetIds: List<String>): Single<List<Download>> =
        Single.fromCallable { localRepository.getRoomDownloadsForAssets(assetIds) }
            .map { it.map { downloadMapper.toDomain(it) } }

    override fun saveMovie(movieDownloadItem: MovieDownloadItem): Completable {
        return Completable.fromAction { localRepository.insertMovie(movieMapper.toEntity(movieDownloadItem)) }
    }

    /**
     * Copies the catalogue Vod into the downloads store only when no local copy exists.
     * insertVod ignores a conflict, leaving any existing row untouched.
     */
    private fun ensureVodCached(assetId: String) {
        if (localRepository.getVod(assetId) == null) {
            // When the catalogue also lacks the Vod, nothing is inserted and no error is raised.
            assetsDb.getAssetPlayDao().findVodById(assetId)?.let { downloadsDb.downloadedAssetsDao().insertVod(it) }
        }
    }

}
