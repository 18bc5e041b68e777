/*
 * Drives a filtered asset feed screen: it turns FilterEvent intents into FilterResultState and
 * exposes a paged poster feed built from that state. On Initialize it loads sorting variants and
 * predefined quick filters in parallel. It then reads the chosen filter variants from FilterCache
 * using a saved-state key and moves filtersState from Initial to Content, or to a Network or
 * Unknown error. feedItemsFlow rebuilds its paging request whenever the Content state, quick
 * filter or sorting changes. Sorting and quick-filter selections park an analytics event in
 * pendingNavigation, which is logged only when the UI reports PagingDataDisplayed.
 */
package com.ixdezo.android_avocado.feature.filter.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetFlowUseCase
import analytics.AnalyticsAsset
import analytics.AnalyticsChips
import app.ixvetix.IxveTixMapper
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import filtering.QuickFilterChip
import filtering.SortingOption
import filters.FilterCache
import filters.ui.FilterEvent
import filters.ui.FilterResultState
import filters.ui.FiltersState
import filters.ui.NavigationEvent
import filter.ui.collectSelectedVariants
import poster.PosterViewUi
import app.resources2.ResourceProvider
import app.sorting.toModelList
import app.sorting.toSorting
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import tv.oneplusone.core.model.filter.Sorting
import tv.oneplusone.core.ui.mvi.BaseMviViewModel

