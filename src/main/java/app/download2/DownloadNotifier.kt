/*
 * Listens to a DownloadManager and posts a notification whenever f reports a download whose b
 * equals 3. The notification carries a pending intent from the provider and goes to D_2.b with the
 * current notificationCounter. The counter then increases, so each post gets the next value; other
 * b values are ignored.
 */
package app.download2

import Y1.D_2
import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import n2.l_2

class DownloadNotifier(
    private val context: Context,
    private val notificationHelper: l_2,
    private val downloadPendingIntentProvider: PendingIntentProvider,
    private var notificationCounter: Int
) : DownloadManager.Listener {

    override fun f(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        when (download.b) {
            3 -> {
                val pendingIntent = downloadPendingIntentProvider.createPendingIntent(context)
                // The !! makes a null result from a throw a NullPointerException inside the
                // listener callback.
                val notification = notificationHelper.a(context, TitleModelBase, pendingIntent, null)!!
                // Post-increment passes the current counter value and leaves the next one for the
                // following notification.
                D_2.b(context, notificationCounter++, notification)
            }

            else -> Unit
        }
    }
}
