/*
 * Renders a full-screen error state: a red gradient circle holding two layered icons, a centered
 * title and description, and a bottom action that receives the caller's label and click callback.
 * Icons and texts default to bundled resources, so callers only have to supply the action's label
 * and handler. Vertical space is split so the illustration block grows and the action stays at the
 * bottom edge.
 */
package payment.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import telriria.TelriRia

/**
 * The title and description defaults call stringResource, which works here because a composable's
 * default parameter values are evaluated in composition; a string passed by the caller skips the
 * lookup.
 */
@Composable
fun PaymentPackageDetailsErrorContent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.bg_error,
    @DrawableRes subIconRes: Int = R.drawable.bg_error_cross,
    title: String = stringResource(R.string.error_oops),
    description: String = stringResource(R.string.error_bqs_description),
    primaryButtonLabel: String,
    onPrimaryButtonClick: () -> Unit,

    ) {
    Column(
        modifier = modifier
            .padding()
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this box only the height left after the unweighted spacers and action
        // are measured, so the action keeps its full height even when the texts are long.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(top = AppTheme.dimensions.dp44),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Fixed 176 dp square clipped to a circle before the gradient background is
                // applied, so the gradient is drawn only inside the circle.
                Box(
                    modifier = Modifier
                        .width(176.dp)
                        .height(176.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    ColorPalette.ring_oncolor_red,
                                    ColorPalette.red_frsh,
                                )
                            )
                        ),
                ) {
                    // Smaller overlay icon, capped at 50 dp wide and aligned to the circle's top;
                    // Color.Unspecified keeps the drawable's own colors, and the null
                    // contentDescription leaves it out of accessibility announcements.
                    Icon(
                        modifier = Modifier
                            .widthIn(max = 50.dp)
                            .align(Alignment.TopCenter)
                            .padding(top = AppTheme.dimensions.dp44),
                        painter = painterResource(id = subIconRes),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    // Main icon, up to 120 dp wide, anchored to the circle's bottom edge beneath
                    // the overlay icon.
                    Icon(
                        modifier = Modifier
                            .widthIn(max = 120.dp)
                            .align(Alignment.BottomCenter)
                            .padding(top = AppTheme.dimensions.dp44),
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                Spacer(Modifier.height(AppTheme.dimensions.dp96))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = ColorPalette.text_primary,
                    style = AppTheme.typography.title,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(AppTheme.dimensions.dp8))
                // The description uses the tertiary color and body style, set apart from the title
                // above it.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    color = ColorPalette.text_tertiary,
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(Modifier.height(AppTheme.dimensions.dp20))
        // The action spans the full width minus 20 dp side insets, with an extra 8 dp below it
        // before the closing spacer.
        TelriRia(
            text = primaryButtonLabel,
            onClick = onPrimaryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions.dp20,
                    end = AppTheme.dimensions.dp20,
                    bottom = AppTheme.dimensions.dp8
                )
        )
        Spacer(Modifier.height(AppTheme.dimensions.dp20))
    }
}
