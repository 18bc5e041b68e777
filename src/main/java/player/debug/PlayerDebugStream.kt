/*
 * Holds three callbacks that each accept any nullable value.
 */
package player.debug

data class PlayerDebugStream(
    private var bitrateStream: (Any?) -> Unit,
    var bufferTimeStream: (Any?) -> Unit,
    var bufferAllocatedStream: (Any?) -> Unit,
)
