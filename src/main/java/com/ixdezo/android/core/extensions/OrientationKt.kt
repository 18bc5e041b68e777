/*
 * Reads the current screen orientation from the resources configuration and answers landscape or
 * portrait checks.
 */
package com.ixdezo.android.core.extensions

import android.app.Activity
import android.content.res.Configuration
import androidx.fragment.app.Fragment

fun Activity.getOrientation(): Int = resources.configuration.orientation

/**
 * A detached fragment reports ORIENTATION_UNDEFINED, so isLandscape returns false.
 */
fun Fragment.getOrientation(): Int = activity?.getOrientation() ?: Configuration.ORIENTATION_UNDEFINED

fun Fragment.isLandscape() = getOrientation() == Configuration.ORIENTATION_LANDSCAPE

fun Activity.isPortrait() = getOrientation() == Configuration.ORIENTATION_PORTRAIT
