/*
 * Turns media3 analytics callbacks (dropped frames, format changes, speed, decoder, bandwidth,
 * release) into EventStream inputs, whose callbacks draw samples and metadata on a
 * DebugPlayerView. Metadata is one immutable DebugVideoMetadata; each callback copies it with some
 * fields changed. Chart samples become pairs of whole seconds since startTimeMillis and a scaled
 * value, and are queued with View.post. The bandwidth, position and buffer-size inputs are also
 * exposed through debugStream so other code can push samples. Until toggle or a viewFactory
 * assignment creates a view, the stream callbacks do nothing.
 */
package mireto

import android.view.View
import androidx.media3.common.Format
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import app.debug.chart.DebugChartConfig
import app.player.config.DebugStreamProvider
import formatter.ValueFormatter
import log.Logger
import logging.Logger2
import player.debug.PlayerDebugStream
import tv.oneplusone.player.core.helpers.debug.model.DebugVideoMetadata
import tv.oneplusone.player.debug.panel.DebugPlayerView
import tv.oneplusone.player.debug.panel.EventStream
import java.util.concurrent.TimeUnit

class PlayerMireTo: DebugStreamProvider {
    var enabled = false
    var viewFactory: (Boolean) -> View? = { null }
        set(value) {
            field = value
            // Reapplies the current enabled state so the new factory builds or drops the view at
            // once.
            toggle(enabled)
        }
    private val metadataStream = EventStream(
        initialData = DebugVideoMetadata(),
        rateLimitDelay = 0,
        callback = { postMetadata(this, it) }
    )
    private val bandwidthFormatter = BandwidthFormatter()
    private val durationFormatter = DurationFormatter()
    private val bufferSizeFormatter = BufferSizeFormatter()
    private val videoBitrateFormatter = VideoBitrateFormatter()
    private val videoBitrateStream = EventStream(
        initialData = 0L,
        rateLimitDelay = 1000,
        callback = { postVideoBitrate(this, it) }
    )
    private val bandwidthStream = EventStream(
        initialData = 0L,
        rateLimitDelay = 1000,
        callback = { postBandwidth(this, it) }
    )
    private val positionStream = EventStream(
        callback = { postPosition(this, it) }
    )
    private val bufferSizeStream = EventStream(
        callback = { postBufferSize(this, it) }
    )
    private val streams = PlayerDebugStream(
        bandwidthStream.input,
        positionStream.input,
        bufferSizeStream.input
    )
    private var view: DebugPlayerView? = null
    /**
     * Set once at construction and never reset here, so the chart x-axis keeps counting across
     * player releases.
     */
    private var startTimeMillis = System.currentTimeMillis()

    private fun attachView(view: DebugPlayerView) {
        view.configure(
            DebugChartConfig(
                "Buffer size in MB",
                dynamicAxis = true,
                windowsSize = 10
            ),
            DebugChartConfig(
                "Buffer duration in Sec",
                windowsSize = 10,
                maxValue = 65.0f
            ),
            DebugChartConfig(
                "Bandwidth in Mbps",
                dynamicAxis = true
            ),
            DebugChartConfig(
                "Video Bitrate in Mbps",
                dynamicAxis = true
            )
        )
        // The block returns the latest metadata unchanged, so a newly attached view shows current
        // values without waiting for the next event.
        metadataStream.dispatchWithLatest { this }
    }

    /**
     * Returns the same PlayerDebugStream on every call.
     */
    override fun debugStream() = streams

    fun toggle(enable: Boolean) {
        Logger2.log("toggle: $enable")
        enabled = enable
        // The factory is called even when disabling; a null or non-DebugPlayerView result clears
        // view, which turns every post function into a no-op.
        view = viewFactory(enable) as? DebugPlayerView
        if (enable) {
            view?.let(::attachView)
        }
    }

    override fun onDroppedVideoFrames(
        eventTime: EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        Logger2.log("onDroppedVideoFrames: $droppedFrames")
        metadataStream.dispatchWithLatest {
            // Adds to the running total, which only onPlayerReleased resets.
            copy(countDroppedFrames = countDroppedFrames+droppedFrames)
        }
    }

