/*
 * Tracks an activity's orientation across its recreation and calls registered callbacks with the
 * old and new values. The value saved at ON_STOP is compared at the next ON_CREATE, so this same
 * instance must be registered on the new activity for anything to fire. Listeners are stored as
 * tag/callback pairs, tagged with the activity's simple class name.
 */
package com.ixdezo.android_avocado.base.orientation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.android.core.extensions.getOrientation as activityOrientation
import com.ixdezo.android.core.extensions.getOrientation as fragmentOrientation

class OrientationChangedDelegateImpl : OrientationChangedDelegate {
    private val listeners = mutableListOf<Pair<String?, (lastOrientation: Int?, orientation: Int) -> Unit>>()
    private var orientationChanged: Boolean = false
    private var lastOrientation: Int? = null

    private fun addListener(tag: String?, listener: (lastOrientation: Int?, orientation: Int) -> Unit) {
        listeners.add(tag to listener)
    }

    /**
     * Owners other than a Fragment or an Activity throw IllegalStateException.
     */
    private fun LifecycleOwner.getOrientation(): Int = when (this) {
        is Fragment -> fragmentOrientation()
        is Activity -> activityOrientation()
        else -> throw IllegalStateException()
    }

    /**
     * Removes only the first pair whose tag matches.
     */
    private fun removeListener(tag: String?) {
        listeners.firstOrNull { (listenerId) -> listenerId == tag }
            ?.let { listener -> listeners.remove(listener) }
    }

    private fun setupOrientationChangeListener(owner: LifecycleOwner) {
        addListener(null) { _, _ -> orientationChanged = true }
        // Nothing fires on a first creation, because lastOrientation stays null until an ON_STOP
        // has run.
        if (lastOrientation != owner.getOrientation() && lastOrientation != null) {
            listeners.forEach { (_, listener) -> listener(lastOrientation, owner.getOrientation()) }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> setupOrientationChangeListener(source)
            Lifecycle.Event.ON_STOP -> lastOrientation = source.getOrientation()
            Lifecycle.Event.ON_DESTROY -> {
                removeListener(source::class.simpleName)
                removeListener(null)
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    override fun registerListener(activity: AppCompatActivity, listener: (lastOrientation: Int?, orientation: Int) -> Unit) {
        // If the lifecycle is already past creation, it replays ON_CREATE to this observer at
        // once, before the listener below is stored.
        activity.lifecycle.addObserver(this)
        addListener(activity::class.simpleName, listener)
    }
}
