/*
 * Forwards every method it overrides to the wrapped load control except e, which calls the
 * interface default P0_2.a with this wrapper as receiver. Its only added behaviour is in h: after
 * the wrapped call returns, both listeners are invoked synchronously on the calling thread, then
 * the wrapped result is returned unchanged. It holds no state beyond the three constructor
 * references.
 */
package app.player.buffer

import callback.ResultCallback
import androidx.media3.common.C_2
import androidx.media3.exoplayer.P0_2
import androidx.media3.exoplayer.Q0_2
import androidx.media3.exoplayer.source.r_2
import f2.O0_2
import p2.A_2
import t2.s
import u2.b_2

/**
 * Delegates to [originalLoadControl] and reports the allocated cache size and
 * the buffered duration whenever a loading decision is made.
 */
class MonitoredLoadControl(
    private val originalLoadControl: Q0_2,
    private val cacheSizeListener: ResultCallback,
    private val bufferedDurationListener: ResultCallback
) : Q0_2 {

    override fun a(parameters: Q0_2.a_2): Boolean =
        originalLoadControl.a(parameters)

    override fun b(playerId: O0_2): Boolean =
        originalLoadControl.b(playerId)

    override fun c(playerId: O0_2) { originalLoadControl.c(playerId) }
    override fun d(playerId: O0_2): Long = originalLoadControl.d(playerId)

    // Uses the interface's default implementation instead of the wrapped control.
    override fun e(
        playbackId: C_2,
        mediaPeriodId: r_2.b_2,
        playbackPositionUs: Long
    ): Boolean = P0_2.a(this, playbackId, mediaPeriodId, playbackPositionUs)
    override fun f(): b_2 = originalLoadControl.f()
    override fun g(playerId: O0_2) { originalLoadControl.g(playerId) }

    /**
     * The listeners fire on every call whatever the result, and they read their values only after
     * the wrapped h has run.
     */
    override fun h(parameters: Q0_2.a_2): Boolean {
        val result = originalLoadControl.h(parameters)
        cacheSizeListener.invoke(originalLoadControl.f().c().toLong())
        bufferedDurationListener.invoke(parameters.e)
        return result
    }

    override fun i(playerId: O0_2) { originalLoadControl.i(playerId) }
    override fun j(
        parameters: Q0_2.a_2,
        trackGroups: A_2,
        trackSelections: Array<out s>
    ) {
        originalLoadControl.j(
            parameters,
            trackGroups,
            trackSelections
        )
    }
}
