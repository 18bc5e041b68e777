/*
 * Detects that the app's process was recreated while an activity's saved state survived, reports
 * it to Crashlytics and sends the user back to the splash screen. An activity calls saveProcessId
 * when saving its state and checkProcessRestart with the bundle it is recreated from. Both methods
 * use the "PID" key.
 */
package com.ixdezo.android_avocado.helpers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashDetector {
    /**
     * It is never thrown here. It is only built so the restart is recorded as a non-fatal report.
     */
    class KillProcessException() :
        Throwable(message = "Process of App was killed and restarted")

    private fun reportProcessKill() {
        FirebaseCrashlytics.getInstance().recordException(KillProcessException())
    }

    private fun restartToSplash(activity: Activity) {
        Intent(activity.applicationContext, SplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK drops the whole restored back stack, so the splash starts a
            // fresh task. The finish call then closes the calling activity too.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(this)
        }
        activity.finish()
    }

    fun saveProcessId(outState: Bundle) {
        outState.putString("PID", android.os.Process.myPid().toString())
    }

    // A saved PID that differs from the current one means the process was killed and recreated
    fun checkProcessRestart(savedInstanceState: Bundle?, activity: Activity) {
        // A null bundle means a first launch, so nothing is checked. A bundle saved without the
        // key returns null, which never equals a PID string, so it counts as a restart.
        savedInstanceState?.let {
            val currentPid = android.os.Process.myPid().toString()
            if (currentPid != it.getString("PID")) {
                reportProcessKill()
                restartToSplash(activity)
            }
        }
    }
}
