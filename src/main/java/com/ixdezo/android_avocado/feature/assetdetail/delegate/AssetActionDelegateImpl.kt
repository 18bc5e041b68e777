/*
 * Handles the like, dislike and watch-list toggles for an asset detail screen. Each public request
 * reads the current model from the bound state manager. If the user is not authenticated it stores
 * a pending event and posts a login event. Otherwise it posts an optimistic UI event and routes to
 * a use case or repository call on the io scheduler. On success the new values are written into
 * the model and the manager is notified; on error the model's unchanged values are re-posted and
 * the failure action runs. Nothing happens until bind supplies the manager, event stream,
 * disposables and failure action.
 */
package com.ixdezo.android_avocado.feature.assetdetail.delegate

import com.kyivstar.tv.mobile.R
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.model.asset.AssetEvent
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateManager
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AssetActionDelegateImpl(
    private val assetRepository: AssetRepository,
    private val assetLikeUseCase: AssetLikeUseCase,
    private val analyticsManager: AnalyticsManager,
    private val userSessionState: IUserSessionState,
    private val resourceProvider: ResourcesProvider,
) : AssetActionDelegate {
    /**
     * Stays null until bind, so every request returns early before then.
     */
    private var assetInfoStateManager: AssetInfoStateManager? = null
    /**
     * Set only on the unauthenticated path: it holds the action the user tried to perform, or null
     * when the tap would have undone an existing like, dislike or watch-list entry.
     */
    private var pendingEvent: AssetEvent? = null
    /**
     * Starts as a private ActionLiveData that nobody observes; bind swaps in the caller's stream
     * so posted events reach the screen.
     */
    private var eventsLiveData: MutableLiveData<in Any> = ActionLiveData<Any>()
    /**
     * Replaced by bind, so whoever owns that composite can cancel in-flight toggle calls by
     * clearing it.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A no-op until bind, so failures before binding are silently dropped.
     */
    private var showFailureAction: (Throwable) -> Unit = {}

    private fun invokeFailureAction(error: Throwable) = showFailureAction.invoke(error)

    private fun routeDislike(
        assetId: String, isDisliked: Boolean, isLiked: Boolean,
        successListener: (() -> Unit)?, errorListener: (() -> Unit)?,
    ) {
        // isDisliked is the target state and isLiked the current one. For example, a new dislike
        // on a liked asset goes to dislikeAssetWithRevokeLike, and a target of false always
        // un-dislikes, whatever the like state.
        when {
            (isDisliked) && (isLiked) -> dislikeAssetWithRevokeLike(assetId, successListener, errorListener)
            (isDisliked) && !(isLiked) -> dislikeAsset(assetId, successListener, errorListener)
            else -> unDislikeAsset(assetId, successListener, errorListener)
        }
    }

    private fun routeLike(
        assetId: String, isLiked: Boolean, isDisliked: Boolean,
        successListener: (() -> Unit)?, errorListener: (() -> Unit)?,
    ) {
        // Mirrors routeDislike: isLiked is the target and isDisliked the current state. Liking a
        // disliked asset passes true to executeLike; a target of false always revokes the like.
        when {
            (isLiked) && (isDisliked) -> likeAssetWithRevokeDislike(assetId, successListener, errorListener)
            (isLiked) && !(isDisliked) -> likeAsset(assetId, successListener, errorListener)
            else -> unlikeAsset(assetId, successListener, errorListener)
        }
    }

    private fun routeWatchList(
        uuid: String, isInWatchList: Boolean, successListener: (() -> Unit)?,
        errorListener: (() -> Unit)?,
    ) {
        // Unlike the like routes, isInWatchList is the current state, so true leads to removal and
        // false to addition.
        when {
            (isInWatchList) -> removeFromWatchList(uuid, successListener, errorListener)
            else -> addToWatchList(uuid, successListener, errorListener)
        }
    }

    /**
     * Every request method calls errorListener first, so the UI rolls back before the failure
     * action is shown; the same ToggleInWatchListError instance is reported for all kinds of
     * toggle.
     */
    private fun unDislikeAsset(assetId: String, successListener: (() -> Unit)?, errorListener: (() -> Unit)?) {
        assetLikeUseCase.revokeDislike(assetId = assetId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = { successListener?.invoke() },
            ).addTo(disposables)
    }

    private fun unlikeAsset(assetId: String, successListener: (() -> Unit)?, errorListener: (() -> Unit)?) {
        assetLikeUseCase.revokeLike(assetId = assetId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = { successListener?.invoke() },
            ).addTo(disposables)
    }

    /**
     * The add path calls getAssetRelated, logs the analytics add from doOnSuccess before the
     * subscriber's onSuccess runs, and then posts CompleteToggle. On error it calls
     * removeFromFavorites on the repository before reporting the failure.
     */
    private fun addToWatchList(assetId: String, successListener: (() -> Unit)?, errorListener: (() -> Unit)?) {
        assetRepository.getAssetRelated(assetId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { analyticsManager.logWatchlistAdd(assetId) }
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    assetRepository.removeFromFavorites(assetId)
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = {
                    successListener?.invoke()
                    eventsLiveData.postValue(AssetActionEvent.CompleteToggle)
                },
            ).addTo(disposables)
    }

    /**
     * Passes false because no like needs revoking, and logs logAssetRemove only once the Single
     * succeeds.
     */
    private fun dislikeAsset(assetId: String, successListener: (() -> Unit)?, errorListener: (() -> Unit)?) {
        assetLikeUseCase.executeDislike(assetId = assetId, false)
            .doOnSuccess { analyticsManager.logAssetRemove(assetId) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = { successListener?.invoke() },
            ).addTo(disposables)
    }

    private fun dislikeAssetWithRevokeLike(
        assetId: String,
        successListener: (() -> Unit)?,
        errorListener: (() -> Unit)?,
    ) {
        // Passes true so the use case also revokes the existing like; no analytics event is logged
        // on this path.
        assetLikeUseCase.executeDislike(assetId = assetId, true)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = { successListener?.invoke() },
            ).addTo(disposables)
    }

    private fun likeAsset(assetId: String, successListener: (() -> Unit)?, errorListener: (() -> Unit)?) {
        // Passes false as there is no dislike to revoke; no analytics event is logged here, unlike
        // likeAssetWithRevokeDislike.
        assetLikeUseCase.executeLike(assetId = assetId, false)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = { successListener?.invoke() },
            ).addTo(disposables)
    }

    private fun likeAssetWithRevokeDislike(
        assetId: String,
        successListener: (() -> Unit)?,
        errorListener: (() -> Unit)?,
    ) {
        // Passes true to revoke the dislike as well, and logs logAssetLike only on success.
        assetLikeUseCase.executeLike(assetId = assetId, true)
            .doOnSuccess { analyticsManager.logAssetLike(assetId) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = { successListener?.invoke() },
            ).addTo(disposables)
    }

    private fun removeFromWatchList(assetId: String, successListener: (() -> Unit)?, errorListener: (() -> Unit)?) {
        // The removal path calls getAssetDetails and posts CompleteToggle on success. On error it
        // calls addToFavorites before reporting the failure; no analytics event is logged.
        assetRepository.getAssetDetails(assetId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    errorListener?.invoke()
                    assetRepository.addToFavorites(assetId)
                    invokeFailureAction(ToggleInWatchListError.INSTANCE)
                },
                onSuccess = {
                    successListener?.invoke()
                    eventsLiveData.postValue(AssetActionEvent.CompleteToggle)
                },
            ).addTo(disposables)
    }

    override fun requestLikeAsset() {
        val manager = assetInfoStateManager ?: return
        val model = manager.state.value ?: return
        val isLikeNew = (model.isLiked.not())
        if (!userSessionState.isAuthenticated()) {
            // Unliking while logged out stores null, so only a would-be like is kept as pending.
            pendingEvent = if (isLikeNew) AssetEvent.LIKE else null
            eventsLiveData.postValue(
                AssetDetailsEvents.LoginEvent(
                    text = resourceProvider.getStringOrEmpty(R.string.auth_first_to_manipulate_assets),
                    assetId = model.uuid,
                    assetTitle = model.title,
                ),
            )
        } else {
            // Worked example: unliked with 10 likes and disliked with 3 dislikes gives +1 and -1,
            // which posts 11 likes, 2 dislikes, liked true and disliked false. From liked with 10
            // likes and not disliked it posts 9 and leaves the dislikes unchanged.
            val likeDelta = if (model.isLiked) {
                -1
            } else {
                1
            }
            val dislikeDelta = if (model.isDisliked.not()) {
                0
            } else {
                -1
            }
            val likeTotalNew: Int = model.likeCount.plus(likeDelta)
            val dislikeTotalNew: Int = model.dislikeCount.plus(dislikeDelta)

            // Posted before the network call so the UI reflects the tap at once; isDisliked is
            // forced false because a like and a dislike never coexist after a like request.
            eventsLiveData.postValue(
                AssetDetailsEvents.LikeEvent(
                    isLiked = isLikeNew,
                    totalLikes = likeTotalNew,
                    isDisliked = false,
                    totalDislikes = dislikeTotalNew,
                ),
            )

            // No observeOn is applied, so these listeners run on the emitting thread; that is why
            // they use postValue, which LiveData accepts from any thread. The success listener
            // mutates the shared model in place before handing it to the manager.
            routeLike(
                assetId = model.uuid,
                isLiked = isLikeNew,
                isDisliked = model.isDisliked,
                successListener = {
                    model.isLiked = isLikeNew
                    model.likeCount = likeTotalNew
                    model.isDisliked = false
                    model.dislikeCount = dislikeTotalNew

                    assetInfoStateManager?.onAssetModelChangedExternally(model)
                },
                errorListener = {
                    eventsLiveData.postValue(
                        AssetDetailsEvents.LikeEvent(
                            isLiked = model.isLiked,
                            totalLikes = model.likeCount,
                            isDisliked = model.isDisliked,
                            totalDislikes = model.dislikeCount,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Must be called before any request. Calling it again replaces all four collaborators, and
     * subscriptions made earlier stay in the previous composite.
     */
    fun bind(assetInfoStateManager: AssetInfoStateManager,
        eventsLiveData: MutableLiveData<in Any>,
        disposables: CompositeDisposable,
        showFailureAction: (Throwable) -> Unit) {
        this.assetInfoStateManager = assetInfoStateManager
        this.eventsLiveData = eventsLiveData
        this.disposables = disposables
        this.showFailureAction = showFailureAction
    }

    override fun requestAddToWatchList() {
        val manager = assetInfoStateManager ?: return
        val model = manager.state.value ?: return
        val isInWatchListNew = !model.isInWatchList
        if (!userSessionState.isAuthenticated()) {
            // Only an add is remembered as pending; removing while logged out stores null.
            pendingEvent = if (isInWatchListNew) AssetEvent.WATCH_LIST_ADD else null
            eventsLiveData.postValue(
                AssetDetailsEvents.LoginEvent(
                    text = resourceProvider.getStringOrEmpty(R.string.auth_first_to_manipulate_assets),
                    assetId = model.uuid,
                    assetTitle = model.title,
                ),
            )
        } else {
            // Pin-protected assets only get a restriction event: no optimistic update and no
            // repository call.
            if (model.pinProtected) {
                eventsLiveData.postValue(AssetDetailsEvents.FavoriteIsRestrictedErrorEvent)
            } else {
                eventsLiveData.postValue(AssetDetailsEvents.WatchListEvent(isAdded = isInWatchListNew))
                // Passes the current state, so routeWatchList inverts it; the success listener
                // then stores the new value, and the error listener re-posts the old one.
                routeWatchList(
                    uuid = model.uuid,
                    isInWatchList = model.isInWatchList,
                    successListener = {
                        model.isInWatchList = isInWatchListNew
                        assetInfoStateManager?.onAssetModelChangedExternally(model)
                    },
                    errorListener = {
                        eventsLiveData.postValue(
                            AssetDetailsEvents.WatchListEvent(
                                isAdded = model.isInWatchList,
                            ),
                        )
                    },
                )
            }
        }
    }

    override fun requestDislikeAsset() {
        val manager = assetInfoStateManager ?: return
        val model = manager.state.value ?: return
        val isDislikeNew = model.isDisliked.not()
        if (!userSessionState.isAuthenticated()) {
            // Only a would-be dislike is remembered as pending; undoing a dislike while logged out
            // stores null.
            pendingEvent = if (isDislikeNew) AssetEvent.DISLIKE else null
            eventsLiveData.postValue(
                AssetDetailsEvents.LoginEvent(
                    text = resourceProvider.getStringOrEmpty(R.string.auth_first_to_manipulate_assets),
                    assetId = model.uuid,
                    assetTitle = model.title,
                ),
            )
        } else {
            // Worked example: liked with 5 likes and not disliked with 2 dislikes gives +1 dislike
            // and -1 like, which posts 4 likes, 3 dislikes, liked false and disliked true.
            val dislikeDelta = if (model.isDisliked) -1 else 1
            val likeDelta = if (model.isLiked.not()) 0 else -1
            val likeTotalNew: Int = model.likeCount.plus(likeDelta)
            val dislikeTotalNew: Int = model.dislikeCount.plus(dislikeDelta)

            eventsLiveData.postValue(
                AssetDetailsEvents.LikeEvent(
                    isLiked = false,
                    totalLikes = likeTotalNew,
                    isDisliked = isDislikeNew,
                    totalDislikes = dislikeTotalNew,
                ),
            )
            // Passes the new dislike state with the current like state so the router can choose
            // the revoke-like variant; on success liked is forced false to match the posted event.
            routeDislike(
                assetId = model.uuid,
                isDisliked = isDislikeNew,
                isLiked = model.isLiked,
                successListener = {
                    model.isLiked = false
                    model.likeCount = likeTotalNew
                    model.isDisliked = isDislikeNew
                    model.dislikeCount = dislikeTotalNew

                    assetInfoStateManager?.onAssetModelChangedExternally(model)
                },
                errorListener = {
                    eventsLiveData.postValue(
                        AssetDetailsEvents.LikeEvent(
                            isLiked = model.isLiked,
                            totalLikes = model.likeCount,
                            isDisliked = model.isDisliked,
                            totalDislikes = model.dislikeCount,
                        ),
                    )
                },
            )
        }
    }
}
