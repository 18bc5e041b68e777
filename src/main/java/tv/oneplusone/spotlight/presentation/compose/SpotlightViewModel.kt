package tv.oneplusone.spotlight.presentation.compose

import analytics.SpotlightAnalyticsFacade
import androidx.lifecycle.viewModelScope
import extensions.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.RequestMapper
import spotlight.state.SpotlightScreenData
import spotlight.state.SpotlightUiState
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.spotlight.domain.useCase.GetSpotlightUseCase
import tv.oneplusone.spotlight.domain.useCase.SpotlightTimeoutTracker
import tv.oneplusone.spotlight.presentation.model.SpotlightInteractionState

class SpotlightViewModel(
    private val getSpotlightUseCase: GetSpotlightUseCase,
    private val closeSpotlightUseCase: SpotlightTimeoutTracker,
    private val spotlightAnalyticsFacade: SpotlightAnalyticsFacade,

    ) : BaseMviViewModel<SpotlightEvent, SpotlightUiState>() {

    private val _screenFlow = MutableStateFlow(SpotlightScreenData.EMPTY)
    val screenFlow = _screenFlow.asStateFlow()

    init {
        initScreen()
    }

    override fun createInitialState() = SpotlightUiState()

    override suspend fun handleIntent(intent: SpotlightEvent) = processIntent(intent)

    private fun initScreen() {
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so passing the same screen data
            // again does not fetch again. EMPTY means no screen yet and is never fetched. A null
            // result leaves the current state as it is.
            screenFlow.collect { state ->
                if (state == SpotlightScreenData.EMPTY) return@collect

                getSpotlightUseCase(
                    contentType = state.contentType,
                    showId = state.contentId
                )?.let {
                    // The fetched spotlight replaces the whole state and opens EXPANDED, so a
                    // CLOSED state from earlier screen data does not carry over.
                    reduce { current ->
                        spotlightAnalyticsFacade.trackExpand(
                            itemId = it.id,
                            contentType = state.contentType.name,
                            contentId = state.contentId
                        )
                        RequestMapper.toRequest(it).copy(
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
        // A closed spotlight stays closed here; only new screen data can show it again.
        if (state.value.interactionState == SpotlightInteractionState.CLOSED) return
        spotlightAnalyticsFacade.trackExpand(state.value.id, _screenFlow.value.contentType.name, _screenFlow.value.contentId)
        reduce {
            it.copy(interactionState = SpotlightInteractionState.EXPANDED)
        }
    }

    // Collapses after a short delay unless the spotlight has been closed meanwhile.
    private fun handleSpotlightCollapse() {
        viewModelScope.launch {
            delay(200)
            if (state.value.interactionState == SpotlightInteractionState.CLOSED) return@launch
            reduce { it.copy(interactionState = SpotlightInteractionState.COLLAPSED) }
        }
    }

    private fun handleSpotlightClick(spotlightId: String) {
        spotlightAnalyticsFacade.trackClick(spotlightId, _screenFlow.value.contentType.name, _screenFlow.value.contentId)
        // This only changes interactionState, so the redirectLink read below is kept.
        reduce { it.copy(interactionState = SpotlightInteractionState.CLOSED) }
        // The click is recorded in the background; the redirect below does not wait for it.
        viewModelScope.launch { closeSpotlightUseCase.recordClick(spotlightId) }
        post(SpotlightSideEffect.RedirectTo(state.value.redirectLink))
    }

    private fun handleSpotlightClose(spotlightId: String) {
        spotlightAnalyticsFacade.trackClose(spotlightId, _screenFlow.value.contentType.name, _screenFlow.value.contentId)
        reduce { it.copy(interactionState = SpotlightInteractionState.CLOSED) }
        // The close is recorded in the background; the state is already CLOSED before this runs.
        viewModelScope.launch { closeSpotlightUseCase.recordClose(spotlightId) }
    }
}
