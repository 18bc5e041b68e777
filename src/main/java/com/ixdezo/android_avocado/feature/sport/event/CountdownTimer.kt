/*
 * Reports the time left until a target timestamp to a callback as days, hours and minutes, once
 * right away and then through the chain built in startTicker. The callback and the subscription
 * stay in fields until release clears them, which also runs when the passed lifecycle reaches
 * ON_DESTROY.
 */
package com.ixdezo.android_avocado.feature.sport.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.TimeUnit

class CountdownTimer(private val durationMillis: Long) {

    private var targetTimeMillis: Long = 0L
    private var subscription: hj.b_2? = null
    private var onTick: ((RemainingTime) -> Unit)? = null

    fun start(lifecycle: Lifecycle, targetTimeMillis: Long, onTick: (RemainingTime) -> Unit) {
        this.targetTimeMillis = targetTimeMillis
        this.onTick = onTick

        // Emits one value at once, so the caller has something to show before the first tick
        // arrives.
        onTick(remainingTime())
        subscription = startTicker()
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                release()
            }
        })
    }

    fun release() {
        subscription?.dispose()
        onTick = null
    }

    // ticks every 10 seconds
    private fun startTicker(): hj.b_2 {
        return ej.n_2
            .c0(10000L, TimeUnit.MILLISECONDS)
            .S { isExpired() }
            .a0(qj.a_2.c())
            .M(gj.a_2.a())
            .V {
                onTick?.invoke(remainingTime())
            }
    }

    /**
     * Seconds are dropped, so 90,061,000 ms left gives 1 day, 1 hour and 1 minute. Once the target
     * has passed, the parts come out as zero or negative.
     */
    private fun remainingTime(): RemainingTime {
        val now = System.currentTimeMillis()
        val timeLeft = targetTimeMillis - now
        val days = (timeLeft / (24 * 60 * 60 * 1000)).toInt()
        val hours = ((timeLeft % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)).toInt()
        val minutes = ((timeLeft % (60 * 60 * 1000)) / (60 * 1000)).toInt()
        return RemainingTime(days, hours, minutes)
    }

    private fun isExpired() = targetTimeMillis < System.currentTimeMillis()

    companion object
}
