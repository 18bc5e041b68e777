/*
 * Base listener whose overrides all do nothing, so a subclass overrides only the callbacks it
 * needs.
 */
package com.ixdezo.android_avocado.util

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

/**
 * Open so it can be subclassed; it holds no state, so one instance can be shared.
 */
open class SimpleActivityLifecycleListener : ActivityLifecycleListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // nothing
    }

    override fun onIntentCreated(intent: Intent?, savedInstanceState: Bundle?) {
        // nothing
    }

    override fun onStart() {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // nothing
    }

    override fun onResume() {
        // nothing
    }

    override fun onPause() {
        // nothing
    }

    override fun onStop() {
        // nothing
    }

    override fun onDestroy() {
        // nothing
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // nothing
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // nothing
    }

    /**
     * Returning false reports the key event as not handled by this listener.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return false
    }
}
