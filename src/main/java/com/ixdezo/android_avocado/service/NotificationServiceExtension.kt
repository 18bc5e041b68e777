/*
 * Hooks OneSignal's notification-received callback to log each push. When the stored user is a
 * kids profile and the app is in the foreground, it stops the notification from being shown.
 */
package com.ixdezo.android_avocado.service

import android.app.ActivityManager
import android.content.Context
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import com.ixdezo.android.core.extensions.getPreferences
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android_avocado.feature.menu.profile.model.isKidsUser
import timber.log.Timber

class NotificationServiceExtension : INotificationServiceExtension {

  @Suppress("DEPRECATION")
  private fun isAppInForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as background, so the notification is left to display.
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    val packageName = context.packageName
    for (appProcess in runningAppProcesses) {
      // Only a foreground process whose name equals the package name counts; a process of this app
      // with any other name does not.
      if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
        appProcess.processName == packageName
      )
        return true
    }
    return false
  }

  override fun onNotificationReceived(event: INotificationReceivedEvent) {
    Timber.tag("REMOTE_MESSAGE").i("OSRemoteNotificationReceivedHandler onNotificationReceived: ${event.notification}")
    val notification = event.notification
    val userPrefs = UserPrefs(event.context.getPreferences("user_prefs"))
    // Kids profiles get no system notification while the app is in the foreground
    if (userPrefs.getUser().isKidsUser) {
      if (isAppInForeground(event.context.applicationContext)) {
        // Calling preventDefault keeps OneSignal from displaying the notification. Non-kids users,
        // and kids users with the app in the background, fall through to normal display.
        event.preventDefault()
      }
    }
  }
}
