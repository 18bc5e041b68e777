/*
 * Draws a dimmed panel with rounded corners and a small circular badge holding a tinted icon. The
 * outer box clips to 8 dp corners before painting its background, so the tint stays inside the
 * rounded shape. Its padding of 4 dp horizontally and 12 dp vertically keeps the badge in from the
 * edges.
 */
package poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import unnamed.X

@Composable
public fun SelectedPosterOverlay(
   modifier: Modifier = Modifier,
   backgroundColor: Color = Color.a().copy(alpha = 0.4f),
) {
   Box(
      modifier = modifier
         .clip(
            shape = RoundedCornerShape(8.dp)
         )
         .background(color = backgroundColor)
         .padding(
            horizontal = 4.dp,
            vertical = 12.dp,
         ),
   ) {
      Box(
         modifier = Modifier
            .align(alignment = Alignment.c())
            .p(size = 24.dp)
            .background(
               color = ColorPalette.selectionBadgeBackground,
               shape = CircleShape
            ),
         contentAlignment = Alignment.e(),
      ) {
         // The 16 dp icon inside the 24 dp circle leaves 8 dp of badge width around it, showing
         // ColorPalette.selectionBadgeBackground.
         Icon(
            k0.a_2.a(X.d.b_2),
            contentDescription = null,
            modifier = Modifier.p(size = 16.dp),
            tint = Color.g()
         )
      }
   }
}
