/*
 * Posts a notification each time a download reaches the completed state, with a tap intent from
 * the injected provider; other state changes post nothing.
 */
package tv.oneplusone.player.download

import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.ixdezo.android_avocado.R

/**
 * nextNotificationId is the first ID used and grows by one per posted notification, so each
 * completion gets its own notification instead of replacing the previous one.
 */
class TerminalStateNotificationHelper(
    private val context: Context,
    private val notificationHelper: DownloadNotificationHelper,
    private val downloadPendingIntentProvider: DownloadPendingIntentProvider,
    private var nextNotificationId: Int,
) : DownloadManager.Listener {

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?,
    ) {
        val notification =
            when (download.state) {
                // Only completed downloads build a notification; any other state returns before
                // anything is posted.
                Download.STATE_COMPLETED -> {
                    val intent = downloadPendingIntentProvider.createPendingIntent(context)
                    notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.ic_download_done, intent, null
                    )
                }

                else -> return
            }
        // The current ID is used for this notification, then advanced for the next one.
        NotificationUtil.setNotification(
            context,
            nextNotificationId++,
            notification
        )
    }
}
