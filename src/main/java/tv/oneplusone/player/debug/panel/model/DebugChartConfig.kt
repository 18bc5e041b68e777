/*
 * Chart settings with defaults: name, value range 0 to 100, redraw threshold, axis mode, window
 * size.
 */
package tv.oneplusone.player.debug.panel.model

data class DebugChartConfig(
    val name: String = "",
    val minValue: Float = 0f,
    val maxValue: Float = 100f,
    var dynamicAxis: Boolean = false,
    val minToRedraw: Int = 1,
    var windowsSize: Int = 20
)
