/*
 * Handles the watch list, like, dislike and recommend buttons on an asset screen by checking the
 * session, posting screen events and starting repository or use-case requests. Each click reads
 * the current asset from the attached state manager. Logged-out users get a LoginEvent instead.
 * Watch list, like and dislike post the expected UI state before the request, write the new values
 * into the model only on success, and re-post the original values on failure. Recommend changes
 * state only after the request succeeds. attach must run first, or every click handler returns
 * without doing anything.
 */
package assetdetail.interaction

import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import app.assetstate.BaseAssetStateManager
import app.content3.AssetRepository
import app.event3.ScreenEvent
import app.resources2.ResourceProvider
import session.UserSessionState
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.model.asset.AssetEvent
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetReactionUseCase
import io.reactivex.rxkotlin.subscribeBy
import player.action.PlayerAction
import ui.events.SingleLiveEvent

/**
 * Holds no asset state of its own: the asset always comes from the attached state manager, and
 * results go out through the attached event stream.
 */
class AssetInteractionViewModel(
    private val assetRepository: AssetRepository,
    private val assetLikeUseCase: AssetReactionUseCase,
    private val analyticsManager: AnalyticsManager,
    private val userSessionState: UserSessionState,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Replaced by attach. Every subscription below is handed to pj.a_2.a together with this value.
     */
    private var disposables: hj.a_2 = hj.a_2()
    /**
     * Until attach runs, events go to this default instance and not to the caller's.
     */
    private var eventsLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Does nothing until attach supplies the screen's handler.
     */
    private var showFailureAction: (Throwable) -> Unit = { }
    /**
     * Null before attach, which makes each click handler return at its first line.
     */
    private var assetInfoStateManager: BaseAssetStateManager? = null
    /**
     * Set on a logged-out click when the action would turn something on, and cleared when it would
     * turn it off. This class only writes it.
     */
    private var pendingEvent: AssetEvent? = null

    /**
     * Takes in the screen's collaborators. It does not subscribe to anything, so it can run again
     * to point the handlers at new targets.
     */
    fun attach(
        assetInfoStateManager: BaseAssetStateManager,
        eventsLiveData: SingleLiveEvent<Any>,
        disposables: hj.a_2,
        showFailureAction: (Throwable) -> Unit
    ) {
        this.assetInfoStateManager = assetInfoStateManager
        this.eventsLiveData = eventsLiveData
        this.disposables = disposables
        this.showFailureAction = showFailureAction
    }

    fun onWatchListClick() {
        val asset = assetInfoStateManager?.getState()?.value ?: return
        val isInWatchList = asset.inWatchList
        val newWatchListState = !isInWatchList

        // When logged out, no request is made. The login prompt carries a source tag unique to
        // this button.
        if (!userSessionState.isLoggedIn()) {
            pendingEvent = if (!isInWatchList) AssetEvent.WATCH_LIST_ADD else null
            eventsLiveData.postValue(
                ScreenEvent.LoginEvent(
                    resourceProvider.getStringOrEmpty(2132017256),
                    asset.uuid,
                    asset.title,
                    "button_watchlist_from_asset_vod"
                )
            )
            return
        }

        // PIN-protected assets get an ExitEvent instead of a watch list change.
        if (asset.pinProtected) {
            eventsLiveData.postValue(ScreenEvent.ExitEvent)
            return
        }

        // Optimistic: the UI shows the toggled state before the server answers.
        eventsLiveData.postValue(ScreenEvent.WatchListEvent(newWatchListState))

        // The model is mutated only in successAction. The failure lambda can therefore still read
        // the unchanged asset.inWatchList to restore the UI.
        toggleWatchList(
            asset.uuid,
            asset.inWatchList,
            successAction = { rollbackWatchList(asset, newWatchListState) },
            failureAction = { eventsLiveData.postValue(ScreenEvent.WatchListEvent(asset.inWatchList)) }
        )
    }

    fun onDislikeClick() {
        val asset = assetInfoStateManager?.getState()?.value ?: return
        val isDisliked = asset.disliked
        val newDislikeState = !isDisliked

        if (!userSessionState.isLoggedIn()) {
            pendingEvent = if (!isDisliked) AssetEvent.DISLIKE else null
            eventsLiveData.postValue(
                ScreenEvent.LoginEvent(
                    resourceProvider.getStringOrEmpty(2132017256),
                    asset.uuid,
                    asset.title,
                    "button_dislike_from_asset_vod"
                )
            )
            return
        }

        // The names are crossed: likeDiff adjusts the dislike count and dislikeDiff the like
        // count. Example: liked=true, likeCount=10, disliked=false, dislikeCount=3 gives
        // LikeEvent(false, 9, true, 4). Undoing an existing dislike (like 10, dislike 4) gives
        // (false, 10, 3).
        val likeDiff = if (asset.disliked) -1 else 1
        val dislikeDiff = if (asset.liked) -1 else 0

        val newLikeCount = asset.likeCount + dislikeDiff
        val newDislikeCount = asset.dislikeCount + likeDiff

        eventsLiveData.postValue(
            ScreenEvent.LikeEvent(
                isLiked = false,
                likeCount = newLikeCount,
                isDisliked = newDislikeState,
                dislikeCount = newDislikeCount
            )
        )

        // The previous liked flag picks a different request when a like is being replaced. The
        // failure lambda re-posts all four original values.
        routeDislikeChange(
            asset.uuid,
            newDislikeState,
            asset.liked,
            successAction = { rollbackDislike(asset, newLikeCount, newDislikeState, newDislikeCount) },
            failureAction = { eventsLiveData.postValue(ScreenEvent.LikeEvent(asset.liked, asset.likeCount, asset.disliked, asset.dislikeCount)) }
        )
    }

    fun onLikeClick() {
        val asset = assetInfoStateManager?.getState()?.value ?: return
        val isLiked = asset.liked
        val newLikeState = !isLiked

        if (!userSessionState.isLoggedIn()) {
            pendingEvent = if (!isLiked) AssetEvent.LIKE else null
            eventsLiveData.postValue(
                ScreenEvent.LoginEvent(
                    resourceProvider.getStringOrEmpty(2132017256),
                    asset.uuid,
                    asset.title,
                    "button_like_from_asset_vod"
                )
            )
            return
        }

        // Example: liked=false, disliked=true, likeCount=10, dislikeCount=4 gives likeDiff=1 and
        // dislikeDiff=-1, so LikeEvent(true, 11, false, 3). Un-liking with no dislike just
        // subtracts one like.
        val likeDiff = if (asset.liked) -1 else 1
        val dislikeDiff = if (asset.disliked) -1 else 0
        val newLikeCount = asset.likeCount + likeDiff
        val newDislikeCount = asset.dislikeCount + dislikeDiff

        eventsLiveData.postValue(
            ScreenEvent.LikeEvent(
                isLiked = newLikeState,
                likeCount = newLikeCount,
                isDisliked = false,
                dislikeCount = newDislikeCount
            )
        )
        // The previous disliked flag picks the request variant. As with dislike, the model is only
        // written in successAction.
        routeLikeChange(
            asset.uuid,
            newLikeState,
            asset.disliked,
            successAction = { rollbackLike(asset, newLikeState, newLikeCount, newDislikeCount) },
            failureAction = { eventsLiveData.postValue(ScreenEvent.LikeEvent(asset.liked, asset.likeCount, asset.disliked, asset.dislikeCount)) }
        )
    }

    /**
     * No optimistic event here: the model and UI change only after the request succeeds.
     */
    fun onRecommendClick() {
        assetInfoStateManager?.getState()?.value?.let {
            if (!ensureSessionActive(it)) return
            if (it.notRecommended) markRecommended(it) else markNotRecommended(it)
        }
    }

    /**
     * Every failure path in this class passes ToggleInWatchListError, never the throwable the
     * request produced.
     */
    private fun reportError(error: Throwable) = showFailureAction(error)

    /**
     * A no-op when nothing is attached.
     */
    private fun updateAssetState(asset: BaseAssetModel) = assetInfoStateManager?.onAssetModelChangedExternally(asset)

    /**
     * Posts a login prompt without a source tag. The return value is a second isLoggedIn call,
     * made after the event was posted.
     */
    private fun ensureSessionActive(asset: BaseAssetModel): Boolean {
        if (!userSessionState.isLoggedIn()) {
            eventsLiveData.postValue(
                ScreenEvent.LoginEvent(
                    resourceProvider.getStringOrEmpty(2132017256),
                    asset.uuid,
                    asset.title
                )
            )
        }
        return userSessionState.isLoggedIn()
    }

    /**
     * Runs on success despite its name: it stores the toggled flag in the shared model and pushes
     * that model to the state manager.
     */
    private fun rollbackWatchList(asset: BaseAssetModel, newWatchListState: Boolean) {
        asset.apply { inWatchList = newWatchListState }
        updateAssetState(asset)
    }

    /**
     * Uses the state from before the click: true removes the asset, false adds it.
     */
    private fun toggleWatchList(assetId: String, inWatchList: Boolean, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        if (inWatchList) removeFromWatchList(assetId, successAction, failureAction)
        else addToWatchListWithAnalytics(assetId, successAction, failureAction)
    }

    /**
     * On error, the UI is restored before clearAsset runs and the error is reported. On success,
     * the model is updated and then PlayerAction.ResetPlayer is posted.
     */
    private fun removeFromWatchList(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetRepository.loadRelated(assetId)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        assetRepository.clearAsset(assetId)
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = {
                        successAction?.invoke()
                        eventsLiveData.postValue(PlayerAction.ResetPlayer)
                    }
                ),
            disposables
        )
    }

    /**
     * doOnSuccess logs the watch list add before the subscriber's onSuccess runs. On error,
     * markAsViewed is called on the repository.
     */
    private fun addToWatchListWithAnalytics(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetRepository.loadSimilar(assetId)
                .subscribeOn(qj.a_2.c())
                .doOnSuccess { analyticsManager.logWatchlistAdd(assetId) }
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        assetRepository.markAsViewed(assetId)
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = {
                        successAction?.invoke()
                        eventsLiveData.postValue(PlayerAction.ResetPlayer)
                    }
                ),
            disposables
        )
    }

    /**
     * Reached from routeLikeChange when the new like state is false. It calls revokeLikeAction2
     * and logs no analytics.
     */
    private fun addToWatchListNoAnalytics(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetLikeUseCase.revokeLikeAction2(assetId)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = { successAction?.invoke() }
                ),
            disposables
        )
    }

    /**
     * Reached when the new dislike state is false. It calls revokeDislikeAction2.
     */
    private fun removeDislike(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetLikeUseCase.revokeDislikeAction2(assetId)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = { successAction?.invoke() }
                ),
            disposables
        )
    }

    /**
     * Used for a new dislike when the asset was not liked. It calls executeDislike2 with false and
     * logs logAssetRemove on success.
     */
    private fun likeAssetNoPrompt(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetLikeUseCase.executeDislike2(assetId, false)
                .doOnSuccess { analyticsManager.logAssetRemove(assetId) }
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = { successAction?.invoke() }
                ),
            disposables
        )
    }

    /**
     * Used for a new dislike that replaces a like. It calls executeDislike2 with true and logs no
     * analytics.
     */
    private fun likeAsset(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetLikeUseCase.executeDislike2(assetId, true)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = { successAction?.invoke() }
                ),
            disposables
        )
    }

    /**
     * Used for a new like that replaces a dislike. It calls executeLike2 with true and logs
     * logAssetLike on success.
     */
    private fun addDislike(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetLikeUseCase.executeLike2(assetId, true)
                .doOnSuccess { analyticsManager.logAssetLike(assetId) }
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = { successAction?.invoke() }
                ),
            disposables
        )
    }

    /**
     * Used for a new like when the asset was not disliked. It calls executeLike2 with false.
     */
    private fun addDislikeNoAnalytics(assetId: String, successAction: (() -> Unit)?, failureAction: (() -> Unit)?) {
        pj.a_2.a(
            assetLikeUseCase.executeLike2(assetId, false)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = {
                        failureAction?.invoke()
                        reportError(ToggleInWatchListError)
                    },
                    onSuccess = { successAction?.invoke() }
                ),
            disposables
        )
    }

    /**
     * Picks a request from the new dislike flag and the previous like flag: (true, true) goes to
     * likeAsset, (true, false) to likeAssetNoPrompt, and false to removeDislike.
     */
    private fun routeDislikeChange(
        assetId: String,
        isDislikeActive: Boolean,
        isLikeActive: Boolean,
        successAction: (() -> Unit)?,
        failureAction: (() -> Unit)?
    ) {
        if (isDislikeActive) {
            if (isLikeActive) {
                likeAsset(assetId, successAction, failureAction)
            } else {
                likeAssetNoPrompt(assetId, successAction, failureAction)
            }
        } else {
            removeDislike(assetId, successAction, failureAction)
        }
    }

    /**
     * Picks a request from the new like flag and the previous dislike flag: (true, true) goes to
     * addDislike, (true, false) to addDislikeNoAnalytics, and false to addToWatchListNoAnalytics.
     */
    private fun routeLikeChange(
        assetId: String,
        isLikeActive: Boolean,
        isDislikeActive: Boolean,
        successAction: (() -> Unit)?,
        failureAction: (() -> Unit)?
    ) {
        if (isLikeActive) {
            if (isDislikeActive) {
                addDislike(assetId, successAction, failureAction)
            } else {
                addDislikeNoAnalytics(assetId, successAction, failureAction)
            }
        } else {
            addToWatchListNoAnalytics(assetId, successAction, failureAction)
        }
    }

    /**
     * Writes the counts that onDislikeClick already showed, so the stored model matches the
     * optimistic UI. A dislike always clears liked.
     */
    private fun rollbackDislike(asset: BaseAssetModel, likeCount: Int, isDisliked: Boolean, dislikeCount: Int) {
        asset.apply {
            liked = false
            this.likeCount = likeCount

            disliked = isDisliked
            this.dislikeCount = dislikeCount
        }
        updateAssetState(asset)
    }

    /**
     * Mirror of rollbackDislike: a like always clears disliked.
     */
    private fun rollbackLike(asset: BaseAssetModel, isLiked: Boolean, likeCount: Int, dislikeCount: Int) {
        asset.apply {
            liked = isLiked
            this.likeCount = likeCount

            disliked = false
            this.dislikeCount = dislikeCount
        }
        updateAssetState(asset)
    }

    /**
     * The model is mutated in place and pushed before DoNotRecommendEvent is posted. On error,
     * only the failure is reported.
     */
    private fun markNotRecommended(asset: BaseAssetModel) {
        pj.a_2.a(
            assetRepository.doNotRecommendAsset(asset.uuid)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = { reportError(ToggleInWatchListError) },
                    onSuccess = {
                        asset.apply { notRecommended = true }
                        updateAssetState(asset)
                        eventsLiveData.postValue(ScreenEvent.DoNotRecommendEvent)
                    }
                ),
            disposables
        )
    }

    /**
     * Same order as markNotRecommended, but it clears the flag and posts RecommendEvent.
     */
    private fun markRecommended(asset: BaseAssetModel) {
        pj.a_2.a(
            assetRepository.recommendAsset(asset.uuid)
                .subscribeOn(qj.a_2.c())
                .subscribeBy(
                    onError = { reportError(ToggleInWatchListError) },
                    onSuccess = {
                        asset.apply { notRecommended = false }
                        updateAssetState(asset)
                        eventsLiveData.postValue(ScreenEvent.RecommendEvent)
                    }
                ),
            disposables
        )
    }
}
