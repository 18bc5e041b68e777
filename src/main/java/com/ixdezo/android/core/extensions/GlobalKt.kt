/*
 * Vibrates for the given number of milliseconds, using VibrationEffect where the platform supports
 * it.
 */
package com.ixdezo.android.core.extensions

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun Vibrator.vibrate(delay: Long = 35L) {
    // From API 26 onward, a one-shot effect at default amplitude replaces the older duration-only
    // call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(delay, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrate(delay)
    }
}
