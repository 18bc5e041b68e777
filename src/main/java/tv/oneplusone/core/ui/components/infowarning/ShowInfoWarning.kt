/*
 * Shows a dismissable warning inside a ComposeView, or as a standalone dialog. showInfoWarning
 * clears any earlier composition, makes the view visible and sets new content wrapped in
 * InfoWarningContainerForComposeView. The container applies the app theme, renders the caller's
 * content while its showing flag is true, and passes that content a dismiss callback that clears
 * the flag. Once the flag turns false, it calls onDismissed, which by default hides the view
 * again. InfoWarning stands alone: it is an AlertDialog with one button, driven by the isVisible
 * flag.
 */
package tv.oneplusone.core.ui.components.infowarning

import android.view.View
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import app.theme.AppTheme

@Composable
fun InfoWarningContainerForComposeView(
    visible: Boolean = true,
    onDismissed: () -> Unit,
    content: @Composable (dismiss: () -> Unit) -> Unit
) {
    AppTheme(
        visible
    ) {
        val scope = rememberCoroutineScope()
        // The flag starts true for each new composition; after dismiss clears it, the content
        // leaves the tree and stays gone while this composition lives.
        var showing by remember { mutableStateOf(true) }
        if (showing) {
            content({ showing = false })
        }
        // Notify the caller once the content has dismissed itself
        LaunchedEffect(showing) {
            if (!showing) {
                scope.launch { onDismissed.invoke() }
            }
        }
    }
}

/**
 * The warning a deep link asks the main screen to show: its title and message and one button; the
 * button, like closing the dialog, hands the warning's action back to the caller.
 */
@Composable
fun InfoWarning(title: String?, message: String?, isVisible: Boolean, onAction: () -> Unit) {
    if (!isVisible) return
    AlertDialog(
        onDismissRequest = onAction,
        confirmButton = { TextButton(onClick = onAction) { Text(stringResource(android.R.string.ok)) } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}

fun ComposeView.showInfoWarning(
    visible: Boolean = false,
    onDismissed: () -> Unit = { this.visibility = View.GONE },
    content: @Composable (dismiss: () -> Unit) -> Unit
) = this.run {
    // Drops earlier content first, so a repeated call starts with a fresh showing flag.
    disposeComposition()
    this.visibility = View.VISIBLE
    // The composition is kept until the view tree's lifecycle owner is destroyed, not merely when
    // the view is detached.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        val onDismissed = remember(onDismissed) { { onDismissed.invoke() } }
        InfoWarningContainerForComposeView(visible, onDismissed) { dismiss -> content(dismiss) }
    }
}
