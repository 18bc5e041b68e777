package giveaway.thankyou

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.giveaway.mapping.isTablet
import app.ids.StringIds
import tv.oneplusone.core.ui.components.infowarning.InfoWarningDialog

/**
 * Shows the giveaway thank-you dialog. Only the title depends on isSubscription; the subtitle and
 * callout text are the same for both cases.
 */
@Composable
fun GiveawayThankYouPageDialog(
    modifier: Modifier = Modifier,
    isSubscription: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onBottomTextClick: (String) -> Unit,
) {
    val giveawayThankYouText = stringResource(
        id = if (isSubscription) {
            StringIds.b
        } else {
            StringIds.e
        },
    )
    val giveawayThankYouSubTitleText = stringResource(id = StringIds.s)
    val giveawayThankYouCalloutText = stringResource(id = StringIds.t)
    InfoWarningDialog(
        modifier = modifier,
        onDismissRequested = onDismiss,
        onLeadingClick = onBottomTextClick,
        title = giveawayThankYouText,
        subTitle = giveawayThankYouSubTitleText,
        calloutText = giveawayThankYouCalloutText,
        onButtonClick = onConfirm,
        isMobile = isTablet(),
    )
}
