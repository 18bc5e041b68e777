/*
 * Shows the rate-us flow for the profile menu in a modal bottom sheet with no drag handle and the
 * app background color. The sheet renders rateUsBottomSheetContent in its non-fullscreen mode.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ixdezo.android_avocado.feature.rate.ui.RateUsAction
import com.ixdezo.android_avocado.feature.rate.ui.sheet.RateUsUiState
import com.ixdezo.android_avocado.feature.rate.ui.sheet.rateUsBottomSheetContent
import app.theme.AppTheme
import tv.oneplusone.designsystem.util.dialogSystemBarEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileMenuRateUsBottomSheetContent(
    sheetState: SheetState,
    rateUsUiState: State<RateUsUiState>,
    onAction: (RateUsAction) -> Unit
) {
    // A swipe-down or an outside tap is reported as RateUsAction.Dismiss, and the content's own
    // side effects go to the same onAction callback.
    ModalBottomSheet(
        onDismissRequest = { onAction(RateUsAction.Dismiss) },
        sheetState = sheetState,
        containerColor = AppTheme.palette.background,
        dragHandle = null
    ) {
        dialogSystemBarEffect(false)
        rateUsBottomSheetContent(
            uiState = rateUsUiState,
            fullScreen = false,
            onSideEffect = onAction
        )
    }
}
