package designsystem.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * The host's default snackbar: the data drawn by CustomSnackBar.
 */
internal val SnackBarContentLambda: @Composable (SnackbarData) -> Unit = { data ->
    CustomSnackBar(data)
}
