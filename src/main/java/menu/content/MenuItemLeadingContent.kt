/*
 * Draws the leading slot of a menu item row from an IconModel: a bare icon, an icon inside a
 * tinted rounded box, or nothing. Both drawn variants use a decorative 16dp icon and add spacers
 * from AppTheme spacing around it, so the title that follows keeps a gap.
 */
package menu.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.menu.IconModel

@Composable
internal fun RowScope.MenuItemLeading(leading: IconModel) {
  when (leading) {
    is IconModel.IconBox -> LeadingIconBox(leading)
    is IconModel.Icon -> LeadingIcon(leading)
    // NoIcon emits nothing, not even a spacer, so the title starts right at the row's edge.
    IconModel.NoIcon -> Unit
  }
}

@Composable
private fun LeadingIcon(leading: IconModel.Icon) {
  // The bare icon gets a small spacer before it and an xsm spacer after it, which insets it from
  // the row start.
  Spacer(
      modifier = Modifier.width(AppTheme.spacing.small),
  )
  Icon(
      painter = painterResource(id = leading.iconRes),
      modifier = Modifier.size(16.dp),
      contentDescription = null,
      tint = leading.tint,
  )
  Spacer(
      modifier = Modifier.width(AppTheme.spacing.xsm),
  )
}

@Composable
private fun LeadingIconBox(leading: IconModel.IconBox) {
  // The icon is centered in a 28dp box, leaving (28 - 16) / 2 = 6dp of tinted background on each
  // side. The box's corner radius uses the same spacing.small value.
  Box(
      modifier =
          Modifier.background(leading.background, RoundedCornerShape(AppTheme.spacing.small))
              .size(28.dp),
  ) {
    Icon(
        painter = painterResource(id = leading.iconRes),
        modifier = Modifier.align(Alignment.Center).size(16.dp),
        tint = leading.tint,
        contentDescription = null,
    )
  }
  Spacer(
      modifier = Modifier.width(AppTheme.spacing.m),
  )
}
