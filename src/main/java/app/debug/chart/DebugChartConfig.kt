/*
 * Settings for a debug chart; dynamicAxis and windowsSize can change after construction.
 */
package app.debug.chart

data class DebugChartConfig(
    val name: String = "",
    val minValue: Float = 0f,
    val maxValue: Float = 100f,
    var dynamicAxis: Boolean = false,
    val minToRedraw: Int = 1,
    var windowsSize: Int = 20
)
