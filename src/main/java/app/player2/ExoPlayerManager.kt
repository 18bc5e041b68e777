/*
 * Owns the lifecycle of one ExoPlayer. initPlayer releases any previous instance and picks a
 * component provider for the playable info. It builds a player from that provider's track
 * selector, load control, bandwidth meter and media source factory, then attaches listeners and
 * notifies plugins. releasePlayer undoes this. The provider chosen at init also feeds
 * createMediaSource3 and getTrackSelector, so both need initPlayer to have run first.
 */
package app.player2

import android.content.Context
import androidx.media3.common.PriorityTaskManager
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SilenceMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.logging.Logger2
import app.media.control.InterceptingPlayer
import app.player.config.DataSourceFactoryProvider
import app.player.config.PlayerComponentProvider
import app.player.config.PlayerRegistry
import app.player.plugin.PluginRegistry
import app.player.settings.ExoPlayableInfo
import app.player3.PlayerHost
import app.player.PlaybackPresenter
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

internal class ExoPlayerManager(
    private val context: Context,
    private val mediaCodecSelector: HardwareFirstDecoderSelector,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val pluginManager: PluginRegistry
) {

    /**
     * Null before initPlayer and after releasePlayer; read by createMediaSource3 and the delegate
     * getter.
     */
    private var player: ExoPlayer? = null

    /**
     * Set only in initPlayer; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var playerComponentProvider: PlayerComponentProvider
    /**
     * Analytics listeners from the provider, added to each newly built player.
     */
    private var availableTracks: List<AnalyticsListener> = emptyList()

    /**
     * Extension renderers are switched on, and the hardware-first selector decides decoder order
     * for the media codec renderers.
     */
    private fun createRenderersFactory() = DefaultRenderersFactory(context).apply {
        @OptIn(UnstableApi::class)
        setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        setMediaCodecSelector(mediaCodecSelector)
    }

    /**
     * Builds a fresh source builder per call, with a new retry policy and a data source factory
     * from the current provider's config.
     */
    fun createMediaSource3(url: String, info: ExoPlayableInfo, playerEngine: PlayerHost): MediaSource {
        return ExoMediaSourceBuilder(
            dataSourceFactory = dataSourceFactoryProvider.createDataSourceFactory(
                config = playerComponentProvider.getDataSourceConfig()
            ),
            octoAnalytics = player?.analyticsCollector,
            pluginManager = pluginManager,
            customLoadErrorHandlingPolicy = HttpErrorRetryPolicy()
        ).createMediaSource2(url, info, playerEngine)
    }

    fun createSilentMediaSource(durationMs: Long): MediaSource {
        // Example: 1500 ms becomes 1,500,000 µs, the unit the silence factory expects.
        val durationUs = TimeUnit.MILLISECONDS.toMicros(durationMs)
        return SilenceMediaSource.Factory()
            .setDurationUs(durationUs)
            .createMediaSource()
    }

    fun initPlayer(playerEventsListener: Player.Listener, playerEngine: PlayerHost, playableInfo: ExoPlayableInfo?) {
        // Releasing first keeps at most one player alive when init is called again.
        releasePlayer(playerEventsListener)

        playerComponentProvider = PlayerRegistry.getPlayerForMedia(playableInfo)
        availableTracks = playerComponentProvider.getAvailableTracks()

        ExoPlayer.Builder(context, createRenderersFactory())
            .setTrackSelector(playerComponentProvider.getTrackSelector())
            .setLoadControl(playerComponentProvider.getLoadControl())
            .setPriorityTaskManager(PriorityTaskManager())
            .setBandwidthMeter(playerComponentProvider.getBandwidthMeter())
            .setMediaSourceFactory(playerComponentProvider.getMediaSourceFactory())
            .build().apply {
                addListener(playerEventsListener)
                availableTracks.onEach(::addAnalyticsListener)
                player = InterceptingPlayer(this)
                pluginManager.notifyPlayerAttached(
                    player = this,
                    playbackPresenter = playerEngine
                )
            }
    }

    fun releasePlayer(playerEventsListener: Player.Listener) {
        Logger2.tag("PLAYER").d("destroyPlayer: $playerEventsListener")
        // Plugins are told before the player is stopped and released; a second call finds player
        // null and only logs.
        player?.run {
            pluginManager.notifyPlayerReleased(this)
            removeListener(playerEventsListener)
            stop()
            release()
        }

        player = null
    }

    fun getTrackSelector(): DefaultTrackSelector {
        return playerComponentProvider.getTrackSelector()
    }

    /**
     * Lets PlaybackPresenter read the current player as a delegated property; it yields null when
     * no player is alive.
     */
    operator fun getValue(exoPlayerController: PlaybackPresenter, property: KProperty<*>): ExoPlayer? {
        return player
    }
}
