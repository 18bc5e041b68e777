/*
 * Turns a failed download into the UI error state to show, keyed on the download error code. Only
 * an out-of-space failure also checks where the download was stored, to choose the internal or
 * external storage-full message.
 */
package app.download.mapping

import app.mapping2.Mapper2
import app.offline3.DownloadState
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadError

internal class DownloadErrorMapper : Mapper2<DownloadState.Failed, DownloadErrorState> {

    override fun mapSingle(source: DownloadState.Failed): DownloadErrorState =
        mapError(source)

    private fun mapError(state: DownloadState.Failed): DownloadErrorState {
        val error = state.downloadError
        val storageType = state.progress.storageType

        return when (error) {
            DownloadError.REMOTE -> DownloadErrorState.GenericErrorState

            DownloadError.UNAVAILABLE_STORAGE -> DownloadErrorState.StorageUnavailableState

            DownloadError.UNAVAILABLE_NETWORK ->
                DownloadErrorState.NetworkUnavailableState

            // EXTERNAL storage gives the external message. Any other storage type falls to the
            // internal one.
            DownloadError.INSUFFICIENT_STORAGE_SPACE ->
                if (storageType == StorageType.EXTERNAL) {
                    DownloadErrorState.ExternalStorageFullState
                } else {
                    DownloadErrorState.InternalStorageFullState
                }

            DownloadError.UNKNOWN ->
                DownloadErrorState.GenericErrorState
        }
    }
}
