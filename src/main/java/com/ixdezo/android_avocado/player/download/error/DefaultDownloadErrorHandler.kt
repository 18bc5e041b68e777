/*
 * Turns download failures into restarts or failed download records. onError sorts the exception.
 * An HTTP 403 restarts the download through DownloadController up to three times, and each failed
 * restart is fed back into onError after a delay posted on the main looper. Other response codes,
 * timeouts and data source errors are logged through ErrorLogger and written via DownloadUpdater
 * as FAILED with an error kind. Lack of storage only sets a stop reason. retryAttempts holds the
 * per-content restart count and is cleared by the first restart callback or when retries run out.
 */
package com.ixdezo.android_avocado.player.download.error

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.ixdezo.android_avocado.downloads.error.GeneralDownloadException
import com.ixdezo.android_avocado.downloads.error.InsufficientStorageException
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater
import download.DownloadController
import download.DownloadErrorHandler
import logging.ErrorLogger
import s00.a_2
import java.net.SocketTimeoutException

class DefaultDownloadErrorHandler(
    private val downloadController: DownloadController,
    private val errorLogger: ErrorLogger,
    private val downloadUpdater: DownloadUpdater
) : DownloadErrorHandler {

    /**
     * Restart count per content id; a missing key counts as zero attempts.
     */
    private val retryAttempts = LinkedHashMap<String, Int>()
    /**
     * Delayed re-entries into onError are posted here, so they run on the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        // Delays in milliseconds, indexed by restart count; counts past the end reuse the last
        // entry.
        private val retryDelays = arrayOf(3000, 10000, 20000)
    }

    override fun onError(contentId: String, fatalException: Throwable) {
        a_2.a.s("DOWNLOAD_RETRY").a("onError: $contentId $fatalException")
        // In ExoPlayer, InvalidResponseCodeException is a subclass of HttpDataSourceException, so
        // its branch must stay above the network branch or response codes would be reported as
        // UNAVAILABLE_NETWORK.
        when (fatalException) {
            is InvalidResponseCodeException -> {
                when (fatalException.responseCode) {
                    403 -> {
                        // Only 403 is retried; once three restarts have been made, the next 403
                        // logs, marks the download REMOTE and resets the count so a later download
                        // starts fresh.
                        retry(contentId, 3) {
                            logDownloadException(contentId, fatalException)
                            updateDownloadError(contentId, DownloadError.REMOTE)
                            clearRetryCount(contentId)
                        }
                    }
                    // 404 is treated as final and is not retried.
                    404 -> {
                        logDownloadException(contentId, fatalException)
                        updateDownloadError(contentId, DownloadError.REMOTE)
                    }
                    else -> {
                        logDownloadException(contentId, fatalException)
                        updateDownloadError(contentId, DownloadError.UNKNOWN)
                    }
                }
            }

            // Stop reason 2 marks the download as stopped for lack of storage
            is InsufficientStorageException -> downloadController.setStopReason(contentId, 2)
            is SocketTimeoutException, is HttpDataSourceException -> {
                logDownloadException(contentId, fatalException)
                updateDownloadError(contentId, DownloadError.UNAVAILABLE_NETWORK)
            }
            else -> {
                logDownloadException(contentId, fatalException)
                updateDownloadError(contentId, DownloadError.UNKNOWN)
            }
        }
    }

    private fun getRetryDelay(contentId: String): Long {
        val retry = retryAttempts.getOrDefault(contentId, 0)
        // Clamps the index to the table: count 1 gives 10000 ms and count 5 gives 20000 ms.
        return retryDelays[minOf(retry, retryDelays.size - 1)].toLong()
    }

    private fun logDownloadException(contentId: String, exception: Throwable) {
        val e = GeneralDownloadException(contentId, exception)
        errorLogger.logError("DOWNLOAD", e)
    }

    private fun clearRetryCount(contentId: String) {
        retryAttempts.remove(contentId)
    }

    private fun retry(
        contentId: String,
        maxAttempts: Int,
        action: () -> Unit
    ) {
        val attempt = retryAttempts.getOrDefault(contentId, 0)
        // With maxAttempts 3, counts 0, 1 and 2 each trigger a restart; at count 3 the action runs
        // instead.
        if (attempt >= maxAttempts) {
            action()
        } else {
            a_2.a.s("DOWNLOAD_RETRY").a("Retry download: $contentId (attempt ${attempt + 1} of 3)")
            // The first callback resets the count; the second receives a Throwable and replays it
            // through onError after the delay, so a repeated 403 comes back here.
            downloadController
                .restartDownload(
                    contentId,
                    { clearRetryCount(contentId) },
                    { postDelayedAction({ onError(contentId, it) }, getRetryDelay(contentId)) }
                )
            // The count is raised when the restart is issued, not when it fails.
            retryAttempts[contentId] = attempt + 1
        }
    }

    private fun postDelayedAction(action: () -> Unit, delay: Long) {
        mainHandler.postDelayed({ action() }, delay)
    }

    private fun updateDownloadError(contentId: String, error: DownloadError) {
        downloadUpdater.updateDownload(contentId) {
            it.copy(status = DownloadStatus.FAILED, error = error)
        }
    }
}
