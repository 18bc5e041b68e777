package tv.oneplusone.player.keepalive

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.keepalive.keeper.BaseStreamAliveKeeper

/**
 * Keeps the playing stream alive: each new media source starts the keeper the strategy picks for
 * its URL (none for streams that need no keep-alive), and the previous keeper stops. Detaching or
 * releasing the player stops it too.
 */
class KeepAlivePlugin(
    private val streamKeepAliveStrategy: StreamKeepAliveStrategy
) : Plugin {
    override val name: String = "KeepAlivePlugin"
    override val priority: Int = 0

    private var keeper: BaseStreamAliveKeeper? = null

    override fun onMediaSourceChanged(playerEngine: PlayerEngine, mediaSource: MediaSource) {
        stopKeeper()
        val url = mediaSource.mediaItem.localConfiguration?.uri?.toString() ?: return
        keeper = streamKeepAliveStrategy.selectKeeper(url)?.also {
            log("start keep-alive for $url")
            it.startKeepAlive(url)
        }
    }

    override fun onExoPlayerDetach(exoPlayer: ExoPlayer) = stopKeeper()

    override fun onPlayerRelease(playerEngine: PlayerEngine) = stopKeeper()

    private fun stopKeeper() {
        keeper?.stopKeepAlive()
        keeper = null
    }
}
