/*
 * Picks how the giveaway details are shown by device type: the centered dialog on tablets, a
 * bottom sheet otherwise, each given the same model and callbacks.
 */
package giveaway4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import giveaway.ui.GiveawayUiModel
import util.isTablet

@Composable
fun giveawayInfoDialog(
    modifier: Modifier = Modifier,
    giveawayUiModel: GiveawayUiModel,
    onTermsClick: (String) -> Unit,
    onBtnClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (isTablet()) {
        giveawayDialog(
            modifier = modifier,
            onDialogDismiss = onDismiss,
            onBtnClick = onBtnClick,
            giveawayUiModel = giveawayUiModel,
            onTermsClick = onTermsClick,
        )
    } else {
        // Arguments are passed by position, so their order must match the bottom sheet's parameter
        // list.
        giveawayBottomSheet(
            modifier,
            giveawayUiModel,
            onDismiss,
            onBtnClick,
            onTermsClick,
        )
    }
}
