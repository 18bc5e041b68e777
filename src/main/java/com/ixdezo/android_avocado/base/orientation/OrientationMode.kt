/*
 * Orientation policies an activity can apply: the locking modes set requestedOrientation, while
 * None and Helper leave it alone.
 */
package com.ixdezo.android_avocado.base.orientation

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER

sealed class OrientationMode {
    abstract fun apply(activity: Activity)

    /**
     * Writes only when the value differs, so applying the same mode again does nothing.
     */
    protected fun Activity.lockOrientation(orientation: Int) {
        if (requestedOrientation != orientation) requestedOrientation = orientation
    }

    /**
     * Requests SCREEN_ORIENTATION_LANDSCAPE.
     */
    object PortraitLandscapeLock : OrientationMode() {

        override fun apply(activity: Activity) = with(activity) {
            lockOrientation(SCREEN_ORIENTATION_LANDSCAPE)
        }
    }

    object PortraitLocked : OrientationMode() {

        override fun apply(activity: Activity) = with(activity) {
            lockOrientation(SCREEN_ORIENTATION_PORTRAIT)
        }
    }


    /**
     * SCREEN_ORIENTATION_USER follows the user's rotation preference instead of a fixed lock.
     */
    object SensorUnlocked : OrientationMode() {

        override fun apply(activity: Activity) = with(activity) {
            lockOrientation(SCREEN_ORIENTATION_USER)
        }
    }

    object None : OrientationMode() {

        override fun apply(activity: Activity) {
        }
    }

    class Helper protected constructor() : OrientationMode(), DynamicOrientationMode {
        override fun apply(activity: Activity) {
        }
    }
}
