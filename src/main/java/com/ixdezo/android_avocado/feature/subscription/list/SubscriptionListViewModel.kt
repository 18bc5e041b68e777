package com.ixdezo.android_avocado.feature.subscription.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.repository.auth.AuthRepository
import auth.navigation.AuthCallbackNavigator
import auth.navigation.SubscriptionCallbackDelegate
import app.banner.mobile.PromoBannerController
import app.content.choice.Choice
import app.content.choice.ViewModelBindable
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.PackagePageAssetType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels.GroupHeader
import com.ixdezo.android_avocado.util.doWithValue
import com.ixdezo.android_avocado.util.splitOnCondition
import content.ContentInfo
import app.contenterror.ContentUnavailableErrorFactory
import app.errorscreen.BaseErrorViewModel
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.subscription.order.SuggestionRepository
import app.subscription.purchase.BalanceFetcher
import app.subscription.purchase.SubscriptionListBuilder
import rxdisposal.disposeSafely
import rxext.subscribeSafely
import session.UserSessionState
import tv.oneplusone.core.model.purchase.ProductType
import unavailable.UnavailableError
import unavailable.UnavailableErrorEvent

/**
 * Loads the subscription list and balance, reloads when the session choice changes, and forwards
 * callback actions while started.
 */
class SubscriptionListViewModel(
    private val authRepository: AuthRepository,
    private val orderRepository: SuggestionRepository,
    private val balanceUseCase: BalanceFetcher,
    private val subscriptionListInteractor: SubscriptionListBuilder,
    private val promoOrderIdProvider: ContentInfo,
    private val subscriptionCallbackActionDelegateImpl: AuthCallbackNavigator,
    private val analyticsManager: AnalyticsManager,
    private val mediaPlayerBannerManager: PromoBannerController,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseErrorViewModel(baseViewModelArgsHolder), LifecycleEventObserver,
    UserSessionState by baseViewModelArgsHolder.sessionState(),
    SubscriptionCallbackDelegate<CallbackAction>, ViewModelBindable {

    /**
     * Only stored here. Callers set and read it through the accessors.
     */
    private var refreshRequired = false

    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(
        lifecycleBindable = this,
        authRepository = authRepository
    )

    private val listLiveData = MutableLiveData<ProductListData>()
    val listData: LiveData<ProductListData>
        get() = listLiveData

    private val balanceLiveData = MutableLiveData<String>()
    val balanceData: LiveData<String>
        get() = balanceLiveData

    var loadingCallback: (Boolean) -> Unit = { }

    /**
     * Both loads start at construction. prepareData does nothing while logged out, but the balance
     * request is made regardless.
     */
    init {
        prepareData()
        loadBalance()
    }

    /**
     * The current balance is handed to the mapper together with the error.
     */
    fun openContentUnavailable(cUnavailableError: UnavailableError, navigate: (Any?) -> Unit) {
        balanceData.doWithValue {
            navigate(contentErrorMapper.map(cUnavailableError, it))
        }
    }

    fun getRefreshRequired(): Boolean {
        return refreshRequired
    }

    fun getMediaPlayerBannerManager(): PromoBannerController {
        return mediaPlayerBannerManager
    }

    fun reloadData() {
        prepareData()
    }

    fun scrollToPackagePage(packagePageAssetType: PackagePageAssetType) {
        // Headers split the list into groups, and empty chunks are dropped, so positions count
        // only non-empty groups.
        val groups = listData.value?.list
            ?.splitOnCondition { isTitleModel(it) }
            ?.filter { it.isNotEmpty() }

        // The fallback to 0 applies only when no list has been posted yet.
        val selectedGroupIndex =
            groups?.indexOfFirst { group -> group.find { it.packageId == packagePageAssetType.productId } != null }
                ?: 0
        val selectedElementIndex =
            groups?.get(selectedGroupIndex)?.indexOfFirst { it.packageId == packagePageAssetType.productId }
                ?: 0
        analyticsManager.trackPackagePageAsset(
            packagePageAssetType.copy(
                positionInGroup = selectedGroupIndex,
                positionInArray = selectedElementIndex
            )
        )
    }

    /**
     * Choice.Second both shows loading and triggers a reload. Any other state hides loading
     * without reloading.
     */
    override fun onStateUpdated(state: Choice) {
        val isSecond = state is Choice.Second
        loadingCallback(isSecond)
        if (isSecond) {
            prepareData()
        }
    }

    override fun onCallbackAction(action: CallbackAction) {
        actionLiveData().postValue(action)
    }

    /**
     * Runs only when logged in. Subscribing shows restore progress, and progress is hidden on both
     * success and error.
     */
    fun loadOrders() {
        if (isLoggedIn()) {
            orderRepository.refreshOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { handleRestore() }
                .doOnEvent { _, _ ->
                    hideProgress()
                }
                .subscribeSafely { handleLoadError(it) }
                .disposeSafely(disposables())
        }
    }

    fun removeBannerModels() {
        val data = listLiveData.value ?: return
        // Posts a copy so the other fields of the current data are kept. Does nothing before any
        // data exists.
        val newList = data.list.filter { it !is PackageDetailsModels.MediaBanner }
        listLiveData.postValue(data.copy(list = newList))
    }

    override fun reloadAfterRestore() {
        loadOrders()
    }

    fun setRefreshRequired(value: Boolean) {
        refreshRequired = value
    }

    override fun stopObserving() {
        subscriptionCallbackActionDelegateImpl.detach()
    }

    /**
     * Detaches here as well, so the delegate is released even when no ON_STOP arrives before
     * clearing.
     */
    override fun onCleared() {
        super.onCleared()
        stopObserving()
    }

    /**
     * Attached between ON_START and ON_STOP, so callback actions reach this model only while its
     * owner is started.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startObserving()
            }

            Lifecycle.Event.ON_STOP -> {
                stopObserving()
            }

            else -> {}
        }
    }

    private fun prepareData() {
        if (isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Blocked users with blocking enabled get the Restricted event and no list is
                // loaded.
                if (isBlocked() && isBlockingEnabled()) {
                    actionLiveData().postValue(UnavailableErrorEvent(UnavailableError.Restricted))
                } else {
                    loadSubscriptions()
                }
            }
        }
    }

    private fun loadSubscriptions() {
        // Subscribing also triggers a refresh, so later emissions carry refreshed orders. Each
        // emission is filtered, grouped and posted.
        orderRepository.observeOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { loadOrders() }
            .map { filterAvailableOrders(it) }
            .map { groupSubscriptions(it) }
            .subscribeBy(
                onError = { handleSubscriptionsError(it) },
                onNext = { postSubscriptions(it) }
            )
            .disposeSafely(disposables())
    }

    private fun loadBalance() {
        balanceUseCase
            .getBalance()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { handleBalanceError(it) },
                onSuccess = { postBalance(it) }
            )
    }

    private fun handleBalanceError(error: Throwable) {
        // The retry re-requests the balance from scratch.
        reportError(error) { retryLoadBalance() }
    }

    private fun postBalance(balance: Balance) {
        balanceLiveData.postValue(balance.value)
    }

    private fun retryLoadBalance() {
        loadBalance()
    }

    private fun handleRestore() {
        showProgress()
        // Reported with no retry action.
        reportError(General.Restore, null)
    }

    private fun handleLoadError(error: Throwable) {
        handleActionError(
            actionLiveData(),
            { reloadAfterRestore() },
            error,
            null,
            promoOrderIdProvider.promoOrderId()
        )
    }

    private fun handleSubscriptionsError(error: Throwable) {
        // The retry re-runs prepareData, so login and block state are checked again.
        reportError(error) { prepareData() }
    }

    private fun isTitleModel(it: PackageDetailsModels) = it is GroupHeader

    private fun groupSubscriptions(subs: List<Order>): ProductListData =
        subscriptionListInteractor.buildListData(subs)

    private fun filterAvailableOrders(data: List<Order>): List<Order> =
        subscriptionListInteractor.prepareOrders(data.filter {
            if (it is AvailableOrder<*, *>) {
                if (it.productType == ProductType.SVOD) {
                    return@filter true
                }
                return@filter false
            }
            return@filter true
        })

    private fun postSubscriptions(data: ProductListData) {
        listLiveData.postValue(data)
    }

    private fun startObserving() {
        subscriptionCallbackActionDelegateImpl.attach(this)
    }
}
