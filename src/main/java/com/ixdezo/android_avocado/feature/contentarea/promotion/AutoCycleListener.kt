/*
 * Single-method callback, usable as a lambda, that reacts to each automatic carousel advance.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

fun interface AutoCycleListener {
    fun onAutoCycleTick()
}
