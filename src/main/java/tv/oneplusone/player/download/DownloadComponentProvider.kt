package tv.oneplusone.player.download

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper

/**
 * Source of the download manager and its notification helpers.
 */
interface DownloadComponentProvider {

    fun getDownloadManager(): DownloadManager

    fun getTerminalStateNotificationHelper(): TerminalStateNotificationHelper

    fun getNotificationHelper(): DownloadNotificationHelper
}
