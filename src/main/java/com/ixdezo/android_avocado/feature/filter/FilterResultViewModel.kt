/*
 * Adds filter handling to ContentGroupViewModel for the filter result screen. It keeps the full
 * filter list and the subset with selected variants as LiveData, and copies that selection into
 * the base class's filterState. loadEvents either passes events to the base class or, once per
 * instance, logs a page-location analytics event for the filters source. The fragment calls
 * setScreenContext, updateFilters, selectQuickFilter and refreshFilterState in that order.
 */
package com.ixdezo.android_avocado.feature.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.FiltersExtra.Companion.fromVariants
import analytics.Source
import app.analytics4.ContentSourceRegistry
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveContentAreaRepository
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel
import com.ixdezo.android_avocado.feature.contentgroup.GetContentGroupInfoUseCase
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import filter.ui.FilterParams
import filter.ui.SelectedFilter
import filter.ui.collectSelectedVariants
import logging.Logger
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository

class FilterResultViewModel(
    vodAreaRepository: ContentAreaRepository,
    liveAreaRepository: LiveContentAreaRepository,
    eventAreaRepository: EventAreaRepository,
    getContentGroupInfo: GetContentGroupInfoUseCase,
    liveRepository: LiveChannelActions,
    authRepository: AuthRepository,
    assetsPagingUseCase: AssetsPagingUseCase,
    sortingUseCase: SortingVariantCache,
    predefineQuickFilterUseCase: PredefinedQuickFilterCache,
    liveExternalHandler: LiveExternalHandler,
    purchaseResolver: PurchaseResolver,
    analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
    savedStateHandle: SavedStateHandle
) : ContentGroupViewModel(
    vodAreaRepository,
    liveAreaRepository,
    eventAreaRepository,
    getContentGroupInfo,
    savedStateHandle,
    liveRepository,
    authRepository,
    assetsPagingUseCase,
    sortingUseCase,
    predefineQuickFilterUseCase,
    liveExternalHandler,
    purchaseResolver,
    analyticsManager,
    baseViewModelArgsHolder
) {

    /**
     * Filters with at least one selected variant; the fragment observes it to set the filter
     * button count.
     */
    private val selectedFilterVariants: MutableLiveData<List<Filter>> = MutableLiveData()
    private val filterList: MutableLiveData<List<Filter>> = MutableLiveData()

    private var locationType: LocationType? = null
    /**
     * Starts as null, set from the top-level flag in setScreenContext, and reset to null after the
     * first call that goes to the base class.
     */
    private var quickFilterApplied: Boolean? = null
    /**
     * Makes sure the analytics branch of loadEvents runs at most once per view model.
     */
    private var filtersLoaded: Boolean = false

    fun refreshFilterState() {
        // Nothing is posted while the update LiveData still equals a default FilterParams.
        if (filterUpdateLiveData.value == FilterParams().copy()) return
        filterUpdateLiveData.postValue(filterState)
    }

    fun setScreenContext(locationType: LocationType, isTopLevelDestination: Boolean) {
        this.locationType = locationType
        quickFilterApplied = isTopLevelDestination
    }

    fun updateFilters(newFilters: List<Filter>) {
        // postValue only updates the value later on the main thread, so a second call right after
        // may still compare against the old list.
        if (filterList.value != newFilters) {
            filterList.postValue(newFilters)
            updateSelectedFilterVariants(newFilters.filter { it.selectedVariants.isNotEmpty() })
        }
    }

    override fun loadEvents(assets: List<Any>) {
        // An active quick filter, or a screen that is not top level, sends the assets to the base
        // class; events are not passed on in the other branch.
        if (hasActiveFilters() || quickFilterApplied == false) {
            quickFilterApplied = null
            super.loadEvents(assets)
            return
        }
        // The flag is set before the checks below, so a skipped log is not attempted again.
        if (filtersLoaded.not()) {
            filtersLoaded = true
            // Sources that are missing or Unknown are not logged.
            val source = ContentSourceRegistry.getSourceById("filters")?.takeUnless { it == Source.Unknown }
            if (source != null) {
                // Either return inside the argument list leaves loadEvents without logging when
                // the location type or the selected variants are still null.
                analyticsManager.logPageLocation(
                    currentPageLocationName = source.name,
                    currentPageLocationType = locationType ?: return,
                    extra = (selectedFilterVariants.value ?: return).collectSelectedVariants().fromVariants(),
                    isVisible = assets.isNotEmpty()
                )
            }
        }
    }

    private fun updateSelectedFilterVariants(filters: List<Filter>) {
        Logger.log("updateSelectedFilterVariants: $filters")
        // Unchanged selections skip both the post and the filter state update, for example when
        // updateFilters gets the same list again.
        if (selectedFilterVariants.value != filters) {
            selectedFilterVariants.postValue(filters)
            updateFilterState(
                filterState.copy(
                    listSelectedFilterVariants = filters.map { SelectedFilter(it.id, it.isCategory, it.selectedVariants) }
                )
            )
        }
    }

    fun getSelectedFilters(): List<Filter> {
        // Returns the last dispatched full list, or an empty list before any list has been posted.
        return filterList.value ?: emptyList()
    }

    fun getSelectedFilterLiveData(): MutableLiveData<List<Filter>> {
        return selectedFilterVariants
    }

    fun hasActiveFilters(): Boolean {
        return filterState.hasQuickFilter
    }
}
