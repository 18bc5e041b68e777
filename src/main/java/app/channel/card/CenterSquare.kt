/*
 * Lays out at most one child as a square and centers it in the parent's maximum bounds. The
 * measure policy scales the smaller max dimension by the fraction, measures the first child at
 * that fixed size, reports the full max size and places the child at the midpoint.
 */
package app.channel.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

/**
 * Measures the first child as a square whose side is [fraction] of the smaller max constraint
 * and places it in the center of the available space.
 */
@Composable
fun CenterSquare(
    fraction: Float,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        measurePolicy = remember(fraction) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                    // For max 300 by 200 and fraction 0.5 the side is 100; a negative result is
                    // clamped to 0.
                    val side = (min(constraints.maxWidth, constraints.maxHeight) * fraction).toInt().coerceAtLeast(0)
                    val placeables = measurables.firstOrNull()?.measure(Constraints.fixed(side, side))
                    val w = constraints.maxWidth
                    val h = constraints.maxHeight

                    return layout(w, h) {
                        placeables?.let { p ->
                            val x = (w - p.width) / 2
                            val y = (h - p.height) / 2
                            p.placeRelative(x, y)
                        }
                    }
                }
            }
        }
    )
}
