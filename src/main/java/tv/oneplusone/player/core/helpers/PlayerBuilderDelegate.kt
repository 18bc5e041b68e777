/*
 * Creates, holds and tears down one ExoPlayer at a time and builds media sources for it.
 * createPlayer first destroys any current player. It then gets a component provider from
 * PlayerConfigurator for the playable info and takes the track selector, bandwidth meter, load
 * control and analytics listeners from it. The built player is wrapped in ForwardingExoPlayer,
 * stored, and announced to plugins. createMediaSource3 and getTrackSelector read the provider, so
 * they need createPlayer to have run first.
 */
package tv.oneplusone.player.core.helpers

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SilenceMediaSource
import com.google.android.exoplayer2.util.PriorityTaskManager
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty
import tv.oneplusone.player.core.ExoPlayerController
import tv.oneplusone.player.core.exo.control.ForwardingExoPlayer
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider
import tv.oneplusone.player.core.helpers.configuration.PlayerComponentProvider
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigurator
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.PluginManager

class PlayerBuilderDelegate constructor(
    private val context: Context,
    private val mediaCodecSelector: AvocadoMediaCodecSelector,
    private val dataSourceFactoryProvider: DataSourceFactoryProvider,
    private val pluginManager: PluginManager
) {

    /**
     * This is replaced on every createPlayer. Because it is lateinit, reading it before the first
     * createPlayer throws UninitializedPropertyAccessException.
     */
    private lateinit var playerComponentProvider: PlayerComponentProvider

    /**
     * Holds the forwarding wrapper, not the built player. It is null before the first createPlayer
     * and after destroyPlayer.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Nulls from the provider are filtered out, and the list is rebuilt on each createPlayer.
     */
    private var analyticsListeners: List<AnalyticsListener> = listOf()

    private fun createRenderersFactory(): DefaultRenderersFactory {
        // Extension renderers are enabled, and decoder choice goes through
        // AvocadoMediaCodecSelector. A decoder that fails to initialise falls back to the next one,
        // as the component providers' factories did.
        return DefaultRenderersFactory(context).apply {
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
            setMediaCodecSelector(mediaCodecSelector)
            setEnableDecoderFallback(true)
        }
    }

    /**
     * Builds a new converter on each call, with a data source factory that gets a transfer
     * listener from the current provider. analyticsCollector is null while no player exists.
     */
    fun createMediaSource3(
        url: String,
        info: ExoPlayableInfo,
        playerEngine: PlayerEngine
    ): MediaSource {
        return MediaSourceConverter(
            defaultDataSourceFactory = dataSourceFactoryProvider.createDataSourceFactory(
                playerComponentProvider.createTransferListener()
            ),
            analyticsCollector = exoPlayer?.analyticsCollector,
            pluginManager
        ).createMediaSource2(
            mediaUrl = url,
            playableInfo = info,
            playerEngine = playerEngine
        )
    }

    fun createSilenceMediaSource(duration: Long): MediaSource {
        // SilenceMediaSource takes microseconds, so 1500 ms becomes 1,500,000 µs.
        val duration = TimeUnit.MILLISECONDS.toMicros(duration)
        return SilenceMediaSource.Factory().setDurationUs(duration).createMediaSource()
    }

    fun createPlayer(
        playerEventsListener: Player.Listener,
        playerEngine: PlayerEngine,
        exoPlayableInfo: ExoPlayableInfo?
    ) {
        // unregister the listener and destroy any existing player instance
        // before creating a new one

        destroyPlayer(playerEventsListener)

        // The provider is chosen from exoPlayableInfo, which may be null. It must be assigned
        // before the builder below asks it for components.
        playerComponentProvider = PlayerConfigurator.createComponentProvider(
            exoPlayableInfo = exoPlayableInfo
        )

        analyticsListeners = playerComponentProvider.createAnalyticsListeners().filterNotNull()

        ExoPlayer
            .Builder(context, createRenderersFactory())
            .setTrackSelector(playerComponentProvider.createTrackSelector())
            .setBandwidthMeter(playerComponentProvider.createBandwidthMeter())
            .setPriorityTaskManager(PriorityTaskManager())
            .setLoadControl(playerComponentProvider.createLoadControl())
            .build()
            .also {

                // Listeners are attached before the player is published to exoPlayer and before
                // plugins see it.
                it.addListener(playerEventsListener)

                analyticsListeners
                    .forEach { analyticsListener ->
                        it.addAnalyticsListener(analyticsListener)
                    }

                exoPlayer = ForwardingExoPlayer(it)

                pluginManager.notifyExoPlayerAttach(
                    exoPlayer = it,
                    playerEngine = playerEngine
                )

            }
    }

    /**
     * With no player this only logs and clears the field, which lets createPlayer call it
     * unconditionally.
     */
    fun destroyPlayer(playerEventsListener: Player.Listener) {
        Timber.tag("PLAYER").d("destroyPlayer: $playerEventsListener")

        exoPlayer?.apply {

            // notify plugin manager before destroying the ExoPlayer
            pluginManager.notifyExoPlayerDetach(
                exoPlayer = this
            )

            removeListener(playerEventsListener)

            // A released player cannot be reused, so the field is cleared below.
            stop()

            release()
        }

        exoPlayer = null

    }

    fun getTrackSelector() = playerComponentProvider.createTrackSelector()

    /**
     * Lets ExoPlayerController declare a property delegated to this object. Each read returns the
     * current player, so the value changes across createPlayer and destroyPlayer.
     */
    operator fun getValue(exoPlayerController: ExoPlayerController, property: KProperty<*>): ExoPlayer? {
        return exoPlayer
    }

}
