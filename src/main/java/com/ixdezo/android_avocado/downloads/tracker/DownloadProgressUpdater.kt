/*
 * On each periodic tick, passes every download still in the downloading state to DownloadUpdater,
 * and stops its own ticking once none are downloading.
 */
package com.ixdezo.android_avocado.downloads.tracker

import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.DownloadManager

class DownloadProgressUpdater(
    private val downloadManager: DownloadManager,
    private val downloadUpdater: DownloadUpdater,
) : PeriodicUpdater(updateInterval = 2000L) {

    override fun onUpdate() {
        val downloads = downloadManager.currentDownloads.filter { it.state == STATE_DOWNLOADING }
        if (downloads.isEmpty()) {
            // No further ticks run until something restarts the updater.
            stop()
            return
        }
        downloadUpdater.updateDownloads(downloads)
    }
}
