/*
 * Shows the action block above the navigation bar only when the model exists and visible is true.
 * In every other case it composes nothing at all.
 */
package bottombar

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PaymentPackageDetailsBottomBar(
    ui: PackageDetailsBottomBarUi?,
    onSubscribeClick: () -> Unit
) {
    if (ui == null) {
        return
    }
    if (ui.visible) {
        PackageDetailsActionBlock(
            ui.balance,
            ui.buttonLabel,
            ui.actionSubline,
            onSubscribeClick,
            Modifier.navigationBarsPadding()
        )
    }
}
