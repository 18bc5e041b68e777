/*
 * Resolves a mode for the activity, applies it at once and then records it in the local store.
 */
package com.ixdezo.android_avocado.base.orientation

import android.app.Activity

class OrientationManager(private val orientationLocalStore: OrientationLocalStore) {

    fun applyOrientation(resolver: OrientationResolver, activity: Activity) {
        resolver.resolve(activity).also { orientation ->
            orientation.apply(activity)
            orientationLocalStore.setMode(orientation)
        }
    }

}
