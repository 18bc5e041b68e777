/*
 * Shared view model logic for screens that page through the assets of one content group, with
 * concrete screens supplying the group id, poster and content types, and content LiveData.
 * Construction starts loading the sorting and quick-filter option lists and turns each into UI
 * models. The current FilterParams lives here and reaches filterParamsLiveData only when it
 * changes or when a reload is requested. As a lifecycle observer it registers for purchase results
 * on create, and a purchase result marks a reload that runs on the next resume.
 */
package com.ixdezo.android_avocado.base.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.extensions.withInitialValue
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.filter.Sorting
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.AnalyticsAsset
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.filter.model.FilterParams
import com.ixdezo.android_avocado.feature.filter.model.QuickFilterUIModel
import com.ixdezo.android_avocado.feature.filter.model.SortingUIModel
import com.ixdezo.android_avocado.feature.filter.model.updateQuickFilterState
import com.ixdezo.android_avocado.feature.filter.model.updateSortingState
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.util.NetworkMonitor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class BaseAssetGroupViewModel<T : IxveTix>(
    private val contentAreaRepository: ContentAreaRepository,
    private val liveRepository: LiveRepository,
    private val authRepository: AuthRepository,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    sortingUseCase: SortingUseCase,
    predefineQuickFilterUseCase: PredefineQuickFilterUseCase,
    private val liveExternalHandler: LiveExternalHandler,
    private val purchaseResolver: PurchaseResolver,
    protected val analyticsManager: AnalyticsManager,
    networkChecker: NetworkChecker,
    networkMonitor: NetworkMonitor,
    resourceProvider: ResourcesProvider,
    schedulerProvider: CoreSchedulerProvider,
    profileStyleProvider: ProfileStyleProvider,
    globalDisposable: CompositeDisposable
) :
    BaseViewModel(globalDisposable, networkChecker, networkMonitor, resourceProvider, schedulerProvider, profileStyleProvider),
    PagingListener<Asset>,
    PurchaseResolver.PurchaseListener,
    LifecycleEventObserver {

    abstract val posterType: ContentGroup.PosterType
    abstract val contentType: ContentGroup.Type
    abstract val contentGroupId: String
    abstract val contentLiveData: LiveData<*>

    /**
     * Set by onPurchaseResult and consumed on the next ON_RESUME, so a purchase finished while the
     * screen was away triggers one reload when it returns, however many results arrived.
     */
    private var updateRequested = false
    private var authChangeListener: AuthChangeListener? = null

    /**
     * Both start at false; within this class only setLoadingVisible and setPlaceholderVisible
     * write them.
     */
    val loadingState = MutableLiveData<Boolean>().withInitialValue(false)
    val placeholderState = MutableLiveData<Boolean>().withInitialValue(false)
    val actions = ActionLiveData<Any>()
    val sortingItems = MutableLiveData<List<SortingUIModel>>()
    protected val pendingItems = MutableLiveData<List<T>>()
    val quickFilterItems = MutableLiveData<List<QuickFilterUIModel>>()
    /**
     * filterParams holds the selection and filterParamsLiveData receives it; the private setter
     * keeps every change going through updateFilterParams, which skips values equal to the stored
     * one.
     */
    protected val filterParamsLiveData = MutableLiveData<FilterParams>()
    protected var filterParams = FilterParams()
        private set

    /**
     * Both loads run off the main thread and deliver on the main thread; a failure is only logged,
     * leaving that list without a value from this load.
     */
    init {
        sortingUseCase.d()
            .subscribeOn(Schedulers.c())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { sortings ->
                    sortingItems.q(sortings.map(::SortingUIModel))
                },
                onError = { error ->
                    Timber.a("Sorting load failed: $error")
                }
            )
            .addTo(disposables)

        // After the quick filters arrive, markSelectedQuickFilter applies any quick filter chosen
        // before the list loaded.
        predefineQuickFilterUseCase.e()
            .subscribeOn(Schedulers.c())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { quickFilters ->
                    quickFilterItems.q(quickFilters.map(::QuickFilterUIModel))
                    markSelectedQuickFilter()
                },
                onError = { error ->
                    Timber.a("Quick filter load failed: $error")
                }
            )
            .addTo(disposables)
    }

    override fun onLoadStarted() {
        super.onLoadStarted()
    }

    /**
     * The flag is cleared before requestUpdate runs, so a second resume without a new purchase
     * result does nothing.
     */
    protected open fun requestContentUpdateIfNeeded() {
        if (updateRequested) {
            Timber.a("Request update content")
            updateRequested = false
            requestUpdate()
        }
    }

    /**
     * Paging goes straight to the use case with the request, offset and page size unchanged.
     */
    override fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int): Single<List<Asset>> {
        return assetsPagingUseCase.c(params, offset, networkPageSize)
    }

    override fun onRetry() {
        super.onRetry()
    }

    /**
     * ON_CREATE registers this object with purchaseResolver, paired with removal in onCleared;
     * ON_RESUME runs any pending reload; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                purchaseResolver.addListener(this)
            }
            Lifecycle.Event.ON_RESUME -> requestContentUpdateIfNeeded()
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        purchaseResolver.removeListener(this)
    }

    /**
     * Builds the analytics source from the subclass's group id and the name of its content type.
     */
    fun buildAnalyticsSource(): Source {
        return Source.ContentGroup(contentGroupId, contentType.name)
    }

    open fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.a(this)
    }

    fun trackAssetClick(
        title: String,
        assetId: String,
        position: Int,
        locationName: String,
        currentPageLocationName: String,
        typeLocation: String
    ) {
        // The event is tagged "content" and leaves its seventh field null; currentPageLocationName
        // is passed before locationName, the reverse of the parameter order.
        analyticsManager.f0(
            AnalyticsAsset(
                "content",
                title,
                assetId,
                currentPageLocationName,
                locationName,
                position,
                null,
                typeLocation
            )
        )
    }

    /**
     * Whether more pages exist is answered by the auth repository, not by any count kept here.
     */
    override fun hasMore(): Boolean = authRepository.a()

    /**
     * This passes the current filterParams again, so the reload keeps the stored selection.
     */
    protected open fun requestUpdate() {
        Timber.a("onUpdateRequest")
        // It writes directly because updateFilterParams would skip a value equal to the stored
        // one.
        filterParamsLiveData.n(filterParams)
    }

    /**
     * Opens the channel's details before recording it as the last selected channel.
     */
    fun selectLiveChannel(selectedLiveChannelId: String) {
        liveExternalHandler.openDetails(selectedLiveChannelId)
        liveRepository.updateLastSelectedChannel(selectedLiveChannelId)
    }

    /**
     * Passing null removes the quick filter while keeping the sorting; the items are re-marked
     * even when the params did not change.
     */
    open fun selectQuickFilter(quickFilter: QuickFilter.Predefined?, init: Boolean = false) {
        updateFilterParams(filterParams.copy(quickFilter = quickFilter))
        markSelectedQuickFilter()
    }

    /**
     * The flag is set whether or not the purchase succeeded; the reload waits for the next
     * ON_RESUME.
     */
    override fun onPurchaseResult(isSuccess: Boolean) {
        Timber.a("onPurchase")
        updateRequested = true
    }

    /**
     * Sorting UI items are re-mapped on every call, even when the same sorting is chosen again and
     * updateFilterParams skips it; null is passed to updateSortingState as the selection.
     */
    open fun selectSorting(sorting: Sorting?) {
        updateFilterParams(filterParams.copy(sorting = sorting))
        sortingItems.f()?.map { updateSortingState(it, sorting) }?.let {
            sortingItems.n(it)
        }
    }

    fun setAuthChangeListener(authChangeListener: AuthChangeListener) {
        this.authChangeListener = authChangeListener
    }

    /**
     * Example: choosing sorting S twice gives, the second time, a copy equal to the stored params,
     * so filterParamsLiveData receives nothing.
     */
    protected fun updateFilterParams(value: FilterParams) {
        if (filterParams != value) {
            filterParams = value
            filterParamsLiveData.n(value)
        }
    }

    protected fun setLoadingVisible(show: Boolean) {
        loadingState.n(show)
    }

    protected fun setPlaceholderVisible(show: Boolean) {
        placeholderState.n(show)
    }

    /**
     * Only the quick filter is reset; the sorting stays as selected.
     */
    fun clearFilters() {
        updateFilterParams(
            filterParams.copy(quickFilter = null)
        )
        markSelectedQuickFilter()
    }

    /**
     * Forwards both the failure and the request to retry to the base class's retryable error
     * handling.
     */
    override fun onError(failure: Throwable, failureRequest: () -> Unit) {
        super.handleRetryableError(failure, failureRequest)
    }

    /**
     * Runs after quick filters load and after every quick-filter change, re-mapping each item with
     * updateQuickFilterState against the stored selection, which may be null.
     */
    private fun markSelectedQuickFilter() {
        filterParams.quickFilter.let { quickFilter ->
            quickFilterItems.f()?.map { updateQuickFilterState(it, quickFilter) }?.let {
                quickFilterItems.n(it)
            }
        }
    }
}
