/*
 * Builds the giveaway thank-you dialog by reading three string resources and handing them to
 * InfoWarningDialog, along with the caller's modifier and callbacks and the isTablet() result.
 * Only the title depends on isSubscription; the subtitle and button text are the same in both
 * cases.
 */
package giveaway.thankyou

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.giveaway.mapping.isTablet
import com.ixdezo.android_avocado.R
import tv.oneplusone.core.ui.components.infowarning.InfoWarningDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiveawayThankYouPageDialog(
    modifier: Modifier = Modifier,
    isSubscription: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onBottomTextClick: (String) -> Unit,
) {
    // The resource id is chosen before the lookup, so one stringResource call serves both variants
    // and is re-read on recomposition.
    val giveawayThankYouText = stringResource(
        id = if (isSubscription) {
            R.string.giveaway_thank_you_subscription_title
        } else {
            R.string.giveaway_thank_you_title
        },
    )
    val giveawayThankYouSubTitleText = stringResource(id = R.string.giveaway_thank_you_subtitle)
    val giveawayThankYouCalloutText = stringResource(id = R.string.giveaway_thank_you_callout)
    InfoWarningDialog(
        modifier = modifier,
        onDismiss = onDismiss,
        onBottomTextClick = onBottomTextClick,
        title = giveawayThankYouText,
        subtitle = giveawayThankYouSubTitleText,
        buttonText = giveawayThankYouCalloutText,
        onConfirm = onConfirm,
        isTablet = isTablet(),
    )
}
