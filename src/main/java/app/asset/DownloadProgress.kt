/*
 * Snapshot of a download's progress: byte counts, percent and any error. It also picks which total
 * size to trust.
 */
package app.asset

import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadStatus

data class DownloadProgress(
    val downloadStatus: DownloadStatus,
    val percent: Int = 0,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long = 0L,
    val approximateTotalBytes: Long = 0L,
    val downloadError: DownloadError? = null,
) {
    companion object {
        /**
         * The starting state is PENDING, with zero percent, zero bytes and no error.
         */
        val default = DownloadProgress(downloadStatus = DownloadStatus.PENDING)
    }

    // Exact size once the download is finished, the estimate before that
    val effectiveTotalBytes: Long
        get() = if (percent == 100) totalBytes else approximateTotalBytes
}
