/*
 * Defines each error a download screen can show as a singleton holding a message string resource
 * and a flag for whether retry is offered. The mapper picks one state per failure, and callers
 * read messageRes and retryable from whichever object they get. Only the two storage-full states
 * and the network-unavailable state are retryable.
 */
package app.download.mapping

import androidx.annotation.StringRes
import com.ixdezo.android_avocado.R

internal sealed class DownloadErrorState(
    @param:StringRes val messageRes: Int,
    val retryable: Boolean = false,
) {
    /**
     * This empty companion lets extensions be declared on DownloadErrorState.Companion.
     */
    companion object;

    object GenericErrorState : DownloadErrorState(
        messageRes = R.string.error_generic,
        retryable = false,
    )

    object ExpiredState : DownloadErrorState(
        messageRes = R.string.download_error_expired,
        retryable = false,
    )

    object InternalStorageFullState : DownloadErrorState(
        messageRes = R.string.download_error_internal_storage_full,
        retryable = true,
    )

    object ExternalStorageFullState : DownloadErrorState(
        messageRes = R.string.download_error_external_storage_full,
        retryable = true,
    )

    object NetworkUnavailableState : DownloadErrorState(
        messageRes = R.string.download_error_network_unavailable,
        retryable = true,
    )

    object StorageUnavailableState : DownloadErrorState(
        messageRes = R.string.download_error_storage_unavailable,
        retryable = false,
    )

    object CancelledState : DownloadErrorState(
        messageRes = R.string.download_error_cancelled,
        retryable = false,
    )

    object UnsupportedState : DownloadErrorState(
        messageRes = R.string.download_error_unsupported,
        retryable = false,
    )

    object ConnectionLostState : DownloadErrorState(
        messageRes = R.string.download_error_disconnected,
        retryable = false,
    )

    object ServerErrorState : DownloadErrorState(
        messageRes = R.string.download_error_server,
        retryable = false,
    )

    object NotFoundState : DownloadErrorState(
        messageRes = R.string.download_error_not_found,
        retryable = false,
    )
}
