package tv.oneplusone.player.debug.panel

import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.ixdezo.android.data.util.logger.Logger
import timber.log.Timber
import tv.oneplusone.player.core.helpers.configuration.PlayerMireToContract
import tv.oneplusone.player.core.helpers.debug.model.DebugVideoMetadata
import tv.oneplusone.player.core.helpers.debug.model.PlayerDebugStream
import tv.oneplusone.player.debug.panel.model.DebugChartConfig
import java.util.concurrent.TimeUnit

class PlayerMireTo : PlayerMireToContract {

    var isEnabled: Boolean = false
    private var debugView: DebugPlayerView? = null
    private var startTimeMillis = System.currentTimeMillis()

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

    private val metadataStream = EventStream(emitCount = 0, initial = DebugVideoMetadata()) {
        debugView?.updateMetadata(it.data as DebugVideoMetadata)
    }

    private val videoBitrateStream = EventStream(emitCount = 1000, initial = 0L) {
        debugView?.apply {
            // Chart updates are queued onto the view's UI thread. While no view is attached, the
            // point is not drawn.
            post {
                updateBitrate(listOf(it.bitratePoint()), videoBitrateFormatter)
            }
        }
    }

    private val bandwidthStream = EventStream(emitCount = 1000, initial = 0L) {
        debugView?.apply {
            post {
                updateBandwidth(listOf(it.bitratePoint()), bandwidthFormatter)
            }
        }
    }

    private val bufferTimeStream = EventStream<Long> {
        debugView?.apply {
            post {
                updateBufferTime(listOf(it.bufferTimePoint()), bufferTimeFormatter)
            }
        }
    }

    private val bufferAllocatedStream = EventStream<Long> {
        debugView?.apply {
            post {
                updateBufferSize(listOf(it.bitratePoint()), bufferSizeFormatter)
            }
        }
    }

    override val debugStream = PlayerDebugStream(
        bandwidthOnChange = bandwidthStream.sink(),
        bufferTimeUsListener = bufferTimeStream.sink(),
        bufferAllocatedSizeListener = bufferAllocatedStream.sink()
    )

    // Value is scaled from raw units to millions (e.g. bps to Mbps)
    private fun TimedEvent<Long>.bitratePoint(): Pair<Float, Float> {
        // Truncates to whole seconds since construction, e.g. 3,999 ms after start plots at x =
        // 3.0.
        val timePoint = TimeUnit.MILLISECONDS.toSeconds(time - startTimeMillis).toFloat()
        // Divides by a million, e.g. 2,500,000 bps becomes 2.5. The buffer-size chart reuses this,
        // so 4,000,000 becomes 4.0.
        val valuePoint = data.toFloat().div(1_000_000)
        return timePoint to valuePoint
    }

    // Value is a duration in microseconds, converted to seconds
    private fun TimedEvent<Long>.bufferTimePoint(): Pair<Float, Float> {
        val timePoint = TimeUnit.MILLISECONDS.toSeconds(time - startTimeMillis).toFloat()
        // Truncates to whole seconds, so 1,500,000 µs plots as 1.0, not 1.5.
        val valuePoint = TimeUnit.MICROSECONDS.toSeconds(data.toLong()).toFloat()
        return timePoint to valuePoint
    }

    private fun initCharts(debugView: DebugPlayerView) {
        debugView.setupCharts(
            DebugChartConfig(
                title = "Buffer size in MB",
                dynamicAxis = true,
                windowsSize = 10
            ),
            DebugChartConfig(
                title = "Buffer duration in Sec",
                maxValue = 65f,
                windowsSize = 10
            ),
            DebugChartConfig(
                title = "Bandwidth in Mbps",
                dynamicAxis = true
            ),
            DebugChartConfig(
                title = "Video Bitrate in Mbps",
                dynamicAxis = true
            )
        )
        // Dispatches the metadata unchanged so the newly attached view shows the current values.
        metadataStream.dispatch { this }
    }

    companion object

    var toggleCallback: (Boolean) -> Any? = { null }
        set(value) {
            // Re-applies the current state so a newly set callback attaches or detaches the view
            // straight away.
            field = value
            toggle(isEnabled)
        }

    fun toggle(enable: Boolean) {
        Timber.d("toggle: $enable")
        isEnabled = enable
        debugView = toggleCallback(enable) as? DebugPlayerView
        if (enable) {
            // The callback must return a DebugPlayerView whenever it is called with true; any
            // other result makes this throw.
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
        bandwidthStream.sink()(bitrateEstimate)
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        Timber.d("onDroppedVideoFrames: $droppedFrames")
        // Adds to the running total rather than replacing it, since each callback reports only the
        // frames dropped since the last one.
        metadataStream.dispatch { copy(droppedFrames = this.droppedFrames + droppedFrames) }
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        Timber.d("onPlayerReleased")
        // Resets to default metadata so a later player starts with zero dropped frames and no
        // stale decoder or format.
        metadataStream.sink()(DebugVideoMetadata())
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        Logger.debug("PlayerMireTo onVideoDecoderInitialized(),  ")
        metadataStream.dispatch { copy(decoderName = decoderName) }
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        Timber.d("onVideoInputFormatChanged: $format")
        // ExoPlayer reports an unknown bitrate as Format.NO_VALUE (-1), which is passed through as
        // is.
        videoBitrateStream.sink()(format.bitrate.toLong())
        metadataStream.dispatch {
            copy(
                resolution = "${format.width}X${format.height}",
                trackId = runCatching { format.id?.toInt() }.getOrDefault(0) ?: 0,
                bitrate = format.bitrate.toLong(),
                codec = format.codecs ?: ""
            )
        }
    }
}
