/*
 * Sets the default look of a value slider: alignment, size, corner radius, colors, and a drawable
 * chosen for each level.
 */
package app.valueslider

import android.graphics.Color
import android.graphics.drawable.Drawable

data class ValueSliderViewStyle(
    val horizontalAlign: RangeCalculator = RangeCalculator.CenteredRange.INSTANCE,
    val sliderHeight: Int = 90,
    val sliderWidth: Int = 4,
    val corners: Float = 20F,
    val sliderColor: Int = Color.GRAY,
    val sliderFillColor: Int = Color.BLACK,
    val stateDrawableSelector: /* level */ (Float) -> Drawable? = { null }
)
