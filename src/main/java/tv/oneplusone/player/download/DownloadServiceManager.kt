/*
 * Contract for driving downloads. requestDownload yields the track list for the given parameters
 * as a Single, and enqueueDownload reports through a Completable. Stop, resume and remove are
 * keyed by content id, with stop taking a reason code, and there are global cancel and enable
 * switches.
 */
package tv.oneplusone.player.download

import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import io.reactivex.Completable
import io.reactivex.Single
import tv.oneplusone.player.download.model.DownloadRequestParams

interface DownloadServiceManager {
    fun requestDownload(downloadRequestParams: DownloadRequestParams): Single<List<DownloadTrack>>

    fun enqueueDownload(downloadRequestParams: DownloadRequestParams): Completable

    fun stopDownload(contentId: String, stopReason: Int)

    fun resumeDownload(contentId: String)

    fun cancelAllDownloads()

    fun remove(contentId: String)

    fun setDownloadsEnabled(enabled: Boolean)
}
