package videoplayer.orientation

import android.content.Context

/**
 * An activity whose screen orientation its screens read and request (ActivityInfo constants).
 */
interface OrientationHost {
    val context: Context
    val orientation: Int
    fun requestOrientation(orientation: Int)
}
