/*
 * Connects a fragment's ComposeView to a spotlight view model. attach first stores the view model
 * and gives it the content type and id. It then sets Compose content that renders the view model's
 * state, passes redirect effects to the callback and turns the view's clicks into events. The
 * stored view model is the only state shared between attach and onListScrolled.
 */
package tv.oneplusone.spotlight.presentation.integration

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTheme
import spotlight.state.SpotlightScreenData
import spotlight.state.SpotlightUiState
import tv.oneplusone.spotlight.domain.model.SpotlightContentType
import tv.oneplusone.spotlight.presentation.compose.SpotlightEvent
import tv.oneplusone.spotlight.presentation.compose.SpotlightSideEffect
import tv.oneplusone.spotlight.presentation.compose.SpotlightViewModel
import tv.oneplusone.spotlight.presentation.compose.SpotlightView

class SpotlightInteractionDelegate {

    /**
     * Set by attach. Every use is null-safe, so calls made before attach do nothing.
     */
    private var viewModel: SpotlightViewModel? = null

    private fun initSpotlightViewModel(
        fragment: Fragment,
        contentType: SpotlightContentType,
        contentId: String
    ) {
        // viewModels scopes the instance to the fragment's ViewModelStore, so attaching again on
        // the same fragment reuses the same view model.
        viewModel = fragment.viewModels<SpotlightViewModel>().value
        viewModel?.updateSpotlightScreenData(SpotlightScreenData(contentType, contentId))
    }

    private fun initView(view: ComposeView, spotlightInteraction: SpotlightIntegrationCallback) {

        view.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // also cancels the effect collector below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Without a view model, the view renders a default state.
                val uiState: SpotlightUiState =
                    viewModel?.state?.collectAsStateWithLifecycle()?.value
                        ?: SpotlightUiState()

                // Keyed on the effects flow, so collection restarts only when that flow instance
                // changes.
                LaunchedEffect(viewModel?.effects) {
                    viewModel?.effects?.collect { effect ->
                        when (effect) {
                            is SpotlightSideEffect.RedirectTo -> {
                                spotlightInteraction.onSpotlightAction(effect.url)
                            }
                        }
                    }
                }

                AppTheme {
                    // Close and click events send the id from the state read in this composition.
                    SpotlightView(
                        uiState = uiState,
                        onCloseClick = {
                            viewModel?.dispatch(SpotlightEvent.SpotlightClose(uiState.id))
                        },
                        onImageClick = {
                            viewModel?.dispatch(SpotlightEvent.SpotlightClick(uiState.id))
                        },
                        onOpenClick = {
                            viewModel?.dispatch(SpotlightEvent.SpotlightExpand)
                        }
                    )
                }
            }
        }
    }

    fun attach(
        fragment: Fragment,
        composeView: ComposeView,
        spotlightInteraction: SpotlightIntegrationCallback,
        contentType: SpotlightContentType,
        contentId: String
    ) {
        // The view model is stored first so that the content composed by initView reads a non-null
        // one.
        initSpotlightViewModel(fragment, contentType, contentId)
        initView(composeView, spotlightInteraction)
    }

    /**
     * The list scrolled: collapses rather than closes. Does nothing before attach.
     */
    fun onListScrolled() {
        viewModel?.dispatch(SpotlightEvent.SpotlightCollapse)
    }
}
