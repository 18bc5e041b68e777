/*
 * Connects the view model to the cast-and-crew UI. CastAndCrewRoute collects state with lifecycle
 * awareness and forwards navigation effects to callbacks. CastAndCrewScreen chooses the loading,
 * error or content layout from that state, and user actions go back as PosterEvent values through
 * dispatch.
 */
package tv.oneplusone.crew.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import castcrew.events.CastAndCrewState
import castcrew.events.CrewNavigationEvent
import castcrew.events.PosterEvent
import cast.crew.header.CastEndCrewContent
import cast.crew.header.CastEndCrewErrorContent
import cast.crew.header.castAndCrewLoadingContent

@Composable
fun CastAndCrewRoute(
    viewModel: ComposeCastAndCrewViewModel = hiltViewModel(),
    navigateToDownloads: () -> Unit,
    navigateToAssetDetails: (String, String) -> Unit,
    navigateBack: () -> Unit,
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, collection starts once per composition and uses the first
    // navigateToAssetDetails it captured, even if a later one is passed.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { event ->
            when (event) {
                is CrewNavigationEvent.NavigateToAssetDetails -> navigateToAssetDetails(event.assetId, event.crewId)
            }
        }
    }

    CastAndCrewScreen(
        uiState = uiState,
        onAction = remember(viewModel) { viewModel::dispatch },
        navigateToDownloads = navigateToDownloads,
        navigateBack = navigateBack,
    )
}

@Composable
fun CastAndCrewScreen(
    uiState: CastAndCrewState,
    onAction: (PosterEvent) -> Unit,
    navigateToDownloads: () -> Unit,
    navigateBack: () -> Unit,
) {
    // Loading is checked before error, so loading wins when both flags are set. Content shows only
    // when neither flag is set.
    when {
        uiState.isLoading -> {
            castAndCrewLoadingContent(navigateBack = navigateBack)
        }

        uiState.isError -> {
            // Retry resends PosterEvent.OnRefresh through the same dispatch path.
            CastEndCrewErrorContent(
                onRetry = remember(onAction) {
                    { onAction(PosterEvent.OnRefresh) }
                },
                navigateToDownloads = navigateToDownloads,
            )
        }

        else -> {
            CastEndCrewContent(
                uiState = uiState,
                onAction = onAction,
                navigateBack = navigateBack,
            )
        }
    }
}
