/*
 * Shows giveaway content in a modal bottom sheet. The sheet opens straight to full height, has no
 * drag handle, rounds only its top corners and uses the theme background. A dismiss request goes
 * to `onBottomSheetDismiss`, and the sheet stays shown as long as the caller keeps composing it.
 * The button and terms callbacks pass unchanged to `GiveawayDialogContent`.
 */
package giveaway4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import giveaway.ui.GiveawayUiModel
import app.theme.AppTheme
import tv.oneplusone.designsystem.util.SystemBarsEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiveawayBottomSheet(
    modifier: Modifier = Modifier,
    giveawayUiModel: GiveawayUiModel,
    onBottomSheetDismiss: () -> Unit,
    onBtnClick: () -> Unit,
    onTermsClick: (String) -> Unit,
) {
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onBottomSheetDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
        containerColor = AppTheme.colors.background,
        shape = RoundedCornerShape(
            topStart = AppTheme.spacing.compactPadding,
            topEnd = AppTheme.spacing.compactPadding,
        ),
        dragHandle = {},
    ) {
        // This runs inside the sheet content, so it is active only while the sheet is composed.
        SystemBarsEffect(false)
        // The outer horizontal and top padding are applied here rather than inside the content.
        GiveawayDialogContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.screenPadding)
                .padding(top = AppTheme.spacing.sectionGap),
            giveawayUiModel = giveawayUiModel,
            onBtnClick = onBtnClick,
            onTermsClick = onTermsClick,
        )
    }
}
