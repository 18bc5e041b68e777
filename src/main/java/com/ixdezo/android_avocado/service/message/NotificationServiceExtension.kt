/*
 * OneSignal notification hook that suppresses the notification when two conditions hold: a user
 * with access is stored in the user_prefs preferences, and the app's main process is in the
 * foreground. In every other case, OneSignal shows the notification as usual. isAppForeground
 * supplies the foreground check by scanning the running process list.
 */
package com.ixdezo.android_avocado.service.message

import android.app.ActivityManager
import android.content.Context
import app.ui.ext.PrefsWriter
import app.profile.model.UserAccessUtils
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import Ek.a_2
import prefs.UserPreferences

class NotificationServiceExtension : INotificationServiceExtension {
    private fun isAppForeground(context: Context): Boolean {

        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list is treated as the app being in the background.
        val l: List<ActivityManager.RunningAppProcessInfo> = mActivityManager.getRunningAppProcesses() ?: return false
        // The name of some process used by your application.
        val mainProcess = context.getPackageName()
        // Check if our application process is running.
        for (procInfo in l) {
            if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only the process whose name equals the package name counts; any other foreground
                // processes of the app are ignored.
                if (procInfo.processName == mainProcess)
                    return true
            }
        }
        // There is no IMPORTANCE_FOREGROUND process created by our application.
        return false
    }

    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        a_2.a.t("REMOTE_MESSAGE").j("OSRemoteNotificationReceivedHandler onNotificationReceived: " + event.notification)

        val notification = event.notification
        val prefs = PrefsWriter.getPreferences(event.context, "user_prefs")
        val user = UserPreferences(prefs).getUser()
        if (UserAccessUtils.hasAccess(user)) {
            val context = event.context.applicationContext
            if (isAppForeground(context)) {
                // preventDefault stops OneSignal from displaying this notification.
                event.preventDefault()
            }
        }
    }
}
