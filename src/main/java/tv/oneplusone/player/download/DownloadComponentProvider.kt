/*
 * Redeclares the three getters of download.DownloadComponentProvider, returning ExoPlayer's
 * DownloadManager and DownloadNotificationHelper and this package's
 * TerminalStateNotificationHelper.
 */
package tv.oneplusone.player.download

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper

interface DownloadComponentProvider : download.DownloadComponentProvider {

    override fun getDownloadManager(): DownloadManager

    override fun getTerminalStateNotificationHelper(): TerminalStateNotificationHelper

    override fun getNotificationHelper(): DownloadNotificationHelper
}
