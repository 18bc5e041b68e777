package splashscreen

import android.app.Activity
import android.os.Build

/**
 * Hands over from the system launch screen to the activity's own splash: on Android 12 and later
 * the system splash is removed as soon as it would start its exit animation.
 */
object SplashScreenInstaller {
    fun install(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.splashScreen.setOnExitAnimationListener { view -> view.remove() }
        }
    }
}
