package app.ui.ext

import android.app.Activity
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.util.isTablet

/**
 * Without an activity this gives 0, which matches neither orientation.
 */
fun Fragment.getOrientation(): Int = activity?.getOrientation() ?: 0
fun Fragment.isLandscape(): Boolean = getOrientation() == Configuration.ORIENTATION_LANDSCAPE
fun Activity.isPortrait(): Boolean = getOrientation() == Configuration.ORIENTATION_PORTRAIT
fun Activity.getOrientation(): Int = resources.configuration.orientation

/**
 * The orientation helpers for callers that pass the fragment rather than call on it.
 */
object ActivityUtils {
    fun getOrientation(fragment: Fragment): Int = fragment.getOrientation()

    fun isLandscape(fragment: Fragment): Boolean = fragment.isLandscape()

    /**
     * The bottom navigation shows in portrait, and in either orientation on a tablet.
     */
    fun isNavigationAllowed(activity: Activity): Boolean = activity.isPortrait() || activity.isTablet()
}
