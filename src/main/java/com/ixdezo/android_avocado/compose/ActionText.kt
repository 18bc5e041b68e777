/*
 * Renders a string as tappable text using the shared font family, size 14 on a 16 line height,
 * normal weight and the primary_200 color resource. The preview passes a no-op action so the
 * tooling can show it.
 */
package com.ixdezo.android_avocado.compose

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize

@Preview
@Composable
fun PreviewActionText() {
    ActionText(text = "Some text", action = {})
}

@Composable
fun ActionText(modifier: Modifier = Modifier, text: String, action: () -> Unit) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = action),
        fontSize = SharedFontSize.fontSize14,
        lineHeight = SharedFontSize.fontSize16,
        fontWeight = FontWeight.Normal,
        color = colorResource(id = R.color.primary_200),
        fontFamily = SharedFont.sharedFamily
    )
}
