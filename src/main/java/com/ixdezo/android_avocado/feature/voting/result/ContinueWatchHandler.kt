/*
 * A fun interface with one no-argument callback, so a lambda can implement it.
 */
package com.ixdezo.android_avocado.feature.voting.result

fun interface ContinueWatchHandler {
    fun onContinueWatch()
}
