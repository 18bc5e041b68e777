/*
 * Runs onTick at once on the caller's thread, then every intervalMillis on the main looper until
 * stop clears the flag and pending callbacks.
 */
package com.ixdezo.android_avocado.downloads.tracker

import android.os.Handler
import android.os.Looper

abstract class RepeatingTimer(
    private val intervalMillis: Long = 5000L
) {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    fun start() {
        running = true
        scheduleNext()
    }

    fun stop() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    abstract fun onTick()

    private fun scheduleNext() {
        onTick()
        if (running) {
            // Clearing first leaves a single pending tick when start is called again.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(::scheduleNext, intervalMillis)
        }
    }

    companion object
}
