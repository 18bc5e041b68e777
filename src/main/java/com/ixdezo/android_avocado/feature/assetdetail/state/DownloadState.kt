/*
 * Models the download lifecycle as states that each carry a DownloadProgress. Idle, Unavailable,
 * Pending and Downloaded keep purchased at its default of true, while Downloading, Failed and
 * Paused must set it. Failed adds an error that defaults to UNKNOWN, and Paused records whether
 * the user paused it.
 */
package com.ixdezo.android_avocado.feature.assetdetail.state

import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadError

sealed class DownloadState(
    open val progress: DownloadProgress,
    open val purchased: Boolean = true,
) {
    object Idle : DownloadState(DownloadProgress.EMPTY)
    object Unavailable : DownloadState(DownloadProgress.EMPTY)
    data class Pending(override val progress: DownloadProgress) : DownloadState(progress)

    data class Downloading(override val progress: DownloadProgress, override val purchased: Boolean) : DownloadState(
        progress,
        purchased,
    )

    data class Failed(
        val downloadError: DownloadError = DownloadError.UNKNOWN,
        override val progress: DownloadProgress,
        override val purchased: Boolean,
    ) : DownloadState(progress, purchased)

    data class Paused(
        val isUserAction: Boolean,
        override val progress: DownloadProgress,
        override val purchased: Boolean,
    ) : DownloadState(progress, purchased)

    data class Downloaded(override val progress: DownloadProgress) : DownloadState(progress)

    data class DownloadProgress(
        val percent: Int,
        val downloadedByte: Long,
        val totalSize: Long,
        val storageType: StorageType = StorageType.INTERNAL,
    ) {
        /**
         * Derives bytes from percent instead of reading downloadedByte, using float division so
         * values under 100 don't truncate to 0; for example, totalSize 2000 at 25 percent gives
         * 500.
         */
        val downloadedFromPercent: Long
            get() = (totalSize.toFloat() * (percent / PERCENT_FACTOR.toFloat())).toLong()

        companion object {
            // Zero progress shared by Idle and Unavailable.
            val EMPTY: DownloadProgress = DownloadProgress(0, 0, 0)
            private const val PERCENT_FACTOR = 100
        }
    }
}
