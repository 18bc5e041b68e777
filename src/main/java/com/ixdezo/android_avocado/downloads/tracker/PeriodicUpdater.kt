/*
 * Calls onUpdate once right away from start, then every updateInterval milliseconds on a
 * main-looper Handler until stop.
 */
package com.ixdezo.android_avocado.downloads.tracker

import android.os.Handler
import android.os.Looper

abstract class PeriodicUpdater(private val updateInterval: Long = 5000) {
    private val handler = Handler(Looper.getMainLooper())

    private var running = false

    fun start() {
        running = true
        tick()
    }

    fun stop() {
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    abstract fun onUpdate()

    private fun tick() {
        onUpdate()
        // The check comes after onUpdate, so calling stop inside onUpdate ends the loop.
        if (running) {
            // Clearing pending posts first keeps a single chain running even if start is called
            // twice.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(::tick, updateInterval)
        }
    }
}
