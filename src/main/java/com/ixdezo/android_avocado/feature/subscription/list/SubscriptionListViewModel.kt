/*
 * Drives the subscription list screen. When the user is logged in and not blocked, it subscribes
 * to the order stream and keeps SVOD available orders plus every non-AvailableOrder. The
 * interactor then adds titles and groups the result, which is posted to listData. Building the
 * view model also starts the balance fetch, posted to balanceData. Auth changes trigger a reload,
 * the lifecycle attaches or detaches the callback-action observer on start and stop, and failures
 * go through the base class's retry and action LiveData.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.repository.subscription.OrderRepository
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.billing.Balance
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.PackagePageAssetType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.feature.subscription.useCase.GetSubscriptionListInteractor
import com.ixdezo.android_avocado.util.splitOnCondition
import app.contenterror.ContentUnavailableError
import app.contenterror.ContentUnavailableErrorFactory
import contenterror.ContentUnavailableEvent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation2.NavigationEvent
import tv.oneplusone.core.model.purchase.ProductType

class SubscriptionListViewModel(
    private val orderRepository: OrderRepository,
    private val authRepository: AuthRepository,
    private val userPreference: UserPreference,
    private val analyticsManager: AnalyticsManager,
    private val balanceUseCase: BalanceUseCase,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val subscriptionListInteractor: GetSubscriptionListInteractor,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    private val mediaPlayerBannerManager: MediaPlayerBannerManager,
    private val profileRepository: ProfileRepository,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    baseViewModelArgsHolder: BaseViewModelArgs
) : PaymentViewModel(baseViewModelArgsHolder), LifecycleEventObserver,
    GlobalNavigationActionObserver<CallbackActions>, AuthChangeListener {

    /**
     * A flag that is only stored and read back through its getter and setter; nothing in this
     * class acts on it.
     */
    private var refreshRequired = false

    /**
     * Kept so a reload can drop the previous stream subscription from disposables before
     * subscribing again. CompositeDisposable.remove also disposes it.
     */
    private var subscriptionsDisposable: Disposable? = null

    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(
        listener = this,
        authRepository = authRepository
    )

    private val listLiveData = MutableLiveData<ProductListData<Any>>()
    val listData: LiveData<ProductListData<Any>>
        get() = listLiveData

    private val balanceLiveData = MutableLiveData<String>()
    val balanceData: LiveData<String>
        get() = balanceLiveData

    /**
     * Called from onAuthStateChanged with true on login and false otherwise. It does nothing until
     * the screen assigns its own callback.
     */
    var loadingCallback: (Boolean) -> Unit = { }

    init {
        // Both loads start as soon as the view model is built. prepareData does nothing when no
        // user is logged in, but the balance fetch runs regardless.
        prepareData()
        loadBalance()
    }

    fun openContentUnavailable(cUnavailableError: ContentUnavailableError, navigate: (ContentUnavailableErrorPayload) -> Unit) {
        navigate(contentErrorMapper.toPayload(cUnavailableError))
    }

    fun getRefreshRequired(): Boolean {
        return refreshRequired
    }

    fun getMediaPlayerBannerManager(): MediaPlayerBannerManager {
        return mediaPlayerBannerManager
    }

    fun reloadData() {
        prepareData()
    }

    fun scrollToPackagePage(packagePageAssetType: PackagePageAssetType) {
        // Groups are the list's segments split at each title model, with empty segments dropped,
        // so a group index can be reported as the tab position.
        val groups = listData.value?.list
            ?.splitOnCondition { isTitleModel(it) }
            ?.filter { it.isNotEmpty() }

        // The fallback to 0 applies when no list has been posted yet or the product is not found.
        val selectedGroupIndex =
            groups?.indexOfFirst { group -> group.find { (it as? Subscription)?.productId == packagePageAssetType.getProductId() } != null }
                ?.takeIf { it >= 0 }
                ?: 0
        // Searched only inside the chosen group. If the product is not there, indexOfFirst gives
        // -1. The 0 fallback applies only when there are no groups or the index is out of range.
        val selectedElementIndex =
            groups?.getOrNull(selectedGroupIndex)?.indexOfFirst { (it as? Subscription)?.productId == packagePageAssetType.getProductId() }
                ?: 0
        // The computed positions are only sent to analytics; this method changes no list state.
        analyticsManager.logPackagePage(
            packagePageAssetType.copy(
                tabPosition = selectedGroupIndex,
                adapterPosition = selectedElementIndex
            )
        )
    }

    /**
     * LoggedIn both shows loading and triggers a reload. Any other state hides loading
     * without reloading.
     */
    override fun onAuthStateChanged(state: AuthState) {
        val isLoggedIn = state == AuthState.LoggedIn
        loadingCallback(isLoggedIn)
        if (isLoggedIn) {
            prepareData()
        }
    }

    override fun handleAction(action: CallbackActions) {
        // Callback actions from the delegate are forwarded unchanged to the shared action
        // LiveData.
        actionLiveData3.postValue(action)
    }

    fun loadOrders() {
        // Signed-out users get no request and no progress indicator.
        if (userSessionState2.isLoggedIn()) {
            // handleRestore shows progress on subscribe, and doOnEvent hides it when the single
            // succeeds or fails, so the indicator is cleared on both paths. The success value
            // itself is not used here.
            orderRepository.getOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { handleRestore() }
                .doOnEvent { _, _ ->
                    hideProgress()
                }
                .subscribeBy(onError = { handleLoadError(it) })
                .addTo(disposables)
        }
    }

    fun removeBannerModels() {
        // There is nothing to strip until a list has been posted.
        val data = listLiveData.value ?: return
        // Only banner entries are removed. Titles, descriptions and items keep their order, and
        // the rest of ProductListData is copied as it is.
        val newList = data.list.filter { it !is Subscription.MediaPlayerBanner }
        listLiveData.postValue(data.copy(list = newList))
    }

    fun reloadAfterRestore() {
        loadOrders()
    }

    fun setRefreshRequired(value: Boolean) {
        refreshRequired = value
    }

    fun stopObserving() {
        // Runs on ON_STOP and again from onCleared, so detachObserver may be called twice for one
        // attach.
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    override fun onCleared() {
        super.onCleared()
        stopObserving()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Ties the callback observer to the started span: attached on ON_START, detached on
        // ON_STOP, with every other event ignored.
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
        // When signed out, no coroutine is launched. onAuthStateChanged calls this again once the
        // state becomes LoggedIn.
        if (userSessionState2.isLoggedIn()) {
            // The blocked check runs on the IO dispatcher, and the access-denied event or the load
            // starts from there.
            viewModelScope.launch(Dispatchers.IO) {
                // Blocked users get the access-denied event and no list is loaded.
                if (userSessionState2.isBlocked()) {
                    actionLiveData3.postValue(ContentUnavailableEvent(contentErrorMapper.toPayload(ContentUnavailableError.AccessDeniedError)))
                } else {
                    loadSubscriptions()
                }
            }
        }
    }

    private fun loadSubscriptions() {
        // Removing the earlier subscription first keeps a single stream feeding listLiveData after
        // repeated reloads.
        subscriptionsDisposable?.let { disposables.remove(it) }
        // Subscribing also starts loadOrders through doOnSubscribe, so each reload both listens to
        // the stream and requests a fetch. Each emission is null-filtered, narrowed, titled,
        // grouped and posted. An error retries the whole prepareData path, blocked check included.
        subscriptionsDisposable = orderRepository.getOrdersStream()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { loadOrders() }
            .map { filterAvailableOrders(it.filterNotNull()) }
            .map { groupSubscriptions(it) }
            .subscribeBy(
                onError = { handleSubscriptionsError(it) },
                onNext = { postSubscriptions(it) }
            )
            .addTo(disposables)
    }

    private fun loadBalance() {
        // The success value is cast to Balance before its value string is posted. On error,
        // handleErrorWithRetry is given a retry that runs loadBalance again.
        balanceUseCase
            .fetchBalance()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { handleBalanceError(it) },
                onSuccess = { postBalance(it as Balance) }
            )
            .addTo(disposables)
    }

    private fun handleBalanceError(error: Throwable) {
        handleErrorWithRetry(error) { retryLoadBalance() }
    }

    private fun postBalance(balance: Balance) {
        balanceLiveData.postValue(balance.value)
    }

    private fun retryLoadBalance() {
        loadBalance()
    }

    private fun handleRestore() {
        // Restore is reported through the base error handler with no retry action, right after
        // progress is shown.
        showProgress()
        handleErrorWithRetry(General.Restore, null)
    }

    private fun handleLoadError(error: Throwable) {
        // The error becomes a failure action whose retry runs reloadAfterRestore, that is
        // loadOrders again, with the current promo order type passed along.
        actionLiveData3.postValue(
            mapSubscriptionOrPurchaseErrorResultToFailureAction(
                actionLiveData3 as MutableLiveData<NavigationEvent>,
                { reloadAfterRestore() },
                error,
                null,
                promoOrderIdProvider.getOrderType()
            )
        )
    }

    private fun handleSubscriptionsError(error: Throwable) {
        handleErrorWithRetry(error) { prepareData() }
    }

    private fun isTitleModel(item: Any) = item is Subscription.GroupTitle

    private fun groupSubscriptions(subs: List<Subscription.Item>): ProductListData<Any> =
        subscriptionListInteractor.getSubscriptionList(subs)

    private fun filterAvailableOrders(data: List<Order>): List<Subscription.Item> =
        subscriptionListInteractor.mapWithTitle(data.filter {
            // Example: an AvailableOrder with productType SVOD is kept, one with any other product
            // type is dropped, and an Order that is not an AvailableOrder is always kept.
            if (it is AvailableOrder) {
                if (it.productType == ProductType.SVOD) {
                    return@filter true
                }
                return@filter false
            }
            return@filter true
        })

    private fun postSubscriptions(data: ProductListData<Any>) {
        // postValue delivers asynchronously, so listData.value may still hold the previous list
        // right after this call, for example in removeBannerModels.
        listLiveData.postValue(data)
    }

    private fun startObserving() {
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }
}
