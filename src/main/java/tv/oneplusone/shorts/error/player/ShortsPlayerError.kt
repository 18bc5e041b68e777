/*
 * Player failures are a single no-internet object or an unspecified case whose showNexVideo flag
 * tells whether to advance.
 */
package tv.oneplusone.shorts.error.player

import tv.oneplusone.shorts.error.ShortsError

sealed class ShortsPlayerError : ShortsError() {

    data object NoInternet : ShortsPlayerError()

    data class Unspecified(
        val showNexVideo: Boolean
    ) : ShortsPlayerError()

}
