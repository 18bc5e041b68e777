/*
 * Implements ActivityAvailabilityListener with empty bodies; being open, subclasses can override
 * selectively.
 */
package app.activity.callbacks

import android.app.Activity

internal open class EmptyActivityListener : ActivityAvailabilityListener {
    override fun onActivityAvailable(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) { }
}
