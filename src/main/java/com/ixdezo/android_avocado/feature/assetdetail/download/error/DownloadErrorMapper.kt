/*
 * Turns a failed download state into the error the user sees. The failure kind picks the variant,
 * and for a full disk so does the storage the download was written to.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.error

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState

class DownloadErrorMapper : Mapper<DownloadState.Failed, DownloadErrorUI> {

    override fun mapSingle(source: DownloadState.Failed): DownloadErrorUI {
        val errorType = source.downloadError
        val storageType = source.progress.storageType
        // With no else branch, this when expression must cover every DownloadError value to
        // compile, so a new value needs its own branch here.
        return when (errorType) {
            DownloadError.INSUFFICIENT_STORAGE_SPACE -> {
                // Only a storage-space failure checks the storage type: EXTERNAL gives the
                // external continue message, and any other type falls to the internal one.
                if (storageType == StorageType.EXTERNAL) {
                    DownloadErrorUI.NotEnoughSpaceExternalForContinue
                } else {
                    DownloadErrorUI.NotEnoughSpaceOnInternalForContinue
                }
            }

            DownloadError.REMOTE -> DownloadErrorUI.RemoteServer
            DownloadError.UNAVAILABLE_STORAGE -> DownloadErrorUI.UnavailableExternalStorage
            DownloadError.UNAVAILABLE_NETWORK -> DownloadErrorUI.NoInternetConnection
            // UNKNOWN shares RemoteServer with REMOTE, so both show the same text; the Unknown
            // variant is never produced by this mapper.
            DownloadError.UNKNOWN -> DownloadErrorUI.RemoteServer
        }
    }
}
