package download

import android.app.PendingIntent
import android.content.Context

/**
 * The intent a download notification opens. The bound provider is
 * [tv.oneplusone.player.download.DownloadPendingIntentProvider].
 */
interface PendingIntentProvider {
    fun createPendingIntent(context: Context): PendingIntent
}
