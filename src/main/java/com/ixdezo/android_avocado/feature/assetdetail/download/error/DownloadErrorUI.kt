/*
 * Closed set of download errors the UI can show. Each one is a singleton that carries a string
 * resource for its message and a flag saying whether a retry is offered.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.error

import androidx.annotation.StringRes
import com.kyivstar.tv.mobile.R

sealed class DownloadErrorUI(
    @StringRes val errorMessage: Int,
    val retryAvailable: Boolean = false
) {
    /**
     * RemoteServer and Unknown point at the same string resource, so they render identically.
     */
    object RemoteServer : DownloadErrorUI(R.string.download_error_unknown)
    object WifiConnectionRequire : DownloadErrorUI(R.string.download_error_not_match_wifi_requiment)
    object NotPurchased : DownloadErrorUI(R.string.download_error_not_purchased_asset)
    object NotFetchDownloadTrack : DownloadErrorUI(R.string.download_error_failed_fetch_download_track)

    object NoInternetConnection : DownloadErrorUI(R.string.download_error_no_internet_connection, true)

    object UnavailableExternalStorage : DownloadErrorUI(R.string.download_error_unavailable_external_storage)
    /**
     * The ForStart space errors offer no retry, unlike their ForContinue counterparts below, which
     * do.
     */
    object NotEnoughSpaceOnInternalForStart : DownloadErrorUI(R.string.download_error_not_enough_space_on_internal)
    object NotEnoughSpaceOnExternalForStart : DownloadErrorUI(R.string.download_error_not_enough_space_on_external)
    object NotEnoughSpaceOnInternalForContinue
        : DownloadErrorUI(R.string.download_error_not_enough_on_internal_space_for_continue, true)

    object NotEnoughSpaceExternalForContinue
        : DownloadErrorUI(R.string.download_error_not_enough_on_external_space_for_continue, true)

    object Unknown : DownloadErrorUI(R.string.download_error_unknown)

    /**
     * The empty companion object gives a receiver for extension functions called as
     * DownloadErrorUI.name.
     */
    companion object
}
