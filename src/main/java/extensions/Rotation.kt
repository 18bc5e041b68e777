package extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import com.ixdezo.android_avocado.util.isTablet

/**
 * Lets a tablet turn with the user and holds a phone in portrait, as the main screen does at its
 * start.
 */
fun Activity.setupRotation() {
    requestedOrientation = if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
