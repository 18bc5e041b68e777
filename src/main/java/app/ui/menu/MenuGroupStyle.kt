/*
 * Visual styling for a menu group container. Padding defaults to zero, while color, shape and
 * border are null by default and are left to whatever code consumes the style.
 */
package app.ui.menu

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class MenuGroupStyle(
    val containerPadding: PaddingValues = PaddingValues(0.dp),
    val containerColor: Color? = null,
    val containerShape: Shape? = null,
    val containerBorder: BorderStroke? = null
)
