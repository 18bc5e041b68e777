/*
 * Feeds ExoPlayer analytics callbacks into EventStream instances whose callbacks draw four charts
 * and a metadata panel on a DebugPlayerView. Bandwidth, buffer duration and buffer allocation
 * values come in from outside through the inputs exposed in debugStream. Video bitrate and
 * metadata are fed from the listener overrides here. toggle gets the view from toggleCallback and,
 * when enabling, configures its charts. Every stream callback goes through the nullable debugView,
 * so updates do nothing while no view is attached.
 */
package tv.oneplusone.player.debug.panel

import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import app.debug.chart.DebugChartConfig
import com.ixdezo.android.data.util.logger.Logger
import mireto.TimedEvent
import timber.log.Timber
import tv.oneplusone.player.core.helpers.configuration.PlayerMireToContract
import tv.oneplusone.player.core.helpers.debug.model.DebugVideoMetadata
import tv.oneplusone.player.core.helpers.debug.model.PlayerDebugStream
import java.util.concurrent.TimeUnit

class PlayerMireTo : PlayerMireToContract {

    var isEnabled: Boolean = false
    private var debugView: DebugPlayerView? = null
    /**
     * Origin for every chart x value: each point's time is measured in whole seconds from
     * construction of this object.
     */
    private var startTimeMillis = System.currentTimeMillis()

    /**
     * String.format uses the default locale, so 4.5 renders as "4.50 Mbps", with a comma separator
     * in some locales.
     */
    private val bandwidthFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return String.format("%.2f Mbps", value)
        }
    }
    private val bufferTimeFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return String.format("%.2f Sec", value)
        }
    }
    private val bufferSizeFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return String.format("%.2f Mb", value)
        }
    }
    private val videoBitrateFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return String.format("%.2f Mbps", value)
        }
    }

    /**
     * Its callback shows the whole DebugVideoMetadata, so each listener builds a new copy from the
     * last value rather than sending partial fields.
     */
    private val metadataStream = EventStream(minInterval = 0, initialValue = DebugVideoMetadata()) {
        debugView?.showVideoMetadata(it.data as DebugVideoMetadata)
    }

    /**
     * Chart updates go through the view's post instead of being called directly from the stream
     * callback.
     */
    private val videoBitrateStream = EventStream(minInterval = 1000, initialValue = 0L) {
        debugView?.apply {
            post {
                updateVideoBitrate(listOf(it.bitratePoint()), videoBitrateFormatter)
            }
        }
    }

    private val bandwidthStream = EventStream(minInterval = 1000, initialValue = 0L) {
        debugView?.apply {
            post {
                updateBandwidth(listOf(it.bitratePoint()), bandwidthFormatter)
            }
        }
    }

    private val bufferTimeStream = EventStream {
        debugView?.apply {
            post {
                updateBufferLength(listOf(it.bufferTimePoint()), bufferTimeFormatter)
            }
        }
    }

    private val bufferAllocatedStream = EventStream {
        debugView?.apply {
            post {
                updateBufferSize(listOf(it.bitratePoint()), bufferSizeFormatter)
            }
        }
    }

    /**
     * Only these three inputs are exposed. Video bitrate and metadata are fed by the listener
     * overrides below.
     */
    override val debugStream = PlayerDebugStream(
        bitrateStream = bandwidthStream.input,
        bufferTimeStream = bufferTimeStream.input,
        bufferAllocatedStream = bufferAllocatedStream.input
    )

    // Value is scaled from raw units to millions (e.g. bps to Mbps)
    private fun TimedEvent.bitratePoint(): Pair<Float, Float> {
        // toSeconds truncates, so an event 2,500 ms after startTimeMillis plots at x = 2.
        val timePoint = TimeUnit.MILLISECONDS.toSeconds(time - startTimeMillis).toFloat()
        // This is also used for buffer allocation, so 4_500_000 bytes becomes 4.5 on the size
        // chart.
        val valuePoint = (data as Number).toFloat().div(1_000_000)
        return timePoint to valuePoint
    }

    // Value is a duration in microseconds, converted to seconds
    private fun TimedEvent.bufferTimePoint(): Pair<Float, Float> {
        val timePoint = TimeUnit.MILLISECONDS.toSeconds(time - startTimeMillis).toFloat()
        // Truncates to whole seconds: 12,700,000 µs plots as 12.
        val valuePoint = TimeUnit.MICROSECONDS.toSeconds((data as Number).toLong()).toFloat()
        return timePoint to valuePoint
    }

    private fun initCharts(debugView: DebugPlayerView) {
        // Passes four chart configs in this order. The buffer duration chart has a fixed maximum
        // of 65, while the others use a dynamic axis.
        debugView.configure(
            DebugChartConfig(
                name = "Buffer size in MB",
                dynamicAxis = true,
                windowsSize = 10
            ),
            DebugChartConfig(
                name = "Buffer duration in Sec",
                maxValue = 65f,
                windowsSize = 10
            ),
            DebugChartConfig(
                name = "Bandwidth in Mbps",
                dynamicAxis = true
            ),
            DebugChartConfig(
                name = "Video Bitrate in Mbps",
                dynamicAxis = true
            )
        )
        // The identity mapping leaves the metadata unchanged and passes it through the stream
        // again, so the newly attached view receives the current values.
        metadataStream.mapLast { this }
    }

    companion object

    /**
     * Replacing the callback immediately reruns toggle with the current isEnabled, so the new
     * callback is asked for a view in the present state. The default callback returns null, which
     * leaves debugView null.
     */
    var toggleCallback: (Boolean) -> Any? = { null }
        set(value) {
            field = value
            toggle(isEnabled)
        }

    fun toggle(enable: Boolean) {
        Timber.d("toggle: $enable")
        isEnabled = enable
        // Any result that is not a DebugPlayerView, including null when disabling, clears
        // debugView. This turns every stream callback into a no-op.
        debugView = toggleCallback(enable) as? DebugPlayerView
        if (enable) {
            initCharts(debugView!!)
        }
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        Timber.d("onBandwidthEstimate: $bitrateEstimate")
        bandwidthStream.input(bitrateEstimate)
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        Timber.d("onDroppedVideoFrames: $droppedFrames")
        // Drop counts accumulate across calls, so 3 then 2 gives 5, until onPlayerReleased resets
        // the metadata.
        metadataStream.mapLast {
            (this as DebugVideoMetadata).let { it.copy(countDroppedFrames = it.countDroppedFrames + droppedFrames) }
        }
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        Timber.d("onPlayerReleased")
        // A fresh default metadata object discards the decoder, track, resolution and drop count
        // left by the released player.
        metadataStream.input(DebugVideoMetadata())
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        Logger.debug("PlayerMireTo onVideoDecoderInitialized(),  ")
        metadataStream.mapLast { (this as DebugVideoMetadata).copy(decoder = decoderName) }
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        Timber.d("onVideoInputFormatChanged: $format")
        // ExoPlayer reports an unknown bitrate as Format.NO_VALUE (-1), which reaches both the
        // chart stream and the metadata unchanged.
        videoBitrateStream.input(format.bitrate.toLong())
        // A non-numeric id such as "v1" throws inside runCatching and yields 0. A null id gives
        // null, which the elvis also turns into 0. Resolution is formatted like 1920X1080.
        metadataStream.mapLast {
            (this as DebugVideoMetadata).copy(
                videoResolution = "${format.width}X${format.height}",
                currentTrack = runCatching { format.id?.toInt() }.getOrDefault(0) ?: 0,
                bitrate = format.bitrate.toLong(),
                codec = format.codecs ?: ""
            )
        }
    }
}
