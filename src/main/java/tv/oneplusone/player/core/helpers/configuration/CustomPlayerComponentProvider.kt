/*
 * Builds and caches the ExoPlayer components for one player from a PlayerConfig. The load control,
 * bandwidth meter and track selector are created on first request and kept in nullable fields, so
 * repeated calls return the same instance. The transfer listener is that same cached meter.
 * Adaptation settings feed both the track-selection factory and the meter's initial bitrate, and
 * buffer settings feed the load control. The debug streams of playerMireToContract decide whether
 * the load control is wrapped, and analytics listeners send playback stats to playerStatsTracker.
 */
package tv.oneplusone.player.core.helpers.configuration

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.EventLogger
import timber.log.Timber
import tv.oneplusone.player.core.exo.bandwidthmeter.CustomBandwidthMeter
import tv.oneplusone.player.core.exo.loadcontrol.ConfigurableLoadControl
import tv.oneplusone.player.core.exo.loadcontrol.InfoLoadControllerWrapper
import tv.oneplusone.player.core.exo.trackselector.CustomAdaptiveTrackFactory
import tv.oneplusone.player.core.helpers.stats.PlaybackStatsEvent
import tv.oneplusone.player.core.helpers.stats.PlayerEventLogger
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker
import tv.oneplusone.player.core.model.config.PlayerConfig

/**
 * playerMireToContract may be null; when it is, or its debugStream lacks either buffer stream, the
 * load control is used unwrapped.
 */
class CustomPlayerComponentProvider(
    private val context: Context,
    private val playerConfig: PlayerConfig,
    private val playerStatsTracker: PlayerStatsTracker,
    private val playerMireToContract: PlayerMireToContract?
) : PlayerComponentProvider {

    /**
     * These caches are filled by the matching create methods and are never reset here, so one
     * provider instance serves one set of components.
     */
    private var loadControl: LoadControl? = null
    private var bandwidthMeter: CustomBandwidthMeter? = null
    private var trackSelector: DefaultTrackSelector? = null

    init {
        // Logs the whole config once, when the provider is constructed.
        Timber.tag("PLAYER_CONFIG").d(playerConfig.toString())
    }

    /**
     * Only minDurationForQualityIncreaseMs comes from the config; every other threshold is fixed
     * here. It is called only from createTrackSelector, so a factory is built only when a new
     * selector is built.
     */
    private fun createTrackSelectionFactory(): AdaptiveTrackSelection.Factory {
        val adaptationConfig = playerConfig.adaptationConfig

        return CustomAdaptiveTrackFactory(
            minDurationForQualityIncreaseMs = adaptationConfig.minDurationForQualityIncreaseMs,
            minDurationToRetainAfterDiscardMs = 25_000,
            maxDurationForQualityDecreaseMs = 25_000,
            bandwidthFraction = 0.7f,
            bufferedFractionToLiveEdgeForQualityIncrease = 0.75f,
            clock = Clock.DEFAULT
        )
    }

    private var eventLogger: EventLogger? = null

    private fun createEventLogger(): EventLogger {
        // Builds a PlayerEventLogger around the selector returned by createTrackSelector, creating
        // and caching that selector if needed, so the logger and the player share one selector.
        return eventLogger ?: (PlayerEventLogger(createTrackSelector()))
    }

    // Wraps the load control only when both debug listeners are available.
    private fun wrapLoadControl(
        loadControl: LoadControl,
        allocatedListener: ((Long) -> Unit)?,
        bufferedTimedListener: ((Long) -> Unit)?
    ): LoadControl {
        // Both streams must be non-null; if only one is present, the plain load control is
        // returned and neither stream is fed.
        return if (allocatedListener != null && bufferedTimedListener != null) {
            InfoLoadControllerWrapper(loadControl, allocatedListener, bufferedTimedListener)
        } else {
            loadControl
        }
    }


    override fun createLoadControl(): LoadControl {
        return loadControl ?: run {
            val bufferConfig = playerConfig.bufferConfig
            val sourceBufferConfig = bufferConfig.sourceBufferConfig

            val startOnReBufferMs = bufferConfig.bufferForPlaybackAfterRebufferMs
            val startMinBufferMs = bufferConfig.bufferForPlaybackMs
            val maxBufferMs = sourceBufferConfig.bufferTimeUs


            // The first duration is fixed at 50_000 ms; the other three come from bufferConfig and
            // sourceBufferConfig.
            val loadControlBuilder = ConfigurableLoadControl.Builder()
                .setBufferDurationsMs(
                    50_000,
                    maxBufferMs,
                    startOnReBufferMs,
                    startMinBufferMs
                )
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(
                sourceBufferConfig.prioritizeTimeOverSizeThresholds
            )

            val targetBufferBytes = sourceBufferConfig.targetBufferBytes
            // Zero or a negative value leaves the builder's own byte target in place; for example,
            // the ad config's 40_000_000 is applied.
            if (targetBufferBytes > 0) {
                loadControlBuilder.setTargetBufferBytes(targetBufferBytes)
            }

            // The cached value is whatever wrapLoadControl returns, so later calls get the same
            // wrapper or the same bare load control.
            loadControlBuilder.build().let { baseLoadControl ->
                wrapLoadControl(
                    baseLoadControl,
                    playerMireToContract?.debugStream?.bufferAllocatedStream,
                    playerMireToContract?.debugStream?.bufferTimeStream
                )
            }.also { loadControl = it }
        }
    }

    override fun createBandwidthMeter(): BandwidthMeter {
        return bandwidthMeter ?: run {
            val adaptationConfig = playerConfig.adaptationConfig
            // The config holds the bitrate as an Int in bits per second, and it is widened to Long
            // for the builder.
            val initialBitrate = adaptationConfig.initialBitrate.toLong()

            Timber.tag("PLAYER_CONFIG").d("initialBitrate: $initialBitrate")

            val bandwidthMeter = CustomBandwidthMeter.Builder(context)
                .setInitialBitrateEstimate(initialBitrate)
                .build()

            // The meter is stored before it is returned, so createTransferListener, which calls
            // this method, gets the same instance.
            this.bandwidthMeter = bandwidthMeter

            Timber.tag("PLAYER_CONFIG")
                .d("${this} provideBandwidthMeter: $bandwidthMeter")

            bandwidthMeter
        }
    }

    override fun createTrackSelector(): DefaultTrackSelector {
        return trackSelector ?: run {
            val factory = createTrackSelectionFactory()
            DefaultTrackSelector(context, factory).also {
                trackSelector = it
            }
        }
    }

    /**
     * Builds a new list on each call, with a new event logger and stats listener each time.
     * PlaybackStatsListener with false keeps no detailed event history and reports each finished
     * session's stats to playerStatsTracker.
     */
    override fun createAnalyticsListeners(): List<AnalyticsListener> {
        return listOf(
            createEventLogger(),
            PlaybackStatsListener(false) { _, playbackStats ->
                playerStatsTracker.trackEvent(PlaybackStatsEvent.fromPlaybackStats(playbackStats))
            },
            playerMireToContract as AnalyticsListener
        )
    }

    override fun createTransferListener(): TransferListener {
        // Returns the cached bandwidth meter, so transfers reported to this listener feed the same
        // meter that createBandwidthMeter hands out.
        return createBandwidthMeter() as TransferListener
    }

    override fun createRenderersFactory(): RenderersFactory {
        // A new factory is built on each call; decoder fallback lets ExoPlayer try another decoder
        // when the first one fails to initialise.
        return DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
    }

    companion object
}
