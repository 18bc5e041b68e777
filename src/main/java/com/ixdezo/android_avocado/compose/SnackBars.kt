/*
 * Draws a Material snackbar whose row splits its width evenly between a white message and a
 * primary-colored action label, with the right half acting as a clickable area that invokes the
 * caller's callback. Colors come from app resources, and spacing, font and sizes come from the
 * shared resource objects, so these functions must run inside composition.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize
import com.ixdezo.android_avocado.compose.compose_resources.Spacing

@Composable
fun CustomSnackBar(
    message: String,
    actionTitle: String,
    backgroundColor: Color = colorResource(id = R.color.black_200),
    onActionClick: () -> Unit
) {
    Snackbar(
        modifier = Modifier.padding(Spacing.spacing8),
        backgroundColor = backgroundColor,
        elevation = 8.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both children get weight 1f, so each takes half the row width; in a 320 dp row, the
            // message wraps within 160 dp.
            Text(
                text = message,
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.white),
                fontSize = SharedFontSize.fontSize14,
                fontWeight = FontWeight.Normal,
                fontFamily = SharedFont.sharedFamily,
                lineHeight = SharedFontSize.fontSize20
            )
            // The whole right half receives clicks, not just the label. The Text's own align
            // modifier places it vertically centered at the end, which takes precedence over the
            // Box's contentAlignment.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onActionClick() },
                contentAlignment = Alignment.TopEnd,
                content = {
                    Text(
                        modifier = androidx.compose.ui.Modifier.align(Alignment.CenterEnd),
                        text = actionTitle,
                        color = colorResource(id = R.color.colorPrimary),
                        fontSize = SharedFontSize.fontSize14,
                        fontWeight = FontWeight.Normal,
                        fontFamily = SharedFont.sharedFamily,
                        lineHeight = SharedFontSize.fontSize20
                    )
                }
            )
        }
    }
}

/**
 * Calls the snackbar with placeholder strings and a no-op callback, so it shows the default
 * background.
 */
@Composable
fun TestPreview() {
    CustomSnackBar(
        message = "test",
        actionTitle = "test",
        onActionClick = {}
    )
}
