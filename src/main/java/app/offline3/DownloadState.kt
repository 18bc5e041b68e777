/*
 * Models a content item's download status as a closed set of states. Each state carries a
 * DownloadProgress snapshot and a purchased flag. Empty, NotDownloaded, Pending and Downloaded
 * always report purchased as true through the base default. Paused, Failed and Downloading take
 * that flag from the caller.
 */
package app.offline3

import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadError

sealed class DownloadState(
    open val progress: DownloadProgress,
    open val purchased: Boolean = true
) {

    object Empty : DownloadState(
        progress = DownloadProgress.EMPTY
    )

    object NotDownloaded : DownloadState(
        progress = DownloadProgress.EMPTY
    )

    data class Pending(override val progress: DownloadProgress) : DownloadState(
        progress = progress
    )

    data class Paused(val isUserAction: Boolean, override val progress: DownloadProgress, override val purchased: Boolean) : DownloadState(
        progress = progress,
        purchased = purchased
    )

    data class Failed(val downloadError: DownloadError = DownloadError.UNKNOWN, override val progress: DownloadProgress, override val purchased: Boolean) : DownloadState(
        progress = progress,
        purchased = purchased
    )

    data class Downloading(override val progress: DownloadProgress, override val purchased: Boolean) : DownloadState(
        progress = progress,
        purchased = purchased
    )

    data class Downloaded(override val progress: DownloadProgress) : DownloadState(
        progress = progress
    )

    data class DownloadProgress(
        val percent: Int,
        val downloadedByte: Long,
        val totalSize: Long,
        val storageType: StorageType = StorageType.INTERNAL
    ) {
        /**
         * Bytes implied by the percent rather than the counted bytes: percent 25 of totalSize 1000
         * gives 1000 * 0.25 = 250. Percent is not clamped, so a value over 100 yields more than
         * totalSize.
         */
        val percentSize: Long
            get() = (totalSize.toFloat() * (percent.div(100f))).toLong()

        companion object {
            val EMPTY = DownloadProgress(0, 0, 0)
        }
    }
}
