/*
 * Chooses how an info or warning message is shown. On tablets it builds a TabletDialog; otherwise
 * it builds a ModalBottomSheetDefault driven by modalState. Both get the same title, subtitle,
 * button text, image and callbacks.
 */
package tv.oneplusone.core.ui.components.infowarning

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun InfoWarningDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onBottomTextClick: (String) -> Unit,
    modalState: SheetState? = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String,
    subtitle: String?,
    buttonText: String,
    onConfirm: () -> Unit,
    imageUrl: String = "",
    isTablet: Boolean,
) {
    // The tablet path never reads modalState, so a null state only matters on phones. Here
    // onDismiss serves both as the dialog's dismiss request and as the close-icon action.
    if (isTablet) {
        TabletDialog(
            modifier = modifier,
            onDialogDismiss = onDismiss,
            onConfirm = onConfirm,
            onTextClick = onBottomTextClick,
            onCloseClick = onDismiss,
            title = title,
            subtitle = subtitle,
            primaryButtonText = buttonText,
            imageUrl = imageUrl
        )
    } else {
        // Without a sheet state the modal cannot be shown
        if (modalState == null) return
        // Dismissing the sheet reports through the same onDismiss as the tablet dialog, so callers
        // handle both layouts the same way.
        ModalBottomSheetDefault(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            onConfirm = onConfirm,
            onTextClick = onBottomTextClick,
            onBottomSheetDismiss = onDismiss,
            imageUrl = imageUrl,
            sheetState = modalState
        )
    }
}
