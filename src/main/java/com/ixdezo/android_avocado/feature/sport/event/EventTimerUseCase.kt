/*
 * Counts down to a show time and reports the remaining days, hours and minutes to a callback.
 * start stores the target and the callback, reports once right away, then starts a repeating timer
 * that reports again every periodMillis on the main thread. stopTimer disposes the timer and drops
 * the callback, and start registers it for the lifecycle's ON_DESTROY.
 */
package com.ixdezo.android_avocado.feature.sport.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EventTimerUseCase(
    private val periodMillis: Long
) {

    private var showTimeMillis: Long = 0
    private var onTick: ((EventTimerUseCaseResultData) -> Unit)? = null

    private var timerDisposable: Disposable? = null

    /**
     * Splits the gap to showTimeMillis into whole units and drops the seconds: 90,061,000 ms gives
     * one day (86,400,000), then one hour (3,600,000), then one minute (60,000), and the last
     * 1,000 ms is not reported.
     */
    private fun calculateRemainingTime(): EventTimerUseCaseResultData {
        val currentMillis = System.currentTimeMillis()
        val totalRemainingTimeMillis = showTimeMillis - currentMillis

        val days = (totalRemainingTimeMillis / (1000L * 60L * 60L * 24L)).toInt()
        var remainingMillis = totalRemainingTimeMillis % (1000L * 60L * 60L * 24L)

        val hours = (remainingMillis / (1000L * 60L * 60L)).toInt()
        remainingMillis %= (1000L * 60L * 60L)

        val minutes = (remainingMillis / (1000L * 60L)).toInt()

        return EventTimerUseCaseResultData(days, hours, minutes)
    }

    private fun startTimer(): Disposable {
        // Each timer cycle emits once after periodMillis and then completes, and the elapsed check
        // runs only after that completion, so a tick is delivered before the stop condition is
        // tested.
        return Observable.timer(periodMillis, TimeUnit.MILLISECONDS)
            // keeps resubscribing until the show time has passed
            .repeatUntil { isTimeElapsed() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onTick?.invoke(calculateRemainingTime())
            }
    }

    private fun isTimeElapsed(): Boolean {
        return showTimeMillis < System.currentTimeMillis()
    }

    fun stopTimer() {
        timerDisposable?.dispose()
        onTick = null
    }

    fun start(
        lifecycle: Lifecycle,
        showTime: Long,
        onTick: UseCaseTimerTick
    ): Unit {
        this.showTimeMillis = showTime
        this.onTick = onTick
        // This immediate call shows the remaining time without waiting a full period for the first
        // timer tick.
        onTick(calculateRemainingTime())
        timerDisposable = startTimer()

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                stopTimer()
            }
        })
    }

    companion object
}

typealias UseCaseTimerTick = (EventTimerUseCaseResultData) -> Unit
