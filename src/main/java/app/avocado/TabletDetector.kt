/*
 * Reports whether the device is a tablet from a boolean resource, read once when the detector is
 * built and then cached.
 */
package app.avocado

import android.content.Context
import com.ixdezo.android_avocado.R
import content.DeviceInfoProvider

class TabletDetector(private val context: Context) : DeviceInfoProvider {

    private val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)

    override fun isTablet(): Boolean {
        return isTablet
    }
}
