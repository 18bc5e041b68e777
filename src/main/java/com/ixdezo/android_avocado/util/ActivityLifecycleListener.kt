/*
 * Callback contract that ActivityCallbackProvider forwards Activity events to.
 */
package com.ixdezo.android_avocado.util

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

interface ActivityLifecycleListener {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onIntentCreated(intent: Intent?, savedInstanceState: Bundle?)

    fun onStart()

    fun onCreate(savedInstanceState: Bundle?)

    fun onResume()

    fun onPause()

    fun onStop()

    fun onConfigurationChanged(newConfig: Configuration?)

    /**
     * Return true to consume the key; the provider then stops offering it to other listeners.
     */
    fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean

    fun onDestroy()

    fun onSaveInstanceState(outState: Bundle?)

    /**
     * The only member with a default body, so implementers may skip it.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {}
}
