/*
 * Strategy that picks the OrientationMode that OrientationManager then applies to an activity.
 */
package com.ixdezo.android_avocado.base.orientation

import android.content.Context

interface OrientationResolver {
    fun resolve(context: Context): OrientationMode
}
