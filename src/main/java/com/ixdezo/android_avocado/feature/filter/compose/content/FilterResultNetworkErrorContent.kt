/*
 * Shows a "no internet" message on the filter result screen, with a retry action and a link to
 * downloads, laid out for the current window width. The public entry reads the window size class
 * and hands the same two callbacks to one of two private layouts. The layouts draw the same
 * illustration, texts and actions. The compact one pins the downloads link to the bottom of the
 * screen. The wider one centers everything in a narrow column. Neither layout keeps state; the
 * only way out is through the callbacks the caller supplies.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

import app.ui.button.ActionText
import telriria.TelriRia
import com.ixdezo.android_avocado.R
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
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

/**
 * Picks the layout from the width size class. adaptiveInfo defaults to the live window info, and a
 * caller or preview can pass its own value to force a branch. onRetry and navigateToDownloads are
 * passed on unchanged, so whatever they do is up to the caller.
 */
@Composable
fun FilterResultNetworkErrorContent(
    onRetry: () -> Unit,
    navigateToDownloads: () -> Unit,
    adaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    // Only the COMPACT width class takes the phone layout. Medium and expanded widths both fall to
    // the else branch.
    if (adaptiveInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
        // The screen-edge spacing token sets the side insets, and a fixed 80dp sets the top inset.
        // The bottom gets no padding here, so the downloads link in this layout sits as low as its
        // own bottom padding allows.
        NetworkErrorContentCompat(
            onRetry = onRetry,
            navigateToDownloads = navigateToDownloads,
            modifier = Modifier.padding(
                start = AppTheme.tokens().spacingScreen(),
                top = 80.dp,
                end = AppTheme.tokens().spacingScreen(),
            ),
        )
    } else {
        // No modifier is passed, so the default Modifier applies and the centering Box fills
        // whatever space the parent gives.
        FilterResultNetworkErrorContentExpanded(
            onRetry = onRetry,
            navigateToDownloads = navigateToDownloads,
        )
    }
}

@Composable
private fun FilterResultNetworkErrorContentExpanded(
    onRetry: () -> Unit,
    navigateToDownloads: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize with Center alignment places the content column in the middle of the available
    // area, both vertically and horizontally.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // mergeDescendants makes accessibility services read the icons, texts and actions as one
        // node. widthIn caps the column at 304dp, so on an 800dp-wide window it stays 304dp wide
        // with about 248dp of empty space on each side.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .widthIn(max = 304.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // clip comes before background, so the linear gradient is painted only inside
                    // the 176dp circle.
                    Box(
                        modifier = Modifier
                            .size(176.dp)
                            .clip(CircleShape)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(ColorPalette.gradientStart(), ColorPalette.gradientEnd())
                                )
                            ),
                    ) {
                        // Both icons have a null contentDescription, so they are decorative.
                        // Color.Unspecified keeps each drawable's own colors instead of tinting
                        // it. The book is capped at 50dp wide and anchored to the top of the
                        // circle.
                        Icon(
                            painter = painterResource(R.drawable.ic_book),
                            contentDescription = null,
                            modifier = Modifier
                                .widthIn(max = 50.dp)
                                .align(Alignment.TopCenter)
                                .padding(top = AppTheme.tokens().spacingMedium()),
                            tint = Color.Unspecified,
                        )
                        // The connection-error icon is anchored to the bottom of the circle and
                        // may be up to 120dp wide.
                        Icon(
                            painter = painterResource(R.drawable.ic_connection_error),
                            contentDescription = null,
                            modifier = Modifier
                                .widthIn(max = 120.dp)
                                .align(Alignment.BottomCenter)
                                .padding(top = AppTheme.tokens().spacingMedium()),
                            tint = Color.Unspecified,
                        )
                    }
                    // In this wide layout the gaps between title, description and retry are fixed
                    // dp values. The compact layout uses theme spacing tokens for the same gaps.
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.connection_no_internet_title),
                        style =  AppTheme.typography().titleStyle(),
                        color =  AppTheme.colors().titleColor(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.connection_no_internet_description),
                        style =  AppTheme.typography().bodyStyle(),
                        color =  ColorPalette.secondaryText(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.height(16.dp))
                    // Tapping "try again" only invokes onRetry; this composable does not change
                    // its own content afterwards.
                    ActionText(text = stringResource(R.string.common_try_again), onAction = onRetry)
                }
            }
            // A fixed 40dp gap separates the retry group from the network-settings hint. The hint
            // and downloads link stay inside the 304dp column rather than at the screen bottom.
            Spacer(Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.connection_check_network_settings),
                style =  AppTheme.typography().bodyStyle(),
                color =  ColorPalette.secondaryText(),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            // TelriRia receives the downloads label and navigateToDownloads. Its bottom padding
            // uses the extra-large spacing token.
            TelriRia(
                text = stringResource(R.string.common_go_to_downloads_uppercase),
                onClick = navigateToDownloads,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom =  AppTheme.tokens().spacingXLarge()),
            )
        }
    }
}

