/*
 * Fans activity lifecycle, result, configuration and key callbacks out to listeners held through
 * weak references, so registering a listener does not keep it alive. Each dispatch first copies
 * the still-reachable listeners into a new list and then calls them, so a listener may add or
 * remove listeners while it is being called. Collected references are skipped during dispatch and
 * are pruned from the set only inside removeListener.
 */
package com.ixdezo.android_avocado.util

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import java.lang.ref.WeakReference

class CompositeActivityListener : ActivityLifecycleCallbacks {
    private val listeners = mutableSetOf<WeakReference<ActivityLifecycleCallbacks>>()

    // Drops references whose listeners were garbage collected
    private fun removeClearedReferences() {
        listeners.removeAll { it.get() == null }
    }

    // Snapshot of the listeners that are still alive
    private fun activeListeners(): List<ActivityLifecycleCallbacks> =
        listeners.mapNotNull { it.get() }

    override fun onPause() {
        activeListeners().forEach { it.onPause() }
    }

    override fun onDestroy() {
        activeListeners().forEach { it.onDestroy() }
    }

    override fun onNewIntent(intent: Intent?, bundle: Bundle?) {
        activeListeners().forEach { it.onNewIntent(intent, bundle) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activeListeners().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onRestart() {
        activeListeners().forEach { it.onRestart() }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        activeListeners().forEach { it.onSaveInstanceState(outState) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activeListeners().forEach { it.onCreate(savedInstanceState) }
    }

    override fun onResume() {
        activeListeners().forEach { it.onResume() }
    }

    override fun onStart() {
        activeListeners().forEach { it.onStart() }
    }

    /**
     * WeakReference compares by identity, so adding the same listener twice stores two entries and
     * the listener is called twice per event; removeListener drops both.
     */
    fun addListener(listener: ActivityLifecycleCallbacks) {
        listeners.add(WeakReference(listener))
    }

    fun removeListener(listener: ActivityLifecycleCallbacks) {
        removeClearedReferences()
        listeners.removeAll { it.get() == listener }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        activeListeners().forEach { it.onConfigurationChanged(newConfig) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first listener that returns true consumes the key, and the rest are not called.
        activeListeners().forEach { if (it.onKeyDown(keyCode, event)) return true }
        return false
    }
}
