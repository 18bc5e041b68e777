/*
 * A closed set of player states sharing a last playback position in whole seconds. Idle, Finish
 * and Buffering always pass zero, while Pause adds a resume flag, Fail carries a Failure and
 * Custom wraps any event object.
 */
package tv.oneplusone.player.core.refactor.state

import com.ixdezo.android.domain.exception.Failure

sealed class PlayerState(
    val lastPositionSec: Int
) {
    companion object

    class Idle : PlayerState(0)

    class Pause(
        lastPositionSec: Int,
        val playOnResume: Boolean
    ) : PlayerState(lastPositionSec)

    class Playing(
        lastPositionSec: Int,
    ) : PlayerState(lastPositionSec)

    /**
     * The Long position here is separate from lastPositionSec, which stays zero whatever position
     * is given.
     */
    data class Buffering(
        val position: Long = 0L
    ) : PlayerState(0)

    class Stop(
        lastPositionSec: Int
    ) : PlayerState(lastPositionSec)

    class Finish : PlayerState(0)

    class Error(
        lastPositionSec: Int
    ) : PlayerState(lastPositionSec)

    class Fail(
        val playerErrorType: Failure,
        lastPositionSec: Int
    ) : PlayerState(lastPositionSec)

    class Custom(
        lastPositionSec: Int,
        val event: @JvmSuppressWildcards Any
    ) : PlayerState(lastPositionSec)
}
