/*
 * Translates ExoPlayer download state into the app's Download records and writes them back through
 * DownloadRepository. Single and batch updates both go through buildDownload, which derives
 * status, error, percent and byte counts from the ExoPlayer download. When the status moves
 * between paused, downloading and pending, it keeps the stored values if they are higher, so
 * progress does not go backwards. Every repository call is an Rx chain subscribed on the io
 * scheduler, and only the removal chain is kept in disposables.
 */
package com.ixdezo.android_avocado.downloads.tracker

import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.Download.STATE_FAILED
import com.google.android.exoplayer2.offline.Download.STATE_QUEUED
import com.google.android.exoplayer2.offline.Download.STATE_REMOVING
import com.google.android.exoplayer2.offline.Download.STATE_RESTARTING
import com.google.android.exoplayer2.offline.Download.STATE_STOPPED
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.wildfire.network.api.DownloadApi
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.downloads.getDownloadKey
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadProgress
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.model.DownloadType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import kotlin.math.roundToInt
import com.google.android.exoplayer2.offline.Download as ExoDownload

class DownloadUpdater(private val downloadRepository: DownloadRepository, private val downloadApi: DownloadApi) {
    /**
     * Collects the subscription made by removeDownload.
     */
    private val disposables = CompositeDisposable()

    fun updateDownload(
        exoDownload: ExoDownload,
        oldDownload: ExoDownload?,
        wasInQueue: Boolean
    ) {
        // Looks up the stored record by request id, may notify the backend of a resume, and then
        // maps the ExoPlayer state onto the record; the resume check runs before buildDownload and
        // sees the record as stored.
        updateById(exoDownload.request.id) { download ->
            resumeIfNeeded(exoDownload, download, oldDownload, wasInQueue)
            buildDownload(download, exoDownload)
        }
    }

