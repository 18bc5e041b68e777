/*
 * Drives the shorts feed screen as an MVI view model. Intents arrive through handleIntent, and
 * most of them either call into the shared ShortsSession or send analytics and one-off UiEvents.
 * The session holds the playlist: each non-empty snapshot it publishes is first applied to the
 * player factory, then turned into a Content state, then used for view tracking. Asset actions
 * such as like or favorite go through the action proxy, and their results are written back into
 * the session, which publishes a new snapshot. Lookups by id read the last published Content
 * state, so they find nothing while the screen is loading or in an error state.
 */
package tv.oneplusone.shorts.ui.screen

import app.shorts.actions.ShortsAssetActionProxy
import analytics.ShortsAnalyticsFacade
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.feature.asset_action.result.AssetActionError
import contract.GoToMyVideo
import contract.LoadMore
import contract.MarkOnboardingSeen
import contract.MyVideo
import app.shorts.events.OnFullscreenModeChanged
import contract.Retry
import contract.ScreenOpened
import contract.WatchAgain
import app.shorts.events.SetSoundEnabled
import app.shorts.events.ShortsState
import app.shorts.events.UiEvent
import errormapper.PlayerPreferencesA
import errormapper.PlayerPreferencesB
import asset.action.AssetAction
import asset.action.ShortsAction
import asset.action.OpenAssetDetailsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logging.Logger
import mapper.ShortsStore
import shorts.ShortsOnboardingManager
import reaction.Reaction
import reaction.ReactionBase
import app.asset3.ShortAssetUIModel
import shortsplayer.ShortsDataSourceFactory
import session.ShortsSession
import session.ShortsSessionEvent
import session.ShortsState as ShortsSessionSnapshot
import strings.ShortsStrings
import app.text.PopcornTexts
import tv.oneplusone.core.ui.mvi.BaseMviViewModel
import tv.oneplusone.shorts.error.ShortsError
import tv.oneplusone.shorts.error.content.ShortsContentError
import tv.oneplusone.shorts.error.player.ShortsPlayerError
import tv.oneplusone.shorts.use_case.GetShortsUseCase

