/*
 * Coordinates offline downloads for an asset detail screen by combining the download repository,
 * the remote download API, stream URL resolution and the download service manager. Starting a
 * download asks the API to start, resolves the first returned file URL, picks a storage location
 * from preferences, and saves a PENDING record with the asset read from the local database. Only
 * after that record is saved is the job enqueued with the service manager. Removal paths first ask
 * the API to abort any DOWNLOADING or PENDING entry, ignoring abort errors, then drop the service
 * job and the repository record. Some methods return Rx streams the caller must subscribe to,
 * while others subscribe internally on the io scheduler and report their outcome only through
 * logs.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android.wildfire.network.api.DownloadApi
import com.ixdezo.android_avocado.downloads.getDownloadKey
import com.ixdezo.android_avocado.downloads.DownloadController
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.downloads.model.DownloadType
import com.ixdezo.android_avocado.downloads.model.EpisodeDownloadItem
import com.ixdezo.android_avocado.downloads.model.MovieDownloadItem
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.clearDownloadStorage
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver
import tv.oneplusone.player.download.DownloadServiceManager
import tv.oneplusone.player.download.model.DownloadRequestParams

/**
 * Implements DownloadController, so the controller's stop, pause-all, storage, auto-download and
 * callback-based removal hooks are handled by the methods marked override below.
 */
