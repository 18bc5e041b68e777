/*
 * Shows a debug panel with four line charts (buffer size, buffer length, bandwidth and video
 * bitrate) and a grid of video details. The layout is inflated in init, but configure must run
 * before any update call: it stores one DebugChartConfig per chart, styles the charts and sets the
 * flag that plotSeries checks. Each update call appends points to that chart's DebugChartState,
 * trims the state to the config's window and redraws only after enough new points.
 * showVideoMetadata rebuilds the grid on every call.
 */
package tv.oneplusone.player.debug.panel

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import chart.ChartLayoutBinding
import kotlin.properties.Delegates
import tv.oneplusone.player.core.helpers.debug.model.DebugVideoMetadata
import timber.log.Timber
import tv.oneplusone.player.debug.R
import app.debug.chart.DebugChartConfig
import app.debug.chart.DebugChartState

class DebugPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set only by configure; plotSeries throws until then.
     */
    private var initialized: Boolean = false
    /**
     * These notNull delegates throw if read before assignment; binding is set in init, and the
     * configs are set in configure.
     */
    private var binding: ChartLayoutBinding by Delegates.notNull()
    private var bufferSizeConfig: DebugChartConfig by Delegates.notNull()
    private var bufferLengthConfig: DebugChartConfig by Delegates.notNull()
    private var bandwidthConfig: DebugChartConfig by Delegates.notNull()
    private var videoBitrateConfig: DebugChartConfig by Delegates.notNull()

    /**
     * Each state keeps one chart's rolling points and a count of points added since the last
     * redraw; configure never clears them.
     */
    private var bufferSizeSeries: DebugChartState = DebugChartState()
    private var bufferLengthSeries: DebugChartState = DebugChartState()
    private var bandwidthSeries: DebugChartState = DebugChartState()
    private val videoBitrateSeries: DebugChartState = DebugChartState()

    init {
        inflateBinding()
    }

    private fun plotSeries(
        chart: LineChart,
        state: DebugChartState,
        config: DebugChartConfig,
        data: List<Pair<Number, Number>>,
        label: String
    ) {
        if (!initialized) {
            throw IllegalStateException("Is not initialized")
        }
        // Points with x or y equal to zero are dropped, so a reading of exactly 0 never appears on
        // the chart.
        val nonZeroData = data.filter { (x, y) -> x.toFloat() != 0f && y.toFloat() != 0f }
        val newData = nonZeroData.map { (time, value) ->
            Entry(time.toFloat(), value.toFloat())
        }
        state.buffer.addAll(newData)
        // Counts points added, not points kept, so trimming the window does not delay the next
        // redraw.
        state.redrawCounter += newData.size

        // Drop the oldest entries so the buffer holds at most windowsSize points.
        val overLimitEntry = state.buffer.size - config.windowsSize
        // Example: with windowsSize 100 and 105 buffered points, the first 5 are removed from the
        // list in place.
        if (overLimitEntry > 0) state.buffer.subList(0, overLimitEntry).clear()

        // The description is updated on every call, even when the chart is not redrawn.
        chart.description.text = label
        // Redraw only once enough new points have accumulated.
        if (config.minToRedraw <= state.redrawCounter) {
            // A new data set is built from the whole buffer on each redraw, styled as a filled
            // blue line without circles or value labels.
            val dataSet = LineDataSet(state.buffer, config.name).apply {
                setDrawValues(false)
                setMode(LineDataSet.Mode.LINEAR)
                setCircleRadius(0.5f)
                setDrawCircles(false)
                setLineWidth(2f)
                setDrawFilled(true)
                setColor(Color.BLUE)
            }

            chart.data = LineData(dataSet)
            chart.invalidate()
            state.resetRedrawCounter()
        }
    }

    /**
     * Appends a bold label cell followed by its value cell to the grid.
     */
    private fun addInfoRow(layout: GridLayout, label: String, value: String) {
        val labelText = TextView(layout.context).apply {
            text = label
            setTypeface(null, Typeface.BOLD)
        }
        val valueText = TextView(layout.context).apply {
            text = value
        }
        layout.addView(labelText)
        layout.addView(valueText)
    }

    private fun inflateBinding() {
        // Inflated with attachToRoot false so the binding is bound to the inflated root itself,
        // which is then added to this view by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.chart_layout, this, false)
        binding = ChartLayoutBinding.bind(view)

        addView(view)
    }

    private fun configureChart(
        chart: LineChart,
        config: DebugChartConfig
    ) {
        chart.legend.textColor = Color.WHITE

        chart.getAxis(YAxis.AxisDependency.LEFT).apply {
            setAxisMinimum(config.minValue.toFloat())
            // A fixed maximum is set only when dynamicAxis is false; otherwise the top follows the
            // data, with the 20 percent headroom set below.
            if (!config.dynamicAxis) {
                setAxisMaximum(config.maxValue.toFloat())
            }
            setSpaceTop(20f)
            setGridColor(Color.WHITE)
            textColor = Color.WHITE
        }
        chart.xAxis.isEnabled = false


        chart.description.apply {
            isEnabled = true
            textColor = Color.WHITE
        }

        chart.getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false
        chart.legend.apply {
            // The EMPTY form hides the legend's colour marker, leaving only the data set name at
            // top centre.
            form = Legend.LegendForm.EMPTY
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        }
    }

    fun updateBandwidth(
        data: List<Pair<Number, Number>>,
        valueFormatter: ValueFormatter
    ) {
        // data.first() throws on an empty list before plotSeries runs; otherwise the description
        // shows the first point's y value, formatted.
        plotSeries(
            binding.chartThree,
            bandwidthSeries,
            bandwidthConfig,
            data,
            valueFormatter.getFormattedValue(data.first().second.toFloat()),
        )
    }

    fun updateBufferLength(
        data: List<Pair<Number, Number>>,
        valueFormatter: ValueFormatter
    ) {
        plotSeries(
            binding.chartTwo,
            bufferLengthSeries,
            bufferLengthConfig,
            data,
            valueFormatter.getFormattedValue(data.first().second.toFloat()),
        )
    }

    fun updateBufferSize(
        data: List<Pair<Number, Number>>,
        valueFormatter: ValueFormatter
    ) {
        plotSeries(
            binding.chartOne,
            bufferSizeSeries,
            bufferSizeConfig,
            data,
            valueFormatter.getFormattedValue(data.first().second.toFloat()),
        )
    }

    fun updateVideoBitrate(
        data: List<Pair<Number, Number>>,
        valueFormatter: ValueFormatter
    ) {
        // The bitrate chart gets an empty description, so unlike the other three update calls an
        // empty list gets through and adds nothing.
        plotSeries(
            binding.chartFour,
            videoBitrateSeries,
            videoBitrateConfig,
            data,
            "",
        )
    }

    fun configure(
        bufferSizeConfig: DebugChartConfig,
        bufferLengthConfig: DebugChartConfig,
        bandwidthConfig: DebugChartConfig,
        bitrateVideoConfig: DebugChartConfig
    ) {
        this.bufferSizeConfig = bufferSizeConfig
        this.bufferLengthConfig = bufferLengthConfig
        this.bandwidthConfig = bandwidthConfig
        this.videoBitrateConfig = bitrateVideoConfig

        configureChart(binding.chartOne, bufferSizeConfig)
        configureChart(binding.chartTwo, bufferLengthConfig)
        configureChart(binding.chartThree, bandwidthConfig)
        configureChart(binding.chartFour, bitrateVideoConfig)

        // Set last, once every config is stored and every chart is styled.
        initialized = true
    }

    fun showVideoMetadata(
        videoMetadata: DebugVideoMetadata
    ) {
        Timber.tag("PLAYER_DEBUG_VIEW").d("updateVideoMetadata: $videoMetadata")
        val gridLayout = binding.gridLayout
        // Cleared first, so repeated calls replace the rows instead of appending to them.
        gridLayout.removeAllViews()

        addInfoRow(gridLayout, "TrackId", videoMetadata.currentTrack.toString())

        addInfoRow(
            gridLayout,
            "Resolution",
            videoMetadata.videoResolution
        )

        // Example: 4_500_000 becomes 4.5 and shows as 4.50 Mbps, with the default locale's decimal
        // mark.
        val bitrateInMbps = videoMetadata.bitrate / 1_000_000f
        addInfoRow(
            gridLayout,
            "Bitrate",
            String.format("%.2f Mbps", bitrateInMbps)
        )

        addInfoRow(gridLayout, "VideoCodec", videoMetadata.codec)

        addInfoRow(gridLayout, "Decoder", videoMetadata.decoder)

        addInfoRow(gridLayout, "DroppedFrame", videoMetadata.countDroppedFrames.toString())

        addInfoRow(gridLayout, "Speed", videoMetadata.playerSpeed.toString())
    }
}
