/*
 * Declares the control operations for downloads keyed by content id: stopping with a reason,
 * removing with success and error callbacks, pausing all, auto-download, stop reason and storage.
 */
package com.ixdezo.android_avocado.downloads

import com.ixdezo.android.domain.model.play.offline.Storage

interface DownloadController {
    fun stopDownload(contentId: String, stopReason: Int)
    fun removeDownload(contentId: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
    fun pauseAllDownloads()
    fun setAutoDownload(enable: Boolean)
    fun setStopReason(stopReason: Int)
    fun setStorage(storage: Storage)

    companion object
}
