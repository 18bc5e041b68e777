package tv.oneplusone.player.analytics

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.player3.PlayerHost
import app.playback.PlaybackSessionInfo
import app.player.plugin.PlayerPlugin
import state.PlaybackState

class PlayerAnalyticsPlugin(
    private val playerAnalyticsManager: NpawAnalyticsManager,
    private val playerAnalyticsMetadataProvider: PlaybackSessionInfo
) : PlayerPlugin {
    override val name: String
        get() = "PlayerAnalyticsPlugin"

    override val priority: Int
        get() = 0

    private var lastState: PlaybackState? = null

    private var disposables = hj.a_2()
    /**
     * Disposes what has been collected so far and starts a new holder for the next player.
     */
    private fun resetDisposables() {
        disposables.dispose()
        disposables = hj.a_2()
    }

    private fun handlePlayerState(state: PlaybackState) {
        logPluginMessage("handlePlayerState: $state")
        // Only stop events count, and an event equal to the last one recorded is ignored, so
        // onPlaybackStop fires once per distinct stop.
        if (state is PlaybackState.PlayerStopEvent && state != lastState) {
            lastState = state
            playerAnalyticsManager.onPlaybackStop()
        }
    }

    override fun onExoPlayerAttached(exoPlayer: ExoPlayer, playerEngine: PlayerHost) {
        logPluginMessage("onPlayerInitialized")
        playerAnalyticsManager.onInitializePlayer(exoPlayer)
        // The state subscription goes into disposables, so resetDisposables later ends it.
        playerEngine.controller.getStateObservable().subscribe {
            handlePlayerState(it)
        }.let { pj.a_2.a(it, disposables) }
    }

    override fun onPlayerCreated(exoPlayer: ExoPlayer) {
        logPluginMessage("onPlayerDestroyed")
        // The analytics adapter is destroyed before the state subscription is dropped.
        playerAnalyticsManager.onDestroyPlayer(exoPlayer)
        resetDisposables()
    }

    override fun onMediaSourceChanged(playerEngine: PlayerHost, mediaSource: MediaSource) {
        logPluginMessage("onPreparedToPlay")
    }

    override fun onPlayerReleased(playerEngine: PlayerHost) {
        Ek.a_2.a.a("onPlayableInfoUpdate: ${playerEngine.sessionListener}")
        // Nothing is updated while sessionListener is null; otherwise its videoSourceUrl becomes
        // the current source's subtitle.
        playerEngine.sessionListener?.let {
            playerAnalyticsMetadataProvider.updateCurrentSourceMetadata {
                apply {
                    subtitle = it.videoSourceUrl
                }
            }
        }
    }

}
