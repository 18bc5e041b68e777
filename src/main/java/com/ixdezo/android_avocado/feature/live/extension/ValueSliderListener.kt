/*
 * Called by ValueSliderProvider after it applies each new slider value.
 */
package com.ixdezo.android_avocado.feature.live.extension

fun interface ValueSliderListener {
    fun onValueChanged(value: Float, lastAction: Boolean)
}
