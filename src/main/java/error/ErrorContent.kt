/*
 * Renders a full-screen error state from a LazyViewModel, choosing a phone layout or a wider
 * layout from the window's width size class. Both private variants read the same fields: icon,
 * image, title, description, link, footnote and button. They draw them in the same order: a
 * gradient circle with artwork, a centered title, an optional description and link, then an
 * optional footnote and the main button. The compact variant fills the screen and pushes the
 * footnote and button to the bottom. The wide variant caps its content at 328dp, centers it and
 * uses different spacing.
 */
package error

import app.ui.button.ActionText
import telriria.TelriRia
import app.theme.AppTheme
import app.theme.ColorPalette

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

@Composable
fun ErrorContent(modifier: Modifier = Modifier, data: LazyViewModel) {
    // The width class is read again on each recomposition, so resizing or rotating the window can
    // switch layouts. Only COMPACT gets the phone layout; every other width class falls to the
    // tablet branch.
    when (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> ErrorContentMobile(modifier, data)
        else -> ErrorContentTablet(modifier, data)
    }
}

@Composable
private fun ErrorContentMobile(modifier: Modifier = Modifier, data: LazyViewModel) {
    // The caller's modifier is applied to this outer column, which fills all available size. The
    // semantics lambda is empty because only the merge flag matters here.
    Column(
        modifier = modifier
            .fillMaxSize()
            // the whole error is read as one accessibility node
            .semantics(mergeDescendants = true) {
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this box all the height left after the footnote, spacer and button are
        // measured. That keeps those three pinned to the bottom of the screen while the artwork
        // and texts sit at the top.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(top = AppTheme.spacing.large)
        ) {
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 176dp circle filled with a two-color linear gradient. The icon hangs from its
                // top edge and the image sits on its bottom edge, and either may be absent.
                // Because of the clip, artwork reaching past the circle is trimmed.
                Box(
                    Modifier
                        .size(176.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    ColorPalette.gradientStart,
                                    ColorPalette.gradientEnd
                                )
                            )
                        )
                ) {
                    // Color.Unspecified leaves the drawable's own colors untinted. The null
                    // contentDescription keeps the artwork out of the merged accessibility text,
                    // so that text comes only from the visible strings.
                    data.icon?.let {
                        Icon(
                            modifier = Modifier
                                .widthIn(max = 50.dp)
                                .align(Alignment.TopCenter)
                                .padding(top = AppTheme.spacing.large),
                            painter = painterResource(it),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                    // The image may be up to 120dp wide, against 50dp for the icon, so it fills
                    // most of the lower part of the circle.
                    data.image?.let {
                        Icon(
                            modifier = Modifier
                                .widthIn(max = 120.dp)
                                .align(Alignment.BottomCenter)
                                .padding(top = AppTheme.spacing.large),
                            painter = painterResource(it),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AppTheme.spacing.xxl))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.title,
                    style = AppTheme.typography.title,
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.textPrimary
                )

                // takeIf turns an empty string into null, so a missing description and an empty
                // one both skip the text and its spacer. The title, by contrast, is always drawn,
                // even when it is empty.
                data.description?.takeIf { it.isNotEmpty() }?.let {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.xl))

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        style = AppTheme.typography.body,
                        textAlign = TextAlign.Center,
                        color = ColorPalette.textSecondary
                    )
                }

                // Unlike the description and footnote, the link is checked only for null, so a
                // link with empty text still adds its spacer and an ActionText.
                data.link?.let {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

                    ActionText(
                        text = it.text,
                        action = it.action
                    )
                }
            }
        }

        // The footnote sits outside the weighted box, so it is laid out just above the button at
        // the bottom of the screen. It follows the same empty-string rule as the description.
        data.footnote?.takeIf { it.isNotEmpty() }?.let {
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
                color = ColorPalette.textSecondary
            )
        }

        // This gap is drawn even when there is no button, so the bottom of the content keeps xl
        // spacing either way.
        Spacer(modifier = Modifier.height(AppTheme.spacing.xl))

        // On mobile the button gets medium bottom padding; the tablet button has none.
        data.button?.let {
            TelriRia(
                modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.spacing.medium),
                text = it.text,
                action = it.action
            )
        }
    }
}

/**
 * There is no weight here, so the content takes only the height it needs instead of stretching to
 * the bottom of the screen.
 */
@Composable
private fun ErrorContentTablet(modifier: Modifier = Modifier, data: LazyViewModel) {
    // The outer box does not receive the caller's modifier. It only spans the width so that
    // contentAlignment can center the capped column; for example, in an 800dp-wide parent the
    // column is 328dp wide, leaving 236dp on each side.
    Box(
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier comes first in this chain, and widthIn then caps the column at
        // 328dp.
        Column(
            modifier = modifier
                .widthIn(max = 328.dp)
                // the whole error is read as one accessibility node
                .semantics(mergeDescendants = true) {
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        Modifier
                            .size(176.dp)
                            .clip(CircleShape)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        ColorPalette.gradientStart,
                                        ColorPalette.gradientEnd
                                    )
                                )
                            )
                    ) {
                        data.icon?.let {
                            Icon(
                                modifier = Modifier
                                    .widthIn(max = 50.dp)
                                    .align(Alignment.TopCenter)
                                    .padding(top = AppTheme.spacing.large),
                                painter = painterResource(it),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                        data.image?.let {
                            Icon(
                                modifier = Modifier
                                    .widthIn(max = 120.dp)
                                    .align(Alignment.BottomCenter)
                                    .padding(top = AppTheme.spacing.large),
                                painter = painterResource(it),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }

                    }

                    // Spacing is tighter than on mobile: a medium gap after the circle instead of
                    // xxl, and a small gap before the description instead of xl.
                    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = data.title,
                        style = AppTheme.typography.title,
                        textAlign = TextAlign.Center,
                        color = AppTheme.colors.textPrimary
                    )

                    data.description?.takeIf { it.isNotEmpty() }?.let {
                        Spacer(modifier = Modifier.height(AppTheme.spacing.small))

                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = it,
                            style = AppTheme.typography.body,
                            textAlign = TextAlign.Center,
                            color = ColorPalette.textSecondary
                        )
                    }

                    data.link?.let {
                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

                        ActionText(
                            text = it.text,
                            action = it.action
                        )
                    }
                }
            }

            // A fixed 40dp gap, not a theme spacing value, separates the footnote from the texts
            // above. No weighted box exists here to push the footnote down.
            data.footnote?.takeIf { it.isNotEmpty() }?.let {
                Spacer(modifier = Modifier.height(40.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center,
                    color = ColorPalette.textSecondary
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))

            // Like the link, the button is shown whenever it is non-null, and it stretches to the
            // full capped width of 328dp.
            data.button?.let {
                TelriRia(
                    modifier = Modifier.fillMaxWidth(),
                    text = it.text, action = it.action
                )
            }
        }
    }
}