@Composable
private fun NetworkErrorContentCompat(
    onRetry: () -> Unit,
    navigateToDownloads: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, which carries the screen padding, is applied first. Then fillMaxSize
    // stretches the column over the remaining area, and the whole column is merged into one
    // accessibility node.
    Column(
        modifier = modifier
            .fillMaxSize()
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this Box the height left after the spacers, hint and downloads link are
        // measured. For example, with 620dp available and about 100dp used below, the Box gets
        // about 520dp. Its content sits at its top, which keeps the lower group at the bottom of
        // the screen.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The illustration is built the same way as in the wide layout: a 176dp gradient
                // circle with a book icon at the top and an error icon at the bottom.
                Box(
                    modifier = Modifier
                        .size(176.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(ColorPalette.gradientStart(), ColorPalette.gradientEnd())
                            )
                        ),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_book),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 50.dp)
                            .align(Alignment.TopCenter)
                            .padding(top = AppTheme.tokens().spacingMedium()),
                        tint = Color.Unspecified,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_connection_error),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 120.dp)
                            .align(Alignment.BottomCenter)
                            .padding(top = AppTheme.tokens().spacingMedium()),
                        tint = Color.Unspecified,
                    )
                }
                // The gap under the illustration is 40dp here. The wide layout uses 16dp in the
                // same place.
                Spacer(Modifier.height(40.dp))
                Text(
                    text = stringResource(R.string.connection_no_internet_title),
                    style =  AppTheme.typography().titleStyle(),
                    color =  AppTheme.colors().titleColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height( AppTheme.tokens().spacingLarge()))
                Text(
                    text = stringResource(R.string.connection_no_internet_description),
                    style =  AppTheme.typography().bodyStyle(),
                    color =  ColorPalette.secondaryText(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height( AppTheme.tokens().spacingXLarge()))
                // Tapping "try again" only invokes onRetry, as in the wide layout.
                ActionText(text = stringResource(R.string.common_try_again), onAction = onRetry)
            }
        }
        // This spacer sits below the weighted Box, so its height is part of what the weight
        // calculation subtracts.
        Spacer(Modifier.height( AppTheme.tokens().spacingXLarge()))
        Text(
            text = stringResource(R.string.connection_check_network_settings),
            style =  AppTheme.typography().bodyStyle(),
            color =  ColorPalette.secondaryText(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height( AppTheme.tokens().spacingLarge()))
        // The downloads link is the last child. With the weighted Box above it, the link ends at
        // the bottom of the screen, with extra-large bottom padding below it.
        TelriRia(
            text = stringResource(R.string.common_go_to_downloads_uppercase),
            onClick = navigateToDownloads,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom =  AppTheme.tokens().spacingXLarge()),
        )
    }
}
