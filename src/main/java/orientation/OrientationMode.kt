/*
 * Each mode applies a requested orientation to an activity, or leaves it as it is.
 * LandscapeLockMode requests SCREEN_ORIENTATION_PORTRAIT, PortraitLockMode requests
 * SCREEN_ORIENTATION_USER, and NoLockMode sets nothing.
 */
package orientation

import android.app.Activity
import android.content.pm.ActivityInfo

sealed class OrientationMode {
    /**
     * Skips the write when the activity already requests that value.
     */
    protected fun setOrientation(activity: Activity, orientation: Int) {
        if (activity.requestedOrientation != orientation) {
            activity.requestedOrientation = orientation
        }
    }

    abstract fun apply(activity: Activity)

    object NoLockMode : OrientationMode() {
        override fun apply(activity: Activity) {
            // No orientation lock
        }
    }

    object LandscapeLockMode : OrientationMode() {
        override fun apply(activity: Activity) {
            setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    object PortraitLockMode : OrientationMode() {
        override fun apply(activity: Activity) {
            setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_USER)
        }
    }
}
