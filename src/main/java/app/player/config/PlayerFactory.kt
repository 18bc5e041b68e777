/*
 * Builds player components from a PlayerConfig: adaptation settings feed the media source factory,
 * buffer settings shape the load control, and the initial bitrate seeds the bandwidth meter. The
 * media source factory, load control and bandwidth meter are each created on first request and
 * cached, and the bandwidth meter also serves as the transfer listener. Analytics listeners and
 * the renderers factory come from getters and are rebuilt on each read.
 */
package app.player.config

import android.content.Context
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Q0_2
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.callback.ResultCallback
import app.logging.Logger2
import app.player.bandwidth.ActivityComponentImpl
import app.player.buffer.ConfigurableLoadControl
import app.player.buffer.MonitoredLoadControl
import app.player.config2.PlayerConfig
import app.player.trackselection.TrackSelectionFactory
import app.playback.stats.PlaybackStatsEvent
import app.playback.stats.PlayerEventLogger
import app.playback.stats.PlayerStatsTracker
import f2.M0_2
import kotlin.math.max
import t2.n_2
import unnamed.H1

class PlayerFactory(
    private val context: Context,
    private val playerConfig: PlayerConfig,
    private val playerStatsTracker: PlayerStatsTracker,
    private val analyticsListener: PlayerAnalyticsListener?,
) : DisposableUtils {

    private var cachedLoadControl: Q0_2? = null
    private var cachedBandwidthMeter: ActivityComponentImpl? = null
    private var cachedMediaSourceFactory: n_2? = null
    private var cachedStatsListener: H1.c? = null

    /**
     * Logs the whole configuration once per factory instance.
     */
    init {
        Logger2.tag("PLAYER_CONFIG").debug(playerConfig.toString())
    }

    /**
     * Only minDurationForQualityIncreaseMs comes from the configuration. The other arguments are
     * fixed values passed on unchanged.
     */
    private fun createAdaptationSettings(): t2.a_2.b_2 = playerConfig.adaptationConfig.run {
        TrackSelectionFactory(minDurationForQualityIncreaseMs, 25000, 25000, 0.7f, 0.75f, Y1.i_2.a)
    }

    private fun wrapLoadControl(
        loadControl: Q0_2,
        cacheSizeListener: ResultCallback?,
        bufferedDurationListener: ResultCallback?,
    ): Q0_2 {
        return if (cacheSizeListener != null && bufferedDurationListener != null) {
            MonitoredLoadControl(loadControl, cacheSizeListener, bufferedDurationListener)
        } else {
            loadControl
        }
    }

    /**
     * Created with the adaptation settings on the first call and reused after that.
     */
    override fun getMediaSourceFactory(): n_2 =
        cachedMediaSourceFactory ?: n_2(context, createAdaptationSettings()).also { cachedMediaSourceFactory = it }

    override fun getLoadControl(): Q0_2 =
        cachedLoadControl ?: run {
            val config = playerConfig.bufferConfig
            val videoBuffer = config.mediaTypeConfig

            // The maximum buffer is raised to at least 50000 ms: a configured 30000 becomes 50000,
            // while 60000 is kept. The minimum buffer, the buffer for playback and the buffer
            // after rebuffer are passed as configured.
            val buffer = ConfigurableLoadControl.Builder().setBufferDurationsMs(
                videoBuffer.minBufferMs,
                max(videoBuffer.maxBufferMs, 50000),
                config.bufferForPlaybackMs,
                config.bufferForPlaybackAfterRebufferMs,
            )

            buffer.setPrioritizeTimeOverSizeThresholds(videoBuffer.prioritizeTimeOverSizeThresholds)

            val targetBytes = videoBuffer.targetBufferBytes
            // Zero or negative targets are never passed to the builder.
            if (targetBytes > 0) {
                buffer.setTargetBufferBytes(targetBytes)
            }

            // The wrapped or plain result is cached, so the buffer settings are read only once per
            // factory.
            wrapLoadControl(
                loadControl = buffer.build(),
                cacheSizeListener = analyticsListener?.bufferStreams()?.bufferAllocatedStream,
                bufferedDurationListener = analyticsListener?.bufferStreams()?.bufferTimeStream,
            ).also { cachedLoadControl = it }
        }

    /**
     * Returns the cached listener if one is set, otherwise a PlayerEventLogger built around the
     * media source factory.
     */
    private fun getStatsListener(): H1.c =
        cachedStatsListener ?: PlayerEventLogger(getMediaSourceFactory())

    override val analyticsListeners: List<AnalyticsListener>
        get() = listOf(
            getStatsListener(),
            M0_2(false) { _, playbackStats ->
                playerStatsTracker.track(PlaybackStatsEvent.from(playbackStats))
            },
            analyticsListener as AnalyticsListener,
        )

    /**
     * Builds the meter with the configured initial bitrate, caches it, and logs it together with
     * this factory's own string form.
     */
    override fun getBandwidthMeter(): u2.e_2 {
        return cachedBandwidthMeter ?: run {
            val initialBitrate = playerConfig.adaptationConfig.initialBitrate

            Logger2.tag("PLAYER_CONFIG").debug("initialBitrate: $initialBitrate")

            ActivityComponentImpl
                .Builder(context)
                .setInitialBitrate(initialBitrate)
                .build()
                .also { bandwidthMeter ->
                    cachedBandwidthMeter = bandwidthMeter
                    Logger2.tag("PLAYER_CONFIG").debug("$this provideBandwidthMeter: $bandwidthMeter")
                }
        }
    }

    /**
     * Exposes the cached bandwidth meter through a cast to TransferListener.
     */
    override val transferListener: TransferListener
        get() = getBandwidthMeter() as TransferListener

    override val renderersFactory: RenderersFactory
        get() = DefaultRenderersFactory(context).setEnableDecoderFallback(true)

    companion object
}
