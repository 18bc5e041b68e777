/*
 * Supplies a paged, sortable list of sport events for one sport type and reports load state,
 * banner events and content taps. The sport type and the selected filter come from the
 * SavedStateHandle keys "sport_type_id_key" and "category_id_key", matched against the groups in
 * peltaVioSharedDataProvider. Each Sorting held in sortingLiveData drives switchMap, which pushes
 * new request parameters and a new EventInMemoryDataSourceFactory into one lazily built
 * SportEventPagingFactory and returns its default source. That factory calls back through
 * PagingCallback: loadPage fetches pages from assetsPagingUseCase, and the start, finish and error
 * hooks update loadingLiveData or hand failures to the base class.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.PagedList

import ad.banner.MobileAdBannerUiModel

import app.ads.banner.AdBannerEvent.AdBannerClick
import app.ads.banner.AdBannerEvent.AdBannerShow
import app.paging.SportEventPagingFactory
import utils.withInitialValue

import analytics.AnalyticsAsset

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.group.paging.EventInMemoryDataSourceFactory
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

import ej.t

import com.ixdezo.android.domain.repository.auth.AuthRepository

import tv.oneplusone.core.model.filter.Sorting

class EventsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    private val authRepository: AuthRepository,
    private val pagingFactoryCreator: SportEventPagingFactory.Creator,
    private val analyticsManager: AnalyticsManager,
    val adBannerProvider: AdBannerProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder),
    PagingCallback {

    /**
     * Seeded once from findSelectedFilter; with no matching group or filter both id and title are
     * empty, and createRequestParams then falls back to the default parameters.
     */
    private val sortingLiveData: MutableLiveData<Sorting> = MutableLiveData(
        Sorting(
            id = findSelectedFilter()?.id.orEmpty(),
            title = findSelectedFilter()?.title.orEmpty()
        )
    )

    val pagedListLiveData: LiveData<PagedList<AbstractEventUiModel>>
    /**
     * postValue in setLoading lets any thread update this; observers get the value on the main
     * thread.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withInitialValue(false)

    /**
     * Read by createPagedContentProvider and createRequestParams; nothing in this class reassigns
     * it.
     */
    private var sorting: Sorting = Sorting(
        id = findSelectedFilter()?.id.orEmpty(),
        title = findSelectedFilter()?.title.orEmpty()
    )
    /**
     * Built on first access with this view model as the paging callback, so every later switchMap
     * emission reuses the same SportEventPagingFactory.
     */
    private val pagedContent = lazy { createPagedContentProvider(this) }
    private val pagedContentProvider
        get() = pagedContent.value
    /**
     * Read from the SavedStateHandle on every access; a missing key gives an empty id.
     */
    private val sportTypeId: String
        get() = savedStateHandle.get<String>("sport_type_id_key").orEmpty()

    /**
     * The init block follows the property initializers, so sorting and pagedContent already hold
     * values whenever the switchMap lambda first reads them.
     */
    init {
        pagedListLiveData = createPagedListLiveData()
    }

    /**
     * The lambda attached through p acts only on page 0: page 0 with no events posts true, while
     * page 1 with no events, or page 0 with any events, leaves loadingLiveData alone.
     */
    private fun handleLoadedPage(
        single: t<List<AbstractEventUiModel>>,
        pageNumber: Int
    ): t<List<AbstractEventUiModel>> {
        // An empty first page is reported the same way as a finished load.
        return single
            .p { list ->
                if (pageNumber == 0 && list.isEmpty()) {
                    setLoading(true)
                }
            }
    }

    private fun setLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

    private fun createPagedListLiveData(): LiveData<PagedList<AbstractEventUiModel>> {
        // For every Sorting emitted, the shared factory gets a new request and data factory, then
        // createDefaultSource returns the LiveData without forcing a refresh.
        return sortingLiveData.switchMap { sorting ->
            setLoadingState()
            pagedContentProvider.run {
                updatePagingRequest(
                    params = createRequestParams(sorting),
                    factory = createDataFactory(sorting)
                )
                createDefaultSource(
                    isForceRefresh = false
                )
            }
        }
    }

    private fun createDataFactory(sorting: Sorting): DataSource.Factory<Int, AbstractEventUiModel> {
        // Each call creates a fresh factory; passing this as the PagingCallback lets it reach
        // loadPage and the load hooks below, and the view model's disposables hold its
        // subscriptions.
        return EventInMemoryDataSourceFactory(
            paramsRequest = createRequestParams(sorting),
            callback = this,
            disposables = disposables
        )
    }

    private fun createDefaultRequestParams() =
        PagingParamsRequest.PeltaVioContentGroup(sportTypeId = sportTypeId)

    /**
     * Example: a Sorting whose id is empty gives a request carrying only sportTypeId; any
     * non-empty id gives one that also carries a sorting.
     */
    private fun createRequestParams(sorting: Sorting): PagingParamsRequest {
        if (sorting.id.isEmpty())
            return createDefaultRequestParams()

        // The request keeps the sorting the screen was opened with.
        return PagingParamsRequest.PeltaVioContentGroup(sportTypeId, this.sorting)
    }

    /**
     * Returns null when no group matches the sport type key or no filter in that group matches the
     * category key.
     */
    private fun findSelectedFilter(): PeltaVioFilter? {
        val sportTypeId = savedStateHandle.get<String>("sport_type_id_key")
        val filterId = savedStateHandle.get<String>("category_id_key")
        val filterList = peltaVioSharedDataProvider.contentGroups.firstOrNull { it.id == sportTypeId }?.filters
        return filterList?.firstOrNull { it.id == filterId }
    }

    private fun createPagedContentProvider(pagingCallback: PagingCallback): SportEventPagingFactory {
        // Starts from the default request without sorting; updatePagingRequest in the switchMap
        // replaces both request and data factory afterwards.
        return pagingFactoryCreator.create(
            createDefaultRequestParams(),
            createDataFactory(sorting),
            pagingCallback,
            disposables
        )
    }

    fun invalidatePagedList() {
        // Invalidates the data source behind the latest PagedList; before any list has been
        // delivered this does nothing.
        pagedListLiveData.value?.run { dataSource?.invalidate() }
    }

    /**
     * A starting load posts false and resets the base state; onLoadFinished posts true.
     */
    override fun onLoadStarted() {
        setLoading(false)
        resetState()
    }

    override fun loadPage(params: PagingParamsRequest, page: Int, pageSize: Int): t<List<AbstractEventUiModel>> {
        return handleLoadedPage(assetsPagingUseCase.execute(params, page, pageSize), page)
    }

    override fun onLoadFinished() {
        setLoading(true)
    }

    /**
     * The retry lambda is passed on with the failure so the base handler can rerun the request.
     */
    override fun onLoadError(failure: Throwable, failureRequest: () -> Unit) {
        super.handleErrorWithRetry(failure, failureRequest)
    }

    /**
     * Always builds a click event; cpId is null when no group is selected.
     */
    fun createPeltaVioBannerParams(model: MobileAdBannerUiModel): AdBannerClick = with(model) {
        val sportType = peltaVioSharedDataProvider.getSelectedGroup()
        AdBannerClick(
            n = "match_center",
            url = redirectUrl,
            product = bannerUrl,
            cpId = sportType?.id
        )
    }

    /**
     * Unlike the click params, no show event is built at all when no group is selected.
     */
    fun createBannerWithIdParams(adBannerModel: MobileAdBannerUiModel): AdBannerShow? {
        val sportType = peltaVioSharedDataProvider.getSelectedGroup()
        return sportType?.let {
            AdBannerShow(
                n = "match_center",
                url = adBannerModel.redirectUrl,
                product = adBannerModel.bannerUrl,
                cpId = it.id
            )
        }
    }

    /**
     * The selected group's title fills both contentGroup and category, empty when absent;
     * rowNumber is fixed at -1 and the column is the item's position.
     */
    fun trackContentClick(uiModel: AbstractEventUiModel, position: Int) {
        analyticsManager.logAssetTap(
            AnalyticsAsset(
                label = "content",
                name = uiModel.title,
                id = uiModel.id,
                contentGroup = peltaVioSharedDataProvider.getSelectedGroupTitle().orEmpty(),
                category = peltaVioSharedDataProvider.getSelectedGroupTitle().orEmpty(),
                rowNumber = -1,
                columnNumber = position
            )
        )
    }
}
