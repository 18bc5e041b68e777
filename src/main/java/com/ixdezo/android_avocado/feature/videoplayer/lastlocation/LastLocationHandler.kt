/*
 * Filters playback position reports before handing them to the postLastLocation callback, and
 * keeps a one-shot heartbeat timer that re-reports the posted position during playback. Each
 * report goes through shouldPost; a posted one records its time and then starts or cancels the
 * timer by status. When the timer fires, sendHeartBeat feeds an advanced copy back through the
 * same filter. setHeartBeat must set a positive interval before any timer starts.
 */
package com.ixdezo.android_avocado.feature.videoplayer.lastlocation

import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LastLocationHandler(
    private val postLastLocation: (LastLocation) -> Unit,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    private val authRepository: AuthRepository
) {
    /**
     * 0 means disabled, and then isHeartBeatDue is never true.
     */
    private var heartBeatMs: Long = 0L
    private var heartBeatEnabled = false
    private var heartBeatTimer: Disposable? = null
    /**
     * The last report received, posted or not; the cancel rule reads it before it is replaced.
     */
    private var lastLocation: LastLocation = LastLocation.empty
    /**
     * The last report actually sent; it is the basis for the duplicate checks and the heartbeat
     * copies.
     */
    private var postedLocation: LastLocation = LastLocation.empty
    private var lastPostTime: Long = -1L

    fun postLastLocation(lastLocation: LastLocation) {
        if (shouldPost(lastLocation)) {
            postLastLocation.invoke(lastLocation)
            lastPostTime = System.currentTimeMillis()
            postedLocation = lastLocation
            Timber.tag("LastLocation").i("HeartBeat = $heartBeatMs, lastLocation = $lastLocation")

            // A completed timer reports disposed, so each successful post during playback re-arms
            // the next heartbeat.
            if (heartBeatTimer == null || heartBeatTimer?.isDisposed == true) {
                startHeartBeatForLocation(lastLocation)
            }

            // Since && binds tighter than ||, this cancels on any status other than PLAYING or
            // UNKNOWN, or when the same asset follows a STOP.
            if (lastLocation.status != LastLocationPlayerStatus.PLAYING &&
                lastLocation.status != LastLocationPlayerStatus.UNKNOWN ||
                lastLocation.assetId == this.lastLocation.assetId &&
                this.lastLocation.status == LastLocationPlayerStatus.STOP
            ) {
                cancelHeartBeat()
            }
        }
        this.lastLocation = lastLocation
    }

    /**
     * The first matching case decides. With the heartbeat disabled, once a PLAYING report is
     * posted, later PLAYING reports for the same asset are dropped until another status is posted.
     */
    private fun shouldPost(location: LastLocation): Boolean {
        return when {
            location.isPositionUnset() -> false
            location.hasSameStatusNotPlaying(postedLocation) -> false
            location.isContinuationOf(postedLocation) -> false
            location.status == LastLocationPlayerStatus.PLAYING &&
                    postedLocation.status == LastLocationPlayerStatus.PLAYING &&
                    !isHeartBeatDue() && location.assetId == postedLocation.assetId -> false
            // STOP is posted only after a status other than STOP or FINISH.
            location.status == LastLocationPlayerStatus.STOP -> {
                if (postedLocation.status != LastLocationPlayerStatus.STOP &&
                    postedLocation.status != LastLocationPlayerStatus.FINISH
                ) true
                else false
            }
            location.status == LastLocationPlayerStatus.UNKNOWN -> false
            else -> true
        }
    }

    /**
     * With a 30000 ms interval, 29200 ms elapsed rounds to 30000 and is due; 28900 ms rounds to
     * 29000 and is not.
     */
    private fun isHeartBeatDue(): Boolean {
        val timeSinceLastPostMs = roundUpToSecond(System.currentTimeMillis() - lastPostTime)
        return heartBeatMs in 1..timeSinceLastPostMs
    }

    // Rounds up to the next whole second above the given duration.
    private fun roundUpToSecond(ms: Long): Long {
        // 29500 becomes 30000, and exactly 30000 becomes 31000.
        return 1000 * ((ms + 1000) / 1000)
    }

    private fun sendHeartBeat() {
        Timber.tag("LastLocation").d("HeartBeat postLastLocation")
        // A 30 second heartbeat moves position 100 to 130.
        val offset = TimeUnit.MILLISECONDS.toSeconds(heartBeatMs).toInt()
        // This resolves to the member function, not the callback property, so heartbeats pass
        // through shouldPost.
        postLastLocation(
            postedLocation.copy(position = postedLocation.position + offset),
        )
    }

    private fun startHeartBeatForLocation(posted: LastLocation) {
        // Any previous timer is disposed before the new one is created.
        if (heartBeatEnabled && posted.status == LastLocationPlayerStatus.PLAYING) {
            cancelHeartBeat()
            Timber.tag("LastLocation")
                .d("isHeartBeatEnabled = $heartBeatEnabled,  posted.status = ${posted.status}, heartBeatMs = ${heartBeatMs}")
            // Fires once on the computation scheduler, so sendHeartBeat changes state off the
            // caller's thread.
            heartBeatTimer =
                Observable.timer(heartBeatMs, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribeBy(
                        onError = {
                            Timber.tag("LastLocation").i("HeartBeat postLastLocation Failed")
                            Timber.d(it)
                        },
                        onComplete = {
                            sendHeartBeat()
                        }
                    )
        }
    }

    fun cancelHeartBeat() {
        Timber.tag("LastLocation").d("HeartBeat timer cancelled (${heartBeatTimer?.isDisposed == false})")
        heartBeatTimer?.dispose()
    }

    /**
     * Null, zero or negative values disable the heartbeat, but a running timer is left as is.
     */
    fun setHeartBeat(heartBeatSeconds: Int?) {
        Timber.tag("LastLocation")
            .i("setHeartBeat in seconds = $heartBeatSeconds")
        heartBeatMs = TimeUnit.SECONDS.toMillis(heartBeatSeconds?.toLong() ?: 0)
        heartBeatEnabled = heartBeatMs > 0
    }
}
