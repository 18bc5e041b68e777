/*
 * Builds a DeviceMetrics from the screen width in pixels and the useSmall228ForHugeTablet boolean
 * resource, treating any failure to read that resource as false.
 */
package tv.oneplusone.core.ui.provider

import android.content.Context
import app.device.DeviceMetrics
import resources.R

class DisplayInfoProvider(
    private val context: Context
) {

    fun createDisplayInfo(): DeviceMetrics {
        val width = context.resources.displayMetrics.widthPixels
        // Resources.getBoolean throws if the resource cannot be found, so the catch keeps this
        // call from crashing and defaults the flag to false.
        val isSmallTablet = try {
            context.resources.getBoolean(R.bool.useSmall228ForHugeTablet)
        } catch (e: Exception) {
            false
        }

        return DeviceMetrics(width, isSmallTablet)
    }
}
