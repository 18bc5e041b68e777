/*
 * Shows an error block for the filter results: an error image, then the message in the error color
 * and the description in muted text, all stacked and centered horizontally.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content

import com.ixdezo.android_avocado.R

import app.theme.AppTheme
import app.theme.ColorPalette

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun FilterResultPagingError(
    message: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // Only the width is filled, so the column's height follows its content, with 16 dp of space
    // above.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error_lottie_animation),
            contentDescription = null,
            modifier = Modifier
        )

        Text(
            modifier = Modifier.padding(top = 36.dp),
            text = message,
            color = ColorPalette.mainError,
            style = AppTheme.typography.mainTitle1Medium
        )

        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = description,
            color = ColorPalette.pureBlack40,
            style = AppTheme.typography.mainBody1Medium
        )
    }
}
