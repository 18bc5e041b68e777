/*
 * Draws a 56 dp tall top bar on the theme surface colour. It holds an optional back button, a
 * one-line title that ends in an ellipsis when it does not fit, and caller-supplied actions pushed
 * to the trailing edge. Test tags have fixed default strings, and passing null leaves them out.
 */
package app.ui.appbar

import androidx.compose.material.icons.filled.ArrowBack as BackArrow
import app.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.material.icons.Icons as AppIcons

@Suppress("LongMethod")
@Composable
fun AppTopAppBar(
  title: String,
  modifier: Modifier = Modifier,
  navIcon: (() -> Unit)? = null,
  actions: @Composable RowScope.() -> Unit = {},
  navIconTag: String? = "top-app-bar-back-icon",
  titleTag: String? = "top-app-bar-title",
) {
  // The caller's modifier comes first in the chain, so fillMaxWidth, the background and the 56 dp
  // height are applied after anything the caller sets.
  Row(
    modifier =
      modifier
        .fillMaxWidth()
        .background(AppTheme.colors.surface)
        .height(56.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // When navIcon is null, no button is placed. The title then starts at the row edge with only
    // its own 4 dp padding.
    if (navIcon != null) {
      IconButton(
        onClick = navIcon,
        modifier =
          Modifier
            .padding(start = AppTheme.spacing.topBarNavigationIconStart)
            .size(48.dp),
      ) {
        // The tag goes on the Icon, not the IconButton, so a test that finds it by tag reaches the
        // icon node inside the button.
        val iconTestModifier = if (navIconTag != null) Modifier.testTag(navIconTag) else Modifier

        Icon(
          imageVector = AppIcons.Filled.BackArrow,
          contentDescription = "Navigate back",
          modifier = iconTestModifier,
          tint = AppTheme.colors.onSurface,
        )
      }
    }

    val titleTestModifier = if (titleTag != null) Modifier.testTag(titleTag) else Modifier

    Text(
      text = title,
      modifier =
        titleTestModifier
          .padding(
            start = 4.dp,
            end = 4.dp,
          ),
      color = AppTheme.colors.onSurface,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = AppTheme.typography.h2,
    )

    // The weighted Spacer takes all width left after the other children, which pushes the actions
    // row to the end.
    Spacer(Modifier.weight(1f))

    // The nested Row gives actions a RowScope receiver and keeps the action items centred
    // vertically.
    Row(verticalAlignment = Alignment.CenterVertically) {
      actions()
    }
  }
}
