/*
 * Shows the giveaway details as a centered modal dialog: a fixed-width card with rounded corners,
 * a close icon at the top end and the shared giveaway content below it. Both the platform dismiss
 * request (back press or outside tap) and a tap on the close icon call onDialogDismiss, so the
 * caller owns closing.
 */
package giveaway4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import giveaway.ui.GiveawayUiModel
import icons.IconResources
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.designsystem.util.noRippleClickable

/**
 * The expression body returns Dialog's result, and the caller's modifier is applied to the inner
 * card column, not to the dialog window.
 */
@Composable
fun giveawayDialog(
    modifier: Modifier = Modifier,
    onDialogDismiss: () -> Unit,
    onBtnClick: () -> Unit,
    giveawayUiModel: GiveawayUiModel,
    onTermsClick: (String) -> Unit,
) = Dialog(onDismissRequest = onDialogDismiss) {
    // Clipping comes before the background so the color is painted only inside the rounded shape,
    // and the padding follows the width, so it sits inside the 360 dp.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimensions.spacing))
            .background(AppTheme.colors.background)
            .width(360.dp)
            .padding(horizontal = AppTheme.dimensions.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close button in the top end corner
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.spacing)
                .size(AppTheme.dimensions.iconSize)
                .noRippleClickable(onDialogDismiss)
                .align(Alignment.End),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = IconResources.close),
                contentDescription = "Close",
                tint = ColorPalette.iconTint,
            )
        }
        // Filling the width spans the 360 dp card minus the horizontal padding on both sides.
        giveawayDialogContent(
            onBtnClick = onBtnClick,
            onTermsClick = onTermsClick,
            giveawayUiModel = giveawayUiModel,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
