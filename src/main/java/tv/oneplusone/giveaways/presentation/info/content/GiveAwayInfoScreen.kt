package tv.oneplusone.giveaways.presentation.info.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import appbar.AppToolbar
import app.theme.AppTheme
import giveaway3.GiveawayInfoUiState
import giveaways.content.GiveawayTermsText

/**
 * A campaign's info: its title, description and rules, the button to take part (off while a join
 * is on its way) and, when the campaign has them, its terms. The snackbar host shows the view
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
    val giveaway = state.giveaway
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.spacing.screenHorizontal),
        ) {
            AppToolbar(title = giveaway.campaignName, onBackClick = onBackClick, modifier = Modifier.fillMaxWidth())
            Text(text = giveaway.title, style = AppTheme.typography.h2Bold, color = AppTheme.colors.onBackground)
            Spacer(modifier = Modifier.height(AppTheme.spacing.s))
            Text(text = giveaway.description, style = AppTheme.typography.regular, color = AppTheme.colors.onSurface)
            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))
            Text(text = giveaway.rulesTitle, style = AppTheme.typography.regularBold, color = AppTheme.colors.onBackground)
            giveaway.rulesSteps.forEach { step ->
                Spacer(modifier = Modifier.height(AppTheme.spacing.m))
                GiveawayRuleItemRow(stepNumber = step.number, descriptionTitle = step.title, description = step.description)
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.xl))
            GiveawayInfoButton(
                modifier = Modifier.fillMaxWidth(),
                ctaButtonState = giveaway.ctaButtonState,
                enabled = !state.isLoading,
                onJoinGiveawayClick = onJoinClick,
            )
            giveaway.secondaryButtonUrl?.let { url ->
                Spacer(modifier = Modifier.height(AppTheme.spacing.l))
                GiveawayTermsText(modifier = Modifier.fillMaxWidth(), onTermsClick = { onOpenUrl(url) })
            }
        }
        SnackbarHost(hostState = snackBarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
