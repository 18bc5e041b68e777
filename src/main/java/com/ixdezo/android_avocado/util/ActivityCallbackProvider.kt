/*
 * Fans out Activity lifecycle callbacks to registered listeners held by weak reference, so
 * registration alone does not keep a listener alive. Each override takes a snapshot of the
 * listeners still reachable and calls the same method on each one in set iteration order.
 * onKeyDown differs: it stops at the first listener that consumes the key. Entries whose referents
 * were collected are pruned only when unregister runs.
 */
package com.ixdezo.android_avocado.util

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import java.lang.ref.WeakReference

class ActivityCallbackProvider : ActivityLifecycleListener {

    /**
     * WeakReference compares by identity, so registering the same listener twice adds two entries
     * and it is then called twice per event.
     */
    private val listeners: MutableSet<WeakReference<ActivityLifecycleListener>> = mutableSetOf()

    private fun removeClearedListeners() {
        listeners.removeAll { it.get() == null }
    }

    /**
     * Builds a new list, so a listener may register or unregister from inside a callback without
     * changing the collection being iterated.
     */
    private fun getLiveListeners(): List<ActivityLifecycleListener> {
        return listeners.mapNotNull { it.get() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getLiveListeners()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onIntentCreated(intent: Intent?, savedInstanceState: Bundle?) {
        getLiveListeners()
            .forEach { it.onIntentCreated(intent, savedInstanceState) }
    }

    override fun onStart() {
        getLiveListeners()
            .forEach { it.onStart() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getLiveListeners()
            .forEach { it.onCreate(savedInstanceState) }
    }

    fun register(listener: ActivityLifecycleListener) {
        listeners.add(WeakReference(listener))
    }

    /**
     * Drops collected entries first, then every entry whose referent equals the listener, which
     * also removes duplicate registrations.
     */
    fun unregister(listener: ActivityLifecycleListener) {
        removeClearedListeners()
        listeners.removeAll { it.get() == listener }
    }

    override fun onResume() {
        getLiveListeners()
            .forEach { it.onResume() }
    }

    override fun onPause() {
        getLiveListeners()
            .forEach { it.onPause() }
    }

    override fun onStop() {
        getLiveListeners()
            .forEach { it.onStop() }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        getLiveListeners()
            .forEach { it.onConfigurationChanged(newConfig) }
    }

    /**
     * any short-circuits: once a listener returns true, the listeners after it never see the key
     * event, and the result is false only if none consumed it.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return getLiveListeners()
            .any { it.onKeyDown(keyCode, keyEvent) }
    }

    override fun onDestroy() {
        getLiveListeners()
            .forEach { it.onDestroy() }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        getLiveListeners()
            .forEach { it.onSaveInstanceState(outState) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        getLiveListeners()
            .forEach { it.onRestoreInstanceState(savedInstanceState) }
    }
}