class ShortsViewModel(
    private val assetActionProxy: ShortsAssetActionProxy,
    private val getShortsUseCase: GetShortsUseCase,
    private val sortsUIModelMapper: ShortsStore,
    private val shortsSession: ShortsSession,
    private val contentErrorDataMapper: PlayerPreferencesA,
    private val playerErrorDataMapper: PlayerPreferencesB,
    private val shortsPlayerManager: ShortsDataSourceFactory,
    private val shortsAnalyticsFacade: ShortsAnalyticsFacade,
    private val onboardingSeenMarker: ShortsOnboardingManager,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseMviViewModel<ShortsState, ShortsAction, UiEvent>() {

    /**
     * Holds the shortId, not the assetId, of the last short reported as viewed, so consecutive
     * snapshots with the same current item do not report it again.
     */
    private var lastTrackedAssetId: String? = null

    /**
     * Re-exposes the proxy's event flow so the screen can collect asset action effects directly.
     */
    val assetActionEffects = assetActionProxy.eventsFlow

    private val sessionState = shortsSession.state
    private val sessionEffects = shortsSession.events

    /**
     * Both collectors start at construction in viewModelScope, so snapshots and session events are
     * observed from then on, before any intent is handled.
     */
    init {
        collectShortsSession()
        collectSessionEffects()
    }

    override fun createInitialState(): ShortsState = ShortsState.Loading

    // --- Session ---

    private fun collectSessionEffects() {
        viewModelScope.launch {
            // The end of the shorts sends analytics and shows the end dialog, while a general
            // feedback request only posts its dialog.
            sessionEffects.collect { effect ->
                when (effect) {
                    ShortsSessionEvent.ShortsEndReached -> onThankYouShown()
                    ShortsSessionEvent.GeneralFeedbackRequested -> showMyVideosEffect()
                }
            }
        }
    }

    private fun collectShortsSession() {
        viewModelScope.launch {
            // The empty snapshot is skipped so the initial Loading state stays until the session
            // holds real items; collectLatest stops work on an older snapshot once a newer one
            // arrives.
            sessionState
                .filter { it != ShortsSessionSnapshot.empty() }
                .collectLatest { session ->
                    Logger.tag("ShortsViewModel")
                        .d(
                            "Snapshot: current=%s, playlist.size=%d, currentIndex=%d".format(
                            session.items.getOrNull(session.currentIndex),
                            session.items.size,
                            session.currentIndex,
                        ))
                    // The player receives the snapshot before the new Content state is published.
                    // The view is tracked only after both.
                    applySessionToPlayer(session)
                    // The third argument is true only on the final item: with 5 items, lastIndex
                    // is 4, so currentIndex 4 gives true and currentIndex 3 gives false.
                    setState {
                        ShortsState.Content(
                            sortsUIModelMapper.mapList(session.items),
                            session.currentIndex,
                            session.currentIndex == session.items.lastIndex,
                        )
                    }
                    trackCurrentVideo(session)
                }
        }
    }

    // --- intents ---

    override suspend fun handleIntent(intent: ShortsAction) {
        // Several intents share handlers: ScreenOpened and LoadMore both request the list without
        // force, while Retry and WatchAgain force a restart. Any action not listed is ignored.
        when (intent) {
            MarkOnboardingSeen -> markOnboardingSeen()
            ScreenOpened, LoadMore -> handleRequestShorts()
            is SetSoundEnabled -> trackVideoStarted(intent.shortId, intent.soundEnabled)
            is OnFullscreenModeChanged -> trackLikeChanged(intent.assetId, intent.fullscreenEnabled)
            is AssetAction -> requestShortsAction(intent)
            is OpenAssetDetailsEvent -> handleShareRequest(intent.assetId)
            is Retry, is WatchAgain -> handleRetry()
            is GoToMyVideo, is MyVideo -> trackGoToMyVideo()
            else -> Unit
        }
    }

    /**
     * Only asks the session to move; the resulting snapshot comes back through
     * collectShortsSession, which updates the player, the state and view tracking.
     */
    fun onPageSelected(index: Int) {
        viewModelScope.launch { shortsSession.moveTo(index) }
    }

    suspend fun requestShortsAction(action: AssetAction) {
        // The lookup uses the published Content state. Without content, or if the asset is not in
        // the list, the action is dropped silently.
        val (model, index) = findShortsPairByAssetId(action.assetId) ?: return
        // The index is captured when the request is made and is passed unchanged to the error
        // handler. Both callbacks launch their handling in viewModelScope.
        assetActionProxy.executeAction(
            actionType = action.type,
            assetModel = model.toAssetUiModel(),
            actionCallback = { result ->
                viewModelScope.launch { mapResultAndUpdate(result, model) }
            },
            errorCallback = { error ->
                error.let {
                    viewModelScope.launch { onAssetActionError(it, model, index) }
                }
            },
        )
    }

    // --- error ---

    fun showError(failure: ShortsError) {
        // Only content and player errors change the state; any other ShortsError subtype leaves
        // the current state as it is.
        if (failure is ShortsContentError) {
            setState { contentErrorState(failure) }
        } else if (failure is ShortsPlayerError) {
            setState { playerErrorState(failure) }
        }
    }

    /**
     * Shows the failure as a one-off snack bar event rather than an Error state, so the current
     * content stays on screen.
     */
    fun showPlayerError(error: ShortsPlayerError.Unspecified) =
        post(
            UiEvent.PopcornSnackBarEvent.PlayerErrorSnackBar(
                PopcornTexts.create(ShortsStrings.playerErrorTitle, ""),
                PopcornTexts.create(ShortsStrings.playerErrorMessage, ""),
            ),
        )

    fun showNoInternetState() = setState { noInternetState() }

    // --- player ---

    fun getShortsPlayerManager(): ShortsDataSourceFactory = shortsPlayerManager

    private fun applySessionToPlayer(session: ShortsSessionSnapshot) {
        shortsPlayerManager.applySession(session)
    }

    // --- tracking ---

    private fun trackCurrentVideo(session: ShortsSessionSnapshot) {
        // Example: if short A is published again after a like update, lastTrackedAssetId already
        // equals A's shortId and nothing is sent; moving to B sends one view event and stores B's
        // shortId.
        val currentShort = session.items.getOrNull(session.currentIndex) ?: return
        if (lastTrackedAssetId == currentShort.shortId) return
        shortsAnalyticsFacade.trackVideoView(currentShort.assetId, currentShort.shortId)
        lastTrackedAssetId = currentShort.shortId
    }

    private fun trackVideoStarted(shortId: String, fromFeed: Boolean) {
        // Analytics positions are 1-based, so the item at list index 0 is reported as position 1.
        // Nothing is sent unless the short is in the current Content state. The sound flag from
        // the intent is passed through as the fromFeed argument.
        val (short, position) = findShortsPairById(shortId) ?: return
        shortsAnalyticsFacade.trackSoundEnabled(short.assetId, short.title, fromFeed, position + 1)
    }

    private fun trackLikeChanged(assetId: String, fromPlayer: Boolean) {
        // The flag is inverted before reporting, so a true fromPlayer value is sent as false.
        shortsAnalyticsFacade.trackFullscreenModeChanged(assetId, !fromPlayer)
    }

    // --- loading ---

    fun onLoadMore() = dispatch(LoadMore)

    private fun handleRequestShorts(force: Boolean = false) {
        // Runs on ioDispatcher. start reports whether the session took the list. When it returns
        // false the screen shows Empty; otherwise the session's new snapshot drives the Content
        // state. force is true only when called from handleRetry.
        viewModelScope.launch(ioDispatcher) {
            runCatching { getShortsUseCase.getShortsList() }
                .onSuccess { shorts ->
                    val isUpdated = shortsSession.start(shorts, force)
                    if (!isUpdated) setState { ShortsState.Empty }
                }
                .onFailure { ex ->
                    if (ex is ShortsContentError) showError(ex)
                    else showError(ShortsContentError.Unspecified(""))
                }
        }
    }

    // --- retry / restart ---

    private fun handleRetry() = handleRequestShorts(force = true)

    private fun markOnboardingSeen() = onboardingSeenMarker.markOnboardingSeen()

    private fun handleShareRequest(assetId: String) {
        // Analytics receives the value from getShortsUrlByAssetId, which is null outside Content.
        // The share event falls back to an empty slug when the asset is not found.
        val shortsUrl = getShortsUrlByAssetId(assetId)
        shortsAnalyticsFacade.trackShare(assetId, shortsUrl)
        post(UiEvent.Share(assetId, findShortsPairByAssetId(assetId)?.first?.slug.orEmpty()))
    }

    private fun trackGoToMyVideo() {
        shortsAnalyticsFacade.trackButtonClick("go_to_my_video", "thank_you_shorts_video_pop_up")
    }

    /**
     * Records the popup in analytics before posting the dialog event.
     */
    private fun onThankYouShown() {
        shortsAnalyticsFacade.trackPopupShown("thank_you_shorts_video")
        post(UiEvent.ShowEndOfShortsDialog)
    }

    private fun showMyVideosEffect() {
        post(UiEvent.ShowGeneralFeedbackDialog)
    }

    // --- helpers ---

    private fun getShortsUrlByAssetId(assetId: String): String? {
        // Returns null unless the state is Content, for example while Loading or in an Error
        // state.
        val content = state.value as? ShortsState.Content ?: return null
        // The value returned is the title of the first short whose assetId matches, or null when
        // none does.
        return content.shorts.find { it.assetId == assetId }?.title
    }

    /**
     * Returns the first matching short together with its list index, or null when there is no
     * Content state or no match.
     */
    private fun findShortsPairByAssetId(assetId: String): Pair<ShortAssetUIModel, Int>? {
        val content = state.value as? ShortsState.Content ?: return null
        val position = content.shorts.indexOfFirst { it.assetId == assetId }
        return if (position >= 0) Pair(content.shorts[position], position) else null
    }

    /**
     * Performs the same lookup as findShortsPairByAssetId, keyed by shortId instead of assetId.
     */
    private fun findShortsPairById(shortId: String): Pair<ShortAssetUIModel, Int>? {
        val content = state.value as? ShortsState.Content ?: return null
        val position = content.shorts.indexOfFirst { it.shortId == shortId }
        return if (position >= 0) Pair(content.shorts[position], position) else null
    }

    companion object

    // Failed asset actions are currently ignored.
    private suspend fun onAssetActionError(
        error: AssetActionError,
        assetEntity: ShortAssetUIModel,
        assetIndex: Int,
    ) {
    }

    private fun mapResultAndUpdate(result: ReactionBase, shortsModel: ShortAssetUIModel) {
        // Session updates run in a new coroutine, while the UiEvents below are posted right away,
        // so a snack bar or details event can be posted before the session publishes the changed
        // item.
        viewModelScope.launch {
            when (result) {
                is Reaction.Like -> {
                    if (result.isUp) {
                        shortsAnalyticsFacade.trackLike(shortsModel.assetId)
                    }
                    // Asks the session to update all items with this assetId, copying in the like
                    // flag and like count from the result. Analytics records only likes that turn
                    // on.
                    shortsSession.updateAllShortsByAssetId(shortsModel.assetId) { it.copy(
                        isLiked = result.isUp,
                        likeCount = result.likeAmount,
                    ) }
                }
                is Reaction.Toggle -> {
                    if (result.isOn) {
                        shortsAnalyticsFacade.trackAddToFavorite(shortsModel.assetId)
                    }
                    // Only the watch list flag is copied in; turning it on is also recorded in
                    // analytics.
                    shortsSession.updateAllShortsByAssetId(shortsModel.assetId) { it.copy(
                        isInWatchList = result.isOn,
                    ) }
                }
            }
        }
        // Like needs no UI event here. SharedAssetData opens details. Toggle posts the added snack
        // bar when it turns on and the removed snack bar when it turns off.
        when (result) {
            is Reaction.Like ->  {}
            is Reaction.SharedAssetData -> openShortsDetails(shortsModel)
            is Reaction.Toggle -> {
                if (result.isOn) {
                    showLoadingEffect()
                } else {
                    showErrorEffect()
                }
            }
        }
    }

    /**
     * Precondition: the error must be a ShortsContentError, as showError checks, or the cast
     * throws ClassCastException. playerErrorState has the same rule for ShortsPlayerError.
     */
    private fun contentErrorState(error: ShortsError) = ShortsState.Error(
        contentErrorDataMapper.map(error as ShortsContentError), error)

    private fun playerErrorState(error: ShortsError) = ShortsState.Error(
        playerErrorDataMapper.map(error as ShortsPlayerError), error)

    /**
     * Creates two NoInternetConnection errors: one is mapped to display data and the other is
     * stored as the state's error.
     */
    private fun noInternetState() = ShortsState.Error(
        contentErrorDataMapper.map(ShortsContentError.NoInternetConnection("")),
        error = ShortsContentError.NoInternetConnection(""),
    )

    private fun showLoadingEffect() {
        post(UiEvent.PopcornSnackBarEvent.AddedToFavoriteSnackBar(PopcornTexts.create(ShortsStrings.addedToFavorite, "")))
    }

    private fun showErrorEffect() {
        post(UiEvent.PopcornSnackBarEvent.RemovedFromFavoriteSnackBar(PopcornTexts.create(ShortsStrings.removedFromFavorite, "")))
    }

    /**
     * Records the details opening in analytics before posting the navigation event.
     */
    private fun openShortsDetails(assetEntity: ShortAssetUIModel) {
        shortsAnalyticsFacade.trackOpenDetails(assetEntity.assetId)
        post(UiEvent.OpenAssetDetailsEvent(assetEntity.assetId))
    }
}
