/*
 * Maps a download failure for one content id to an outcome: most errors go to the error logger and
 * the stored download is marked FAILED with a DownloadError category, while HTTP 403 responses are
 * first retried. A retry calls removeDownload on the controller, keeps a per-id count in
 * attemptCounts and picks a delay from retryDelaysMs. The retry then re-enters handleError on the
 * main thread, so the same classification runs again. The count is cleared when attempts run out
 * or when the controller invokes the first callback.
 */
package tv.oneplusone.player.download.error

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.ixdezo.android.domain.exception.ErrorLogConfig
import com.ixdezo.android.domain.exception.ErrorLogger
import com.ixdezo.android_avocado.downloads.DownloadController
import com.ixdezo.android_avocado.downloads.DownloadErrorHandler
import com.ixdezo.android_avocado.downloads.error.GeneralDownloadException
import com.ixdezo.android_avocado.downloads.error.InsufficientStorageException
import com.ixdezo.android_avocado.downloads.error.UnavailableStorageException
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.tracker.DownloadUpdater
import java.net.SocketTimeoutException
import timber.log.Timber

class DefaultDownloadErrorHandler(
    private val downloadController: DownloadController,
    private val errorLogger: ErrorLogger,
    private val downloadUpdater: DownloadUpdater
) : DownloadErrorHandler {

    /**
     * Retries already started, per content id; only the 403 path writes it, and an id with no
     * entry counts as zero.
     */
    private val attemptCounts = mutableMapOf<String, Int>()
    /**
     * Bound to the main looper, so delayed retries run on the main thread whatever thread reported
     * the error.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun handleError(contentId: String, fatalException: Throwable) {
        Timber.tag("DOWNLOAD_RETRY").d("onError: $contentId $fatalException")
        when (fatalException) {
            is HttpDataSource.InvalidResponseCodeException -> {
                when (fatalException.responseCode) {
                    // Counts 0, 1 and 2 each start a retry; once three are recorded, the next 403
                    // for the id is logged, marked REMOTE and has its count reset, so a later
                    // failure starts over.
                    403 -> {
                        retryDownload(contentId) {
                            logDownloadError(contentId, fatalException)
                            updateDownloadError(contentId, DownloadError.REMOTE)
                            clearRetryCount(contentId)
                        }
                    }

                    404 -> {
                        logDownloadError(contentId, fatalException)
                        updateDownloadError(contentId, DownloadError.REMOTE)
                    }

                    else -> {
                        logDownloadError(contentId, fatalException)
                        updateDownloadError(contentId, DownloadError.REMOTE)
                    }
                }
            }

            is UnavailableStorageException -> {
                updateDownloadError(contentId, DownloadError.UNAVAILABLE_STORAGE)
            }

            is InsufficientStorageException -> {
                // No log and no FAILED status here; the download is only stopped through the
                // controller.
                downloadController.stopDownload(contentId, 2)
            }

            is SocketTimeoutException,
            is HttpDataSource.HttpDataSourceException -> {
                logDownloadError(contentId, fatalException)
                updateDownloadError(contentId, DownloadError.UNAVAILABLE_NETWORK)
            }

            else -> {
                logDownloadError(contentId, fatalException)
                updateDownloadError(contentId, DownloadError.UNKNOWN)
            }
        }
    }

    private fun retryDownload(
        downloadId: String,
        maxAttempts: Int = 3,
        onMaxAttemptsExceeded: () -> Unit
    ) {

        val currentAttempts = attemptCounts.getOrDefault(downloadId, 0)

        if (currentAttempts >= maxAttempts) {
            onMaxAttemptsExceeded()
        } else {
            Timber.tag("DOWNLOAD_RETRY")
                .d("Retry download: $downloadId (attempt ${currentAttempts + 1} of 3)")
            downloadController.removeDownload(downloadId, {
                clearRetryCount(downloadId)
            }, { throwable ->
                val delay = computeRetryDelay(downloadId)
                // The throwable given to this callback goes back into handleError after the delay,
                // so its type decides what happens next, including another 403 retry.
                runDelayed({ handleError(downloadId, throwable) }, delay)
            })
            // Stored after removeDownload returns; the delay lookup in the callback reads whatever
            // count is stored when that callback runs.
            attemptCounts[downloadId] = currentAttempts + 1
        }
    }

    private fun runDelayed(action: () -> Unit, delayMs: Long) {
        mainHandler.postDelayed({ action() }, delayMs)
    }

    /**
     * Uses the stored attempt count as the index, clamped to the array: a count of 1 gives 10000
     * ms, and a count of 5 is clamped to index 2, giving 20000 ms.
     */
    private fun computeRetryDelay(downloadId: String): Long =
        retryDelaysMs[attemptCounts.getOrDefault(downloadId, 0).coerceIn(0, retryDelaysMs.lastIndex)].toLong()

    private fun clearRetryCount(contentId: String) {
        attemptCounts.remove(contentId)
    }

    private fun logDownloadError(downloadId: String, throwable: Throwable) {
        // Wraps the original throwable together with the id in GeneralDownloadException under the
        // DOWNLOAD tag, and asks for memory info to be attached.
        errorLogger.logError(
            ErrorLogConfig(
                "DOWNLOAD",
                GeneralDownloadException(downloadId, throwable),
                isMemoryInfoNeeded = true,
            ),
        )
    }

    private fun updateDownloadError(downloadId: String, error: DownloadError) {
        // Replaces the stored record with a copy that has FAILED status and the given category;
        // all other fields are carried over by copy.
        downloadUpdater.updateById(downloadId) { download ->
            download.copy(status = DownloadStatus.FAILED, downloadError = error)
        }
    }

    companion object {
        private val retryDelaysMs = arrayOf(3000, 10000, 20000)
    }
}
