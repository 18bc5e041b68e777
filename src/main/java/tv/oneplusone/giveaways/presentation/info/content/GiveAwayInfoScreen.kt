/*
 * Lays out the campaign info screen inside one Box. An early return swaps the whole content for
 * the error view. Otherwise a scrolling column is drawn, with the thank-you dialog and the
 * snackbar host stacked over it. Every action goes back through the callbacks, and the screen
 * keeps no state beyond the scroll position.
 */
package tv.oneplusone.giveaways.presentation.info.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdezo.android_avocado.R
import appbar.AppToolbar
import app.theme.AppTheme
import giveaway.thankyou.GiveawayThankYouPageDialog
import giveaway3.GiveawayInfoUiState
import giveaways.content.GiveawayHeaderContent
import giveaways.content.GiveawayTermsText

/**
 * A campaign's info: its end day, title, description and rules, the button to take part (off while
 * a join is on its way) and, when the campaign has them, its terms; the toolbar shares it. A campaign
 * that could not be loaded gives an error with a retry instead; a join that went through gives the
 * thank-you dialog, whose support text is copied when tapped. The snackbar host shows the view
 * model's messages.
 */
@Composable
internal fun GiveAwayInfoScreen(
    snackBarHostState: SnackbarHostState,
    state: GiveawayInfoUiState,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onJoinClick: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onCopyText: (String) -> Unit,
    onDismissErrorFullScreen: () -> Unit,
    onDismissSuccessDialog: () -> Unit,
    onRetryDataFullScreen: () -> Unit,
) {
    // Read once per recomposition; the error branch below tests only its campaign id.
    val giveaway = state.giveaway
    Box(modifier = Modifier.fillMaxSize()) {
        // The load has ended without a campaign: its back leaves the error.
        if (!state.isLoading && giveaway.campaignId.isEmpty()) {
            // The title is left blank, and back calls the dismiss callback before onBackClick, in
            // that order.
            AppToolbar(title = "", onBackClick = { onDismissErrorFullScreen(); onBackClick() })
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.error_unknown), style = AppTheme.typography.regularBold, color = AppTheme.colors.onBackground)
                TextButton(onClick = onRetryDataFullScreen) { Text(text = stringResource(R.string.retry)) }
            }
            // Returns from the Box lambda only, so on the error path neither the info column, the
            // thank-you dialog nor the snackbar host is drawn.
            return@Box
        }
        // The toolbar sits inside this scrolling column, so it scrolls away with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.spacing.screenHorizontal),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the toolbar take the width of the row that the share button
                // leaves.
                AppToolbar(title = giveaway.campaignName, onBackClick = onBackClick, modifier = Modifier.weight(1f))
                IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share_title_recommend)) }
            }
            GiveawayHeaderContent(modifier = Modifier.fillMaxWidth(), giveaway = giveaway)
            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))
            Text(text = giveaway.rulesTitle, style = AppTheme.typography.regularBold, color = AppTheme.colors.onBackground)
            // One spaced row per step, in list order; an empty list shows only the rules title.
            giveaway.rulesSteps.forEach { step ->
                Spacer(modifier = Modifier.height(AppTheme.spacing.m))
                GiveawayRuleItemRow(stepNumber = step.number, descriptionTitle = step.title, description = step.description)
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))
            // Enabled follows isLoading alone; what the button says and does comes from
            // ctaButtonState.
            GiveawayInfoButton(
                modifier = Modifier.fillMaxWidth(),
                ctaButtonState = giveaway.ctaButtonState,
                enabled = !state.isLoading,
                onJoinGiveawayClick = onJoinClick,
            )
            // The terms show only when a secondary URL is set, and tapping them hands that URL to
            // onOpenUrl.
            giveaway.secondaryButtonUrl?.let { url ->
                Spacer(modifier = Modifier.height(AppTheme.spacing.l))
                GiveawayTermsText(modifier = Modifier.fillMaxWidth(), onTermsClick = { onOpenUrl(url) })
            }
        }
        // Confirm and dismiss both call onDismissSuccessDialog, and isSubscription is fixed to
        // false here.
        if (state.isShowThankYouDialog) {
            GiveawayThankYouPageDialog(
                isSubscription = false,
                onConfirm = onDismissSuccessDialog,
                onDismiss = onDismissSuccessDialog,
                onBottomTextClick = onCopyText,
            )
        }
        // The last child of the Box, so snackbars draw over the column at the bottom centre.
        SnackbarHost(hostState = snackBarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
