/*
 * Snapshot of a download's progress, with byte counts and an optional error.
 */
package com.ixdezo.android_avocado.downloads.model

data class DownloadProgress(
    val downloadStatus: DownloadStatus,
    val percent: Int = 0,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long = 0L,
    val approximateTotalBytes: Long = 0L,
    val downloadError: DownloadError? = null
) {
    /**
     * Uses the exact totalBytes only when percent is exactly 100; any other value, such as 99,
     * falls back to approximateTotalBytes.
     */
    val estimatedTotalBytes: Long
        get() = when {
            percent == 100 -> totalBytes
            else -> approximateTotalBytes
        }

    companion object {
        val DEFAULT = DownloadProgress(downloadStatus = DownloadStatus.PENDING)
    }
}
