package tv.oneplusone.player.download

import android.app.PendingIntent
import android.content.Context

interface DownloadPendingIntentProvider {
    /**
     * Passed to TerminalStateNotificationHelper by DefaultDownloadComponentProvider.
     */
    fun createPendingIntent(context: Context): PendingIntent
}
