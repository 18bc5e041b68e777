/*
 * Keeps an in-memory view of ExoPlayer downloads, filled from the download index when the object
 * is built and then kept current by DownloadManager callbacks. On each change it works out whether
 * the download sits past the first two queue slots, gives queued entries the previous progress,
 * stores the result, and passes the new and previous states to the updater before starting the two
 * timers. A failure only goes to the error handler and leaves the map untouched. buildDownloadItem
 * reads the same map to turn a MediaItem back into the stored request's form.
 */
package com.ixdezo.android_avocado.downloads.tracker

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler
import timber.log.Timber
import java.io.IOException

/**
 * Mirrors DownloadManager state in a map keyed by cache key. It forwards every change to
 * DownloadUpdater and restarts the progress and storage timers.
 */
class DownloadTracker(
    private val downloadUpdater: DownloadUpdater,
    private val downloadErrorHandler: DownloadErrorHandler,
    private val downloadStorageWatcher: DownloadStorageWatcher,
    private val externalStorageWatcher: ExternalStorageWatcher,
    private val downloadProgressUpdater: DownloadProgressUpdater,
    private val downloadManager: DownloadManager,
    private val cacheKeyFactory: CacheKeyFactory
) : DownloadManager.Listener {

    /**
     * The last download that reached the end of onDownloadChanged without an error;
     * shouldPauseForQueue never asks to pause one with the same URI.
     */
    private var lastDownload: Download? = null
    private val downloadIndex: DownloadIndex = downloadManager.downloadIndex
    /**
     * The key is built from the request URI alone, so two downloads with the same URI share one
     * entry and the later one replaces the earlier.
     */
    private val downloadsByKey = HashMap<String, Download>()

    /**
     * The listener is registered before the index is read, and the watcher is started once, here.
     */
    init {
        downloadManager.addListener(this)
        externalStorageWatcher.initialize()
        restoreDownloads()
    }

    private fun cacheDownload(download: Download) {
        val key = cacheKeyFactory.buildCacheKey(DataSpec(download.request.uri))
        downloadsByKey[key] = download
    }

    // A queued download takes over the progress of the previously cached state.
    private fun mergeDownloadState(incoming: Download, existing: Download?): Download {
        if (incoming.state != Download.STATE_QUEUED) {
            return incoming
        }

        // If there is no earlier entry, the new progress object keeps its own defaults. Example:
        // earlier entry at 40% and 12 MB, incoming QUEUED state: the merged copy shows 40% and 12
        // MB.
        val fallbackProgress = DownloadProgress().also {
            it.bytesDownloaded = existing?.bytesDownloaded ?: it.bytesDownloaded
            it.percentDownloaded = existing?.percentDownloaded ?: it.percentDownloaded
        }

        return Download(
            incoming.request,
            incoming.state,
            incoming.startTimeMs,
            incoming.updateTimeMs,
            incoming.contentLength,
            incoming.stopReason,
            incoming.failureReason,
            fallbackProgress
        )
    }

    private fun findDownloadByUri(itemUri: Uri): Download? {
        return downloadsByKey[cacheKeyFactory.buildCacheKey(DataSpec(itemUri))]
    }

    private fun getRequestByUri(itemUri: Uri?): DownloadRequest? {
        return itemUri?.let { findDownloadByUri(it)?.request }
    }

    private fun handleDownloadError(download: Download, error: Exception) {
        Timber.d("handleDownloadError: ${download.request.uri} $error")
        downloadErrorHandler.handleError(download.request.id, error)
    }

    // True when the download is not among the first two queued or active downloads by start time
    // and differs from the last changed one.
    private fun shouldPauseForQueue(download: Download): Boolean {
        // The queue is built from the map before the incoming change is stored, so it ranks the
        // previous state of each download.
        val queue = downloadsByKey
            .filterValues { it.state == Download.STATE_QUEUED || it.state == Download.STATE_DOWNLOADING }
            .values
            .toList()
            .sortedWith(DownloadTimeComparator())

        // The match is by URI, not id. Example: sorted by start time, indexes 0 and 1 give false,
        // index 2 gives true unless it was the last changed, and -1 (not queued) gives false.
        val first = queue.indexOfFirst { it.request.uri == download.request.uri }

        return first > 1 && lastDownload?.request?.uri != download.request.uri
    }

    private fun restoreDownloads() {
        try {
            // use closes the cursor; if reading fails partway, the rows already read stay in the
            // map.
            downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    cacheDownload(download)
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to query downloads")
        }
    }

    private fun removeCachedDownload(download: Download) {
        val key = cacheKeyFactory.buildCacheKey(DataSpec(download.request.uri))
        downloadsByKey.remove(key)
    }

    override fun onWaitingForRequirementsChanged(downloadManager: DownloadManager, waitingForRequirements: Boolean) {
        Timber.d("onWaitingForRequirementsChanged: $waitingForRequirements")
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        removeCachedDownload(download)
        downloadUpdater.removeDownload(download)
    }

    override fun onRequirementsStateChanged(
        downloadManager: DownloadManager,
        requirements: Requirements,
        notMetRequirements: Int
    ) {
        Timber.d("onRequirementsStateChanged: $requirements")
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        Timber.d("onDownloadChanged: state = ${download.state.stateName()} ${download.request.id}:  ${download.request.uri}")

        // A final exception skips caching, the updater, the timers and lastDownload.
        if (finalException != null) {
            handleDownloadError(download, finalException)
            return
        }

        val downloadUri = download.request.uri
        // The lookup runs before cacheDownload so the updater still gets the earlier state.
        val existingDownload = findDownloadByUri(downloadUri)
        val shouldPause = shouldPauseForQueue(download)

        val mergedDownload = mergeDownloadState(download, existingDownload)

        cacheDownload(mergedDownload)
        // The updater gets the unmerged download, while the map keeps the merged copy.
        downloadUpdater.updateDownload(download, existingDownload, shouldPause)

        downloadProgressUpdater.start()
        downloadStorageWatcher.start()

        lastDownload = download
    }

    // Rebuilds the item from its stored download request, if there is one.
    fun buildDownloadItem(item: MediaItem): MediaItem {
        var mediaItem: MediaItem = item

        // A missing URI or an unknown one returns the item unchanged.
        val request = getRequestByUri(item.localConfiguration?.uri) ?: return mediaItem
        request.toMediaItem()

        val builder = item.buildUpon().apply {
            setMediaId(request.id)
            setUri(request.uri)
            setCustomCacheKey(request.customCacheKey)
            setMimeType(request.mimeType)
            setStreamKeys(request.streamKeys)
        }

        // A request was found only from a non-null localConfiguration URI, so localConfiguration
        // is not null here.
        item.localConfiguration!!.drmConfiguration?.let {
            builder.setDrmConfiguration(it.buildUpon().setKeySetId(request.keySetId).build())
        }

        mediaItem = builder.build()

        return mediaItem
    }

    /**
     * Any value not listed maps to the fallback label, for logs only.
     */
    private fun Int.stateName(): String = when (this) {
        Download.STATE_DOWNLOADING -> "STATE_DOWNLOADING"
        Download.STATE_QUEUED -> "STATE_QUEUED"
        Download.STATE_COMPLETED -> "STATE_COMPLETED"
        Download.STATE_FAILED -> "STATE_FAILED"
        Download.STATE_STOPPED -> "STATE_STOPPED"
        Download.STATE_REMOVING -> "STATE_REMOVING"
        Download.STATE_RESTARTING -> "STATE_RESTARTING"
        else -> "STATE_UNDEFINE"
    }

    /**
     * Orders by start time, oldest first; sortedWith keeps equal times in the map's iteration
     * order.
     */
    class DownloadTimeComparator : Comparator<Download> {

        override fun compare(o1: Download, o2: Download): Int {
            return compareValues(o1.startTimeMs, o2.startTimeMs)
        }
    }
}
