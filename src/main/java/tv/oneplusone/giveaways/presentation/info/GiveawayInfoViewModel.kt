/*
 * Drives a giveaway details screen. It reads a campaign id and an origin flag from saved
 * navigation state, loads the giveaway and the user's participation ids, and maps them into UI
 * state through the MVI base class. Screen intents are routed in handleIntent to join, show
 * already-joined, dismiss, close the thank-you dialog, or reload. A join result goes to a shared
 * campaign event holder, analytics, this screen's state, or a one-shot message event. Construction
 * starts the load and, on the IO dispatcher, records that the dialog was shown for this campaign.
 */
package tv.oneplusone.giveaways.presentation.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.GiveawayAnalyticsFacade
import com.ixdezo.android_avocado.R
import giveaway3.GiveawayEvent
import giveaway3.GiveawayInfoUiState
import giveaway3.GiveawayIntent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.giveaway.mapping.CampaignEvent
import mapping.GiveawayEventHolder
import app.giveaway.presentation.GiveawayMapper
import app.resources2.ResourceProvider
import sm.GiveawayUiStateStorage
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.giveaways.domain.exception.AlreadyJoinedGiveawayException
import tv.oneplusone.giveaways.domain.usecase.GetGiveawayByIdUseCase
import tv.oneplusone.giveaways.domain.usecase.GetMyParticipationIdsUseCase
import tv.oneplusone.giveaways.domain.usecase.JoinGiveawayUseCase
import giveaway.ui.GiveawayButton
import giveaway.ui.GiveawayDefaults

