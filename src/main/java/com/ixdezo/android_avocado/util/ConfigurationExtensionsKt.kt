/*
 * Orientation checks on a Configuration; any other orientation value makes both functions return
 * false.
 */
package com.ixdezo.android_avocado.util

import android.content.res.Configuration

fun Configuration.isLandscape() : Boolean {
    return this.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Configuration.isPortrait() : Boolean {
    return this.orientation == Configuration.ORIENTATION_PORTRAIT
}
