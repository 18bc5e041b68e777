package designsystem.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette

/**
 * The snackbar of a host: the data's message, action label and dismiss flag, its action and
 * dismiss resolving the pending showSnackbar call.
 */
@Composable
fun CustomSnackBar(data: SnackbarData) {
    SnackBarBody(
        message = data.visuals.message,
        actionLabel = data.visuals.actionLabel,
        showDismiss = data.visuals.withDismissAction,
        onActionClick = { performAction(data) },
        onDismissClick = { dismiss(data) },
    )
}

/**
 * A message with, at its end, the action label as a button when there is one, else a dismiss icon
 * when showDismiss is set. The message takes the whole row without a label and 0.6 of its weight
 * beside one.
 */
@Composable
fun SnackBarBody(
    message: String,
    actionLabel: String? = null,
    showDismiss: Boolean = false,
    containerColor: Color = ColorPalette.snackbarBackground(),
    onActionClick: () -> Unit = { ignoreAction() },
    onDismissClick: () -> Unit = { ignoreDismiss() },
) {
    Snackbar(
        modifier = Modifier.padding(AppTheme.spacing.s),
        backgroundColor = containerColor,
        elevation = 8.dp,
    ) {
        val messageWeight = if (!actionLabel.isNullOrEmpty()) 0.6f else 1.0f
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = message,
                modifier = Modifier.weight(messageWeight),
                color = ColorPalette.snackbarMessage(),
                fontWeight = FontWeight.Normal,
                style = AppTheme.typography.body,
            )
            if (!actionLabel.isNullOrEmpty()) {
                TextButton(onClick = onActionClick) {
                    Text(
                        text = actionLabel,
                        color = ColorPalette.snackbarAction(),
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.body,
                    )
                }
            } else if (showDismiss) {
                IconButton(onClick = { onDismissClick() }, content = SnackBarComposables.iconContent)
            }
        }
    }
}

@Composable
fun CustomSnackBarHost(
    modifier: Modifier = Modifier,
    hostState: SnackbarHostState,
    snackBarContent: @Composable (SnackbarData) -> Unit = SnackBarComposables.snackBarContent,
) {
    SnackbarHost(hostState, modifier, snackBarContent)
}

private fun performAction(data: SnackbarData) {
    data.performAction()
}

private fun dismiss(data: SnackbarData) {
    data.dismiss()
}

// Default action handler: does nothing.
private fun ignoreAction() {
}

// Default dismiss handler: does nothing.
private fun ignoreDismiss() {
}
