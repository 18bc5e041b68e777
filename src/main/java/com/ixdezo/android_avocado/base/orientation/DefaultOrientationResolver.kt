/*
 * Tablets get user-controlled rotation and everything else is locked to portrait; a null resources
 * object counts as not a tablet.
 */
package com.ixdezo.android_avocado.base.orientation

import android.content.Context
import com.ixdezo.android_avocado.util.isTablet

class DefaultOrientationResolver : OrientationResolver {
    override fun resolve(context: Context): OrientationMode = when {
        context.resources?.isTablet == true -> OrientationMode.SensorUnlocked
        else -> OrientationMode.PortraitLocked
    }
}
