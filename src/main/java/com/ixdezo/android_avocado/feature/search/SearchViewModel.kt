/*
 * Runs the search screen by turning typed text into screen states. Each query is trimmed,
 * debounced, deduplicated and then mapped to a view mode: history for an empty query, a hint for
 * one or two characters, and otherwise a repository search whose mapped items are pushed into
 * searchResults. combineLatest joins the selected category with searchResults and builds a
 * SearchState, reading the current viewState at the moment each emission arrives. For that reason
 * every mode change sets viewState before it pushes a list. Poster clicks become navigation
 * events, analytics taps and, for assets, saved history items, while a popular-content paged list
 * backs the history and empty screens.
 */
package com.ixdezo.android_avocado.feature.search

import analytics.AnalyticsAsset.AssetFactory.fromVodPreview
import analytics.Source
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.domain.model.search.SearchResult
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.factory.VodPagingFactory
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.isKidsProfile
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.search.adapter.HistorySourceFactory
import com.ixdezo.android_avocado.feature.search.event.ClearSearchEvent
import com.ixdezo.android_avocado.feature.search.event.SearchEvents
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler
import com.ixdezo.android_avocado.feature.search.model.CategoryModel
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.feature.search.model.VodSearchResultMapper
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import app.analytics4.ContentSourceRegistry
import app.ui.ext.disposeSafely
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import player.action.PosterEvent
import com.ixdezo.android.domain.repository.search.SearchRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Passes itself as the PagingListener of the popular paging, so that paging loads pages, checks
 * for more and reports failures through loadPage, hasMore and onError below.
 */
