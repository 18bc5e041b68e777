package download

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import tv.oneplusone.player.download.TerminalStateNotificationHelper

/**
 * The download service's view of the component provider: its manager, the listener that posts the
 * completed notifications, and the notification helper. The bound provider is
 * [tv.oneplusone.player.download.DownloadComponentProvider].
 */
interface DownloadComponentProvider {

    fun getDownloadManager(): DownloadManager

    fun getTerminalStateNotificationHelper(): TerminalStateNotificationHelper

    fun getNotificationHelper(): DownloadNotificationHelper
}
