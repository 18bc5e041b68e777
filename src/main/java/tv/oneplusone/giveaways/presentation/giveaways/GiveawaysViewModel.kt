/*
 * Loads the giveaway lists for this screen and reacts once to arguments passed through saved
 * state. At creation and on each Refresh intent, three use cases run at the same time on the
 * injected dispatcher. Their results are awaited together before any state is set. The first
 * finished load may post an effect to open terms or a campaign, or raise the unavailable dialog;
 * later loads only replace the lists.
 */
package tv.oneplusone.giveaways.presentation.giveaways

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.giveaway.domain.Giveaway
import giveaways.GiveawayEffect
import giveaways.GiveawayIntent
import giveaways.GiveawayUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import giveaway2.toUiModel
import giveaway2.toUiModelWithoutParticipation
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.giveaways.domain.usecase.GetFilteredEligibleGiveawaysUseCase
import tv.oneplusone.giveaways.domain.usecase.GetMyGiveawaysUseCase
import tv.oneplusone.giveaways.domain.usecase.GetMyParticipationIdsUseCase
import tv.oneplusone.giveaways.presentation.giveaways.model.GiveawayTab

internal class GiveawaysViewModel(
    savedStateHandle: SavedStateHandle,
    private val getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
    private val getMyGiveawaysUseCase: GetMyGiveawaysUseCase,
    private val getMyParticipationIdsUseCase: GetMyParticipationIdsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : BaseMviViewModel<GiveawayUiState, GiveawayIntent, GiveawayEffect>() {
    /**
     * Absent keys fall back to false or to empty text, and the blank checks below skip empty text.
     */
    private val fromMainPage = savedStateHandle.get<Boolean>("isFromMainPage") ?: false
    private val campaignId = savedStateHandle.get<String>("campaignId").orEmpty()
    private val url = savedStateHandle.get<String>("url").orEmpty()

    /**
     * Cleared by the first finished load, so a later Refresh does not reopen terms or a campaign.
     */
    private var initialLoadPending = true

    override fun createInitialState() = GiveawayUiState()

    init {
        loadData()
    }

    override suspend fun handleIntent(intent: GiveawayIntent) {
        when (intent) {
            GiveawayIntent.Refresh -> loadData()
            is GiveawayIntent.ChangeTab -> setState { copy(selectedTab = intent.tab) }
            GiveawayIntent.CloseUnavailableDialog -> setState { copy(isShowUnavailableDialog = false) }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // The three calls start together, and no state is set until all three have returned.
            val participationIdsDeferred = async(ioDispatcher) {
                getMyParticipationIdsUseCase()
            }

            val allGiveawaysDeferred = async(ioDispatcher) {
                // Newest first, so the campaign lookup below picks the most recently created
                // match.
                getFilteredEligibleGiveawaysUseCase()
                    .sortedByDescending { it.meta.createDate }
            }

            val myGiveawaysDeferred = async(ioDispatcher) {
                getMyGiveawaysUseCase()
            }

            val participationIds = participationIdsDeferred.await()
            val allGiveaways = allGiveawaysDeferred.await()
            val myGiveaways = myGiveawaysDeferred.await()

            // Runs before the lists are set, so any effect is posted before this load's lists
            // reach the state.
            applyLoadedGiveaways(allGiveaways)

            setState {
                copy(
                    allGiveaways = allGiveaways.map { it.toUiModel(participationIds) },
                    myGiveaways = myGiveaways.map { it.toUiModelWithoutParticipation() }
                )
            }
        }
    }

    // Handles the deep-link arguments once, after the first load.
    private fun applyLoadedGiveaways(allGiveaways: List<Giveaway>) {
        if (!initialLoadPending) {
            return
        }

        initialLoadPending = false

        // A terms url takes priority over campaignId; when both are given, the campaign is never
        // looked up.
        if (url.isNotBlank()) {
            post(GiveawayEffect.OpenTerms(url))
            return
        }

        if (campaignId.isBlank()) {
            return
        }

        // Only an active giveaway counts; a matching but inactive one falls through to the dialog.
        val campaign = allGiveaways.firstOrNull { giveaway ->
            giveaway.campaignId == campaignId && giveaway.isActive
        }

        if (campaign != null) {
            post(
                GiveawayEffect.OpenCampaignInfo(
                    campaign.campaignId,
                    fromMainPage
                )
            )
            return
        }

        // Stays true until a CloseUnavailableDialog intent clears it.
        setState { copy(isShowUnavailableDialog = true) }
    }
}
