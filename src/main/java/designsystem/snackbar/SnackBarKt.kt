/*
 * Draws snackbar-style message bars in four layouts and picks one of them from the arguments a
 * caller supplies. snackBar checks which optional icon and action arguments are set and forwards
 * to the plain, inline-action, icon or stacked long-action variant. It passes only message, the
 * chosen content and modifier, so every style parameter falls back to its theme default. Each
 * variant builds the same shell: full width, outer paddingValues, a colored rounded background,
 * then inner margins, with the content laid inside.
 */
package designsystem.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.theme.AppTheme

// 1. Simple SnackBar (Basic)
@Composable
fun simpleSnackBar(
    message: String,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.background,
    contentColor: Color = AppColors.content,
    paddingValues: PaddingValues = PaddingValues(AppTheme.dimens.padding),
    shape: Shape = RoundedCornerShape(8.dp),
    textStyle: TextStyle = AppTheme.typography.body,
    margins: PaddingValues = PaddingValues(AppTheme.dimens.padding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra, AppTheme.dimens.padding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra),
    maxLines: Int = 4,
    overflow: TextOverflow = TextOverflow.Ellipsis
)
{
  // Modifier order matters here: paddingValues comes before background, so it spaces the colored
  // shape from its surroundings, while margins comes after and insets the text inside the shape;
  // swapping them changes which area is painted.
  Box(
    modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .background(containerColor, shape)
            .padding(margins),
  ) {
    // The message is cut to maxLines lines, four by default, and ends with an ellipsis when it
    // runs longer.
    Text(
      text = message,
      color = contentColor,
      overflow = overflow,
      maxLines = maxLines,
      style = textStyle,
    )
  }
}

// 2. Unified SnackBar (All-in-One)
@Composable
fun snackBar(
    message: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    icon: ImageVector? = null,
    onIconClick: (() -> Unit)? = null
) {
  // The icon branch is checked first, so when a caller passes both an icon with its handler and an
  // action with its handler, only the icon is shown and the action is dropped; an icon without
  // onIconClick does not count and falls through to the action check.
  if (icon != null && onIconClick != null) {
    snackBarWithIcon(message, icon, onIconClick, modifier)
  } else if (actionText != null && actionText.isNotBlank() && onActionClick != null) {
    // Long action labels get their own line below the message
    if (actionText.length > 12) {
      // The threshold counts characters, not measured width: "Undo" (4) stays inline, a label of
      // exactly 12 characters stays inline, and "View all details" (16) goes to the stacked
      // layout.
      snackBarWithLongAction(message, actionText, onActionClick, modifier)
    } else {
      snackBarWithAction(message, actionText, onActionClick, modifier)
    }
  } else {
    // Reached when there is no usable icon pair and the action is missing, blank or lacks a
    // handler, e.g. actionText "  " with a callback still shows only the message.
    simpleSnackBar(message, modifier)
  }
}

/**
 * Lays the message and a tappable text action side by side in one row, with the action on the
 * trailing side.
 */
@Composable
fun snackBarWithAction(
    message: String,
    actionText: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.background,
    contentColor: Color = AppColors.content,
    actionColor: Color = AppColors.accent,
    paddingValues: PaddingValues = PaddingValues(AppTheme.dimens.padding),
    shape: Shape = RoundedCornerShape(8.dp),
    textStyle: TextStyle = AppTheme.typography.body,
    margins: PaddingValues = PaddingValues(AppTheme.dimens.padding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra, AppTheme.dimens.padding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra),
    maxLines: Int = 4,
    overflow: TextOverflow = TextOverflow.Ellipsis
)
{
  Row(
    modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .background(containerColor, shape)
            .padding(margins),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the message only the width left after the spacer and the action text are
    // measured, so a long message wraps or ellipsizes instead of pushing the action out of the
    // row.
    Text(
      text = message,
      modifier = Modifier.weight(1f),
      color = contentColor,
      overflow = overflow,
      maxLines = maxLines,
      style = textStyle,
    )
    Spacer(Modifier.width(AppTheme.dimens.padding))
    // clip comes before clickable so the press ripple is bounded by the rounded corners, and
    // padding comes after clickable so the padded area is part of the touch target; this text has
    // no maxLines limit.
    Text(
      text = actionText,
      modifier = Modifier
              .clip(RoundedCornerShape(6.dp))
              .clickable(onClick = onActionClick)
              .padding(horizontal = AppTheme.dimens.endPadding, vertical = AppTheme.dimens.endPadding + AppTheme.dimens.spacingExtra),
      color = actionColor,
      style = textStyle,
    )
  }
}

