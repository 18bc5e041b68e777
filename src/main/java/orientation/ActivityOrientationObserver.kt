/*
 * Tells registered listeners when an activity is created again in a different orientation than it
 * had when last stopped. register attaches this observer to the activity's lifecycle and stores
 * the listener under the activity's class simple name. ON_STOP records the orientation, ON_CREATE
 * compares against it, and ON_DESTROY drops the listener and the observer. One stored orientation
 * is shared by all registered activities.
 */
package orientation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.ext.currentOrientation

class ActivityOrientationObserver : DataSource2 {

    private var initialized = false
    private val listeners = mutableListOf<Pair<String?, (Int?, Int) -> Unit>>()
    private var lastOrientation: Int? = null

    private fun addListener(key: String?, listener: (Int?, Int) -> Unit) {
        listeners.add(key to listener)
    }

    /**
     * Throws IllegalStateException for an owner that is neither a Fragment nor an Activity.
     */
    private fun currentOrientation(owner: LifecycleOwner): Int {
        return when (owner) {
            is Fragment -> owner.currentOrientation()
            is Activity -> owner.currentOrientation()
            else -> throw IllegalStateException()
        }
    }

    private fun removeListener(key: String?) {
        // Removes only the first listener whose key matches.
        listeners.firstOrNull { it.first == key }?.let { listeners.remove(it) }
    }

    private fun notifyOrientationChanged(owner: LifecycleOwner) {
        // Adds the markInitialized listener under a null key once, before any comparison, so it
        // runs with every later notification.
        if (listeners.none { it.first == null }) addListener(null, ::markInitialized)

        val lastOrientation = lastOrientation
        val orientation = currentOrientation(owner)
        val isOrientationUnchanged = (orientation == lastOrientation)
        if (isOrientationUnchanged) return

        // With nothing stored yet, as on the first create, no listener runs. If the activity
        // stopped in orientation A and is created again in B, each listener gets (A, B).
        val isThisFirstCallAfterCreating = this.lastOrientation == null
        if (isThisFirstCallAfterCreating) return

        listeners.forEach { it.second.invoke(lastOrientation, currentOrientation(owner)) }
    }

    private fun markInitialized(previous: Int?, current: Int) {
        initialized = true
    }

    override fun register(activity: AppCompatActivity, listener: (Int?, Int) -> Unit) {
        activity.lifecycle.addObserver(this)
        addListener(activity::class.simpleName, listener)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_CREATE -> notifyOrientationChanged(source)
            Lifecycle.Event.ON_STOP -> lastOrientation = currentOrientation(source)
            Lifecycle.Event.ON_DESTROY -> {
                removeListener(source::class.simpleName)
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
