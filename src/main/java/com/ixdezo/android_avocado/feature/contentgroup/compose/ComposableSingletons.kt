/*
 * Holds one composable lambda that draws a snackbar with SnackBarBody, wiring its action button to
 * performAction and its dismiss button to dismiss on the same SnackbarData.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import designsystem.snackbar.SnackBarBody

object ComposableSingletons {

    // Snackbar content; the fourth (colour) argument of the body keeps its default.
    val lambda: @Composable (SnackbarData) -> Unit = { data ->
        SnackBarBody(
            data.visuals.message,
            data.visuals.actionLabel,
            data.visuals.withDismissAction,
            onActionClick = { onConfirm(data) },
            onDismissClick = { onDismiss(data) }
        )
    }

    /**
     * Either call ends the snackbar, so the showSnackbar caller resumes with ActionPerformed or
     * Dismissed.
     */
    private fun onConfirm(data: SnackbarData) {
        data.performAction()
    }

    private fun onDismiss(data: SnackbarData) {
        data.dismiss()
    }
}
