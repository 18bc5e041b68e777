/*
 * Supplies the screen whose orientation the helper reads and sets, plus its context.
 */
package com.ixdezo.android_avocado.feature.videoplayer.orientation

import android.content.Context

interface ScreenOrientationProvider {
    val context: Context
    val screenOrientation: Int
    fun setScreenOrientation(newOrientation: Int)
}