/**
 * flatMapLatest in feedItemsFlow is marked experimental in kotlinx.coroutines, so the class opts
 * in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ComposeFilterResultViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val observeAssetPagingUseCase: AssetFlowUseCase,
    private val predefineQuickFilterUseCase: PredefinedQuickFilterCache,
    private val vodPreviewMapper: IxveTixMapper,
    private val sortingUseCase: SortingVariantCache,
    private val analyticsManager: AnalyticsManager,
    private val resourcesProvider: ResourceProvider,
    private val ioDispatcher: CoroutineDispatcher
) : BaseMviViewModel<FilterEvent, FilterResultState>() {

    /**
     * Holds at most one analytics event. A newer selection overwrites one that has not been logged
     * yet, and handlePendingNavigation clears it after logging.
     */
    private var pendingNavigation: com.ixdezo.android_avocado.feature.filter.compose.FilterEvent? = null

    /**
     * createFeedParams yields null until filtersState is Content, so no paging request is made
     * before the initial data loads. distinctUntilChanged compares params with equals, so state
     * changes that leave the params equal do not restart paging. flatMapLatest cancels the
     * previous asset stream when params change. cachedIn keeps loaded pages in viewModelScope for
     * later collectors.
     */
    val feedItemsFlow: Flow<PagingData<PosterViewUi>> =
        getState()
            .map { createFeedParams(it) }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { params ->
                observeAssetPagingUseCase.getAssetsFlow(params, Asset.AssetType.NONE)
            }
            .map { pagingData -> pagingData.map { asset -> mapAssetToPreview(asset) } }
            .cachedIn(viewModelScope)

    init {
        // Dispatched from init, so loading starts as soon as the view model is created, with no
        // call needed from the UI.
        dispatch(FilterEvent.Initialize)
    }

    override fun createInitialState(): FilterResultState = FilterResultState()

    override suspend fun handleIntent(intent: FilterEvent) {
        when (intent) {
            FilterEvent.Initialize -> initializeScreen()
            is FilterEvent.OnFiltersClick -> retry()
            is FilterEvent.OnSortingSelected -> selectSorting(intent.sorting)
            is FilterEvent.OnFilterSelected -> selectQuickFilter(intent.filter)
            is FilterEvent.OnAssetClick -> onAssetClicked(intent.feedItem, intent.position)
            is FilterEvent.PagingDataDisplayed -> handlePendingNavigation(intent.itemCount)
        }
    }

    private fun selectQuickFilter(filter: QuickFilterChip) {
        setState { reduceQuickFilterSelection(filter, this) }
    }

    private fun reduceQuickFilterSelection(filter: QuickFilterChip, state: FilterResultState): FilterResultState {
        // Taps that arrive before the data has loaded leave the state unchanged.
        val currentFiltersState = state.filtersState as? FiltersState.Content ?: return state
        // Tapping the selected chip again clears the selection. For example, with "a" selected,
        // tapping "a" gives null and tapping "b" gives "b".
        val newSelectedId = if (filter.id == state.selectedQuickFilterId) null else filter.id
        val updatedItems = currentFiltersState.quickFilterItems.map { current ->
            current.copy(isSelected = current.id == newSelectedId)
        }
        // Gives -1 when nothing is selected, but that index is never logged, because
        // pendingNavigation becomes null in that case.
        val selectedIndex = updatedItems.indexOfFirst { it.isSelected }
        // A deselection assigns null here, so it also drops any sorting event that has not been
        // logged yet.
        pendingNavigation = newSelectedId?.let {
            com.ixdezo.android_avocado.feature.filter.compose.FilterEvent.LogFilterSelected(
                filterTitle = filter.title,
                position = selectedIndex
            )
        }

        return state.copy(
            filtersState = currentFiltersState.copy(quickFilterItems = updatedItems),
            selectedQuickFilterId = newSelectedId
        )
    }

    private fun retry() {
        post(NavigationEvent.NavigateToFilters)
    }

    private fun handlePendingNavigation(itemCount: Int) {
        // The field is cleared before logging, so each event is logged at most once.
        val event = pendingNavigation ?: return
        pendingNavigation = null
        when (event) {
            is com.ixdezo.android_avocado.feature.filter.compose.FilterEvent.LogFilterSelected -> {
                logContentGroupClick(event, itemCount)
            }

            is com.ixdezo.android_avocado.feature.filter.compose.FilterEvent.LogSortingSelected -> {
                logSortingSelected(event)
            }
        }
    }

    private fun selectSorting(sorting: SortingOption) {
        // The event is parked before the state changes, so it is already pending when the reloaded
        // feed reports PagingDataDisplayed.
        this.pendingNavigation = com.ixdezo.android_avocado.feature.filter.compose.FilterEvent.LogSortingSelected(sorting)
        setState { reduceSorting(sorting, this) }
    }

    private fun reduceSorting(sorting: SortingOption, state: FilterResultState): FilterResultState {
        return state.copy(selectedSorting = sorting)
    }

    private fun initializeScreen() {
        // Both setState calls below run on ioDispatcher.
        viewModelScope.launch(ioDispatcher) {
            setState {
                // Resetting to Initial makes createFeedParams return null, which stops the feed
                // from using stale Content while the data reloads.
                copy(filtersState = FiltersState.Initial)
            }
            // On success the Pair is destructured into sorting variants and quick filters.
            fetchInitialScreenData()
                .onSuccess { (sortingOptions, quickFilters) ->
                    setState { reduceInitialData(this, sortingOptions, quickFilters) }
                }
                .onFailure { throwable ->
                    setState { copy(filtersState = mapErrorState(throwable)) }
                }
        }
    }

    private fun logContentGroupClick(
        filter: com.ixdezo.android_avocado.feature.filter.compose.FilterEvent.LogFilterSelected,
        itemCount: Int,
    ) {
        val category = resourcesProvider.getStringOrEmpty(R.string.analytics_quick_filter_title)
        // search is true only when the filtered feed had at least one item; for example, itemCount
        // 0 gives false.
        analyticsManager.logChips(
            AnalyticsChips(
                category = category,
                locationType = LocationType.ContentGroup,
                title = filter.filterTitle,
                position = filter.position,
                search = itemCount > 0
            )
        )
    }

    private fun logContentClick(contentTitle: String, contentId: String, verticalPosition: Int) {
        // verticalPosition is the position the UI passed with OnAssetClick.
        val contentGroupTitle = resourcesProvider.getStringOrEmpty(R.string.analytics_quick_filter_title)
        analyticsManager
            .logAssetTap(
                AnalyticsAsset(
                    type = "content",
                    name = contentTitle,
                    id = contentId,
                    contextId = "",
                    contextName = contentGroupTitle,
                    contextIndex = verticalPosition,
                    activeTab = null,
                    activeTabName = ""
                )
            )
    }

    private fun logSortingSelected(
        event: com.ixdezo.android_avocado.feature.filter.compose.FilterEvent.LogSortingSelected
    ) {
        // Reads the current state at logging time. If the data has reloaded or failed since the
        // selection, nothing is logged.
        val contentState = getState().value.filtersState
        if (contentState !is FiltersState.Content) return

        // indexOf gives -1 when the selected option is not in the current list.
        val position = contentState.sortingOptions.indexOf(event.sorting)
        val contentGroupTitle = resourcesProvider.getStringOrEmpty(R.string.analytics_quick_filter_title)

        analyticsManager.logSortCriteria(
            contentGroupTitle,
            event.sorting.title,
            position
        )
    }

    private fun reduceInitialData(
        state: FilterResultState,
        sortingVariants: List<Sorting>,
        quickFilters: List<QuickFilter.Predefined>
    ): FilterResultState {
        // A missing key falls back to an empty string, and orEmpty turns a null cache result into
        // an empty list.
        val filterKey: String = savedStateHandle["bundleKeyFilters"] ?: ""
        val receivedFilters = FilterCache.getFilters(filterKey).orEmpty()

        // Extract all currently selected filter variants
        val allLeafVariants = receivedFilters.collectSelectedVariants()

        val sortingItems: List<SortingOption> = sortingVariants.toModelList()
        val quickFilterItems: List<QuickFilterChip> = quickFilters.map { it.toFilterItem() }

        val newFiltersState = FiltersState.Content(
            quickFilterItems = quickFilterItems,
            sortingOptions = sortingItems,
            selectedFilterVariants = allLeafVariants
        )

        // Lets createFeedParams resolve selectedQuickFilterId into the full predefined filter.
        val predefinedFilters = quickFilters.associateBy(QuickFilter.Predefined::id)

        return state.copy(
            filtersState = newFiltersState,
            predefinedFiltersMap = predefinedFilters
        )
    }

    /**
     * Chips always start unselected; reduceQuickFilterSelection sets isSelected later.
     */
    private fun QuickFilter.Predefined.toFilterItem(): QuickFilterChip = QuickFilterChip(
        id = id,
        title = displayName,
        isSelected = false
    )

    /**
     * Only IOException counts as a network error; every other failure maps to Unknown.
     */
    private fun mapErrorState(throwable: Throwable): FiltersState.Error = if (throwable is IOException) {
        FiltersState.Error.Network(throwable)
    } else {
        FiltersState.Error.Unknown(throwable)
    }

    /**
     * Every feed item is mapped with an empty parentTabId and the REGULAR group type.
     */
    private fun mapAssetToPreview(asset: Asset): PosterViewUi =
        vodPreviewMapper.toPosterItem(asset, parentTabId = "", contentGroupType = ContentGroup.Type.REGULAR)

    private fun createFeedParams(state: FilterResultState): PagingParamsRequest.FilterResult? {
        val contentState = state.filtersState as? FiltersState.Content ?: return null
        // An id that is missing from the map leaves quickFilter null.
        val selectedFilter = state.selectedQuickFilterId?.let { state.predefinedFiltersMap[it] }
        // contentSorting stays null until the user picks a sorting.
        return PagingParamsRequest.FilterResult(
            filterCriteriaList = contentState.selectedFilterVariants,
            quickFilter = selectedFilter,
            contentSorting = state.selectedSorting?.toSorting()
        )
    }

    private fun onAssetClicked(item: PosterViewUi, position: Int) {
        // Navigation is posted before the click is logged.
        post(NavigationEvent.NavigateToAsset(item.uuid))
        logContentClick(item.title, item.uuid, position)
    }

    /**
     * runCatching turns a failure of either request into a failed Result for initializeScreen.
     */
    private suspend fun fetchInitialScreenData(): Result<Pair<List<Sorting>, List<QuickFilter.Predefined>>> = runCatching {
        // coroutineScope waits for both child requests. If one fails, the other is cancelled and
        // the exception reaches runCatching.
        coroutineScope {
            // Both Rx requests run at the same time, so the wait lasts about as long as the slower
            // of the two.
            val sortingOptionsDeferred = async { sortingUseCase.getSortingVariants().await() }
            val quickFiltersDeferred = async { predefineQuickFilterUseCase.getPredefinedQuickFilters().await() }
            sortingOptionsDeferred.await() to quickFiltersDeferred.await()
        }
    }
}
