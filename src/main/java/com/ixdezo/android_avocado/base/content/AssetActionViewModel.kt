/*
 * Provides an abstract view model base that turns like, dislike and watch-list toggles into Rx
 * calls on an asset repository or a like use case, each subscribed on the io scheduler. Each
 * public toggle method picks one private operation from its boolean flags. Each operation runs the
 * optional caller callbacks and, on failure, reports ToggleInWatchListError through handleError.
 * Every subscription is added to disposables. The two repository-backed operations also post
 * PlayerAction.ResetPlayer to resultLiveData on success, the same stream subclasses feed through
 * postEvent.
 */
package com.ixdezo.android_avocado.base.content

import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import navigation2.ActionEvent
import ui.events.SingleLiveEvent
import player.action.PlayerAction
import app.content3.AssetRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

abstract class AssetActionViewModel(
    protected val assetRepository: AssetRepository,
    val analyticsManager: AnalyticsManager,
    private val assetLikeUseCase: AssetLikeUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Carries both ActionEvent values from postEvent and PlayerAction values from the operations,
     * hence the Any type, so observers must check the type of each value.
     */
    val resultLiveData = SingleLiveEvent<Any>()

    /**
     * Uses postValue, so it can be called from a background thread such as an Rx callback.
     */
    protected fun postEvent(event: ActionEvent) {
        resultLiveData.postValue(event)
    }


    /**
     * The flags map to calls as follows: hasLike true with isActive true gives
     * executeDislike(assetId, true), and hasLike true with isActive false gives
     * executeDislike(assetId, false). With hasLike false, revokeLike runs and isActive is ignored.
     */
    fun toggleLike(assetId: String, hasLike: Boolean, isActive: Boolean, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        if (hasLike) {
            if (isActive) {
                removeLike(assetId, onSuccess, onError)
            } else {
                addLike(assetId, onSuccess, onError)
            }
        } else {
            addBookmark(assetId, onSuccess, onError)
        }
    }

    /**
     * hasBookmark true with isActive true gives executeLike(assetId, true), and hasBookmark true
     * with isActive false gives executeLike(assetId, false). With hasBookmark false, revokeDislike
     * runs and isActive is ignored.
     */
    fun toggleBookmark(assetId: String, hasBookmark: Boolean, isActive: Boolean, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        if (hasBookmark) {
            if (isActive) {
                addWatchListState(assetId, onSuccess, onError)
            } else {
                removeBookmarkState(assetId, onSuccess, onError)
            }
        } else {
            removeBookmark(assetId, onSuccess, onError)
        }
    }

    /**
     * A true flag routes to the loadRelated path and a false flag to the loadSimilar path, so the
     * caller must pass the current state, not the desired one.
     */
    fun toggleWatchList(uuid: String, hasWatchList: Boolean, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        if (hasWatchList) {
            removeFromWatchList(uuid, onSuccess, onError)
        } else {
            addToWatchList(uuid, onSuccess, onError)
        }
    }

    private fun removeFromWatchList(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // No observeOn is applied, so onSuccess and onError are not switched to the main thread.
        // Callers that touch views must switch threads themselves.
        val disposable = assetRepository.loadRelated(assetId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    onSuccess?.invoke()
                    resultLiveData.postValue(PlayerAction.ResetPlayer)
                },
                {
                    // The order on failure is the caller callback, then clearAsset on the
                    // repository, then the shared error report.
                    onError?.invoke()
                    assetRepository.clearAsset(assetId)
                    handleError(ToggleInWatchListError.INSTANCE)
                }
            )
        disposable.addTo(disposables)
    }

    private fun addBookmark(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // This path has no analytics and no ResetPlayer event, only the callbacks and the error
        // report.
        val disposable = assetLikeUseCase.revokeLike(assetId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess?.invoke() }
            ) {
                onError?.invoke()
                handleError(ToggleInWatchListError.INSTANCE)
            }
        disposable.addTo(disposables)
    }

    private fun removeBookmark(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        val disposable = assetLikeUseCase.revokeDislike(assetId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess?.invoke() }
            ) {
                onError?.invoke()
                handleError(ToggleInWatchListError.INSTANCE)
            }
        disposable.addTo(disposables)
    }

    private fun addToWatchList(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // doOnSuccess sits before subscribe, so logWatchlistAdd fires only on success and before
        // onSuccess runs.
        val disposable = assetRepository.loadSimilar(assetId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { analyticsManager.logWatchlistAdd(assetId) }
            .subscribe(
                {
                    onSuccess?.invoke()
                    resultLiveData.postValue(PlayerAction.ResetPlayer)
                },
                {
                    onError?.invoke()
                    // On failure, markAsViewed is called between the callback and the error
                    // report.
                    assetRepository.markAsViewed(assetId)
                    handleError(ToggleInWatchListError.INSTANCE)
                }
            )
        disposable.addTo(disposables)
    }

    private fun addLike(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // Passes false and logs logAssetRemove only on success. removeLike passes true and logs
        // nothing.
        val disposable = assetLikeUseCase.executeDislike(assetId, false)
            .doOnSuccess { analyticsManager.logAssetRemove(assetId) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess?.invoke() }
            ) {
                onError?.invoke()
                handleError(ToggleInWatchListError.INSTANCE)
            }
        disposable.addTo(disposables)
    }

    private fun removeLike(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        val disposable = assetLikeUseCase.executeDislike(assetId, true)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess?.invoke() }
            ) {
                onError?.invoke()
                handleError(ToggleInWatchListError.INSTANCE)
            }
        disposable.addTo(disposables)
    }

    private fun addWatchListState(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // Passes true and logs logAssetLike on success, whereas removeBookmarkState passes false
        // and logs nothing.
        val disposable = assetLikeUseCase.executeLike(assetId, true)
            .doOnSuccess { analyticsManager.logAssetLike(assetId) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess?.invoke() }
            ) {
                onError?.invoke()
                handleError(ToggleInWatchListError.INSTANCE)
            }
        disposable.addTo(disposables)
    }

    private fun removeBookmarkState(assetId: String, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        // Shares the failure handling of every use-case operation: onError first, then handleError
        // with the same error instance.
        val disposable = assetLikeUseCase.executeLike(assetId, false)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess?.invoke() }
            ) {
                onError?.invoke()
                handleError(ToggleInWatchListError.INSTANCE)
            }
        disposable.addTo(disposables)
    }
}
