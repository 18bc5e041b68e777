/*
 * Builds the profile header for a signed-out user: a top area painted with overlapping radial
 * color blots, holding an optional info banner and an artwork image, then a centered title,
 * description, login button and register hint. The top area's background comes from
 * backgroundGradient, which fills black and draws each GradientBlot through drawRadialCircleBlot
 * with Screen blending, so blots lighten where they overlap. onLoginClick is passed straight to
 * the button, and infoBanner decides both whether the banner shows and the image's top padding.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import telriria.DefaultButton
import com.ixdezo.android_avocado.R
import infobanner.InfoBanner
import infobanner.InfoBannerUiConfig
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.core.ui.utils.testIdentifier

@Composable
fun AnonymousHeader(
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit,
    infoBanner: InfoBannerUiConfig? = null,
) {
    // Stacks the gradient area and the text block with the theme gap between them, and adds bottom
    // spacing under the whole header.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap)
    ) {
        // The gradient is sized to this column, so it sits behind the banner and image but not the
        // text below. Each blot offset is measured from the horizontal center; the first, for
        // example, sits 150dp left of center.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .backgroundGradient(
                    listOf(
                        GradientBlot(color = Color(0xFF6826D7), offset = DpOffset(x = (-150).dp, y = (-150).dp)),
                        GradientBlot(color = Color(0xFF1F0F7A), offset = DpOffset(x = 0.dp, y = (-130).dp)),
                        GradientBlot(color = Color(0xFF6826D7), offset = DpOffset(x = 150.dp, y = (-180).dp)),
                        GradientBlot(color = Color(0xFF243E86), offset = DpOffset(x = (-20).dp, y = (-150).dp)),
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (infoBanner != null) {
                InfoBanner(infoBanner)
            }
            // Uses imageTop as top padding when a banner is shown and topPadding otherwise. The
            // fixed 360dp width with Crop keeps the artwork the same width on every screen.
            Image(
                painter = painterResource(R.drawable.bg_menu),
                contentDescription = null,
                modifier = Modifier
                    .width(360.dp)
                    .padding(top = infoBanner?.let {
                        AppTheme.dimens.imageTop
                    } ?: AppTheme.dimens.topPadding)
                    .wrapContentHeight(),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontal),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .testIdentifier("profile-page-title"),
                text = stringResource(id = R.string.profile_page_title),
                style = AppTheme.typography.title,
                textAlign = TextAlign.Center,
                color = ColorPalette.WHITE
            )
            Spacer(Modifier.height(AppTheme.dimens.gap))
            Text(
                modifier = Modifier
                    .testIdentifier("profile-page-description"),
                text = stringResource(id = R.string.profile_page_description),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
                color = ColorPalette.TEXT_SECONDARY
            )
            Spacer(Modifier.height(AppTheme.dimens.padding))
            // Only the button reacts to input; the register line below is plain text with no click
            // handling.
            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testIdentifier("profile-page-login-button"),
                text = stringResource(id = R.string.au_login),
                onClick = onLoginClick
            )
            Spacer(Modifier.height(AppTheme.dimens.padding))
            Text(
                text = stringResource(id = R.string.profile_page_register),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
                color = ColorPalette.TEXT_SECONDARY
            )
        }
    }
}

// Radial color blots over a black backdrop, shifted slightly upwards.
private fun Modifier.backgroundGradient(blots: List<GradientBlot>): Modifier = composed {
    this.then(
        Modifier.drawBehind {
            // The negative lift makes the translate move every blot 50dp up. For example, a blot
            // with a y offset of -150dp gets its center at -150 + 235 = 85dp, which becomes 35dp
            // from the top after the lift.
            val lift = -50.dp.toPx()
            val radius = 235.dp.toPx()
            val centerX = size.width / 2f

            // Drawn before and outside the transform, so the black backdrop is not shifted and the
            // Screen-blended blots can only lighten it.
            drawRect(Color.Black)

            withTransform({ translate(top = lift) }) {
                blots.forEach { blot ->
                    val x = blot.offset.x.toPx()
                    val y = blot.offset.y.toPx()

                    drawRadialCircleBlot(
                        Offset(x, y),
                        blot.color,
                        centerX,
                        radius
                    )
                }
            }
        }
    )
}

private fun DrawScope.drawRadialCircleBlot(
    offset: Offset,
    color: Color,
    centerX: Float,
    radius: Float,
    alpha: Float = 1.0f,
    alphaScale: Float = 0.75f
) {
    // Adding one radius to y means offset.y sets the circle's top edge rather than its center.
    val center = Offset(centerX + offset.x, offset.y + radius)
    // With the defaults, the gradient stops are 0.75 alpha at the center, 0.55 × 0.75 ≈ 0.41 in
    // the middle, and transparent at the rim. The gradient radius matches the circle radius, so
    // each blot fades out exactly at its edge.
    drawCircle(
        brush = Brush.radialGradient(
            colors = listOf(
                color.copy(alpha = alpha * alphaScale),
                color.copy(alpha = 0.55f * alpha * alphaScale),
                Color.Transparent,
            ),
            center = center,
            radius = radius,
        ),
        radius = radius,
        center = center,
        blendMode = BlendMode.Screen,
    )
}

/**
 * Pairs a blot color with its offset; the offset is converted to pixels at draw time.
 */
private data class GradientBlot(val color: Color, val offset: DpOffset)
