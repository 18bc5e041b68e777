/*
 * Loads a spotlight for whatever content the host reports and then moves it between expanded,
 * collapsed and closed states in response to user events. updateSpotlightScreenData writes into a
 * state flow that initScreen starts collecting at construction, and each non-empty value triggers
 * a fetch, a view event and a full replacement of the UI state. Intents are routed through
 * processIntent. Clicking and closing both set CLOSED, which expand and the delayed collapse each
 * check, so a closed spotlight stays closed until new data loads.
 */
package tv.oneplusone.spotlight.presentation.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toRequest
import spotlight.SpotlightTracker
import spotlight.state.SpotlightScreenData
import spotlight.state.SpotlightUiState
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.spotlight.domain.useCase.GetSpotlightUseCase
import tv.oneplusone.spotlight.domain.useCase.SpotlightTimeoutTracker
import tv.oneplusone.spotlight.presentation.model.SpotlightInteractionState

class SpotlightViewModel(
    private val getSpotlightUseCase: GetSpotlightUseCase,
    private val closeSpotlightUseCase: SpotlightTimeoutTracker,
    private val spotlightAnalyticsFacade: SpotlightTracker,

    ) : BaseMviViewModel<SpotlightUiState, SpotlightEvent, SpotlightSideEffect>() {

    /**
     * Starts as the empty value, which initScreen skips, so nothing loads until
     * updateSpotlightScreenData supplies real content.
     */
    private val _screenFlow = MutableStateFlow(SpotlightScreenData.getEmpty())
    val screenFlow = _screenFlow.asStateFlow()

    init {
        initScreen()
    }

    override fun createInitialState() = SpotlightUiState()

    override suspend fun handleIntent(intent: SpotlightEvent) = processIntent(intent)

    private fun initScreen() {
        viewModelScope.launch {
            // A StateFlow drops a value equal to the current one, so sending the same screen data
            // again does not refetch.
            screenFlow.collect { state ->
                if (state == SpotlightScreenData.getEmpty()) return@collect

                // When the use case returns null the state is left as it was.
                getSpotlightUseCase(
                    type = state.contentType,
                    contentId = state.contentId
                )?.let {
                    // The current state is ignored and replaced wholesale with the fetched
                    // spotlight set to EXPANDED, so a CLOSED state from an earlier item does not
                    // carry over.
                    reduce { current ->
                        spotlightAnalyticsFacade.trackSpotlightView(
                            spotlightId = it.id,
                            contentType = state.contentType.name,
                            contentId = state.contentId
                        )
                        it.toRequest().copy(
                            interactionState = SpotlightInteractionState.EXPANDED
                        )
                    }
                }
            }
        }
    }

    private suspend fun processIntent(intent: SpotlightEvent) {
        when (intent) {
            SpotlightEvent.SpotlightCollapse -> handleSpotlightCollapse()
            SpotlightEvent.SpotlightExpand -> expand()
            is SpotlightEvent.SpotlightClick -> handleSpotlightClick(intent.spotlightId)
            is SpotlightEvent.SpotlightClose -> handleSpotlightClose(intent.spotlightId)
        }
    }

    fun updateSpotlightScreenData(spotlightScreen: SpotlightScreenData) {
        viewModelScope.launch {
            _screenFlow.update { spotlightScreen }
        }
    }

    private fun expand() {
        // A closed spotlight cannot be reopened here; only a fresh load from screenFlow resets it.
        if (state.value.interactionState == SpotlightInteractionState.CLOSED) return
        spotlightAnalyticsFacade.trackSpotlightView(state.value.id, _screenFlow.value.contentType.name, _screenFlow.value.contentId)
        reduce {
            it.copy(interactionState = SpotlightInteractionState.EXPANDED)
        }
    }

    // Collapses after a short delay unless the spotlight has been closed meanwhile.
    private fun handleSpotlightCollapse() {
        viewModelScope.launch {
            // The CLOSED check runs after the delay, so a click or close that arrives within those
            // 200 ms wins over the collapse.
            delay(200)
            if (state.value.interactionState == SpotlightInteractionState.CLOSED) return@launch
            reduce { it.copy(interactionState = SpotlightInteractionState.COLLAPSED) }
        }
    }

    private fun handleSpotlightClick(spotlightId: String) {
        spotlightAnalyticsFacade.trackSpotlightClick(spotlightId, _screenFlow.value.contentType.name, _screenFlow.value.contentId)
        reduce { it.copy(interactionState = SpotlightInteractionState.CLOSED) }
        // Recording runs in its own coroutine, so the redirect below is posted without waiting for
        // it.
        viewModelScope.launch { closeSpotlightUseCase.recordClick(spotlightId) }
        // The preceding reduce only changes interactionState, so redirectToLink still holds the
        // loaded spotlight's link.
        post(SpotlightSideEffect.RedirectTo(state.value.redirectToLink))
    }

    private fun handleSpotlightClose(spotlightId: String) {
        spotlightAnalyticsFacade.trackSpotlightDismiss(spotlightId, _screenFlow.value.contentType.name, _screenFlow.value.contentId)
        reduce { it.copy(interactionState = SpotlightInteractionState.CLOSED) }
        viewModelScope.launch { closeSpotlightUseCase.recordClose(spotlightId) }
    }
}
