/*
 * Manages offline downloads of assets. To start one, it asks the download API to begin, resolves
 * the stream URL of the first returned file, stores a PENDING Download record and then hands a
 * DownloadRequestParams to the download service manager. It also reports download state and
 * whether an asset is downloaded, treating series as aggregate records. It implements the
 * OfflineStorageController callbacks for pausing, retrying, wifi-only mode and removing downloads
 * by asset, by storage or all at once. Before local records are removed, any DOWNLOADING or
 * PENDING download is aborted on the server. Many controller methods subscribe internally and
 * report only through logs, so callers get no completion signal.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import app.api.DownloadApi
import app.asset.Download
import app.asset.DownloadTrack
import app.asset.EpisodeDownloadItem
import app.asset.MovieDownloadItem
import app.asset.SeriesDownloadItem
import app.download2.DownloadServiceManager
import app.download3.DownloadRequestParams
import app.domain.offline.OfflineDownloadItem
import app.downloads.data.DownloadRepository
import app.downloads.data.DownloadTag
import app.downloads.data.OfflineStorageController
import logging.Logger
import app.net.source.SourceUrlFetcher
import app.offline3.DownloadState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadType
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import com.ixdezo.android_avocado.downloads.storage.StorageUtils
import download.mapper2.DownloadStateMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

class AssetDownloadUseCase(
    private val downloadsRepository: DownloadRepository,
    private val assetsDb: AssetsDb,
    private val downloadApi: DownloadApi,
    private val streamUrlResolver: SourceUrlFetcher,
    private val downloadServiceManager: DownloadServiceManager,
    private val fetchDownloadTrackUseCase: FetchDownloadTrackUseCase,
    private val downloadStateMapper: DownloadStateMapper,
    private val downloadPreference: OfflineDownloadItem,
    private val downloadStorageProvider: DownloadStorageProvider,
) : OfflineStorageController {

    companion object

    /**
     * Holds the list from the most recent successful getDownloadTrackGroups call and stays null
     * until one succeeds.
     */
    private var downloads: List<Download>? = null

    data class StartDownloadData(val tracksGroups: List<Download>)

    /**
     * Errors are logged and still reach the subscriber. On success the list is cached in downloads
     * before it is wrapped.
     */
    fun getDownloadTrackGroups(assetId: String): Single<StartDownloadData> {
        return fetchDownloadTrackUseCase.resolveDownloadTasks(assetId)
            .doOnError { Logger.tag(DownloadTag.tag).error("fetchDownloadMetadata: $it") }
            .doOnSuccess { downloads = it }
            .map { StartDownloadData(it) }
    }

    /**
     * Sends the language code and the resolution as a string to the API, then resolves the URL of
     * the first returned file. An empty files list makes first() throw, which ends the chain with
     * an error. The API request and the URL fetch are subscribed on the io scheduler.
     */
    fun startDownload(assetId:String, assetType: AssetType, selectedDownloadTrack: DownloadTrack): Completable {
        return downloadApi.requestStartDownload(assetId, selectedDownloadTrack.langCode, selectedDownloadTrack.resolution.toString())
            .flatMap { streamUrlResolver.fetch(it.files.first().url) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                prepareAndStartDownload(assetId, assetType, it, selectedDownloadTrack)
            }
    }

    /**
     * Wrapping the build in fromCallable turns a missing-storage exception into an onError instead
     * of a throw at the caller.
     */
    private fun prepareAndStartDownload(contentId:String, assetType: AssetType, url:String, track:DownloadTrack): Completable {
        return Single.fromCallable { buildDownloadRequest(contentId, url, track) }
            .flatMapCompletable { startDownloadWithRequest(contentId, assetType, it, track) }
    }

    /**
     * External storage is requested only when the stored preference is EXTERNAL. Any other value
     * passes false. A null storage from the provider throws IllegalStateException.
     */
    private fun buildDownloadRequest(contentId:String, url:String, track:DownloadTrack): DownloadRequestParams {
        val useExternal = downloadPreference.storageType == StorageType.EXTERNAL
        val storage = downloadStorageProvider.getStorage(useExternal)
            ?: throw IllegalStateException("No storage found")

        return DownloadRequestParams(
            contentId = contentId,
            uri = url,
            videoTrackIndex = track.videoTrackIndex,
            selectedStorage = storage
        )
    }

    /**
     * The database record is written first. The service start is subscribed only if that write
     * completes, so a failed write never starts a download.
     */
    private fun startDownloadWithRequest(contentId:String, assetType: AssetType, downloadRequestParams: DownloadRequestParams, track: DownloadTrack): Completable {
        return startVodDownloadFlow(contentId, assetType, downloadRequestParams, track)
            .andThen(downloadServiceManager.startDownload(downloadRequestParams))
    }

    /**
     * For a series, it emits a single state derived from the aggregate record. Other types stream
     * repository updates, each mapped through downloadStateMapper.
     */
    fun observeDownloadState(assetId: String, assetType: AssetType): Flowable<DownloadState> =
        if (assetType == AssetType.SERIES) {
            downloadsRepository.getDownloadById(assetId)
                .subscribeOn(Schedulers.io())
                .map(::seriesToDownloadState)
                .toFlowable()
        } else {
            downloadsRepository.observeAssetType(assetId, assetType)
                .subscribeOn(Schedulers.io())
                .doOnNext { Logger.debug("fetchDownloadStatus: $it") }
                .map(downloadStateMapper::map)
        }

    /**
     * Always reports Downloaded with progress 100, whatever the byte counts. For example, 40 of
     * 100 bytes still gives progress 100, while the byte fields carry the real numbers.
     */
    private fun seriesToDownloadState(series: SeriesDownloadItem): DownloadState = DownloadState.Downloaded(
        progress = DownloadState.DownloadProgress(
            progress = 100,
            downloadedBytes = series.downloadedBytes,
            totalBytes = series.totalBytes,
            storageType = series.info.storage.storageType
        )
    )

    /**
     * A series counts as downloaded when at least one episode is downloaded. For any other type, a
     * matching record counts unless it is REMOVED, so a PENDING or DOWNLOADING record also returns
     * true.
     */
    fun isAssetDownloaded(contentId: String, assetType: AssetType): Single<Boolean> {
        return if (assetType == AssetType.SERIES) {
            downloadsRepository.getDownloadById(contentId)
                .map { it.downloadedEpisodes.isNotEmpty() }
        } else {
            downloadsRepository.getAllDownloads()
                .map { hasActiveDownload(contentId, it) }
                .subscribeOn(Schedulers.io())
        }

    }

    /**
     * Example: records for the id with statuses REMOVED and PENDING give true. An empty list gives
     * false.
     */
    private fun hasActiveDownload(contentId: String, list: List<Download>): Boolean {
        return list.filter {it.assetId==contentId && it.status != DownloadStatus.REMOVED }.isNotEmpty()
    }

    fun cancelDownload(assetId: String) {
        downloadServiceManager.cancelDownload(assetId)
    }

    /**
     * Passes the byUser code unchanged to the service manager. Nothing is stored here.
     */
    override fun updateProgress(contentId: String, byUser: Int) {
        Logger.debug("stop: $contentId $byUser")
        downloadServiceManager.updateProgress(contentId, byUser)
    }

    /**
     * Fire-and-forget: reads every download on the io scheduler and calls updateProgress with
     * byUser for each DOWNLOADING or PENDING one. Failures are only logged.
     */
    override fun setPriority(byUser: Int) {
        downloadsRepository.getAllDownloads()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Logger.error(it) },
                onSuccess = { stopActiveDownloads(byUser, it) })
    }

    /**
     * Matches downloads by storage path equality. Each match goes through removeAssetDownloads
     * with the default MOVIE type, so it takes the non-series removal path. Errors are logged and
     * recorded to Crashlytics.
     */
    override fun setStorage(storage: Storage) {
            Logger.tag(DownloadTag.tag).debug("removeByStorage: $storage")
            downloadsRepository.getAllDownloads()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { dl ->
                    dl.filter { it.storage.path == storage.path }
                        .forEach {
                            removeAssetDownloads(it.assetId) }
                }
                .doOnSuccess {
                    // Runs only after the whole list has been handed to removeAssetDownloads.
                    StorageUtils.clearDownloadStorage(storage)
                }
                .subscribeBy(
                    onError = {
                        Logger.tag(DownloadTag.tag).debug("removeByStorage: $storage FAILED")
                        Firebase.crashlytics.recordException(it)
                    },
                    onSuccess = {
                        Logger.tag(DownloadTag.tag).debug("removeByStorage: $storage SUCCESS")
                    })

    }


    /**
     * Retries through retryDownload. Each callback runs after its log line.
     */
    override fun startDownload(contentId:String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        retryDownload(contentId).subscribeBy(
            onError = { logRetryFailure(contentId, onFailure, it) },
            onComplete = { logRetrySuccess(contentId, onSuccess) },
        )
    }

    /**
     * The preference is stored before the service manager is told, so both hold the same flag.
     */
    override fun setWifiOnly(activeState: Boolean) {
        downloadPreference.setActive(activeState)
        downloadServiceManager.setWifiOnly(activeState)
    }

    /**
     * A series loads its aggregate record, aborts each active episode download, removes each
     * episode from the service manager, then deletes the asset record. For any other type, the
     * stored status drives an abort if needed, then service removal, then record deletion.
     */
    fun removeAssetDownloads(assetId: String, assetType: AssetType = AssetType.MOVIE) {
        val completable = when (assetType) {
            AssetType.SERIES ->
                downloadsRepository.getDownloadById(assetId)
                    .subscribeOn(Schedulers.io())
                    .flatMap(::requestSeriesDownloadInfos)
                    .doOnSuccess(::removeSeriesDownloads)
                    .flatMapCompletable { removeAsset(assetId, assetType) }

            else ->
                downloadsRepository.observeAssetStatus(assetId)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable(::abortDownloadIfActive)
                    .doOnComplete { downloadServiceManager.remove(assetId) }
                    .andThen(downloadsRepository.removeAsset(assetId, assetType))
        }

        // Subscribes here, so callers cannot observe the outcome. Failures are only logged.
        completable.subscribeBy(
            onError = {
                Logger.tag(DownloadTag.tag).debug("removeDownload: $assetId $assetType FAILED")
                Logger.error(it)
            },
            onComplete = {
                Logger.tag(DownloadTag.tag).debug("removeDownload: $assetId $assetType COMPLETED")
            },
        )
    }


    private fun removeAsset(
        assetId: String,
        assetType:AssetType
    ): Completable {
        return downloadsRepository.removeAsset(assetId,assetType)
    }

    /**
     * A failed read is treated as an empty list, so stored records are still cleared. Aborts use
     * the list captured before clearAllDownloads ran and proceed concurrently. The service manager
     * is emptied only after all of them complete, and an error from clearAllDownloads skips that
     * step.
     */
    override fun removeAll() {
        downloadsRepository.getAllDownloads()
            .onErrorReturnItem(emptyList())
            .flatMapCompletable { downloads ->
                downloadsRepository.clearAllDownloads()
                    .andThen(downloads.mergeAbortCompletables())
            }
            .subscribeOn(Schedulers.io())
            .doOnComplete { downloadServiceManager.removeAll() }
            .subscribeBy(onError = {
                Logger.tag(DownloadTag.tag).debug("removeAllDownload: FAILED :$it")
                Logger.error(it)
            },
                onComplete = { Logger.tag(DownloadTag.tag).debug("removeAllDownload: SUCCESS") })


    }

    /**
     * Takes the first queued record for the id, fetches fresh download info from the API and
     * resolves the first file's URL. It then restarts with the stored track index and storage. If
     * the queue ends empty, firstOrError fails with NoSuchElementException.
     */
    fun retryDownload(contentId: String): Completable {
        // Stored download record, reused for track index and storage of the restarted request
        var ref:Download?=null
        return downloadsRepository.observeAssetQueue(contentId)
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .doOnSuccess { ref=it }
            .flatMap { downloadApi.requestDownloadInfo(contentId) }
            .flatMap { streamUrlResolver.fetch(it.files.first().url) }
            .flatMapCompletable { startDownloadRequest(contentId, it, ref) }
    }

    private fun startDownloadRequest(contentId: String, uri: String, download: Download?): Completable {
        // Falls back to track index 0 when the stored record has no download track.
        val videoTrackIndex = download?.downloadTrack?.videoTrackIndex ?: 0
        // A null record or storage throws NullPointerException here. Inside flatMapCompletable,
        // that becomes an onError of retryDownload.
        val storage = download?.storage!!
        val downloadRequestParams = DownloadRequestParams(
            contentId = contentId,
            uri = uri,
            videoTrackIndex = videoTrackIndex,
            selectedStorage = storage
        )
        return downloadServiceManager.startDownload(downloadRequestParams)
    }

    /**
     * Aborts each episode's active download concurrently, then emits the same series object
     * unchanged so the chain can continue.
     */
    private fun requestSeriesDownloadInfos(series: SeriesDownloadItem): Single<SeriesDownloadItem> =
        series.downloadedEpisodes
            .map(EpisodeDownloadItem::info)
            .mergeAbortCompletables()
            .toSingleDefault(series)

    /**
     * Removes service entries by each episode's uuid rather than by a download record id.
     */
    private fun removeSeriesDownloads(series: SeriesDownloadItem) =
        series.downloadedEpisodes.forEach { downloadServiceManager.remove(it.episode.uuid) }

    /**
     * Merge subscribes to every abort at once and completes when all have completed. An empty list
     * completes immediately.
     */
    private fun List<Download>.mergeAbortCompletables() =
        Completable.merge(map(::abortDownloadIfActive))

    /**
     * Only DOWNLOADING and PENDING trigger an API abort. Abort errors are recorded to Crashlytics
     * and then swallowed, so one failure cannot stop a removal chain. Any other status completes
     * at once.
     */
    private fun abortDownloadIfActive(download: Download): Completable {
        return when (download.status) {
            in listOf(DownloadStatus.DOWNLOADING, DownloadStatus.PENDING) -> downloadApi.requestAbortDownload(download.assetId)
                .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
                .onErrorComplete()

            else -> Completable.complete()
        }
    }
    /**
     * Logs every status, then pauses only the DOWNLOADING and PENDING entries through
     * updateProgress.
     */
    private fun stopActiveDownloads(byUser: Int, downloads: List<Download>) {
        Logger.tag(DownloadTag.tag).debug("stopAll: ${downloads.map { it.status }}")
        downloads
            .filter { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING }
            .forEach { updateProgress(it.assetId, byUser) }
    }

    /**
     * Loads the local asset at subscription time, builds the PENDING record from it and stores
     * both. Exceptions from the lookup become errors of the Completable.
     */
    private fun startVodDownloadFlow(contentId:String, assetType: AssetType, params: DownloadRequestParams, track: DownloadTrack): Completable {
        return Single.fromCallable {
            fetchVodById(assetType, contentId)
        }
            .map { vod ->
                vod to createDownloadItem(vod, params, track)
            }
            .flatMapCompletable { (vod, download) ->
                addDownloadItem(vod, download)
            }
    }
    /**
     * Episodes are looked up in assetFavoriteDao and the first match is used. All other types use
     * assetPlayDao.
     */
    private fun fetchVodById(assetType: AssetType, contentId: String): Vod {
        return if (assetType == AssetType.EPISODE)
            assetsDb.assetFavoriteDao.findById(contentId).first()
        else
            assetsDb.assetPlayDao.findById(contentId)
    }
    private fun createDownloadItem(
        vod: Vod,
        params: DownloadRequestParams,
        track: DownloadTrack
    ): Download {
        // EPISODE maps to DownloadType.EPISODE, and every other type, including MOVIE, maps to
        // VIDEO.
        val type = when (vod.type) {
            AssetType.EPISODE -> DownloadType.EPISODE
            else -> DownloadType.VIDEO
        }
        // New records start as PENDING and are stamped with the current time in milliseconds.
        return Download(
            assetId = params.contentId,
            uri = params.uri,
            status = DownloadStatus.PENDING,
            downloadType = type,
            downloadTrack = track,
            storage = params.selectedStorage,
            addedTimestamp = System.currentTimeMillis()
        )
    }

    private fun addDownloadItem(vod: Vod, download: Download): Completable {
        Logger.tag("DOWNLOAD").debug("addDownloadItem: $vod")
        // Resets the resume position on the asset object before it is wrapped, so the stored item
        // starts from zero.
        vod.lastLocationSec = 0
        // Episodes are enqueued and other types go through updateDownload. The cast assumes an
        // EPISODE type always means an Episode instance, and otherwise it throws
        // ClassCastException.
        return if (vod.type == AssetType.EPISODE)
            downloadsRepository.enqueueDownload(
                EpisodeDownloadItem((vod as Episode), download)
            )
        else
            downloadsRepository.updateDownload(
                MovieDownloadItem(vod, download)
            )
    }

    /**
     * Logs the failure, then hands the throwable to the caller's callback.
     */
    private fun logRetryFailure(contentId: String, onError: (Throwable) -> Unit, throwable: Throwable) {
        Logger.tag(DownloadTag.tag).debug("RETRY: $contentId FAILED $throwable")
        onError.invoke(throwable)
    }
    /**
     * Logs the success, then runs the caller's callback.
     */
    private fun logRetrySuccess(contentId: String,onSuccess: () -> Unit) {
        Logger.tag(DownloadTag.tag).debug("RETRY: $contentId SUCCESS")
        onSuccess.invoke()
    }
}
