package screen

import android.app.Activity

/**
 * Whether the app's splash screen is still up; the splash sets it off when it hands over to the
 * main screen.
 */
var isSplashActive: Boolean = true
    private set

fun setSplashActive(activity: Activity, active: Boolean) {
    isSplashActive = active && !activity.isFinishing
}
