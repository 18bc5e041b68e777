package com.ixdezo.android_avocado.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.kyivstar.tv.mobile.R

/**
 * Progress container. Shows progress indicator over passed composable content inside [Box].
 * Shadow covers content and does not allow user interact with it.
 *
 * @param inProgress flag allows to show progress overlay.
 * @param content   composable content to cover with progress overlay.
 */
@Composable
fun DefaultProgressContainer(
    inProgress: Boolean,
    content: @Composable () -> Unit
) {
    val shadowColor = if (inProgress) colorResource(id = R.color.black_50) else Color.Transparent

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is emitted first because later Box children draw on top, so the overlay below
        // covers it.
        content()

        // The overlay exists only while in progress, so the transparent branch of shadowColor is
        // never drawn.
        if (inProgress) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(shadowColor)
                    .clickable(enabled = false) {},
                contentAlignment = Alignment.Center
            ) {
                DefaultProgressIndicator()
            }
        }
    }
}

@Preview
@Composable
fun DefaultProgressContainerPreview() {
    // Empty content, so the preview shows only the shadow and indicator.
    DefaultProgressContainer(inProgress = true) {}
}

/**
 * Circle progress Indicator.
 *
 * @param modifier compose [Modifier] to apply to progress indicator.
 */
@Composable
fun DefaultProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(
            size = dimensionResource(id = R.dimen.progress_bar_size)
        ), color = colorResource(id = R.color.colorPrimary)
    )
}

@Preview
@Composable
fun DefaultProgressIndicatorPreview() {
    DefaultProgressIndicator()
}

@Composable
fun ScreenLoader() {
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(enabled = false) {}, contentAlignment = Alignment.TopStart) {
        // This indicator keeps its default size and has no shadow behind it, unlike
        // DefaultProgressIndicator inside DefaultProgressContainer.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = R.color.colorPrimary)
        )
    }
}
