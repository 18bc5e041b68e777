/*
 * Lifecycle observer through which an activity registers a callback that receives its previous and
 * current orientation.
 */
package com.ixdezo.android_avocado.base.orientation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleEventObserver

interface OrientationChangedDelegate : LifecycleEventObserver {
    fun registerListener(activity: AppCompatActivity, listener: (lastOrientation: Int?, orientation: Int) -> Unit)
}
