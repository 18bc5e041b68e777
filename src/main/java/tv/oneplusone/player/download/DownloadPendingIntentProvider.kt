/*
 * Redeclares download.PendingIntentProvider's method that builds a PendingIntent from a Context.
 */
package tv.oneplusone.player.download

import android.app.PendingIntent
import android.content.Context

interface DownloadPendingIntentProvider : download.PendingIntentProvider {
    override fun createPendingIntent(context: Context): PendingIntent
}
