/*
 * Wraps DefaultButton in a secondary-button preset: height and padding come from a
 * SecondaryButtonStyle, while the background colors and the t_16r text style are fixed inside and
 * cannot be overridden by callers.
 */
package designsystem.button.secondary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import app.ui.tokens.SpacingTokens
import telriria.DefaultButton

/**
 * Defaults are evaluated in parameter order, so height and both padding modifiers follow a custom
 * style passed in, and contentColor copies containerColor unless set separately.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    style: SecondaryButtonStyle = SecondaryButtonDefaults.style(),
    enabled: Boolean = true,
    height: Dp = style.height,
    name: String,
    shape: CornerBasedShape = RoundedCornerShape(SpacingTokens.spacing8),
    leadingModifier: Modifier = Modifier.padding(horizontal = style.textHorizontalPadding, vertical = 0.dp),
    trailingModifier: Modifier = Modifier.padding(
        start = style.iconStartPadding,
        top = 0.dp,
        end = style.iconEndPadding,
        bottom = 0.dp
    ),
    containerColor: Color = ColorPalette.contentColor(),
    contentColor: Color = containerColor,
    iconRes: Int? = null,
    onBtnClick: () -> Unit
) {
    // The primary color is passed as the enabled background and the secondary color as the
    // disabled one; onBtnClick goes through unchanged as onClick.
    DefaultButton(
        modifier = modifier,
        enabled = enabled,
        height = height,
        text = name,
        shape = shape,
        leadingModifier = leadingModifier,
        trailingModifier = trailingModifier,
        backgroundColor = ColorPalette.primaryColor(),
        disabledBackgroundColor = ColorPalette.secondaryColor(),
        textStyle = AppTheme.typography.t_16r,
        containerColor = containerColor,
        contentColor = contentColor,
        iconRes = iconRes,
        onClick = onBtnClick
    )
}
