/*
 * Base ViewModel for a screen that shows one content group as a paged asset list. It implements
 * PagingCallback by delegating page loads to AssetsPagingUseCase and sends load errors to
 * BaseViewModel's retry handling. It keeps the current FilterParams, publishes changes through
 * filterUpdateLiveData, and marks the selected sorting and quick filter in UI lists loaded once at
 * construction. As a lifecycle observer it registers for purchase results on ON_CREATE, records a
 * purchase, and on the next ON_RESUME posts default FilterParams to trigger a reload; onCleared
 * unregisters it.
 */
package com.ixdezo.android_avocado.base.group

import analytics.AnalyticsAsset
import analytics.Source
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.content.ContentModelProvider
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation2.ActionEvent
import ui.events.SingleLiveEvent
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import filter.ui.FilterParams
import filter.ui.QuickFilterUIModel
import filter.ui.SortingUIModel
import filter.ui.selectQuickFilter
import filter.ui.selectSorting
import io.reactivex.rxkotlin.subscribeBy
import app.livetv.channel.LiveChannelActions
import com.ixdezo.android.core.extensions.withInitialValue
import timber.log.Timber
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import tv.oneplusone.core.model.filter.Sorting

abstract class GroupContentViewModel(
    private val contentAreaRepository: ContentAreaRepository,
    private val liveRepository: LiveChannelActions,
    private val authRepository: AuthRepository,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    sortingUseCase: SortingVariantCache,
    predefineQuickFilterUseCase: PredefinedQuickFilterCache,
    private val liveExternalHandler: LiveExternalHandler,
    private val purchaseResolver: PurchaseResolver,
    protected val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) :
    BaseViewModel(baseViewModelArgsHolder),
    PagingCallback,
    PagingListener<Asset>,
    PurchaseResolver.PurchaseListener,
    LifecycleEventObserver,
    ContentModelProvider {

    abstract fun getContentType(): ContentGroup.Type

    abstract fun getContentId(): String

    abstract fun getPosterType(): ContentGroup.PosterType?

    abstract fun getLiveData(): LiveData<*>

    private var authChangeListener: AuthChangeListener? = null

    /**
     * Set by onPurchaseResult and consumed on the next ON_RESUME, so a purchase causes one
     * reload while the screen is visible.
     */
    private var updateRequested = false

    val loadingLiveData = MutableLiveData<Boolean>().withInitialValue(false)

    val errorLiveData = MutableLiveData<Boolean>().withInitialValue(false)

    val eventLiveData = SingleLiveEvent<ActionEvent>()

    protected val contentLiveData = MutableLiveData<Any>()

    val sortingItemsLiveData = MutableLiveData<List<SortingUIModel>>()
    val quickFilterItemsLiveData = MutableLiveData<List<QuickFilterUIModel>>()

    protected val filterUpdateLiveData = MutableLiveData<FilterParams>()
    /**
     * Only updateFilterState changes this, keeping it in step with what filterUpdateLiveData has
     * emitted.
     */
    protected var filterState = FilterParams()
        private set

    init {
        // Both lists load on io and are delivered on the main thread, which is why their handlers
        // may assign value directly.
        sortingUseCase.getSortingVariants()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = this::updateSortingItems)

        predefineQuickFilterUseCase.getPredefinedQuickFilters()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { updateQuickFilterItems(it.filterIsInstance<QuickFilter.Predefined>()) })
    }

    private fun updateSortingItems(sortingItems: List<Sorting>) {
        sortingItemsLiveData.value = sortingItems.map { SortingUIModel(it) }
    }

    private fun updateQuickFilterItems(predefinedFilters: List<QuickFilter.Predefined>) {
        quickFilterItemsLiveData.value = predefinedFilters.map { QuickFilterUIModel(it) }
        // The selection is reapplied because filterState may already hold a quick filter chosen
        // before the list arrived.
        applySelectedQuickFilter()
    }

    private fun applySelectedQuickFilter() {
        val selectedQuickFilter = filterState.quickFilter
        val quickFiltersSafe = quickFilterItemsLiveData.value
        // Until the quick filter list has loaded, there is nothing to mark and the call has no
        // effect.
        if (quickFiltersSafe != null) {
            val updatedQuickFilters = quickFiltersSafe.map { filterModel ->
                filterModel.selectQuickFilter(selectedQuickFilter)
            }
            quickFilterItemsLiveData.postValue(updatedQuickFilters)
        }
    }

    fun trackAssetEvent(assetId: String, source: Source?) {
        val from = source?.name
        // A null source is logged with an empty string as its origin.
        analyticsManager.logAssetPageView(assetId, from ?: "")
    }

    fun trackContentClick(
        title: String,
        assetId: String,
        i: Int,
        locationName: String,
        currentPageLocationName: String,
        typeLocation: String
    ) {
        // The AnalyticsAsset arguments are positional; current page and location names go in
        // separately and the seventh argument is always null.
        analyticsManager.logAssetTap(
            AnalyticsAsset(
                "content",
                title,
                assetId,
                currentPageLocationName,
                locationName,
                i,
                null,
                typeLocation
            )
        )
    }

    fun trackContentView(
        title: String,
        assetId: String,
        i: Int,
        locationName: String,
        typeLocation: String
    ) {
        // Same shape as trackContentClick, but locationName fills both name arguments.
        analyticsManager.logAssetTap(
            AnalyticsAsset(
                "content",
                title,
                assetId,
                locationName,
                locationName,
                i,
                null,
                typeLocation
            )
        )
    }

    fun selectLiveChannel(selectedLiveChannelId: String) {
        // Both the playback request and the last-selected record pass false as their second
        // argument.
        liveExternalHandler.playChannel(selectedLiveChannelId, false)
        liveRepository.updateLastSelectedChannel(selectedLiveChannelId, false)
    }

    open fun selectQuickFilter(predefined: QuickFilter.Predefined?, apply: Boolean = false) {
        // A null quick filter clears the selection; the UI marks are then recomputed from the new
        // state.
        updateFilterState(filterState.copy(quickFilter = predefined))
        applySelectedQuickFilter()
    }

    open fun selectSorting(selectedSort: Sorting?) {
        updateFilterState(filterState.copy(sorting = selectedSort))

        val sortingItemsSafe = sortingItemsLiveData.value
        // Sorting marks are updated only once the sorting list has loaded; before that only
        // filterState changes.
        if (sortingItemsSafe != null) {
            val updatedSortingItems = sortingItemsSafe.map { sort ->
                sort.selectSorting(selectedSort)
            }
            sortingItemsLiveData.postValue(updatedSortingItems)
        }
    }

    fun setAuthChangeListener(authChangeListener: AuthChangeListener) {
        this.authChangeListener = authChangeListener
    }

    protected fun updateFilterState(value: FilterParams) {
        // Posts only on a real change, so reselecting the current filter emits nothing;
        // FilterParams equality decides.
        if (filterState != value) {
            filterState = value
            filterUpdateLiveData.postValue(value)
        }
    }

    protected fun setLoadingState(isLoading: Boolean) {
        // postValue lets these setters be called from background threads such as the paging io
        // callbacks.
        loadingLiveData.postValue(isLoading)
    }

    protected fun setErrorState(isError: Boolean) {
        errorLiveData.postValue(isError)
    }

    /**
     * The explicit super<PagingCallback> is required because more than one supertype supplies
     * onLoadStarted.
     */
    override fun onLoadStarted() = super<PagingCallback>.onLoadStarted()

    override fun loadPage(
        requestParams: PagingParamsRequest,
        loadCount: Int,
        pageSize: Int
    ): Single<List<Asset>> {
        return assetsPagingUseCase.execute(requestParams, loadCount, pageSize)
    }

    open fun resetFilters() {
        // Only the quick filter is cleared; the selected sorting stays in filterState.
        updateFilterState(filterState.copy(quickFilter = null))
        applySelectedQuickFilter()
    }

    override fun getContentModel(): Source {
        return Source.ContentGroup(getContentId(), getContentType().name)
    }

    override fun onPurchaseResult(purchased: Boolean) {
        Timber.d("onPurchase")
        // The reload is only recorded here and runs on the next ON_RESUME, whatever the value of
        // purchased.
        updateRequested = true
    }

    override fun onLoadError(failure: Throwable, failureRequest: () -> Unit) {
        // onError below routes into this same path, so both error callbacks share BaseViewModel's
        // retry handling.
        super.handleErrorWithRetry(failure, failureRequest)
    }

    override fun onError(failure: Throwable, failureRequest: () -> Unit) = onLoadError(failure, failureRequest)

    /**
     * The preview mappers of the paging factory read this as the session flag.
     */
    override fun hasMore(): Boolean = isUserSessionActive()

    protected open fun onUpdateRequested() {
        // The flag is cleared before reloading, so a single purchase causes at most one reload
        // however many resumes follow.
        if (updateRequested) {
            Timber.d("Request update content")
            updateRequested = false
            onUpdateRequest()
        }
    }

    protected open fun onUpdateRequest() {
        Timber.d("onUpdateRequest")
        // Posts default FilterParams directly, bypassing updateFilterState, so it emits even when
        // equal and filterState itself is left unchanged.
        filterUpdateLiveData.postValue(FilterParams())
    }

    override fun onCleared() {
        super.onCleared()

        // Balances the addListener made on ON_CREATE.
        purchaseResolver.removeListener(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                purchaseResolver.addListener(this)
            }

            Lifecycle.Event.ON_RESUME -> {
                onUpdateRequested()
            }

            else -> { }
        }
    }

    open fun observeLifecycle(lifecycle: Lifecycle) {
        // An observer added after creation still receives ON_CREATE, because Lifecycle replays
        // events up to its current state, so purchase registration still happens.
        lifecycle.addObserver(this)
    }
}
