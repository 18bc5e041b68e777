/*
 * Three replaceable Long callbacks, each a no-op by default.
 */
package tv.oneplusone.player.core.helpers.debug.model

data class PlayerDebugStream(
    var bitrateStream: (Long) -> Unit = {},
    var bufferTimeStream: (Long) -> Unit = {},
    var bufferAllocatedStream: (Long) -> Unit = {}
)
