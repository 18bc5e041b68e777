/*
 * Each timer tick passes DownloadManager downloads in STATE_DOWNLOADING to refreshDownloads, with
 * period 2000L. With none left it stops itself and must be started again.
 */
package com.ixdezo.android_avocado.downloads.tracker

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

class ProgressTracker(
    private val downloadManager: DownloadManager,
    private val downloadUpdater: DownloadTracker2
) : RepeatingTimer(2000L) {

    override fun onTick() {
        val inProgress = downloadManager
            .currentDownloads
            .filter { it.state == Download.STATE_DOWNLOADING }
        if (inProgress.isEmpty()) {
            stop()
        } else {
            downloadUpdater.refreshDownloads(inProgress)
        }
    }
}
