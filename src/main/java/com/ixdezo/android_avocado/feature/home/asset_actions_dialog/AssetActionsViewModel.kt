/*
 * Drives an asset actions dialog: it binds the action delegate to the asset state manager for one
 * uuid, observes that manager's asset state and requests the asset info. Each non-null asset it
 * receives rebuilds the list of action models exposed through actions. If a favorite or recommend
 * action was just performed, it also posts a snackbar event describing the result. performAction
 * logs an analytics label, passes the request to the delegate and records FAVORITE or RECOMMEND in
 * lastAction so that the next asset update can report the outcome. A failed load posts a dismiss
 * event.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateManager
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailDependencies
import com.brimetec.domain.navigation.AssetId
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AssetActionsViewModel(
    private val analyticsManager: AnalyticsManager,
    private val assetActionDelegateImpl: AssetActionDelegateImpl,
    private val assetInfoLocalStore: AssetInfoStateHolderStore,
    private val localAssetDetailsUseCase: AssetDetailDependencies,
    private val uuid: String,
    private val location: String,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val assetInfoStore: AssetInfoStateManager by lazy {
        assetInfoLocalStore.getAssetInfoStateManager(uuid)
    }
    
    private val assetActionsMapper = AssetActionsMapper(resourceProvider)
    
    /**
     * Holds the latest non-null asset seen by assetObserver and stays null until the first one
     * arrives.
     */
    private var observedAsset: BaseAssetModel? = null
    
    /**
     * Only FAVORITE and RECOMMEND set this, and the next asset update clears it, so each of those
     * actions produces at most one snackbar event.
     */
    private var lastAction: AssetActionsType? = null
    
    val actionEvents: ActionLiveData<Any> = ActionLiveData()
    
    val actions: StateFlow<List<AssetActionModel>>
        
    private val actionsState: MutableStateFlow<List<AssetActionModel>> = MutableStateFlow(emptyList())

    /**
     * A null emission is ignored and leaves observedAsset and the action list unchanged.
     */
    private val assetObserver = Observer<BaseAssetModel?> { asset ->
        if (asset == null) return@Observer

        observedAsset = asset

        // Rebuild the action list for the observed asset
        viewModelScope.launch {
            val actions = assetActionsMapper.mapSingle(asset)
            actionsState.emit(actions)
        }

        updateActionEvents(asset)
    }

    init {
        // actions is declared without an initializer and is assigned here, as a read-only view of
        // actionsState.
        actions = actionsState.asStateFlow()
        observeAssetState()
        // Requests the asset for this dialog's uuid. A successful non-null result is pushed into
        // assetInfoStore, and from there it reaches assetObserver.
        loadAsset(uuid)
    }

    private fun observeAssetState() {
        assetActionDelegateImpl.bind(
            assetInfoStateManager = assetInfoStore,
            eventsLiveData = actionEvents,
            disposables = disposables,
            showFailureAction = ::handleError
        )
        // observeForever is not tied to a lifecycle, so this observer stays registered until
        // onCleared removes it.
        assetInfoStore.state.observeForever(assetObserver)
    }

    private fun updateActionEvents(asset: BaseAssetModel) {
        when (lastAction) {
            AssetActionsType.FAVORITE -> {
                // The message reflects the state after the change: if isInWatchList is now true,
                // it shows "added" with a true flag, otherwise "removed" with false.
                val message = if (asset.isInWatchList) R.string.movie_item_added_to_watch_list else R.string.movie_item_removed_from_watch_list
                val snackBarState = AssetActionSnackBarState(message, asset.isInWatchList)
                actionEvents.value = PerformFavoriteAction(snackBarState)
            }

            AssetActionsType.RECOMMEND -> {
                // The recommend state is the inverse of isDisliked: an asset that is not disliked
                // gives "added to recommended" with true.
                val message = if (!asset.isDisliked) R.string.movie_item_added_to_recommended else R.string.movie_item_removed_from_recommended
                val snackBarState = AssetActionSnackBarState(message, !asset.isDisliked)
                actionEvents.value = PerformRecommendedAction(snackBarState)
            }
            else -> Unit
        }
        // This is cleared on every asset update, even when no event was posted.
        lastAction = null
    }

    private fun trackAnalytics(action: String) {
        analyticsManager.logAssetActionWithLocation(uuid, location, action)
    }

    fun performAction(type: AssetActionsType) {
        when (type) {
            AssetActionsType.FAVORITE -> {
                assetActionDelegateImpl.requestAddToWatchList()
                lastAction = AssetActionsType.FAVORITE
                // The label reflects the state before the toggle: an asset already in the watch
                // list logs "remove_favorite", and a null observedAsset logs "add_favorite".
                val actionName = if (observedAsset?.isInWatchList == true) {
                    "remove_favorite"
                } else {
                    "add_favorite"
                }
                trackAnalytics(actionName)
            }
            AssetActionsType.RECOMMEND -> {
                // The label is taken before requestDislikeAsset runs. A null asset logs
                // "remove_recommend".
                val actionName = if (observedAsset?.isDisliked == true) {
                    "add_recommend"
                } else {
                    "remove_recommend"
                }
                trackAnalytics(actionName)
                assetActionDelegateImpl.requestDislikeAsset()
                lastAction = AssetActionsType.RECOMMEND
            }
            AssetActionsType.LIKE_ACTION -> {
                // This branch does not set lastAction, so a like never produces a snackbar event.
                val actionName = if (observedAsset?.isLiked == true) {
                    "remove_like"
                } else {
                    "add_like"
                }
                trackAnalytics(actionName)
                assetActionDelegateImpl.requestLikeAsset()
            }
            AssetActionsType.SHARE -> {
                trackAnalytics("share")
                // Share posts the store's current state value, not observedAsset, and posts
                // nothing when that value is null.
                assetInfoStore.state.value?.let {
                    actionEvents.postValue(ShareAsset(it))
                }
            }
            else -> Unit
        }
    }

    fun loadAsset(assetId: String) {
        // Because there is no observeOn, the callbacks are not switched back to the main thread;
        // this is why the error path uses postValue.
        assetInfoStore.requestAssetInfo(AssetId(assetId))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { actionEvents.postValue(DismissAction.INSTANCE) },
                onSuccess = { it?.let(assetInfoStore::onAssetModelChangedExternally) }
            ).addTo(disposables)
    }

    /**
     * The forever observer has to be removed here, or the store's LiveData would keep a reference
     * to this view model.
     */
    override fun onCleared() {
        assetInfoStore.state.removeObserver(assetObserver)
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Creates a view model bound to one asset uuid and to the location string sent with every
     * analytics event.
     */
    interface Factory {
        fun create(uuid: String, location: String): AssetActionsViewModel
    }

    private companion object
}
