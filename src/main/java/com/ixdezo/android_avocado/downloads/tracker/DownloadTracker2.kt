/*
 * Keeps stored download records in step with media3 downloads. Repository emissions are rewritten
 * through a callback and saved back, or a batch of media3 downloads is merged into the matching
 * records. mergeDownload derives one status from the media3 state and stop reason and builds the
 * error, progress and byte fields from it. It keeps cached values when an active download only
 * moves between pending, downloading and paused and media3 reports smaller numbers. Removal
 * deletes the asset under a movie or episode type, and a state update may first ask the server to
 * resume a download.
 */
package com.ixdezo.android_avocado.downloads.tracker

import androidx.media3.exoplayer.offline.Download as ExoDownload
import app.api.DownloadApi
import app.asset.Download
import app.asset.DownloadProgress
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadType
import app.downloads.data.DownloadRepository
import app.downloads.data.DownloadTag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.roundToInt
import logging.Logger

class DownloadTracker2(
        private val downloadRepository: DownloadRepository,
        private val downloadApi: DownloadApi,
) {
    /**
     * Holds the subscriptions from removeDownload so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every status emitted for the id goes through onUpdate and the result is saved with
     * addDownload. flatMapCompletable can run several of these saves at once, and the chain ends
     * when the repository stream ends or fails.
     */
    fun observeDownload(downloadId: String, onUpdate: (Download) -> Download) {
        downloadRepository.observeAssetStatus(downloadId)
                .flatMapCompletable { updateDownloadWith(it, onUpdate) }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Loads the records whose ids match the media3 request ids, then saves each one merged with
     * its media3 download, one after another.
     */
    fun refreshDownloads(exoDownloads: List<ExoDownload>) {
        downloadRepository.getDownloadsByIds(exoDownloads.map { it.request.id })
                .flatMapCompletable { mergeDownloads(exoDownloads, it) }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Removes the asset for each status emitted for the request id. An error is logged by
     * doOnError and then turned into completion by onErrorComplete, so the chain finishes through
     * the first subscribe callback.
     */
    fun removeDownload(download: ExoDownload) {
        downloadRepository.observeAssetStatus(download.request.id)
                .flatMapCompletable { updateDownloadType(it) }
                .doOnError { Logger.error(it) }
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe(
                        { Logger.tag(DownloadTag.downloadTag).log("deleteDownload: ${download.request.id} success") },
                        {
                            Logger.tag(DownloadTag.downloadTag).log("deleteDownload: ${download.request.id} failed")
                            Logger.error(it)
                        },
                )
                .also(disposables::add)
    }

    /**
     * Only exoDownload is merged into the stored record; exoDownload1, together with forceResume,
     * only decides whether a resume request is sent first.
     */
    fun updateDownloadState(exoDownload: ExoDownload, exoDownload1: ExoDownload?, forceResume: Boolean) {
        observeDownload(exoDownload.request.id) { refreshDownload(exoDownload, exoDownload1, forceResume, it) }
    }

    /**
     * A VIDEO download removes a MOVIE asset; every other download type removes an EPISODE.
     */
    private fun updateDownloadType(it: Download): CompletableSource = downloadRepository.removeAsset(
            it.assetId,
            if (it.downloadType == DownloadType.VIDEO) Asset.AssetType.MOVIE else Asset.AssetType.EPISODE,
    )

    private fun updateDownloadWith(it: Download, onUpdate: (Download) -> Download): CompletableSource {
        return downloadRepository.addDownload(onUpdate(it))
    }

    /**
     * The status is mapped once and reused for error, progress, size and bytes so all fields
     * agree. lastUpdateTimestamp takes the media3 update time.
     */
    private fun mergeDownload(download: Download, exoDownload: ExoDownload): Download {
        // Example: state 1 with stop reason 3 gives PAUSED, so mapError yields null and the three
        // resolvers compare against PAUSED.
        val mapStatus = mapStatus(exoDownload.state, exoDownload.stopReason)
        val mapError = mapError(mapStatus, exoDownload.stopReason)
        val progress = resolveProgress(mapStatus, download, exoDownload)
        val downloadPercent = resolvePercent(mapStatus, download, exoDownload)
        val downloadBytes = resolveBytes(mapStatus, download, exoDownload)

        return download.copy(
                status = mapStatus,
                downloadProgress = DownloadProgress(
                        status = mapStatus,
                        percent = progress,
                        downloadedBytes = downloadBytes,
                        totalBytes = downloadPercent,
                ),
                downloadError = mapError,
                lastUpdateTimestamp = exoDownload.updateTimeMs,
        )
    }

    /**
     * The cached percent survives only a move between two different statuses among PENDING,
     * DOWNLOADING and PAUSED, and only when media3 reports less. Example: stored DOWNLOADING at 60
     * moving to PAUSED with media3 at 0 keeps 60, while DOWNLOADING to DOWNLOADING takes media3's
     * value even if it is lower.
     */
    private fun resolveProgress(status: DownloadStatus, download: Download, exoDownload: ExoDownload): Int {
        val currentProgress = exoDownload.percentDownloaded.roundToInt()
        val cachedProgress = download.downloadProgress.percent

        val returnFromCache = canTransition(status, download.status) && currentProgress < cachedProgress

        return if (returnFromCache) cachedProgress else currentProgress
    }

    /**
     * Returns a total size, not a percent. It uses the media3-based estimate unless the same
     * active-state move as in resolveProgress finds the cached totalBytes larger.
     */
    private fun resolvePercent(status: DownloadStatus, download: Download, exoDownload: ExoDownload): Long {
        val cachedContentLength: Long = download.downloadProgress.totalBytes

        val calculatedContentLength = calculatePercent(exoDownload)
        val returnFromCache = canTransition(status, download.status) && calculatedContentLength < cachedContentLength

        return if (returnFromCache) cachedContentLength else calculatedContentLength
    }

    /**
     * Same rule for downloaded bytes: media3 bytesDownloaded wins unless an active-state move
     * would lower the cached count.
     */
    private fun resolveBytes(status: DownloadStatus, download: Download, exoDownload: ExoDownload): Long {
        val cachedBytes: Long = download.downloadProgress.downloadedBytes
        val downloadedBytes: Long = exoDownload.bytesDownloaded
        val returnFromCache = canTransition(status, download.status) && downloadedBytes < cachedBytes

        return if (returnFromCache) cachedBytes else downloadedBytes
    }

    // Estimates the total size from the downloaded bytes and the downloaded percentage.
    private fun calculatePercent(exoDownload: ExoDownload): Long {
        val downloadedBytes: Long = exoDownload.bytesDownloaded
        val percent: Float = exoDownload.percentDownloaded
        // A zero or negative percent gives no usable ratio and would divide by zero, so the size
        // is reported as 0.
        if (percent <= 0f) return 0L

        // Example: 500 bytes at 25 percent gives 500 / 25 * 100 = 2000. The Long is divided by a
        // Float, so toLong truncates any fraction.
        return (downloadedBytes / percent * 100).toLong()
    }

    /**
     * Each stored record is matched by assetId against the media3 request ids, and records without
     * a match are saved unchanged. With duplicate request ids, associateBy keeps the last
     * download.
     */
    private fun mergeDownloads(list: List<ExoDownload>, it: List<Download>): CompletableSource {
        return it.map { d ->
            list.associateBy { exoDownload -> exoDownload.request.id }[d.assetId]?.let { exoDownload ->
                mergeDownload(d, exoDownload)
            } ?: d
        }.let { downloads ->
            Logger.tag(DownloadTag.downloadTag).log("updateDownload: $downloads")
            // concat saves one record at a time in list order and stops at the first failed save.
            Completable.concat(downloads.map { downloadRepository.addDownload(it) })
        }
    }

    /**
     * Only the pairs listed here count. A previous COMPLETED, FAILED, REMOVED or any other status
     * never allows keeping cached values, and neither does an unchanged status.
     */
    private fun canTransition(status: DownloadStatus, previousStatus: DownloadStatus): Boolean {
        return when (previousStatus) {
            DownloadStatus.PENDING -> arrayOf(DownloadStatus.PAUSED, DownloadStatus.DOWNLOADING)
            DownloadStatus.DOWNLOADING -> arrayOf(DownloadStatus.PAUSED, DownloadStatus.PENDING)
            DownloadStatus.PAUSED -> arrayOf(DownloadStatus.DOWNLOADING, DownloadStatus.PENDING)
            else -> emptyArray<DownloadStatus>()
        }.contains(status)
    }

    /**
     * Only FAILED statuses carry an error, and only for stop reasons 4 and 2; every other failure
     * has a null error.
     */
    private fun mapError(status: DownloadStatus, stopReason: Int): DownloadError? {
        return when (status) {
            DownloadStatus.FAILED -> {
                when (stopReason) {
                    4 -> DownloadError.UNAVAILABLE_STORAGE
                    2 -> DownloadError.INSUFFICIENT_STORAGE_SPACE
                    else -> null
                }
            }
            else -> null
        }
    }

    // Maps the media3 download state to the domain status.
    private fun mapStatus(status: Int, stopReason: Int): DownloadStatus {
        return when (status) {
            7 -> DownloadStatus.PENDING
            0 -> DownloadStatus.PENDING
            2 -> DownloadStatus.DOWNLOADING
            3 -> DownloadStatus.COMPLETED
            // Stop reasons 1 and 3 give PAUSED. Any other stop reason under state 1 counts as a
            // failure, as does any state not listed.
            1 -> {
                when (stopReason) {
                    1, 3 -> DownloadStatus.PAUSED
                    else -> DownloadStatus.FAILED
                }
            }
            4 -> DownloadStatus.FAILED
            5 -> DownloadStatus.REMOVED
            else -> DownloadStatus.FAILED
        }
    }

    /**
     * The resume request is sent before merging and is not waited on; the merge itself uses only
     * exoDownload.
     */
    private fun refreshDownload(exoDownload: ExoDownload, exoDownload1: ExoDownload?, forceResume: Boolean, domainDownload: Download): Download {
        requestResumeIfNeeded(exoDownload, domainDownload, exoDownload1, forceResume)
        return mergeDownload(domainDownload, exoDownload)
    }

    private fun requestResumeIfNeeded(exoDownload: ExoDownload, download: Download, exoDownload1: ExoDownload?, forceResume: Boolean) {
        // Resume is requested only while exoDownload has state 2 and either exoDownload1 has
        // downloaded bytes or forceResume is set. A null exoDownload1 leaves the decision to
        // forceResume alone.
        if (exoDownload.state == 2 && ((exoDownload1 != null && exoDownload1.bytesDownloaded != 0L) || forceResume)) {
            // This request is subscribed on its own, so a failure is only logged and does not
            // affect the saved record.
            downloadApi.requestResumeDownload(
                    assetId = download.assetId,
                    groupId = download.downloadTrack.groupId,
                    addressDrm = download.downloadTrack.addressDrm.toString(),
            )
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { Logger.error(it) })
        }
    }
}
