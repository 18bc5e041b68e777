/*
 * Mutable per-chart state: a redraw counter that can be reset to zero, and a linked-list buffer of
 * values.
 */
package tv.oneplusone.player.debug.panel.model

import java.util.LinkedList

data class DebugChartState(
    var redrawCounter: Int = 0,
    val buffer: MutableList<Any?> = LinkedList()
) {
    fun resetRedrawCounter(){
        redrawCounter = 0
    }
}
