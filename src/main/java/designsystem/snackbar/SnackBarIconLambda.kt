package designsystem.snackbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

/**
 * The dismiss icon of the snackbar.
 */
internal val SnackBarIconLambda: @Composable () -> Unit = {
    Icon(Icons.Default.Close, null, tint = ColorPalette.iconTint())
}
