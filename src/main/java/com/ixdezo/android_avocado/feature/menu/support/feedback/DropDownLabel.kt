/*
 * Renders the label string given at construction as one body1 Text tinted with the palette's label
 * color; invoke only delegates to the private drawing step.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

/**
 * Set a text for dropdown label
 * @param text label text
 */
internal class DropDownLabel(private val text: String) {
    @Composable
    fun invoke() {
        drawLabel()
    }

    @Composable
    private fun drawLabel() {
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
            color = ColorPalette.labelColor()
        )
    }
}
