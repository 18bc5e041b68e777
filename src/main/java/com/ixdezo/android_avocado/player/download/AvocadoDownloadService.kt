/*
 * Runs the ExoPlayer foreground download service, with its fields injected by the Hilt base class.
 * The manager, notification helper and listeners all come from the injected
 * `DownloadComponentProvider`, so this service drives the same cached `DownloadManager` the rest
 * of the app uses. The foreground notification shows progress of the current downloads and opens
 * the provided pending intent. `startService` in the companion starts the service only when the
 * platform does not already list it as running.
 */
package com.ixdezo.android_avocado.player.download

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.downloads.data.DownloadTag
import com.ixdezo.android_avocado.R
import download.DownloadComponentProvider
import download.PendingIntentProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Base arguments: foreground notification id 1, a notification update interval of 1000 ms, and
 * channel `download_channel` with its name and description resources.
 */
class AvocadoDownloadService : Hilt_AvocadoDownloadService(
    1, 1000, "download_channel",
    R.string.download_notification_channel_name,
    R.string.download_notification_channel_description
), DownloadManager.Listener {

    @Inject
    lateinit var downloadComponentProvider: DownloadComponentProvider

    @Inject
    lateinit var pendingIntentProvider: PendingIntentProvider

    override fun getDownloadManager(): DownloadManager {
        val downloadManager = downloadComponentProvider.getDownloadManager()

        // The provider caches its manager, so these listeners attach to the instance shared with
        // the rest of the app, and the terminal-state helper hears completed and failed downloads.
        downloadManager.addListener(downloadComponentProvider.getTerminalStateNotificationHelper())
        downloadManager.addListener(this)

        return downloadManager
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // `notMetRequirements` is forwarded so the notification can show why downloads are
        // waiting, such as no network. The null argument means no custom message.
        return downloadComponentProvider.getNotificationHelper().buildProgressNotification(
            this, R.drawable.ic_download, pendingIntentProvider.createPendingIntent(this),
            null, downloads, notMetRequirements
        )
    }

    override fun getScheduler(): Scheduler? {
        return when {
            // `PlatformScheduler` uses JobScheduler, which exists from API 21, with job id 1.
            // Below that there is no scheduler to restart the service when requirements become
            // met.
            Util.SDK_INT >= 21 -> PlatformScheduler(this, 1)
            else -> null
        }
    }

    companion object {
        fun startService(context: Context) {
            val isServiceRunning = isServiceRunning(context, AvocadoDownloadService::class.java)
            if (!isServiceRunning) {
                Timber.tag(DownloadTag.getDownloadTag()).d("Starting DownloadService ")
                // Any exception from starting is caught, logged under the download tag and
                // recorded in Crashlytics instead of reaching the caller.
                val result =
                    runCatching { DownloadService.start(context, AvocadoDownloadService::class.java) }
                result.exceptionOrNull()?.let { exception ->
                    Timber.tag(DownloadTag.getDownloadTag()).e("Failed start DownloadService: $exception")
                    Firebase.crashlytics.recordException(exception)
                }
            } else {
                Timber.tag(DownloadTag.getDownloadTag()).d("Service already running")
            }
        }

        @Suppress("SameParameterValue")
        private fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // `Int.MAX_VALUE` asks for every running service. A match is made on the fully
            // qualified class name.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }
}