public class GiveawayInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourcesProvider: ResourceProvider,
    private val giveawayUiStateStorage: GiveawayUiStateStorage,
    private val giveawayMapper: GiveawayMapper,
    private val getGiveawayByIdUseCase: GetGiveawayByIdUseCase,
    private val getMyParticipationIdsUseCase: GetMyParticipationIdsUseCase,
    private val joinGiveawayUseCase: JoinGiveawayUseCase,
    private val giveawayEventHolder: GiveawayEventHolder,
    private val giveawayAnalyticsFacade: GiveawayAnalyticsFacade,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseMviViewModel<GiveawayInfoUiState, GiveawayIntent, GiveawayEvent>() {

    /**
     * Defaults to false when the key is absent, and is copied into the state after each load.
     */
    public val isFromMainPage: Boolean = savedStateHandle[IS_FROM_MAIN_PAGE] ?: false

    /**
     * Read once at construction, and used unchanged by every load, join and storage call.
     */
    public val campaignId: String = savedStateHandle[CAMPAIGN_ID] ?: ""

    /**
     * Property initializers above run before this block, so both flags are set before the load and
     * the storage write start.
     */
    init {
        initializeState()
        markGiveawayAsShown()
    }

    override fun createInitialState(): GiveawayInfoUiState {
        return GiveawayInfoUiState()
    }

    override suspend fun handleIntent(intent: GiveawayIntent) {
        when (intent) {
            is GiveawayIntent.JoinClick -> {
                handleJoinGiveawayClick()
            }
            GiveawayIntent.AlreadyJoinedClick -> {
                showAlreadyJoinedError()
            }
            GiveawayIntent.Dismiss -> {
                handleDismiss()
            }
            // Only hides the thank-you dialog; the giveaway and loading flag stay as they are.
            GiveawayIntent.Close -> setState { copy(isShowThankYouDialog = false) }
            // Retry reruns the whole load, which shows loading again.
            GiveawayIntent.Retry -> initializeState()
        }
    }

    /**
     * A Result is either success or failure, so exactly one of the two checks below acts. Success
     * clears loading and opens the thank-you dialog in one update; failure clears loading before
     * the error is shown.
     */
    private fun handleJoinGiveawayClick() {
        viewModelScope.launch {
            setLoading(true)
            val result = joinGiveawayUseCase(campaignId)
            if (result.isSuccess) {
                // Emitted to other observers of the holder before this screen's state changes.
                giveawayEventHolder.emit(CampaignEvent.Joined(campaignId))
                setState {
                    copy(isShowThankYouDialog = true, isLoading = false)
                }
                giveawayAnalyticsFacade.trackJoin(campaignId)
            }
            result.exceptionOrNull()?.let {
                setLoading(false)
                showJoinError(it)
            }
        }
    }

    /**
     * Records trackView and then posts navigation to the all-giveaways list.
     */
    private fun handleDismiss() {
        trackAnalytics()
        post(GiveawayEvent.NavigateToAllGiveaways)
    }

    /**
     * AlreadyJoinedGiveawayException switches the button to the already-participate state and
     * posts the alreadyJoined text. Any other error leaves state untouched and posts joinFailed.
     */
    private fun showJoinError(error: Throwable) {
        val errorMessage = if (error is AlreadyJoinedGiveawayException) {
            setState {
                withJoinErrorState(this)
            }
            resourcesProvider.getStringOrEmpty(R.string.alreadyJoined)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.joinFailed)
        }
        post(GiveawayEvent.ShowMessage(errorMessage))
    }

    /**
     * Both use cases run one after the other in the same coroutine before state is touched, so the
     * screen gets a single update with the giveaway and loading cleared.
     */
    private fun initializeState() {
        viewModelScope.launch {
            setLoading(true)
            val giveaway = getGiveawayByIdUseCase(campaignId)
            val participationIds = getMyParticipationIdsUseCase()
            setState {
                // Falls back to an empty model when the giveaway is missing or can't be mapped
                val giveawayUiModel = giveaway?.let { giveawayMapper.map(it, participationIds) }
                    ?: GiveawayDefaults.empty()
                // The qualified this reads the view model's flag, since the receiver here is the
                // state, which has its own isFromMainPage.
                copy(
                    giveaway = giveawayUiModel,
                    isFromMainPage = this@GiveawayInfoViewModel.isFromMainPage,
                    isLoading = false
                )
            }
        }
    }

    private fun trackAnalytics() {
        giveawayAnalyticsFacade.trackView()
    }

    /**
     * Runs concurrently with the load, and nothing waits for it to finish.
     */
    private fun markGiveawayAsShown() {
        viewModelScope.launch(ioDispatcher) { giveawayUiStateStorage.setDialogShownForCampaignId(campaignId, true) }
    }

    private fun showAlreadyJoinedError() {
        setState {
            withAlreadyJoinedState(this)
        }
    }

    /**
     * Replaces only the CTA button with the already-participate button labelled alreadyJoined, and
     * also hides the thank-you dialog.
     */
    private fun withAlreadyJoinedState(currentState: GiveawayInfoUiState): GiveawayInfoUiState {
        return currentState.copy(
            giveaway = state.value.giveaway.copy(
                ctaButtonState = GiveawayButton.AlreadyParticipateButton(
                    resourcesProvider.getStringOrEmpty(R.string.alreadyJoined)
                )
            ),
            isShowThankYouDialog = false
        )
    }

    /**
     * Sets the same button as withAlreadyJoinedState but leaves isShowThankYouDialog unchanged.
     */
    private fun withJoinErrorState(currentState: GiveawayInfoUiState): GiveawayInfoUiState {
        return currentState.copy(
            giveaway = state.value.giveaway.copy(
                ctaButtonState = GiveawayButton.AlreadyParticipateButton(
                    resourcesProvider.getStringOrEmpty(R.string.alreadyJoined)
                )
            ),
        )
    }

    /**
     * Changes only isLoading and keeps every other field.
     */
    private fun setLoading(isLoading: Boolean) {
        setState { withLoading(isLoading, currentState = this) }
    }

    private fun withLoading(
        isLoading: Boolean,
        currentState: GiveawayInfoUiState
    ): GiveawayInfoUiState {
        return currentState.copy(isLoading = isLoading)
    }

    /**
     * Keys into the saved state, and they must match the names the navigation arguments are stored
     * under.
     */
    private companion object {

        private const val IS_FROM_MAIN_PAGE = "isFromMainPage"

        private const val CAMPAIGN_ID = "campaignId"
    }
}
