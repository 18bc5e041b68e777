/*
 * Toggles the activity's immersive mode by setting the decor view's system UI flags.
 */
package com.ixdezo.android.core.extensions

import android.app.Activity
import android.view.View

fun Activity.showSystemUi() {
    // Zero clears every flag, bringing back the status and navigation bars.
    window.decorView.systemUiVisibility = 0
}

fun Activity.hideSystemUi() {
    // The sticky immersive flag lets the user reveal the bars with a swipe, and they hide again on
    // their own.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}
