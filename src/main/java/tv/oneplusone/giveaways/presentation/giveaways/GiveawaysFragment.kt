/*
 * Hosts the Compose giveaways screen inside a fragment and turns its user actions and view-model
 * effects into navigation. UI state flows from the view model's state stream into GiveawaysScreen,
 * and user actions go back as intents through dispatch. One-shot effects are collected once per
 * view-model instance and mapped to destinations. Both campaign paths share one helper whose
 * back-stack options depend on whether the request came from the main page.
 */
package tv.oneplusone.giveaways.presentation.giveaways

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import extensions.setupRotation
import giveaways.GiveawayEffect
import giveaways.GiveawayIntent
import giveaways.content2.GiveawaysScreen
import ids.AppIds
import app.theme.AppTheme

class GiveawaysFragment : GiveawaysHiltFragment() {

    @Composable
    override fun render(navController: NavController) {
        AppTheme {
            val viewModel: GiveawaysViewModel = hiltViewModel()

            val state by viewModel.state.collectAsStateWithLifecycle()

            // Fires on every ON_RESUME, not just the first composition, so the list is refreshed
            // each time this screen becomes visible again, including after popping back from
            // another destination.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                viewModel.dispatch(GiveawayIntent.Refresh)
            }

            // Keyed on the view model, so the collector starts once and restarts only if a
            // different instance is supplied; effects are handled as navigation here rather than
            // kept in state.
            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is GiveawayEffect.OpenCampaignInfo -> {
                            navigateToCampaignScreen(
                                campaignId = effect.campaignId,
                                isFromMainPage = effect.isFromMainPage
                            )
                        }

                        is GiveawayEffect.OpenTerms -> {
                            findNavController().navigate(
                                AppIds.webDestination,
                                bundleOf("url" to effect.url)
                            )
                        }
                    }
                }
            }

            GiveawaysScreen(
                state = state,
                onBackClick = { findNavController().popBackStack() },
                onTabChanged = { viewModel.dispatch(GiveawayIntent.ChangeTab(it)) },
                onItemClicked = { navigateToCampaignScreen(it.campaignId, false) },
                onCloseUnavailableDialog = {
                    viewModel.dispatch(GiveawayIntent.CloseUnavailableDialog)
                },
            )
        }
    }

    private fun navigateToCampaignScreen(campaignId: String, isFromMainPage: Boolean) {
        // Nav options are built only for main-page requests; for example, isFromMainPage=false
        // passes null and keeps the default back stack.
        findNavController().navigate(
            AppIds.campaignDestination,
            bundleOf(
                "campaignId" to campaignId,
                "isFromMainPage" to isFromMainPage
            ),
            if (isFromMainPage) navOptions { buildForNavOptions() } else null
        )
    }

    private fun NavOptionsBuilder.buildForNavOptions() {
        // Pops up to and including the giveaways destination, so Back from the campaign screen
        // does not return here.
        popUpTo(AppIds.giveawaysDestination) {
            buildPopUp()
        }

        // Reuses the campaign destination if it is already on top instead of stacking a duplicate.
        launchSingleTop = true
    }

    private fun PopUpToBuilder.buildPopUp() {
        inclusive = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips rotation setup when the fragment has no attached activity.
        activity?.setupRotation()
    }

    companion object
}
