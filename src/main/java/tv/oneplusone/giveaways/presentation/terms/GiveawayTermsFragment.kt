package tv.oneplusone.giveaways.presentation.terms

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import giveaway.terms.view.GiveawayTermsContent
import screen.setupScreen
import app.theme.AppTheme

class GiveawayTermsFragment : GiveawayTermsHiltFragment() {

    private val viewModel: GiveawayTermsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "url" argument becomes "". The view model keeps only the first URL, so a
        // repeated onCreate cannot reset its state.
        viewModel.loadUrl(requireArguments().getString("url").orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupScreen()
    }

    @Composable
    override fun renderContent(
        navController: NavController,
    ) {
        // State is collected only while the lifecycle is at least STARTED.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        AppTheme {
            GiveawayTermsContent(
                state = state,
                showLoading = { viewModel.showLoading() },
                reset = { viewModel.clearStatus() },
                showError = { viewModel.showError() }
            )
        }
    }
}
