/*
 * Keeps the filter set shown on screen in filtersData and refreshes it through three loaders as
 * the user's selection changes. onFiltersLoaded takes one of three routes: it refreshes given
 * items through EnabledFilterLoader, fetches everything from FilterSource when nothing has been
 * loaded, or re-posts the current filters merged with selectedFilters. The subscriptions the class
 * makes run on the io scheduler, deliver on the main thread, raise loading while a request runs,
 * log errors through Timber and are collected in a CompositeDisposable that is cleared in
 * onCleared. selectedFilters is assigned from outside and merged into filters by id before each
 * active-filter request.
 */
package com.ixdezo.android_avocado.feature.filter.variant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.feature.filter.FilterState
import ui.events.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.ixdezo.android_avocado.feature.filter.model.TabFilterChangeListener
import com.ixdezo.android_avocado.feature.filter.model.FiltersUiModel
import filter.ui.SelectedFilter
import filter.ui.collectSelectedVariants
import filter.ui.hasSameSelection
import filter.ui.hasSelectedVariants
import filter.ui.withSelectedVariants
import filter.EnabledFilterLoader
import filter.FilterSource
import filter.FilterVariantLoader

class FilterViewModel(
    private val allFiltersUseCase: FilterSource,
    private val updateActiveFiltersUseCase: EnabledFilterLoader,
    private val reloadFiltersUseCase: FilterVariantLoader
) : ViewModel() {

    var listener: TabFilterChangeListener? = null
    var action: (() -> Unit)? = null

    private val disposables = CompositeDisposable()

    private val filtersData = MutableLiveData<FiltersUiModel>()
    val filters: LiveData<FiltersUiModel>
        get() = filtersData

    private val loadingState = SingleLiveEvent<Boolean>()
    val loading: SingleLiveEvent<Boolean>
        get() = loadingState

    private val filterListData = SingleLiveEvent<FilterState.FilterListState>()
    val filterList: SingleLiveEvent<FilterState.FilterListState>
        get() = filterListData

    /**
     * Set in onFiltersLoaded to the first Category variant selected in the category filter, or
     * null.
     */
    private var selectedCategoryVariant: FilterVariant? = null

    var selectedFilters: List<SelectedFilter> = emptyList()

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Uses postValue, so it can be called from any thread. needReload defaults to false, which the
     * paths that refresh from user selection rely on.
     */
    fun postFilters(filters: List<Filter>, needReload: Boolean = false) {
        filtersData.postValue(FiltersUiModel(filters, needReload))
    }

    fun loadAllVariants() {
        loadVariantFilters(null)
    }

    /**
     * Every page change re-applies the selection to the currently shown filters.
     */
    fun createPageCallback() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            applySelection()
        }
    }

    fun currentFilters(): List<Filter>? = filtersData.value?.filters

    /**
     * Returns the currently posted filters, or an empty list when nothing has been posted yet.
     */
    private fun defaultFilters(): List<Filter> {
        return currentFilters()?.also { items ->
            items.find {
                it.selectedVariants.firstOrNull() is FilterVariant.Category
            }?.selectedVariants?.last()
        } ?: emptyList()
    }

    fun onFiltersLoaded(items: List<Filter>?) {
        // With items supplied, the category selection is remembered and the items are refreshed.
        // If the refresh fails, the unrefreshed items are posted so the screen still receives
        // data.
        if (!items.isNullOrEmpty()) {
            selectedCategoryVariant = items.find { it.isCategory }?.selectedVariants?.firstOrNull {
                it is FilterVariant.Category
            }
            updateActiveFiltersUseCase.loadFilters(items)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribeBy(
                    onSuccess = { result ->
                        postFilters(result, needReload = true)
                    },
                    onError = {
                        postFilters(items, needReload = true)
                        Timber.d(it)
                    }
                )
                .let { addDisposable(it) }
            return
        }

        // Fetches all filters only when none are posted and no reload is flagged. If the fetch
        // succeeds with an empty list, needReload becomes true, so later calls fall through to the
        // merge below instead of fetching again.
        if (filtersData.value?.filters.isNullOrEmpty() && filtersData.value?.needReload != true) {
            allFiltersUseCase.getAllFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribeBy(
                    onError = { Timber.d(it) },
                    onSuccess = { postFilters(it, needReload = true) }
                )
                .let { addDisposable(it) }
            return
        }

        // Otherwise the current filters are re-posted with the selection merged in, or an empty
        // list if none exist.
        val mergedFilters = filtersData.value?.filters?.let {
            it.mergeSelection(selectedFilters)
        } ?: emptyList()
        postFilters(mergedFilters, needReload = true)
    }

    /**
     * Each filter's selected variants are replaced by those of the SelectedFilter with the same
     * id, and filters without a match end up with no selection. For example, filters A and B with
     * selectedFilters [A:{x}] give A{x} and B{}.
     */
    fun List<Filter>.mergeSelection(
        selectedFilters: List<SelectedFilter>
    ): List<Filter> = map { filter ->
        selectedFilters.firstOrNull { it.id == filter.id }?.let {
            filter.copy(selectedVariants = it.variants)
        } ?: filter.copy(selectedVariants = emptyList())
    }

    /**
     * Returns a Single that is not yet subscribed. The result is posted, with needReload false,
     * only when the caller subscribes.
     */
    fun loadWithSelection(filters: List<Filter>): Single<List<Filter>> =
        updateActiveFiltersUseCase.loadFilters(
            filters.mergeSelection(selectedFilters)
        ).flatMap {
            postFilters(it)
            Single.just(it)
        }

    /**
     * Passing null loads variants for all filters, as loadAllVariants does. The active-filter
     * request is skipped when the loaded filters carry no selected variants.
     */
    fun loadVariantFilters(filter: FilterVariant?) {
        reloadFiltersUseCase.getVariantFilters(filter)
            .flatMap { filters ->
                val hasSelection = filters.collectSelectedVariants().isNotEmpty()
                if (hasSelection) {
                    updateActiveFiltersUseCase.loadFilters(filters)
                } else {
                    Single.just(filters)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = { postFilters(it, needReload = true) }
            )
            .let { addDisposable(it) }
    }

    /**
     * Returns early when no filters are posted or nothing is selected. The outcome goes to the
     * filterList event. On error that event carries the locally merged list instead.
     */
    fun reloadSelection() {
        val currentFilters = currentFilters() ?: return
        if (!selectedFilters.hasSelectedVariants()) return
        val withSelection = currentFilters.withSelectedVariants(selectedFilters)
        loadWithSelection(withSelection)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribeBy(
                onSuccess = {
                    filterListData.postValue(FilterState.FilterListState(it))
                },
                onError = {
                    Timber.d(it)
                    filterListData.postValue(FilterState.FilterListState(withSelection))
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Stops early when the filters' selected variants already match selectedFilters, which avoids
     * a redundant request. Results are posted with needReload false, and errors are only logged.
     */
    fun applySelection(filters: List<Filter> = defaultFilters()) {
        if (filters.collectSelectedVariants().hasSameSelection(selectedFilters)) return
        updateActiveFiltersUseCase.loadFilters(
            filters.mergeSelection(selectedFilters)
        ).subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe(
                {
                    postFilters(it)
                },
                {
                    Timber.d(it)
                }
            )
            .let { addDisposable(it) }
    }
}