class DownloadUseCase(
    private val downloadRepository: DownloadRepository,
    private val assetsDb: AssetsDb,
    private val downloadApi: DownloadApi,
    private val streamUrlResolver: StreamUrlResolver,
    private val downloadServiceManager: DownloadServiceManager,
    private val fetchDownloadTrackUseCase: FetchDownloadTrackUseCase,
    private val downloadStateMapper: DownloadStateMapper,
    private val downloadPreference: DownloadPreference,
    private val downloadStorageProvider: DownloadStorageProvider
) : DownloadController {

    /**
     * Holds the track list from the latest successful fetchDownloadMetadata; a failed fetch leaves
     * the previous value in place.
     */
    private var downloadMetadata: List<*>? = null

    /**
     * Errors are logged under the download key and still reach the subscriber; on success the
     * tracks are cached in downloadMetadata before being wrapped in StartDownloadData.
     */
    fun fetchDownloadMetadata(assetId: String): Single<StartDownloadData> {
        return fetchDownloadTrackUseCase.getAvailableDownloadTracks(assetId)
            .doOnError { error -> Timber.tag(getDownloadKey()).e("fetchDownloadMetadata: $error") }
            .doOnSuccess { downloadMetadata = it }
            .map { StartDownloadData(it) }
    }


    /**
     * Series and other types read different sources. For a series, one lookup of the series item
     * becomes a single-item Flowable that always reports Downloaded at 100 percent, with
     * downloaded bytes from totalBytes and total size from approximateTotalBytes. For other types,
     * repository changes keep being observed and each emission is mapped by the state mapper.
     */
    fun fetchDownloadStatus(assetId: String, assetType: AssetType): Flowable<DownloadState> {
        return if (assetType == AssetType.SERIES) {
            downloadRepository.getSeriesDownloadItem(assetId)
                .subscribeOn(Schedulers.io())
                .map<DownloadState> { item ->
                    DownloadState.Downloaded(
                        DownloadState.DownloadProgress(
                            percent = 100,
                            downloadedByte = item.totalBytes,
                            totalSize = item.approximateTotalBytes,
                            storageType = item.download.storage.storageType
                        )
                    )
                }.toFlowable()
        } else {
            downloadRepository.observeAssetDownloads(assetId, assetType).subscribeOn(Schedulers.io())
                .doOnNext { Timber.d("fetchDownloadStatus: $it") }
                .map {
                    downloadStateMapper.mapSingle(it)
                }
        }
    }

    /**
     * For a series, the result is true when at least one downloaded episode exists. For other
     * types, it is true when any stored download with this assetId has a status other than
     * REMOVED. For example, entries [REMOVED, PENDING] give true, and [REMOVED] alone gives false.
     * The series branch sets no scheduler of its own.
     */
    fun isAssetInDownloading(assetId: String, assetType: AssetType): Single<Boolean> {
        return if (assetType == AssetType.SERIES) {
            downloadRepository
                .getSeriesDownloadItem(assetId)
                .map { it.downloadedEpisodes.isNotEmpty() }
        } else {
            return downloadRepository.getAllDownloads()
                .map { downloads -> downloads.filter { it.assetId == assetId }.filter { it.status != DownloadStatus.REMOVED }.isNotEmpty() }
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Passes the asset id to the service manager's resumeDownload.
     */
    fun cancelDownload(assetId: String) {
        downloadServiceManager.resumeDownload(assetId)
    }

    /**
     * The type defaults to MOVIE, so callers passing only an id take the non-series branch. For a
     * series, active downloads for all downloaded episodes are aborted in parallel. Each episode
     * job is then removed from the service manager by episode uuid, and finally the series record
     * is deleted. For other types, the single download is aborted if active, its job is removed by
     * assetId, and then its record is deleted.
     */
    fun removeDownload(assetId: String, assetType: AssetType = AssetType.MOVIE) {
        val deleteCompletable = when (assetType) {
            AssetType.SERIES -> downloadRepository
                .getSeriesDownloadItem(assetId)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // toSingleDefault re-emits the series item once all aborts complete, so the
                    // next step can still reach the episode list.
                    mergeDownloadCompletables(it.downloadedEpisodes.map { it.download })
                        .toSingleDefault(it)
                }
                .doOnSuccess { series ->
                    series.downloadedEpisodes.forEach { episode ->
                        downloadServiceManager.remove(episode.episode.uuid)
                    }
                }.flatMapCompletable {
                    downloadRepository.removeAssetDownload(assetId, assetType)
                }

            else -> downloadRepository
                .getDownload(assetId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { abortIfActive(it) }
                .doOnComplete { downloadServiceManager.remove(assetId) }
                .andThen(downloadRepository.removeAssetDownload(assetId, assetType))
        }
        // Subscribed here with no disposable kept; success and failure are only logged.
        deleteCompletable.subscribeBy(
            onError = {
                Timber.tag(getDownloadKey()).d("removeDownload: $assetId $assetType FAILED")
                Timber.d(it)
            },
            onComplete = { Timber.tag(getDownloadKey()).d("removeDownload: $assetId $assetType COMPLETED") }
        )
    }

    /**
     * savedDownload is a local captured by the lambdas, so concurrent calls do not share it. Only
     * the first stored emission is used, and firstOrError fails if the stream completes without
     * one. Fresh download info is then requested. first() on the file list throws
     * NoSuchElementException when the response has no files.
     */
    fun resumeDownload(assetId: String): Completable {
        var savedDownload: Download? = null
        return downloadRepository.observeAssetDownload(assetId)
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .doOnSuccess { savedDownload = it }
            .flatMap { downloadApi.requestDownloadInfo(assetId) }
            .flatMap {
                streamUrlResolver.getResolveStreamUrlTask(
                    sourceUrl = it.files.first().url
                )
            }.flatMapCompletable {
                resumeDownloadWithStorageInfo(assetId, it, savedDownload)
            }
    }

    private fun resumeDownloadWithStorageInfo(
        assetId: String,
        playableUrl: String,
        savedDownload: Download?
    ): Completable {
        // Reuses the saved track's video index, falling back to 0 when the saved download or its
        // track is absent, and takes the storage from the saved download.
        val resumeDownloadParams = DownloadRequestParams(
            contentId = assetId,
            uri = playableUrl,
            videoTrackIndex = savedDownload?.downloadTrack?.videoTrackIndex ?: 0,
            selectedStorage = savedDownload?.storage!!
        )
        return downloadServiceManager.enqueueDownload(
            downloadRequestParams = resumeDownloadParams
        )
    }

    override fun stopDownload(contentId: String, stopReason: Int) {
        Timber.d("stop: $contentId $stopReason")
        downloadServiceManager.stopDownload(contentId, stopReason)
    }

    /**
     * Delegates to removeAllDownload, which clears stored records and cancels every job in the
     * service manager.
     */
    override fun pauseAllDownloads() {
        removeAllDownload()
    }

    private fun removeAllDownload() {
        // A failure to read downloads is treated as an empty list, so clearing and cancelling
        // still run. Records are cleared first, then aborts for active entries run in parallel.
        // cancelAllDownloads is called only after both steps complete.
        downloadRepository.getAllDownloads()
            .onErrorReturnItem(emptyList())
            .flatMapCompletable { downloads ->
                downloadRepository.clearDownloads()
                    .andThen(
                        mergeDownloadCompletables(downloads)
                    )
            }
            .subscribeOn(Schedulers.io())
            .doOnComplete { downloadServiceManager.cancelAllDownloads() }
            .subscribeBy(
                onError = {
                    Timber.tag(getDownloadKey()).d("removeAllDownload: FAILED :$it")
                    Timber.d(it)
                },
                onComplete = { Timber.tag(getDownloadKey()).d("removeAllDownload: SUCCESS") }
            )
    }

    /**
     * Only DOWNLOADING or PENDING entries receive the stop reason. For example, statuses
     * [DOWNLOADING, PENDING, REMOVED] lead to two stopDownload calls.
     */
    override fun setStopReason(stopReason: Int) {
        downloadRepository.getAllDownloads()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = {
                    Timber.tag(getDownloadKey()).d("stopAll: ${it.map { download -> download.status }}")
                    val downloadsToStop =
                        it.filter { download ->
                            download.status == DownloadStatus.DOWNLOADING || download.status == DownloadStatus.PENDING
                        }
                    downloadsToStop.forEach { download ->
                        stopDownload(download.assetId, stopReason)
                    }
                }
            )
    }

    override fun setStorage(storage: Storage) {
        Timber.tag(getDownloadKey()).d("removeByStorage: $storage")
        // Every download whose storage path equals the given path goes through removeDownload with
        // the default MOVIE type. Each removal runs in its own subscription, so
        // clearDownloadStorage is called as soon as they are started, not after they finish.
        // Failures are recorded in Crashlytics.
        downloadRepository.getAllDownloads()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { downloads ->
                downloads.filter { download ->
                    download.storage.path == storage.path
                }.forEach {
                    removeDownload(it.assetId)
                }
            }
            .doOnSuccess { storage.clearDownloadStorage() }
            .subscribeBy(
                onError = {
                    Timber.tag(getDownloadKey()).d("removeByStorage: $storage FAILED")
                    Firebase.crashlytics.recordException(it)
                },
                onSuccess = { Timber.tag(getDownloadKey()).d("removeByStorage: $storage SUCCESS") }
            )
    }

    @Suppress("MaxLineLength")
    private fun mergeDownloadCompletables(downloads: List<Download>): Completable {
        return Completable.merge(downloads.map { download -> abortIfActive(download) })
    }

    /**
     * Abort errors are recorded in Crashlytics and turned into completion, so a failed abort never
     * stops the removal that follows. Entries in any other status skip the API call.
     */
    private fun abortIfActive(download: Download): Completable =
        if (download.status in listOf(DownloadStatus.DOWNLOADING, DownloadStatus.PENDING)) {
            downloadApi.requestAbortDownload(download.assetId)
                .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
                .onErrorComplete()
        } else {
            Completable.complete()
        }

    override fun removeDownload(
        contentId: String,
        onSuccess: () -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        // Subscribes to resumeDownload for the id and forwards its outcome to the given callbacks,
        // logging each result with a RETRY prefix.
        resumeDownload(contentId).subscribeBy(
            onError = {
                Timber.tag(getDownloadKey()).d("RETRY: $contentId FAILED $it")
                onError(it)
            },
            onComplete = {
                Timber.tag(getDownloadKey()).d("RETRY: $contentId SUCCESS")
                onSuccess()
            }
        )
    }

    /**
     * Writes the flag to the onlyOverWifi preference and passes the same value to the service
     * manager's setDownloadsEnabled.
     */
    override fun setAutoDownload(enable: Boolean) {
        downloadPreference.onlyOverWifi = enable
        downloadServiceManager.setDownloadsEnabled(enable)
    }

    fun startDownload(
        assetId: String,
        assetType: AssetType,
        selectedDownloadTrack: DownloadTrack
    ): Completable {
        // The track's language code and resolution are sent as strings, and the first file URL in
        // the response is resolved before the private overload runs on the io scheduler.
        return downloadApi.requestStartDownload(
            assetId,
            selectedDownloadTrack.langCode,
            selectedDownloadTrack.resolution.toString()
        ).flatMap { streamUrlResolver.getResolveStreamUrlTask(it.files.first().url) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { url ->
                startDownload(assetId, assetType, url, selectedDownloadTrack)
            }
    }

    private fun startDownload(
        assetId: String,
        assetType: AssetType,
        downloadUri: String,
        selectedDownloadTrack: DownloadTrack
    ): Completable = Single
        .fromCallable {
            // External storage is requested when the preference is EXTERNAL, otherwise
            // non-external. A null storage raises IllegalStateException through error(), so
            // nothing is saved or enqueued.
            downloadStorageProvider.getStorage(downloadPreference.storageType == StorageType.EXTERNAL)?.let {
                DownloadRequestParams(
                    contentId = assetId,
                    uri = downloadUri,
                    videoTrackIndex = selectedDownloadTrack.videoTrackIndex,
                    selectedStorage = it
                )
            } ?: error("No storage found")
        }
        .flatMapCompletable {
            // andThen orders the steps, so the PENDING record is saved before the service manager
            // receives the job.
            createDownloadMetadata(assetId, assetType, it, selectedDownloadTrack)
                .andThen(
                    downloadServiceManager.enqueueDownload(
                        downloadRequestParams = it
                    )
                )
        }

    private fun createDownloadMetadata(
        assetId: String,
        assetType: AssetType,
        downloadRequestParams: DownloadRequestParams,
        selectedDownloadTrack: DownloadTrack
    ): Completable = Single
        .fromCallable<Vod> {
            // Episodes are looked up by uuid in the favorite DAO, where first() throws if none
            // match. Every other type is read from the play DAO.
            if (assetType == AssetType.EPISODE) {
                assetsDb.getAssetFavoriteDao().getEpisodesByUuid(assetId).first() as Episode
            } else {
                assetsDb.getAssetPlayDao().findVodById(assetId)
            }
        }
        .map { vod -> vod to buildDownload(vod, downloadRequestParams, selectedDownloadTrack) }
        .flatMapCompletable { (vod, download) -> addDownloadItem(vod, download) }

    /**
     * The new record always starts as PENDING with the current time as its timestamp. An EPISODE
     * vod maps to DownloadType.EPISODE, and every other type maps to VIDEO.
     */
    private fun buildDownload(
        vod: Vod,
        downloadRequestParams: DownloadRequestParams,
        selectedDownloadTrack: DownloadTrack
    ) = Download(
            assetId = downloadRequestParams.contentId,
            uri = downloadRequestParams.uri,
            status = DownloadStatus.PENDING,
            downloadType = when (vod.type) {
                AssetType.EPISODE -> DownloadType.EPISODE
                else -> DownloadType.VIDEO
            },
            downloadTrack = selectedDownloadTrack,
            storage = downloadRequestParams.selectedStorage,
            lastUpdateTimestamp = System.currentTimeMillis()
        )

    private fun addDownloadItem(
        asset: Vod,
        download: Download
    ): Completable {
        Timber.tag("DOWNLOAD").d("addDownloadItem: $asset")
        // The position is reset on the asset object before it is stored, so the saved item carries
        // a zero lastLocationSec.
        asset.lastLocationSec = 0
        // Episodes are cast and saved as EpisodeDownloadItem, and all other types are saved as
        // MovieDownloadItem.
        return if (asset.type == AssetType.EPISODE) {
            downloadRepository.saveEpisode(
                episodeDownloadItem = EpisodeDownloadItem(asset as Episode, download)
            )
        } else {
            downloadRepository.saveMovie(
                movieDownloadItem = MovieDownloadItem(asset, download)
            )
        }
    }

    /**
     * Wraps the untyped track list returned by fetchDownloadMetadata.
     */
    data class StartDownloadData(val tracksGroups: List<*>)

    companion object
}
