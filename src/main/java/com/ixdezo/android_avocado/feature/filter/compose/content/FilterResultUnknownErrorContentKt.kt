/*
 * Shows a full-screen error state for a filter result: a back button, a red gradient circle
 * holding two images, a title, a subtitle and a retry button. The public entry point picks a
 * layout from the window height class. Compact heights get a single top-to-bottom column; other
 * heights get a layered box whose content is centered and capped in width. Both layouts get the
 * same padding and wire navigateBack to the back button and onRetry to the filled button. The
 * illustration and text blocks are written out separately in each private layout, so a change to
 * one is not reflected in the other.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.window.core.layout.WindowHeightSizeClass

import button.AvocadoRegFilledButton

import com.ixdezo.android_avocado.R

import theme.AvocadoColorsScheme
import theme.Theme

/**
 * windowAdaptiveInfo defaults to the current window's info, so a caller or preview can pass its
 * own value to force a layout. Only a COMPACT height picks the column layout; MEDIUM and EXPANDED
 * both get the centered one. Both branches pass identical padding: l at start and end, xl on top
 * and none at the bottom, where the retry button's own bottom padding gives the gap instead.
 */
@Composable
fun FilterResultUnknownErrorContent(
    onRetry: () -> Unit,
    navigateBack: () -> Unit,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    if (windowAdaptiveInfo.windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT) {
        FilterResultUnknownErrorCompat(
            onRetry = onRetry,
            navigateBack = navigateBack,
            modifier = Modifier.padding(
                start = Theme.dimensions.l,
                top = Theme.dimensions.xl,
                end = Theme.dimensions.l
            )
        )
    } else {
        FilterResultUnknownErrorExpanded(
            onRetry = onRetry,
            navigateBack = navigateBack,
            modifier = Modifier.padding(
                start = Theme.dimensions.l,
                top = Theme.dimensions.xl,
                end = Theme.dimensions.l
            )
        )
    }
}

/**
 * Layout for taller windows. The back button stays in the corner, and the illustration, texts and
 * button float as one block in the middle of the screen.
 */
@Composable
private fun FilterResultUnknownErrorExpanded(
    onRetry: () -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Box aligns children to TopStart by default, so the back button sits in the top-start
        // corner of the padded area. Its icon has a null contentDescription, so it gets no spoken
        // label of its own.
        IconButton(
            modifier = Modifier,
            onClick = navigateBack
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }
        // Box stacks its children, so this centered layer covers the same area as the back button
        // and draws over it. It uses a fresh modifier, so the caller's padding applies only once.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The empty semantics block with mergeDescendants makes accessibility services read
            // the illustration, both texts and the retry button as one node. The back button sits
            // outside this column and stays a separate node. The width cap keeps the block at most
            // 304dp wide on wide windows and lets it shrink on narrower ones.
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {}
                    .widthIn(max = 304.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This wrapper has no modifier, so it only wraps its content size and adds no
                // layout of its own.
                Box {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Clipping before the background makes the gradient paint only inside the
                        // 176dp circle. linearGradient with no start or end offsets runs
                        // diagonally from the top-left corner to the bottom-right.
                        Box(
                            modifier = Modifier
                                .size(176.dp)
                                .clip(CircleShape)
                                .background(
                                    brush = Brush
                                        .linearGradient(
                                            listOf(
                                                AvocadoColorsScheme.Red400,
                                                AvocadoColorsScheme.Red500
                                            )
                                        )
                                )
                        ) {
                            // tint is Color.Unspecified so the drawable keeps its own colours
                            // rather than taking the content colour. The width caps of 50dp here
                            // and 120dp below let each image scale down but not grow past its cap.
                            Icon(
                                modifier = Modifier
                                    .widthIn(max = 50.dp)
                                    .align(Alignment.TopCenter)
                                    .padding(top = Theme.dimensions.m),
                                painter = painterResource(id = R.drawable.ic_bitmap),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                            // This image is bottom-aligned, so its top padding adds space above it
                            // and does not lift it off the circle's bottom edge.
                            Icon(
                                modifier = Modifier
                                    .widthIn(max = 120.dp)
                                    .align(Alignment.BottomCenter)
                                    .padding(top = Theme.dimensions.m),
                                painter = painterResource(id = R.drawable.ic_glass),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                        // The gap is s between the circle and the title and xl between the title
                        // and the subtitle.
                        Spacer(modifier = Modifier.height(Theme.dimensions.s))
                        // The title uses the theme's error colour, while the subtitle below uses a
                        // fixed grey from the colour scheme, not a theme role.
                        Text(
                            text = stringResource(id = R.string.no_results_title),
                            style = Theme.typography.m,
                            color = Theme.colors.error,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(Theme.dimensions.xl))
                        Text(
                            text = stringResource(id = R.string.no_results_subtitle),
                            style = Theme.typography.s_bold,
                            color = AvocadoColorsScheme.Grey200,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Theme.dimensions.s))
                // fillMaxWidth here fills the parent column, which is capped at 304dp, so the
                // button matches the width of the text block, not the screen.
                AvocadoRegFilledButton(
                    label = stringResource(R.string.no_results_button_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Theme.dimensions.s),
                    onClick = onRetry
                )
            }
        }
    }
}

/**
 * Layout for compact heights, where there is little vertical room. Content stacks from the top
 * with no vertical centering, and the retry button is pushed to the bottom.
 */
@Composable
private fun FilterResultUnknownErrorCompat(
    onRetry: () -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the expanded layout, the merged semantics node here wraps the whole column, back
    // button included.
    Column(
        modifier = modifier
            .fillMaxSize()
            .semantics(mergeDescendants = true) {}
    ) {
        IconButton(
            modifier = Modifier,
            onClick = navigateBack
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }

        // A fixed 14dp gap, not a theme dimension, separates the back button from the
        // illustration.
        Spacer(modifier = Modifier.height(14.dp))

        // weight(1f) gives this box all the height left after the back button, the spacers and the
        // retry button. That keeps the button at the bottom edge. The inner column has no vertical
        // arrangement, so the illustration starts at the top of that space.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(176.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush
                                .linearGradient(
                                    listOf(
                                        AvocadoColorsScheme.Red400,
                                        AvocadoColorsScheme.Red500
                                    )
                                )
                        )
                ) {
                    Icon(
                        modifier = Modifier
                            .widthIn(max = 50.dp)
                            .align(Alignment.TopCenter)
                            .padding(top = Theme.dimensions.m),
                        painter = painterResource(id = R.drawable.ic_bitmap),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Icon(
                        modifier = Modifier
                            .widthIn(max = 120.dp)
                            .align(Alignment.BottomCenter)
                            .padding(top = Theme.dimensions.m),
                        painter = painterResource(id = R.drawable.ic_glass),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(Theme.dimensions.s))
                Text(
                    text = stringResource(id = R.string.no_results_title),
                    style = Theme.typography.m,
                    color = Theme.colors.error,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(Theme.dimensions.xl))
                Text(
                    text = stringResource(id = R.string.no_results_subtitle),
                    style = Theme.typography.s_bold,
                    color = AvocadoColorsScheme.Grey200,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }

        Spacer(modifier = Modifier.height(Theme.dimensions.s))
        // Because the weighted box above absorbs the spare height, this button sits directly above
        // the bottom of the padded area, with only its own s bottom padding below it.
        AvocadoRegFilledButton(
            label = stringResource(R.string.no_results_button_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Theme.dimensions.s),
            onClick = onRetry
        )
    }
}
