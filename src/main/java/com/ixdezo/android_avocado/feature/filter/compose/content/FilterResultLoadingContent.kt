/*
 * Shows the loading state of a filter result screen: a top app bar titled with label, whose
 * navigation icon calls navigateBack, above a white area with a centered progress spinner.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

import app.theme.ColorPalette
import app.ui.appbar.AppTopAppBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FilterResultLoadingContent(
    label: String,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        AppTopAppBar(
            title = label,
            navIcon = navigateBack
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = ColorPalette.pureWhite),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = ColorPalette.primary)
        }
    }
}
