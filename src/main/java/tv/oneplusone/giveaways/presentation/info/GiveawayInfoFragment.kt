/*
 * Shows giveaway details in a fragment. The Compose content reads the view model's state and sends
 * user actions to it as intents. It also collects the view model's effects to show snackbar
 * messages or move to the giveaways list. The web view and the giveaways list are reached through
 * the fragment's own nav controller, while back uses the controller passed to render.
 */
package tv.oneplusone.giveaways.presentation.info

import android.os.Bundle
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.theme.AppTheme
import app.clipboard.ClipboardHelper
import extensions.setupRotation
import giveaway3.GiveawayEvent
import giveaway3.GiveawayIntent
import ids.AppIds
import tv.oneplusone.giveaways.presentation.info.content.GiveAwayInfoScreen

internal class GiveawayInfoFragment : GiveawayInfoHiltFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so the same instance
     * survives configuration changes.
     */
    val viewModel: GiveawayInfoViewModel by viewModels()

    @Composable
    override fun render(navController: NavController) {
        AppTheme {
            // State is collected only while the lifecycle is at least STARTED.
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            // Remembered so the effect collector and the screen share one host across
            // recompositions.
            val snackBarHostState = remember { SnackbarHostState() }

            LaunchedEffect(viewModel.effects) {
                viewModel.effects.collect { event ->
                    when (event) {
                        is GiveawayEvent.ShowMessage -> {
                            // showSnackbar suspends until the snackbar is dismissed, so later
                            // effects wait in the flow until then.
                            snackBarHostState.showSnackbar(event.message)
                        }

                        GiveawayEvent.NavigateToAllGiveaways -> {
                            findNavController().navigate(AppIds.giveawaysDestination)
                        }
                    }
                }
            }

            GiveAwayInfoScreen(
                snackBarHostState = snackBarHostState,
                state = uiState,
                onBackClick = { navController.navigateUp() },
                onShareClick = { viewModel.dispatch(GiveawayIntent.Share) },
                onJoinClick = { viewModel.dispatch(GiveawayIntent.JoinClick) },
                onOpenUrl = { link ->
                    val bundle = bundleOf("url" to link)
                    findNavController().navigate(AppIds.webDestination, bundle)
                },
                onCopyText = { text ->
                    ClipboardHelper.copyToClipboard(requireContext(), text, text)
                },
                onDismissErrorFullScreen = {
                    viewModel.dispatch(GiveawayIntent.Close)
                },
                onDismissSuccessDialog = {
                    viewModel.dispatch(GiveawayIntent.Close)
                    if (viewModel.isFromMainPage) {
                        // Arriving from the main page means popping back would not reach the list,
                        // so the list is opened directly.
                        findNavController().navigate(AppIds.giveawaysDestination)
                    } else {
                        findNavController().navigateUp()
                    }
                },
                onRetryDataFullScreen = {
                    viewModel.dispatch(GiveawayIntent.Retry)
                }
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips this when the fragment is not attached to an activity.
        activity?.setupRotation()
    }
}
