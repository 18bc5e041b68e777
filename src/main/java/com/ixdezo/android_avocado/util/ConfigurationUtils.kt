/*
 * Tells whether a Configuration's orientation is landscape or portrait.
 */
package com.ixdezo.android_avocado.util

import android.content.res.Configuration

fun Configuration.isLandscape() =
    orientation == Configuration.ORIENTATION_LANDSCAPE

fun Configuration.isPortrait() =
    orientation == Configuration.ORIENTATION_PORTRAIT
