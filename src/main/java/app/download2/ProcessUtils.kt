/*
 * Reports whether a process named after this app's package is running at foreground importance,
 * found by scanning the activity manager's list of running processes.
 */
package app.download2

import android.app.ActivityManager
import android.content.Context

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcesses = activityManager.runningAppProcesses
    for (appProcess in appProcesses) {
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            && appProcess.processName == packageName
        ) {
            return true
        }
    }
    return false
}
