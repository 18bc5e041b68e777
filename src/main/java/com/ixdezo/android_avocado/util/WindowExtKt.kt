/*
 * Activity and Fragment helpers for system UI flags, soft-input mode and reaching the insets
 * helper of an EdgeToEdgeHost.
 */
package com.ixdezo.android_avocado.util

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import edgetoedge.EdgeToEdgeHost
import edgetoedge.WindowInsetsHelper

fun Activity.showSystemUi() {
    this.window.decorView.systemUiVisibility = 0
}

fun Activity.requireInsetsProvider(): WindowInsetsHelper {
    return (this as? EdgeToEdgeHost)?.windowInsetsHelper
        ?: throw IllegalStateException(
            "Activity must implement WindowInsetsProvider"
        )
}

/**
 * Returns null instead of throwing when the activity is absent or not a host.
 */
fun Fragment.findInsetsProvider(): WindowInsetsHelper? {
    return (activity as? EdgeToEdgeHost)?.windowInsetsHelper
}

fun Activity.setAdjustResize() {
    this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
