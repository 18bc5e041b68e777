/*
 * Holds the toolbar's collapse offset and its limit as Compose state, so readers recompose when
 * they change. The nested scroll connection moves the offset by what child scrolling consumed and
 * keeps it between -scrollOffset and 0.
 */
package app.ui.toolbar2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ToolbarState(
    heightOffset: Float = 0f,
    scrollOffset: Int = 0,
) {
    var heightOffset: Float by mutableFloatStateOf(heightOffset)
    var scrollOffset: Int by mutableIntStateOf(scrollOffset)

    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // Only the delta already consumed by children is used, after they scroll.
            this@ToolbarState.heightOffset += consumed.y
            // For example, with scrollOffset 200 and heightOffset -150, a consumed -80 gives -230,
            // which is clamped to -200.
            this@ToolbarState.heightOffset = this@ToolbarState.heightOffset.coerceIn(-scrollOffset.toFloat(), 0f)
            // Returning Offset.Zero leaves all remaining scroll available to ancestors.
            return Offset.Zero
        }
    }
}