    override fun onVideoInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        Logger2.log("onVideoInputFormatChanged: $format")
        // This is the only source for the video bitrate chart; an unknown bitrate is
        // Format.NO_VALUE (-1).
        videoBitrateStream.input(format.bitrate.toLong())
        metadataStream.dispatchWithLatest {
            // Unknown dimensions are Format.NO_VALUE, giving "-1X-1".
            copy(
                videoResolution = format.width.toString()+"X"+format.height,
                currentTrack = runCatching {
                    // An id of "3" gives 3. A non-numeric id such as "video-hd" throws, and
                    // getOrElse turns that into 0. A null id gives null, and the elvis turns that
                    // into 0.
                    format.id?.toInt()
                }.getOrElse {
                    0
                } ?: 0,
                bitrate = format.bitrate.toLong(),
                codec = format.codecs ?: ""
            )
        }
    }

    override fun onPlaybackParametersChanged(
        eventTime: EventTime,
        playbackParameters: PlaybackParameters
    ) {
        metadataStream.dispatchWithLatest {
            copy(playerSpeed = playbackParameters.speed)
        }
    }
    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        Logger.debug("PlayerMireTo onVideoDecoderInitialized(),  ")
        metadataStream.dispatchWithLatest {
            copy(
                decoder = decoderName
            )
        }
    }

    override fun onBandwidthEstimate(
        eventTime: EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        Logger2.log("onBandwidthEstimate: $bitrateEstimate")
        // The estimate is in bits per second. It reaches the chart as Mbps through toValuePair.
        bandwidthStream.input(bitrateEstimate)
    }

    override fun onPlayerReleased(eventTime: EventTime) {
        Logger2.log("onPlayerReleased")
        // Replaces the snapshot with defaults, which clears the dropped-frame total and all other
        // fields.
        metadataStream.input(DebugVideoMetadata())
    }

    // Elapsed seconds since start paired with a microsecond value converted to seconds
    private fun toPositionPair(event : TimedEvent) = TimeUnit.MILLISECONDS.toSeconds(event.time - startTimeMillis).toFloat() to TimeUnit.MICROSECONDS.toSeconds(
        event.data as Long
    ).toFloat()

    // Elapsed seconds since start paired with the value scaled down to millions
    private fun toValuePair(event : TimedEvent) = TimeUnit.MILLISECONDS.toSeconds(event.time - startTimeMillis).toFloat() to (event.data as Number)
        .toFloat().div(1000000)

    /**
     * Uses the default locale, so 3.5f gives "3.50 Sec" or "3,50 Sec" depending on the device.
     */
    class DurationFormatter : ValueFormatter() {
        override fun formatValue(value: Float) = "%.2f Sec".format(value)
    }

    class VideoBitrateFormatter : ValueFormatter() {
        override fun formatValue(value: Float) = "%.2f Mbps".format(value)
    }

    class BandwidthFormatter : ValueFormatter() {
        override fun formatValue(value: Float) = "%.2f Mbps".format(value)
    }

    class BufferSizeFormatter : ValueFormatter() {
        override fun formatValue(value: Float) = "%.2f Mb".format(value)
    }

    companion object {

        private fun postVideoBitrate(instance : PlayerMireTo, event: TimedEvent) {
            // A bitrate of 3_500_000 logged 2_500 ms after start becomes the pair (2.0, 3.5). The
            // view draws it with two decimals in Mbps.
            instance.view?.let { View -> View.post { View.updateVideoBitrate(listOf(instance.toValuePair(event)), instance.videoBitrateFormatter) } }
        }

        private fun postBufferSize(instance : PlayerMireTo, event: TimedEvent) {
            // Raw buffer bytes are divided by 1,000,000, so 4_200_000 is charted as 4.2.
            instance.view?.let { View -> View.post { View.updateBufferSize(listOf(instance.toValuePair(event)), instance.bufferSizeFormatter) } }
        }

        private fun postPosition(instance : PlayerMireTo, event: TimedEvent) {
            // Data is in microseconds and is truncated to whole seconds: 12_900_000 becomes 12.0.
            // The chart caps it at the 65-second maximum.
            instance.view?.let { View -> View.post { View.updateBufferLength(listOf(instance.toPositionPair(event)), instance.durationFormatter) } }
        }

        private fun postMetadata(instance : PlayerMireTo, event: TimedEvent) {
            // Unlike the chart updates, the full snapshot goes to the view directly instead of
            // through post.
            instance.view?.showVideoMetadata(event.data as DebugVideoMetadata)
        }

        private fun postBandwidth(instance : PlayerMireTo, event: TimedEvent) {
            // Uses the same scaling as video bitrate, so both charts share Mbps units.
            instance.view?.let { View -> View.post { View.updateBandwidth(listOf(instance.toValuePair(event)), instance.bandwidthFormatter) } }
        }
    }
}
