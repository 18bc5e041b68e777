/*
 * Models download status as a closed set of cases, each carrying a DownloadState and an optional
 * error, so a when over it must cover every case. Idle takes every default: Empty state and no
 * error.
 */
package download.state

import app.download.mapping.DownloadErrorState
import app.offline3.DownloadState

/**
 * The base keeps downloadError private. Each subclass that needs it declares its own public
 * property and passes the same value up.
 */
sealed class DownloadStatus2(
    open val downloadState: DownloadState = DownloadState.Empty,
    private val downloadError: DownloadErrorState? = null,
) {

    object Idle : DownloadStatus2()

    /**
     * Always reports DownloadState.Empty, whatever the track groups, error or loading flag hold.
     */
    data class StartDownload(
        val downloadTrackGroups: List<DownloadTrackGroup2>,
        val downloadError: DownloadErrorState? = null,
        val isLoading: Boolean = false,
    ) : DownloadStatus2(
        downloadState = DownloadState.Empty,
        downloadError = downloadError,
    )

    data class ManageDownload(
        override val downloadState: DownloadState,
        val downloadError: DownloadErrorState?,
    ) : DownloadStatus2(
        downloadState = downloadState,
        downloadError = downloadError,
    )

    /**
     * Both failed cases require a non-null error, while ManageDownload accepts null.
     */
    data class FailedStartDownload(
        override val downloadState: DownloadState,
        val downloadError: DownloadErrorState,
    ) : DownloadStatus2(
        downloadState = downloadState,
        downloadError = downloadError,
    )

    data class FailedDownload(
        override val downloadState: DownloadState,
        val downloadError: DownloadErrorState,
    ) : DownloadStatus2(
        downloadState = downloadState,
        downloadError = downloadError,
    )

}