    /**
     * Fetches every record for the request ids in one query and saves the whole list, so records
     * with no matching ExoPlayer download are saved unchanged.
     */
    fun updateDownloads(exoDownloads: List<ExoDownload>) {
        val assetIds = exoDownloads.map { it.request.id }
        downloadRepository.getDownloadsForAssets(assetIds)
            .flatMapCompletable { downloadList ->
                val exoDownloadMap = exoDownloads.associateBy { it.request.id }

                val downloadUpdatedList = downloadList.map { download ->
                    val exoDownload = exoDownloadMap[download.assetId]
                    if (exoDownload != null) {
                        buildDownload(download, exoDownload)
                    } else {
                        download
                    }
                }

                Timber.tag(getDownloadKey()).d("updateDownload: $downloadUpdatedList")
                downloadRepository.saveDownloads(downloadUpdatedList)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Every derived value is computed against the new status, and lastUpdateTimestamp comes from
     * ExoPlayer's update time rather than the clock.
     */
    private fun buildDownload(download: Download, exoDownload: ExoDownload): Download {
        val status = toStatus(exoDownload.state, exoDownload.stopReason)
        val error = resolveError(status, exoDownload.stopReason)
        val progress = resolveProgress(status, download, exoDownload)
        val compressedBytes = resolveLoadedBytes(status, download, exoDownload)
        val uncompressedBytes = resolveDownloadedBytes(status, download, exoDownload)

        return download.copy(
            status = status,
            downloadProgress = DownloadProgress(
                status,
                progress,
                compressedBytes,
                uncompressedBytes
            ),
            downloadError = error,
            lastUpdateTimestamp = exoDownload.updateTimeMs
        )
    }

    /**
     * Applies onUpdate on the io scheduler and hands the result to removeDownloadEntry; the
     * subscription is not stored.
     */
    fun updateById(downloadId: String, onUpdate: (Download) -> Download) {
        downloadRepository.getDownload(downloadId)
            .flatMapCompletable { download ->
                val updated = onUpdate(download)
                downloadRepository.removeDownloadEntry(updated)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * A stopped download counts as paused only for stop reasons 1 and 3; any other stop reason,
     * and any unlisted state, becomes FAILED, which resolveError then inspects.
     */
    private fun toStatus(state: Int, stopReason: Int): DownloadStatus {
        return when (state) {
            STATE_COMPLETED -> DownloadStatus.COMPLETED
            STATE_DOWNLOADING -> DownloadStatus.DOWNLOADING
            STATE_QUEUED, STATE_RESTARTING -> DownloadStatus.PENDING
            STATE_STOPPED -> when (stopReason) {
                1, 3 -> DownloadStatus.PAUSED
                else -> DownloadStatus.FAILED
            }

            STATE_REMOVING -> DownloadStatus.REMOVED
            STATE_FAILED -> DownloadStatus.FAILED
            else -> DownloadStatus.FAILED
        }
    }

    // Total size extrapolated from the bytes downloaded so far and the percentage done
    private fun percentDone(download: ExoDownload) =
        if (download.percentDownloaded <= 0f) 0L else (download.bytesDownloaded / download.percentDownloaded * 100).toLong()

    private fun resolveProgress(
        newStatus: DownloadStatus,
        domainDownload: Download,
        exoDownload: ExoDownload
    ): Int {
        // Example: the record was PAUSED at 40 percent and ExoPlayer now reports DOWNLOADING at
        // 35.4, which rounds to 35; the transition is valid and 35 < 40, so 40 is kept. If the
        // stored status were COMPLETED, or unchanged, 35 would be returned.
        val percentDone = exoDownload.percentDownloaded.roundToInt()
        val prevPercent = domainDownload.downloadProgress.percent
        return if (isValidTransition(newStatus, domainDownload.status) && percentDone < prevPercent) {
            prevPercent
        } else {
            percentDone
        }
    }

    private fun resolveLoadedBytes(
        newStatus: DownloadStatus,
        domainDownload: Download,
        exoDownload: ExoDownload
    ): Long {
        // This compares against the stored downloadedBytes, so across a valid transition a smaller
        // ExoPlayer count is replaced by the stored one.
        val prevUncompressed = domainDownload.downloadProgress.downloadedBytes
        val compressedBytes = exoDownload.bytesDownloaded
        return if (isValidTransition(newStatus, domainDownload.status)
            && compressedBytes < prevUncompressed
        ) {
            prevUncompressed
        } else {
            compressedBytes
        }
    }

    private fun resolveDownloadedBytes(
        newStatus: DownloadStatus,
        domainDownload: Download,
        exoDownload: ExoDownload
    ): Long {
        // This is the estimated total from percentDone; for example, 500 bytes at 25 percent gives
        // 500 / 25 * 100 = 2000. It is 0 while no percentage is reported, and then a stored
        // nonzero totalBytes survives a valid transition.
        val percentDone = percentDone(exoDownload)
        val uncompressedBytes = domainDownload.downloadProgress.totalBytes
        return if (isValidTransition(newStatus, domainDownload.status) && percentDone < uncompressedBytes) {
            uncompressedBytes
        } else {
            percentDone
        }
    }

    /**
     * Returns true only when the status moves between two different members of PAUSED, DOWNLOADING
     * and PENDING; the same status twice, or any other status on either side, gives false.
     */
    private fun isValidTransition(newStatus: DownloadStatus, prevStatus: DownloadStatus): Boolean {
        return when (prevStatus) {
            DownloadStatus.PAUSED -> listOf(DownloadStatus.DOWNLOADING, DownloadStatus.PENDING).contains(newStatus)
            DownloadStatus.DOWNLOADING -> listOf(DownloadStatus.PAUSED, DownloadStatus.PENDING).contains(newStatus)
            DownloadStatus.PENDING -> listOf(DownloadStatus.PAUSED, DownloadStatus.DOWNLOADING).contains(newStatus)
            else -> false
        }
    }

    fun removeDownload(download: ExoDownload) {
        // Errors from the lookup or the removal are logged by doOnError and then turned into
        // completion by onErrorComplete, so the success log runs either way. VIDEO records are
        // removed as MOVIE and every other type as EPISODE.
        val disposable = downloadRepository.getDownload(download.request.id)
            .flatMapCompletable {
                downloadRepository.removeAssetDownload(
                    it.assetId,
                    if (it.downloadType == DownloadType.VIDEO) Asset.AssetType.MOVIE else Asset.AssetType.EPISODE
                )
            }
            .doOnError { Timber.d(it) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe(
                { Timber.tag(getDownloadKey()).d("deleteDownload: ${download.request.id} success") },
                {
                    Timber.tag(getDownloadKey()).d("deleteDownload: ${download.request.id} failed")
                    Timber.d(it)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Only FAILED carries an error: stop reason 2 maps to INSUFFICIENT_STORAGE_SPACE, 4 maps to
     * UNAVAILABLE_STORAGE, and anything else maps to null. Because toStatus sends stop reasons
     * other than 1 and 3 to FAILED, these codes can arrive from a stopped download.
     */
    private fun resolveError(downloadStatus: DownloadStatus, stopReason: Int): DownloadError? {
        return when (downloadStatus) {
            DownloadStatus.FAILED -> when (stopReason) {
                2 -> DownloadError.INSUFFICIENT_STORAGE_SPACE
                4 -> DownloadError.UNAVAILABLE_STORAGE
                else -> null
            }

            else -> null
        }
    }

    private fun resumeIfNeeded(
        exoDownload: ExoDownload,
        download: Download,
        oldDownload: ExoDownload?,
        wasInQueue: Boolean
    ) {
        // The backend is told only when ExoPlayer is now downloading and either the previous
        // snapshot already had bytes or the download had been queued; a first start with no
        // earlier snapshot and no queue flag sends nothing. The request is fire-and-forget and
        // sends the resolution as a string.
        if (exoDownload.state == STATE_DOWNLOADING) {
            if ((oldDownload != null && oldDownload.bytesDownloaded != 0L) || wasInQueue) {
                // Tell the backend that the download is being resumed
                downloadApi.requestResumeDownload(
                    download.assetId,
                    download.downloadTrack.langCode,
                    download.downloadTrack.resolution.toString()
                ).subscribeOn(Schedulers.io()).subscribe()
            }
        }
    }
}
