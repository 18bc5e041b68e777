/*
 * Mutable chart state: a redraw counter that resetRedrawCounter zeroes, plus an entry buffer.
 */
package app.debug.chart

import com.github.mikephil.charting.data.Entry
import java.util.LinkedList

data class DebugChartState(
    var redrawCounter: Int = 0,
    val buffer: MutableList<Entry> = LinkedList()
) {
    fun resetRedrawCounter() {
        redrawCounter = 0
    }
}
