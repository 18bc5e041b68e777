/*
 * Picks a keepalive keeper for a stream url: urls matching the ks pattern get the one shared
 * KsStreamAliveKeeper, all others get null.
 */
package tv.oneplusone.player.keepalive

import tv.oneplusone.player.keepalive.keeper.AliveKeeperType
import tv.oneplusone.player.keepalive.keeper.BaseStreamAliveKeeper

class StreamKeepAliveStrategy(
    private val ksStreamAliveKeeper: KsStreamAliveKeeper
) {
    private fun resolveKeeperType(url: String): AliveKeeperType {
        val isKsStream = "(http[s]?://cdn-media(\\d{1,2})?\\.streaming.example/.*)".toRegex().matches(url)
        return when {
            isKsStream -> AliveKeeperType.KS
            else -> AliveKeeperType.NONE
        }
    }

    fun selectKeeper(url: String): BaseStreamAliveKeeper? {
        return when (resolveKeeperType(url)) {
            AliveKeeperType.KS, AliveKeeperType.OVVA_VOD -> ksStreamAliveKeeper
            else -> null
        }
    }
}
