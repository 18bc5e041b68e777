/*
 * Switches the activity to sticky immersive fullscreen, hiding the status and navigation bars
 * while laying content out behind them.
 */
package com.ixdezo.android_avocado.util

import android.app.Activity
import android.view.View

@Suppress("DEPRECATION")
fun Activity.hideSystemUi() {
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}