/**
 * Same row layout as the inline action, with a tappable icon in place of the text; its default
 * trailing margin uses endPadding rather than padding.
 */
@Composable
fun snackBarWithIcon(
    message: String,
    icon: ImageVector,
    onIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.background,
    contentColor: Color = AppColors.content,
    iconColor: Color = AppColors.content,
    paddingValues: PaddingValues = PaddingValues(AppTheme.dimens.padding),
    shape: Shape = RoundedCornerShape(8.dp),
    textStyle: TextStyle = AppTheme.typography.body,
    margins: PaddingValues = PaddingValues(AppTheme.dimens.padding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra, AppTheme.dimens.endPadding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra),
    maxLines: Int = 4,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
  Row(
    modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .background(containerColor, shape)
            .padding(margins),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = message,
      modifier = Modifier.weight(1f),
      color = contentColor,
      overflow = overflow,
      maxLines = maxLines,
      style = textStyle,
    )
    Spacer(Modifier.width(AppTheme.dimens.padding))
    // size(28.dp) fixes the clickable box and iconPadding is taken out of those 28dp, so the drawn
    // glyph is smaller than 28dp while the whole box stays tappable.
    Icon(
      imageVector = icon,
      contentDescription = null,
      modifier = Modifier
              .size(28.dp)
              .clip(RoundedCornerShape(6.dp))
              .clickable(onClick = onIconClick)
              .padding(AppTheme.dimens.iconPadding),
      tint = iconColor,
    )
  }
}

/**
 * Stacks the message above the action so a long label keeps a full line of its own; unlike the
 * inline variant, the action's text style and clip shape can be overridden.
 */
@Composable
fun snackBarWithLongAction(
    message: String,
    actionText: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.background,
    contentColor: Color = AppColors.content,
    actionColor: Color = AppColors.accent,
    paddingValues: PaddingValues = PaddingValues(AppTheme.dimens.padding),
    shape: Shape = RoundedCornerShape(8.dp),
    textStyle: TextStyle = AppTheme.typography.body,
    margins: PaddingValues = PaddingValues(AppTheme.dimens.padding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra, AppTheme.dimens.endPadding, AppTheme.dimens.spacing + AppTheme.dimens.spacingExtra),
    maxLines: Int = 4,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    actionTextStyle: TextStyle = AppTheme.typography.body,
    actionShape: Shape = RoundedCornerShape(6.dp)
) {
  // spacedBy puts AppTheme.dimens.spacing only between the message and the action row, not above
  // or below them.
  Column(
    modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .background(containerColor, shape)
            .padding(margins),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
  ) {
    // The message fills the width minus an extra endPadding on its trailing side.
    Text(
      text = message,
      modifier = Modifier
              .fillMaxWidth()
              .padding(end = AppTheme.dimens.endPadding),
      color = contentColor,
      overflow = overflow,
      maxLines = maxLines,
      style = textStyle,
    )
    // The full-width Box lets align(CenterEnd) push the action to the trailing edge; placed
    // directly in the Column it would sit at the start.
    Box(modifier = Modifier.fillMaxWidth()) {
      Text(
        text = actionText,
        modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(actionShape)
                .clickable(onClick = onActionClick)
                .padding(horizontal = AppTheme.dimens.endPadding, vertical = AppTheme.dimens.endPadding + AppTheme.dimens.spacingExtra),
        color = actionColor,
        style = actionTextStyle,
      )
    }
  }
}
