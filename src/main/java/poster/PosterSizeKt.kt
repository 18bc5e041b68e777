/*
 * Maps each poster orientation to a fixed size in dp, and the width and height helpers both read
 * that one mapping.
 */
package poster

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import tv.oneplusone.core.ui.components.poster.PosterType

fun PosterType.getPosterSize(): DpSize {
   return when (this) {
      // Horizontal is Vertical with the sides swapped.
      PosterType.Vertical -> DpSize(104.dp, 160.dp)
      PosterType.Horizontal -> DpSize(160.dp, 104.dp)
   }
}

fun PosterType.getPosterWidth(): Dp {
   return getPosterSize().width
}

fun PosterType.getPosterHeight(): Dp {
   return getPosterSize().height
}
