/*
 * Draws a full-width outlined Material 3 button with 8dp rounded corners and a 1dp border. Both
 * the border and the content use ColorPalette.primary.
 */
package ui.packagebutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette

/**
 * The caller's modifier is applied before the fixed fillMaxWidth and 52dp height. Zero content
 * padding removes the button's default inner padding, and onClick defaults to a no-op.
 */
@Composable
fun PackageStrokeButton(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) =
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = ColorPalette.primary,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = ColorPalette.primary
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The text color is set explicitly to primary, and the style comes from
        // AppTheme.typography.labelLarge.
        Text(
            text = label,
            color = ColorPalette.primary,
            style = AppTheme.typography.labelLarge
        )
    }
