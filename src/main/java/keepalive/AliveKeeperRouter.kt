/*
 * Picks the keepalive for a stream URL by matching it against a fixed CDN host pattern.
 */
package keepalive

import tv.oneplusone.player.keepalive.keeper.AliveKeeperType
import keepalive2.StreamKeepAlive

class AliveKeeperRouter(private val ksStreamAliveKeeper: KsStreamAliveKeeper) {

    private fun resolveKeepAliveType(streamUrl: String): AliveKeeperType {
        // The whole URL must match: http or https, host cdn-ks with an optional one- or two-digit
        // suffix, then any path. Anything else resolves to NONE.
        val ksStreamRegex = "(http[s]?://cdn-ks(\\d{1,2})?\\.media.example/.*)".toRegex()
        return when {
            ksStreamRegex.matches(streamUrl) -> AliveKeeperType.KS
            else -> AliveKeeperType.NONE
        }
    }

    fun keeperFor(url: String): StreamKeepAlive? {
        return when (resolveKeepAliveType(url)) {
            AliveKeeperType.KS, AliveKeeperType.OVVA_VOD -> ksStreamAliveKeeper
            else -> null
        }
    }
}
