/*
 * Models the download-settings screen. Each state holds the current DownloadState and an optional
 * error to show, defaulting to Idle and no error.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.state

import com.ixdezo.android_avocado.feature.assetdetail.download.error.DownloadErrorUI
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState

sealed class DownloadSettingState(
    open val downloadState: DownloadState = DownloadState.Idle,
    open val downloadError: DownloadErrorUI? = null
) {

    /**
     * Loading keeps both defaults: Idle state and no error.
     */
    object Loading : DownloadSettingState()

    /**
     * Only the error is passed to the base, so a StartDownload always reports Idle as its
     * downloadState.
     */
    data class StartDownload(
        val downloadTrackGroups: List<Any>,
        override val downloadError: DownloadErrorUI? = null,
        val isLoading: Boolean = false
    ) : DownloadSettingState(downloadError = downloadError)

    data class ManageDownload(
        override val downloadState: DownloadState,
        override val downloadError: DownloadErrorUI?
    ) : DownloadSettingState(downloadState, downloadError)

    /**
     * FailedDownload and FailedStartDownload require a non-null error, while ManageDownload may
     * carry none.
     */
    data class FailedDownload(
        override val downloadState: DownloadState,
        override val downloadError: DownloadErrorUI
    ) : DownloadSettingState(downloadState, downloadError)

    data class FailedStartDownload(
        override val downloadState: DownloadState,
        override val downloadError: DownloadErrorUI
    ) : DownloadSettingState(downloadState, downloadError)
}
