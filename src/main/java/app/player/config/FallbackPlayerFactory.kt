/*
 * Supplies player components without any PlayerConfig: a load control, a bandwidth meter and a
 * media source factory, each built on first request and then reused. The load control is wrapped
 * for monitoring only when the analytics listener exposes both buffer streams. Analytics listeners
 * and the renderers factory come from getters, so each read builds a new list or a new renderers
 * factory.
 */
package app.player.config

import android.content.Context
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Q0_2
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.m_2
import app.callback.ResultCallback
import app.player.buffer.MonitoredLoadControl
import app.playback.stats.PlaybackStatsEvent
import app.playback.stats.PlayerStatsTracker
import f2.M0_2
import t2.n_2
import unnamed.H1

class FallbackPlayerFactory(
    private val context: Context,
    private val playerStatsTracker: PlayerStatsTracker,
    private val analyticsListener: PlayerAnalyticsListener?,
) : DisposableUtils {

    private var cachedLoadControl: Q0_2? = null
    private var cachedBandwidthMeter: u2.j_2? = null
    private var cachedMediaSourceFactory: n_2? = null

    private fun wrapLoadControl(
        loadControl: Q0_2,
        cacheSizeListener: ResultCallback?,
        bufferedDurationListener: ResultCallback?,
    ): Q0_2 {
        // Both the cache-size and buffered-duration callbacks must be present. If either is
        // missing, the unwrapped load control is returned.
        return if (cacheSizeListener != null && bufferedDurationListener != null) {
            MonitoredLoadControl(loadControl, cacheSizeListener, bufferedDurationListener)
        } else {
            loadControl
        }
    }

    override fun getLoadControl(): Q0_2 {
        return cachedLoadControl ?: m_2()
            .let { loadControl ->
                wrapLoadControl(
                    loadControl = loadControl,
                    cacheSizeListener = analyticsListener?.bufferStreams()?.bufferAllocatedStream,
                    bufferedDurationListener = analyticsListener?.bufferStreams()?.bufferTimeStream,
                )
            }
            .also { cachedLoadControl = it }
    }

    override fun getBandwidthMeter(): u2.j_2 =
        cachedBandwidthMeter ?: u2.j_2.b_2(context).a().also { cachedBandwidthMeter = it }

    override fun getMediaSourceFactory(): n_2 =
        cachedMediaSourceFactory ?: n_2(context).also { cachedMediaSourceFactory = it }

    /**
     * This list is rebuilt on every read. The first entry is built around the cached media source
     * factory, and the second forwards each playback stats report to playerStatsTracker as a
     * PlaybackStatsEvent.
     */
    override val analyticsListeners: List<AnalyticsListener>
        get() = listOf(
            H1.c(getMediaSourceFactory()),
            M0_2(false) { _, playbackStats ->
                playerStatsTracker.track(PlaybackStatsEvent.from(playbackStats))
            },
            analyticsListener as AnalyticsListener,
        )

    /**
     * Returns the cached bandwidth meter itself, so transfers reported here reach the same
     * instance that getBandwidthMeter returns.
     */
    override val transferListener: TransferListener
        get() = getBandwidthMeter()

    /**
     * Decoder fallback is enabled, and a new factory is created on each read.
     */
    override val renderersFactory: RenderersFactory
        get() = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
}
