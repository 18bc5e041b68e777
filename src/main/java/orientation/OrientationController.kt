/*
 * Resolves an orientation mode for the activity, applies it to that activity, then stores it.
 */
package orientation

import android.app.Activity

class OrientationController(private val orientationStore: OrientationLocalStore) {

    fun applyOrientation(resolver: NavigationArgs, activity: Activity) {
        val mode = resolver.resolve(activity).also { it.apply(activity) }
        orientationStore.store(mode)
    }
}
