/*
 * Shows the giveaway terms screen. On creation the fragment hands its "url" argument to the view
 * model, then renders the model's UI state inside the app theme. The screen's retry, loaded and
 * error callbacks are routed back to the model's status setters.
 */
package tv.oneplusone.giveaways.presentation.terms

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import extensions.setupRotation
import giveaway.terms.view.GiveawayTermsScreen
import app.theme.AppTheme

class GiveawayTermsFragment : GiveawayTermsHiltFragment() {

    private val viewModel: GiveawayTermsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which leaves the model's URL unset.
        viewModel.loadUrl(requireArguments().getString("url").orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupRotation()
    }

    @Composable
    override fun render(
        navController: NavController,
    ) {
        // Collection follows the lifecycle, and each new state recomposes the screen.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        AppTheme {
            GiveawayTermsScreen(
                state = state,
                onRetry = { viewModel.showLoading() },
                onLoaded = { viewModel.clearStatus() },
                onError = { viewModel.showError() }
            )
        }
    }
}
