/*
 * Turns download failures into either a final failed state or a limited series of retries.
 * onDownloadError picks a branch by exception type and, for HTTP errors, by response code. Most
 * branches log the error and mark the download FAILED with a DownloadError category through the
 * tracker. A 403 goes to scheduleRetry, which restarts the download through the storage controller
 * and counts attempts per id in retryAttempts. When a retry fails, its error is posted to the main
 * looper after a delay and fed back into onDownloadError, so the same 403 check and counter decide
 * whether to try again or give up.
 */
package downloads.retry

import android.os.Handler
import android.os.Looper
import androidx.media3.datasource.HttpDataSource
import app.asset.Download
import com.ixdezo.android.domain.exception.ErrorLogConfig
import com.ixdezo.android.domain.exception.ErrorLogger
import com.ixdezo.android_avocado.downloads.error.GeneralDownloadException
import com.ixdezo.android_avocado.downloads.error.InsufficientStorageException
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import java.net.SocketTimeoutException
import logging.Logger
import app.downloads.data.DownloadErrorListener
import app.downloads.data.OfflineStorageController

class DownloadErrorHandler(
    private val downloadController: OfflineStorageController,
    private val errorLogger: ErrorLogger,
    private val downloadUpdater: DownloadTracker
) : DownloadErrorListener {

    /**
     * Number of retries started so far for each download id; the entry is removed when a retry
     * completes or when handleFatalError gives up.
     */
    private val retryAttempts = mutableMapOf<String, Int>()

    /**
     * Delayed retry-error handling is posted here, so it runs on the main thread once the delay
     * has passed.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onDownloadError(contentId: String, fatalException: Throwable) {
        Logger.tag("DOWNLOAD_RETRY")
            .log("onError: $contentId $fatalException")

        when (fatalException) {
            is HttpDataSource.InvalidResponseCodeException -> {
                when (fatalException.responseCode) {
                    // A 404 is final: it is not retried and is recorded as a REMOTE error.
                    404 -> {
                        logDownloadError(contentId, fatalException)
                        markDownloadError(contentId, DownloadError.REMOTE)
                    }

                    // Forbidden responses are retried a limited number of times before failing
                    403 -> scheduleRetry(
                        contentId,
                        3
                    ) {
                        // Reached only when three retries have already been started for this id
                        // (count 3), that is, the original 403 plus three failed retries.
                        handleFatalError(contentId, fatalException)
                    }

                    else -> {
                        logDownloadError(contentId, fatalException)
                        markDownloadError(contentId, DownloadError.UNKNOWN)
                    }
                }
            }

            is InsufficientStorageException -> {
                // Running out of storage is neither logged nor marked FAILED here; the controller
                // only receives the value 2 for this id.
                downloadController.updateProgress(contentId, 2)
            }

            is SocketTimeoutException, is HttpDataSource.HttpDataSourceException -> {
                // InvalidResponseCodeException is a subclass of HttpDataSourceException, so the
                // earlier branch must come first; only the remaining HTTP source errors and
                // timeouts land here as network unavailability.
                logDownloadError(contentId, fatalException)
                markDownloadError(contentId, DownloadError.UNAVAILABLE_NETWORK)
            }

            else -> {
                logDownloadError(contentId, fatalException)
                markDownloadError(contentId, DownloadError.UNKNOWN)
            }
        }
    }

    /**
     * Wraps the cause together with the id in GeneralDownloadException and logs it as skippable
     * under the DOWNLOAD tag.
     */
    private fun logDownloadError(downloadId: String, error: Throwable) {
        val downloadException = GeneralDownloadException(downloadId, error)
        errorLogger.logError(
            ErrorLogConfig(
                errorTag = "DOWNLOAD",
                throwable = downloadException,
                isSkippable = true
            )
        )
    }

    /**
     * Final step once retries run out: logs the error, marks the download REMOTE and drops its
     * counter, so a later 403 for the same id starts again from zero.
     */
    private fun handleFatalError(downloadId: String, error: Throwable) {
        logDownloadError(downloadId, error)
        markDownloadError(downloadId, DownloadError.REMOTE)
        clearRetryCount(downloadId)
    }

    private fun clearRetryCount(downloadId: String) {
        retryAttempts.remove(downloadId)
    }

    private fun scheduleRetry(downloadId: String, attemptLimit: Int, onRetryFailed: () -> Unit) {
        // A missing entry means no retry has been started yet for this id.
        val currentAttemptNumber = if (retryAttempts.containsKey(downloadId)) {
            retryAttempts[downloadId]!!
        } else {
            0
        }
        // With a limit of 3, counts 0, 1 and 2 each start a new download, and count 3 gives up
        // through onRetryFailed.
        if (currentAttemptNumber >= attemptLimit) {
            onRetryFailed()
        } else {
            Logger.tag("DOWNLOAD_RETRY")
                .log("Retry download: $downloadId (attempt ${currentAttemptNumber.plus(1)} of 3)")

            downloadController.startDownload(
                downloadId = downloadId,
                onComplete = { onRetryCompleted(downloadId) },
                onError = { fatalError -> onRetryError(downloadId, fatalError) }
            )

            // The count is raised after startDownload is called, and getRetryDelay later reads
            // this raised value; after the first retry, for example, it is 1.
            retryAttempts[downloadId] = currentAttemptNumber + 1
        }
    }

    /**
     * A successful retry resets the counter, so later errors get the full set of retries again.
     */
    private fun onRetryCompleted(downloadId: String) {
        clearRetryCount(downloadId)
    }

    private fun onRetryError(downloadId: String, error: Throwable) {
        // The delay is looked up when the failure arrives, not when the posted action runs.
        postDelayed({ onRetryErrorHandler(downloadId, error) }, getRetryDelay(downloadId))
    }

    // A failed retry goes through the regular error handling again
    private fun onRetryErrorHandler(downloadId: String, error: Throwable) {
        onDownloadError(downloadId, error)
    }

    private fun getRetryDelay(downloadId: String): Long {
        val retryCount = if (retryAttempts.containsKey(downloadId)) {
            retryAttempts[downloadId] ?: 0
        } else {
            0
        }

        // Counts 0, 1 and 2 map to 3000, 10000 and 20000 ms; higher counts use the last delay.
        return RETRY_DELAYS[retryCount.coerceAtMost(RETRY_DELAYS.lastIndex)].toLong()
    }

    private fun postDelayed(action: () -> Unit, delay: Long) {
        mainHandler.postDelayed({ runTask(action) }, delay)
    }

    private fun runTask(action: () -> Unit) {
        action.invoke()
    }

    /**
     * Updates the tracked download through observeDownload, replacing it with a FAILED copy that
     * carries the given error category.
     */
    private fun markDownloadError(downloadId: String, downloadError: DownloadError) {
        downloadUpdater.observeDownload(
            id = downloadId,
            transform = { download ->
                download.withDownloadError(downloadError)
            }
        )
    }

    /**
     * Only the status and error change; copy keeps every other field of the Download.
     */
    private fun Download.withDownloadError(downloadError: DownloadError): Download =
        copy(
            downloadStatus = DownloadStatus.FAILED,
            downloadError = downloadError
        )

    companion object {
        private val RETRY_DELAYS = arrayOf(3000, 10000, 20000)
    }
}