class SearchViewModel(
    authRepository: AuthRepository,
    private val searchRepository: SearchRepository,
    private val contentAreaRepository: ContentAreaRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository,
    private val searchMapper: VodSearchResultMapper,
    private val liveExternalHandler: LiveExternalHandler,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    private val profileConfiguration: UserProfileTypeConfigurationManager,
    private val externalActionHandler: SearchExternalActionsHandler,
    private val vodPagingFactory: VodPagingFactory.Factory,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), LifecycleObserver, PagingListener<Asset>, AuthChangeListener {

    /**
     * Picks which SearchState buildStateFor produces. Only RESULT uses the search items and the
     * category filter.
     */
    private enum class ViewState {
        HISTORY, SEARCH_HINT, LOADING, RESULT
    }

    /**
     * The user id is taken at construction and refreshed in onAuthStateChanged.
     */
    private val searchDataSource: HistorySourceFactory = HistorySourceFactory(
        searchRepository, profileRepository.getUser()?.id, searchMapper
    )
    /**
     * Must be declared before searchResultsLive, because createSearchData reads it during property
     * initialization.
     */
    private var vodPaging = createPopularPaging()

    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(
        this, authRepository
    )

    /**
     * Starts as HISTORY, so the first combined emission is a History state.
     */
    private var viewState = ViewState.HISTORY

    /**
     * One shared empty list, pushed whenever the mode changes. searchResults has no distinct
     * filter, so pushing the same instance still triggers a rebuild.
     */
    private val emptyList: List<Any> = emptyList()
    /**
     * Defaults to ALL, matching the category that defaultCategories marks as selected.
     */
    private val categoryFilter = BehaviorProcessor.createDefault(CategoryModel.Type.ALL)
    /**
     * Seeded with an empty list so combineLatest can emit at once with the default filter.
     */
    private val searchResults = BehaviorProcessor.createDefault<List<Any>>(emptyList())
    /**
     * A PublishSubject drops input sent before observeSearchFlows subscribes, which happens in
     * init.
     */
    private val queryInput = PublishSubject.create<String>()
    /**
     * Kept outside disposables so that each new distinct query can cancel the previous search and
     * stop its results from arriving late.
     */
    private var searchDisposable: Disposable? = null

    val actionEvent = ActionLiveData<ActionEvent>()
    /**
     * Written with postValue, because the combined state is built on an io thread.
     */
    val screenState = MutableLiveData<SearchState>()
    private val pagedSearchResults = createPagedResults()
    val categoriesLiveData: MutableLiveData<List<CategoryModel>> by lazy { createCategoriesLiveData() }
    /**
     * Replaced by reloadPaging. Any History or Empty state that was already built keeps the old
     * instance.
     */
    private var searchResultsLive = createSearchData()

    /**
     * Placed after all property initializers, because these calls subscribe to the processors and
     * subjects above and would find them unset if moved earlier.
     */
    init {
        trackScreenOpened()
        observeSearchClear()
        observeSearchFlows()
    }

    /**
     * Only a restored connection reaches the base handler. Losing the connection posts a
     * NetworkConnection failure instead.
     */
    override fun onNetworkStatusChanged(connected: Boolean) {
        if (connected) {
            super.onNetworkStatusChanged(true)
            return
        }
        failureEvent.postValue(General.NetworkConnection())
    }

    /**
     * Ignores the passed state and re-reads the user. A missing user gives a null id to the
     * history source.
     */
    override fun onAuthStateChanged(state: AuthState) {
        val user = profileRepository.getUser()
        searchDataSource.updateUserId(user?.id)
    }

    override fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int): Single<List<Asset>> =
        assetsPagingUseCase.execute(params, offset, networkPageSize)

    /**
     * Paging asks for further pages only while a user session is active.
     */
    override fun hasMore(): Boolean = isUserSessionActive()

    fun reload() {
        reloadPaging()
    }

    /**
     * Builds paging over the fallback popular content group of the current profile type. The
     * unchecked cast lets the group's paged source be treated as a factory of Asset, and paging
     * work is added to the shared disposables.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createPopularPaging(): VodPagingFactory {
        val popularId = profileConfiguration.getCurrentProfileType().contentParams.fallbackPopularId
        return vodPagingFactory.create(
            popularId,
            contentAreaRepository.getContentGroupPagedSource(popularId) as DataSource.Factory<Int, Asset>,
            this,
            ContentGroup.AppearanceType.SIMPLE,
            disposables,
            ""
        )
    }

    /**
     * Order matters: the new paging and live data must be assigned before the re-emit, so that the
     * rebuilt state captures the new searchResultsLive. The re-emit keeps the current items, or
     * uses an empty list if there are none.
     */
    private fun reloadPaging() {
        vodPaging = createPopularPaging()
        searchResultsLive = createSearchData()
        searchResults.onNext(searchResults.value ?: emptyList)
    }

    /**
     * Only stores the failed request. retryFailedRequest runs it later, when a History state is
     * emitted and the network is up.
     */
    override fun onError(failure: Throwable, failureRequest: () -> Unit) {
        setRetryAction(failureRequest)
    }

    /**
     * The in-flight search is not part of disposables, so it has to be disposed here as well.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposable.disposeSafely()
    }

    /**
     * A null query becomes "", which leads to history. Trimming makes "ab " and "ab" equal for
     * distinctUntilChanged.
     */
    fun onSearchInput(query: String?) {
        val queryString = query?.trim() ?: ""
        queryInput.onNext(queryString)
    }

    /**
     * Called from init. Each further call would add another pair of subscriptions.
     */
    fun observeSearchFlows() {
        Flowable
            .combineLatest(
                categoryFilter.distinctUntilChanged().subscribeOn(Schedulers.io()),
                searchResults.subscribeOn(Schedulers.io()),
                BiFunction { filter: CategoryModel.Type, searched: List<Any> ->
                    createFilteredResult(filter, searched)
                }
            )
            .observeOn(Schedulers.io())
            .doOnNext { state ->
                if (state is SearchState.History) {
                    // Every History emission, including the initial one, retries a stored failed
                    // paging request once.
                    retryFailedRequest()
                }
            }
            .subscribe(
                { screenState.postValue(it) },
                { error -> handleError(error) }
            )
            .addTo(disposables)

        // Example: "a" passes at once and gives SEARCH_HINT. "abc" passes only after 350 ms
        // without new input and triggers performSearch. If typing goes "abc", "abcd", "abc" within
        // the window, the final "abc" equals the last emitted query and is dropped. Any query that
        // passes cancels the pending search first, so an old search cannot switch the screen to
        // RESULT after the query was cleared.
        queryInput.debounce { query -> toDebouncedQuery(query) }
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { searchDisposable.disposeSafely() }
            .subscribe(
                { query ->
                    when {
                        // Passing the current viewState means nothing is emitted when history is
                        // already showing.
                        query.isEmpty() -> changeViewState(viewState, ViewState.HISTORY)
                        query.length in SEARCH_HINT_RANGE -> {
                            changeViewState(viewState, ViewState.SEARCH_HINT)
                        }
                        else -> performSearch(query)
                    }
                },
                { error ->
                    error.printStackTrace()
                    Timber.e("input observing error: $error")
                }
            )
            .addTo(disposables)
    }

    /**
     * The retry action is cleared after it runs, so a stored failure is retried only once, and
     * only while connected.
     */
    private fun retryFailedRequest() {
        if (isNetworkConnected() && getRetryAction() != null) {
            getRetryAction()?.invoke()
            setRetryAction(null)
        }
    }

    /**
     * The filter is pushed before the chip flags change. The same CategoryModel objects are
     * modified and the list is reassigned so that observers are notified. Reading
     * categoriesLiveData creates it with the defaults on first use.
     */
    fun changeSelectCategory(type: CategoryModel.Type) {
        categoryFilter.onNext(type)

        val list = categoriesLiveData.value ?: return
        list.forEach { it.isSelected = it.type == type }
        categoriesLiveData.value = list
    }

    fun trackSearchOpened() {
        analyticsManager.logLocationView(null, LocationType.Search)
    }

    fun trackScreenOpened() {
        analyticsManager.logStartScreen()
    }

    fun logFiltersOpened() {
        ContentSourceRegistry.putSource("filters", Source.ContentArea("", "Пошук"))
    }

    /**
     * Content types other than the three handled here produce no action, so the click does
     * nothing.
     */
    fun onContentClicked(posterEvent: PosterEvent.PosterClicked) {
        val action = when (posterEvent.type) {
            IxveTix.ContentType.CAST_AND_CREW -> SearchEvents.NavigateToCastAndCrew(
                ContentItem(
                    dataType = DataType.CAST_AND_CREW,
                    uuid = posterEvent.id
                )
            )
            IxveTix.ContentType.VOD -> {
                // A poster without its own source is recorded as coming from Search, under the
                // asset id.
                val source = posterEvent.source ?: Source.Search
                ContentSourceRegistry.putSource(posterEvent.id, source)
                SearchEvents.NavigateToAsset(
                    assetId = posterEvent.id,
                    provider = posterEvent.provider
                )
            }
            IxveTix.ContentType.LIVE_CHANNEL -> {
                ContentSourceRegistry.putSource(posterEvent.id, Source.Search)
                // A channel click starts playback through liveExternalHandler before the
                // navigation event is emitted.
                liveExternalHandler.playChannel(posterEvent.id, false)
                SearchEvents.NavigateToChannel(channelId = posterEvent.id)
            }
            else -> null
        }
        val provider = posterEvent.provider
        if (action != null) {
            handleSearchAction(action)
            // Only asset navigations are saved to search history, and not when the provider is
            // "epg". Cast and channel clicks are never saved.
            if (action is SearchEvents.NavigateToAsset && provider != "epg") {
                searchRepository.addSearchItem(
                    posterEvent.id,
                    posterEvent.title,
                    posterEvent.provider,
                    posterEvent.imageUrl,
                    posterEvent.purchaseState ?: IxveTix.PurchaseState.UNKNOWN
                )
            }
            actionEvent.value = action
        }
    }

    /**
     * Logs an analytics tap only for asset and channel clicks. Cast clicks return before any
     * lookup.
     */
    private fun handleSearchAction(action: SearchEvents) {
        val actionListener = when (action) {
            is SearchEvents.NavigateToAsset -> action.assetId
            is SearchEvents.NavigateToChannel -> action.channelId
            else -> return
        }
        val items = searchResults.value ?: return
        // The position comes from the full unfiltered result list, not from the filtered list on
        // screen. An id that is not found logs nothing.
        val index = items.indexOfFirst { (it as VodPreview).uuid == actionListener }
        if (index == -1) return
        val asset = searchResults.value?.get(index) as VodPreview? ?: return
        analyticsManager.logAssetTap(
            asset.fromVodPreview(index, CategoryModel.Type.values().indexOf(categoryFilter.value))
        )
    }

    /**
     * Emits only on an actual change, so a repeated hint does not re-render, and switching modes
     * clears the previous results from the screen.
     */
    private fun changeViewState(currentViewState: ViewState, viewState: ViewState) {
        if (currentViewState != viewState) {
            this.viewState = viewState
            searchResults.onNext(emptyList)
        }
    }

    /**
     * doOnSubscribe switches to LOADING as soon as the search starts. The results are mapped on io
     * and delivered on the main thread to setResults.
     */
    private fun performSearch(query: String) {
        searchDisposable = searchRepository
            .searchAssets(query, MAX_WORD_SEARCH, true)
            .subscribeOn(Schedulers.io())
            .map { result -> consumeResults(result) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { changeViewState(viewState, ViewState.LOADING) }
            .subscribe(
                { items -> consumeQueryEvent(items) },
                { error -> consumeInputError(error) }
            )
    }

    private fun consumeResults(result: List<SearchResult>): List<Any> = result.map { searchMapper.mapSingle(it) }

    private fun consumeQueryEvent(item: List<Any>) = setResults(viewState, item)

    /**
     * Switches to RESULT with no items so the screen leaves the loading hint and shows the Empty
     * state, then reports the error.
     */
    private fun consumeInputError(error: Throwable) {
        setResults(viewState, emptyList())
        handleError(error)
    }

    /**
     * viewState has to become RESULT before onNext, because buildStateFor reads the field when the
     * emission reaches the combined flow.
     */
    private fun setResults(viewState: ViewState, items: List<Any>) {
        if (viewState != ViewState.RESULT) {
            this.viewState = ViewState.RESULT
        }
        searchResults.onNext(items)
    }

    // Short queries pass through at once, longer ones wait until typing pauses
    private fun toDebouncedQuery(query: String): ObservableSource<Long> =
        if (query.length < 3) {
            Observable.empty()
        } else {
            // Each new query replaces the timer, so only input that stays unchanged for
            // INPUT_DEBOUNCE_TIME gets through.
            Observable.timer(INPUT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
        }

    private fun createFilteredResult(filter: CategoryModel.Type, searched: List<Any>) = buildStateFor(filter, searched, viewState)

    /**
     * The flag passed to each Hint state is the kids-profile check.
     */
    private fun isLoadingEnabled() = profileConfiguration.isKidsProfile()

    /**
     * In RESULT mode, ALL maps to NONE and produces the grouped view, while any other category
     * filters the list. Example: with 3 VOD items and 2 channels, CHANNEL gives one FilteredResult
     * of 2 items, and ALL gives All with 3 movies, 0 cast and 2 channels.
     */
    private fun buildStateFor(type: CategoryModel.Type, list: List<Any>, state: ViewState): SearchState {
        return when (state) {
            ViewState.LOADING -> SearchState.Hint(
                resourceProvider.getString(R.string.search_loading_title),
                isLoadingEnabled()
            )
            ViewState.SEARCH_HINT -> SearchState.Hint(
                resourceProvider.getString(R.string.search_tips_title),
                isLoadingEnabled()
            )
            ViewState.HISTORY -> SearchState.History(pagedSearchResults, searchResultsLive)
            ViewState.RESULT -> {
                val contentType = when (type) {
                    CategoryModel.Type.MOVIES_AND_SERIES -> IxveTix.ContentType.VOD
                    CategoryModel.Type.CHANNEL -> IxveTix.ContentType.LIVE_CHANNEL
                    CategoryModel.Type.CAST_AND_CREW -> IxveTix.ContentType.CAST_AND_CREW
                    else -> IxveTix.ContentType.NONE
                }
                when (contentType) {
                    IxveTix.ContentType.NONE -> buildGroupedState(contentType, list)
                    else -> buildFilteredState(contentType, type, list)
                }
            }
        }
    }

    private fun buildGroupedState(contentType: IxveTix.ContentType, list: List<Any>): SearchState {
        // Drops items typed NONE and groups the rest. The result is Empty only when nothing typed
        // is left. Groups with no items still appear as empty FilteredResults.
        val groupedMap = list.filter { (it as VodPreview).contentType != contentType }
            .groupBy { (it as VodPreview).contentType }

        return if (groupedMap.isEmpty())
            SearchState.Empty(searchResultsLive)
        else {
            val movieList = groupedMap[IxveTix.ContentType.VOD] ?: emptyList()
            val castList = groupedMap[IxveTix.ContentType.CAST_AND_CREW] ?: emptyList()
            val channelList = groupedMap[IxveTix.ContentType.LIVE_CHANNEL] ?: emptyList()
            SearchState.All(
                SearchState.FilteredResult(
                    resourceProvider.getString(R.string.search_movies_and_series),
                    CategoryModel.Type.MOVIES_AND_SERIES,
                    movieList
                ),
                SearchState.FilteredResult(
                    resourceProvider.getString(R.string.search_cast_and_crew),
                    CategoryModel.Type.CAST_AND_CREW,
                    castList
                ),
                SearchState.FilteredResult(
                    resourceProvider.getString(R.string.search_channels),
                    CategoryModel.Type.CHANNEL,
                    channelList
                )
            )
        }
    }

    private fun buildFilteredState(
        contentType: IxveTix.ContentType,
        type: CategoryModel.Type,
        list: List<Any>
    ): SearchState {
        // If nothing matches the chosen type, the result is Empty with the popular list rather
        // than an empty FilteredResult.
        val result = list.filter { (it as VodPreview).contentType == contentType }
        return if (result.isEmpty()) SearchState.Empty(searchResultsLive)
        else {
            val title = when (type) {
                CategoryModel.Type.ALL -> ""
                CategoryModel.Type.MOVIES_AND_SERIES -> resourceProvider.getString(R.string.search_movies_and_series)
                CategoryModel.Type.CHANNEL -> resourceProvider.getString(R.string.search_channels)
                CategoryModel.Type.CAST_AND_CREW -> resourceProvider.getString(R.string.search_cast_and_crew)
            }
            SearchState.FilteredResult(title, type, result)
        }
    }

    private fun createCategoriesLiveData(): MutableLiveData<List<CategoryModel>> {
        return MutableLiveData(defaultCategories())
    }

    /**
     * The ids are not in display order: CHANNEL (104) is listed before CAST_AND_CREW (103). Only
     * ALL starts selected.
     */
    private fun defaultCategories() = listOf(
        CategoryModel(101, CategoryModel.Type.ALL, resourceProvider.getString(R.string.search_all), true),
        CategoryModel(102, CategoryModel.Type.MOVIES_AND_SERIES, resourceProvider.getString(R.string.search_movies_and_series), false),
        CategoryModel(104, CategoryModel.Type.CHANNEL, resourceProvider.getString(R.string.search_channels), false),
        CategoryModel(103, CategoryModel.Type.CAST_AND_CREW, resourceProvider.getString(R.string.search_cast_and_crew), false)
    )

    /**
     * Built once over searchDataSource. A user change calls updateUserId on the same factory and
     * does not rebuild this LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createPagedResults(): LiveData<List<*>> =
        LivePagedListBuilder(searchDataSource, searchDataSource.getConfig()).build() as LiveData<List<*>>

    private fun createSearchData(): LiveData<*> = vodPaging.buildDefaultLiveData()

    /**
     * On a ClearSearchEvent it emits ClearSearch, resets the filter to ALL and clears the handler
     * so the event is not handled twice. Other actions are ignored, and errors are only logged.
     */
    private fun observeSearchClear() {
        externalActionHandler.getFlowable()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { action ->
                    if (action is ClearSearchEvent) {
                        actionEvent.value = SearchEvents.ClearSearch
                        changeSelectCategory(CategoryModel.Type.ALL)
                        externalActionHandler.clear()
                    }
                },
                { Timber.d(it) }
            )
            .addTo(disposables)
    }

    private companion object {

        /**
         * Passed as the second argument of searchAssets.
         */
        private const val MAX_WORD_SEARCH: Int = 100

        /**
         * Debounce window in milliseconds, used only for queries of three or more characters.
         */
        private const val INPUT_DEBOUNCE_TIME = 350L

        /**
         * Matches the length-3 threshold in toDebouncedQuery: queries of one or two characters
         * pass without delay and show the hint, so performSearch only ever gets three or more
         * characters.
         */
        private val SEARCH_HINT_RANGE = 1..2
    }
}
