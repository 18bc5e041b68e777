/*
 * Drives a content group screen: it reads the group's id, title, asset type and group type from
 * the saved navigation arguments, then turns the user's sorting and quick-filter choices into a
 * paged asset stream. Selected keys and the loaded option maps live in four state flows, which are
 * combined into one paging request. Each new request replaces the previous stream through
 * flatMapLatest, and every asset is mapped to a channel or poster feed item. UI events arrive
 * through handleIntent, which updates the keys, changes screen state with reduce and sends
 * navigation effects with post. Filters and sorting are fetched only when filtering is allowed for
 * this group.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose

import session.UserSessionState
import analytics.AnalyticsAsset
import analytics.AnalyticsChips
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import formatter.CrewTypeFormatter
import app.ixvetix.IxveTixMapper
import app.ixvetix.LivePreviewMapper
import app.ixvetix.SportEventPreviewMapper
import app.content.choice.Choice
import app.content.poster.PosterTypeMapper
import app.live.ChannelSelector
import app.navargs.contentGroupId
import app.navargs.contentGroupProvider
import app.navargs.contentGroupTitle
import app.navargs.contentGroupType
import app.navargs.contentType
import app.navargs.parentElement
import app.sorting.SortingMapper2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetFlowUseCase
import com.ixdezo.android_avocado.feature.contentgroup.FeedbackState
import contentgroup.ContentGroupState
import contentgroup.ContentGroupState.ContentState
import contentgroup.FeedEvent
import contentgroup.FeedItem
import contentgroup.Navigation
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import filtering.QuickFilterChip
import filtering.SortingOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import com.ixdezo.android.domain.repository.auth.AuthRepository
import tv.oneplusone.core.model.filter.Sorting
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.core.model.purchase.PurchaseState
import tv.oneplusone.core.ui.components.poster.PosterContent
import tv.oneplusone.core.ui.mvi.BaseMviViewModel

/**
 * Every dependency is injected through the constructor, and navigation arguments come from
 * savedStateHandle. The MVI base class takes the screen state, the incoming event type and the
 * one-shot navigation effect type.
 */
class ContentGroupComposeViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeAssetPagingUseCase: AssetFlowUseCase,
    private val predefineQuickFilterUseCase: PredefinedQuickFilterCache,
    private val livePreviewMapper: LivePreviewMapper,
    private val vodPreviewMapper: IxveTixMapper,
    private val sportEventPreviewMapper: SportEventPreviewMapper,
    private val posterTypeMapper: PosterTypeMapper,
    private val sortingUseCase: SortingVariantCache,
    private val getContentGroupDescription: FeedbackState,
    private val selectLiveChannelUseCase: ChannelSelector,
    private val userSessionState: UserSessionState,
    private val analyticsManager: AnalyticsManager,
    private val authRepository: AuthRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseMviViewModel<ContentGroupState, FeedEvent, Navigation>() {

    private val contentGroupTitle: String = savedStateHandle.contentGroupTitle
    private val contentGroupId: String = savedStateHandle.contentGroupId
    /**
     * valueOf throws for a name that matches no constant, and runCatching turns that into NONE, so
     * a bad argument never crashes construction.
     */
    private val assetType: Asset.AssetType = runCatching {
        Asset.AssetType.valueOf(savedStateHandle.contentType)
    }.getOrDefault(Asset.AssetType.NONE)
    /**
     * The same fallback is used for the group type: an unknown name gives REGULAR.
     */
    private val contentGroupType: ContentGroup.Type = runCatching {
        ContentGroup.Type.valueOf(savedStateHandle.contentGroupType)
    }.getOrDefault(ContentGroup.Type.REGULAR)

    private val contentGroupTag = savedStateHandle.contentGroupProvider
    private val referrer = savedStateHandle.parentElement

    /**
     * Null means the user has picked nothing, and buildPagingParams then receives a null sorting
     * or filter.
     */
    private val selectedSortingKey = MutableStateFlow<String?>(null)
    private val selectedQuickFilterKey = MutableStateFlow<String?>(null)

    /**
     * These are id-to-option maps filled by fetchSorting and fetchQuickFilters. Until a fetch
     * succeeds they stay empty, so a selected key resolves to nothing.
     */
    private val sortingOptions = MutableStateFlow<Map<String, Sorting>>(emptyMap())
    private val quickFilterOptions = MutableStateFlow<Map<String, QuickFilter.Predefined>>(emptyMap())

    /**
     * This is lazy, so it is evaluated once on first use, after assetType and contentGroupType
     * have been set.
     */
    private val filterEnabled: Boolean by lazy { isFilterAvailable() }

    /**
     * The Rx auth stream is read as logged in only when it emits Choice.SecondOption. Eagerly
     * starts collecting at construction with false as the starting value, and repeated equal
     * values are dropped.
     */
    private val isLoggedIn: StateFlow<Boolean> = authRepository
        .observeAuthState()
        .asFlow()
        .map { it is Choice.SecondOption }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Any change to a selected key or to either option map rebuilds the request.
     * distinctUntilChanged stops a rebuild that compares equal to the last request from restarting
     * paging.
     */
    private val pagingParams = combine(
        selectedSortingKey,
        selectedQuickFilterKey,
        sortingOptions,
        quickFilterOptions
    ) { sortKey, filterKey, sortingMap, filterMap ->
            val sorting = sortKey?.let(sortingMap::get)
            val quickFilter = filterKey?.let(filterMap::get)
            buildPagingParams(sorting, quickFilter)
    }.distinctUntilChanged()

    /**
     * flatMapLatest cancels the stream for the old request as soon as a new one arrives. cachedIn
     * keeps the loaded pages in viewModelScope, so collectors that resubscribe reuse them instead
     * of reloading.
     */
    private val pagingData: Flow<PagingData<FeedItem>> = pagingParams
        .flatMapLatest { paramsReq ->
            observeAssetPagingUseCase.getAssetsFlow(paramsReq, assetType)
        }
        .map { paging ->
            paging.map { asset -> asset.mapAssetToItem() }
        }
        .cachedIn(viewModelScope)

    /**
     * For example, a live-channel group never shows filters, whatever the group type allows.
     */
    private fun isFilterAvailable(): Boolean {
        return ContentGroup.isFilterEnabled(contentGroupType) &&
            assetType != Asset.AssetType.LIVE_CHANNEL
    }

    /**
     * The init block comes after the flows above, so isLoggedIn and the paging chain already exist
     * when these calls use them.
     */
    init {
        initializeState()
        observeLoginStateChanges()
        observeContentGroupDescription()
    }

    /**
     * For sport events the quick filter is ignored: no sorting gives EventContentGroup, and any
     * sorting gives PeltaVioContentGroup. For other types, sorting alone gives
     * SortedContentGroup(id, sorting, null), and neither choice gives the plain ContentGroup
     * request.
     */
    private fun buildPagingParams(
        sorting: Sorting?,
        quickFilter: QuickFilter.Predefined?
    ): PagingParamsRequest = when (assetType) {
        Asset.AssetType.SPORT_EVENT -> {
            if (sorting == null) {
                PagingParamsRequest.EventContentGroup(contentGroupId)
            } else {
                PagingParamsRequest.PeltaVioContentGroup(contentGroupId, sorting)
            }
        }

        else -> {
            if (sorting != null || quickFilter != null) {
                PagingParamsRequest.SortedContentGroup(contentGroupId, sorting, quickFilter)
            } else {
                PagingParamsRequest.ContentGroup(contentGroupId)
            }
        }
    }

    override fun createInitialState(): ContentGroupState = ContentGroupState()

    /**
     * Each event type is routed to exactly one handler.
     */
    override suspend fun handleIntent(intent: FeedEvent) {
        when (intent) {
            is FeedEvent.OnAssetClick -> handleItemClick(intent.feedItem, intent.position)
            is FeedEvent.OnAssetLongClick -> handleItemSelect(intent.feedItem)
            is FeedEvent.OnSortingSelected -> selectSorting(intent.sorting)
            is FeedEvent.OnFilterSelected -> toggleQuickFilter(intent.filter)
            is FeedEvent.OnFilterClick -> trackContentGroupEvent(
                intent.filterTitle, intent.hasAssets, intent.position
            )
            // Retry resets the title and refetches filters and sorting. It does not touch the
            // selected keys or rebuild the paging request directly.
            FeedEvent.OnRetry -> initializeState()
        }
    }

    private fun fetchQuickFilters() {
        // When filtering is unavailable the chips stay empty, so the user cannot select a filter.
        if (!isFilterVisible()) return
        viewModelScope.launch(ioDispatcher) {
            // A failed call is swallowed by runCatching and leaves the earlier options and chips
            // unchanged.
            runCatching {
                predefineQuickFilterUseCase.getPredefinedQuickFilters().await()
            }.onSuccess { result ->
                val filters = result.filterIsInstance<QuickFilter.Predefined>()
                // The map is updated first, so a key selected before this fetch now resolves and
                // triggers a new paging request.
                quickFilterOptions.value = filters.associateBy { it.id }

                // A refetch after login keeps the user's current choice highlighted.
                val chips = filters.map { quick ->
                    QuickFilterChip(
                        id = quick.id,
                        title = quick.displayName,
                        isSelected = quick.id == selectedQuickFilterKey.value
                    )
                }
                // A refetch rebuilds every chip, keeping the selected key marked.
                reduce { it.copy(filters = chips) }
            }
        }
    }

    /**
     * Sorting follows the same path: skip when filtering is unavailable, fetch on the IO
     * dispatcher, ignore errors.
     */
    private fun fetchSorting() {
        if (!isFilterVisible()) return
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                sortingUseCase.getSortingVariants().await()
            }.onSuccess { sorting ->
                sortingOptions.value = sorting.associateBy { it.id }
                val options = sorting.map { SortingMapper2.toModel(it) }
                reduce { it.copy(sortingOptions = options) }
            }
        }
    }

    private fun isFilterVisible(): Boolean {
        return filterEnabled
    }

    private fun toggleQuickFilter(filter: QuickFilterChip) {
        val currentKey = selectedQuickFilterKey.value
        // Tapping the selected chip clears it. With "a" selected, tapping "a" gives null and
        // tapping "b" gives "b".
        val newKey = if (currentKey == filter.id) null else filter.id
        selectedQuickFilterKey.value = newKey
        // Writing the key restarts paging through pagingParams, while the state shows loading and
        // updates the chip highlights.
        reduce { it.selectQuickFilter(newKey) }
    }

    /**
     * Every chip is rebuilt so that at most one is selected. A null key clears all of them.
     */
    private fun ContentGroupState.selectQuickFilter(selectedKey: String?): ContentGroupState {
        val updatedFilters = filters
            .map { it.copy(isSelected = it.id == selectedKey) }
        return copy(
            filters = updatedFilters,
            contentState = ContentState.ContentStateLoading
        )
    }

    private fun handleItemClick(item: FeedItem, position: Int) {
        val effect = when (item) {
            is FeedItem.Poster -> handlePosterClick(item, position)

            is FeedItem.Channel -> {
                // When a subscription is required, the subscription effect has already been
                // posted. Returning here skips selecting the channel and navigating to the asset.
                if (checkPurchaseRequired(item)) return
                selectChannel(item.id)
                Navigation.NavigateToAsset(
                    assetId = item.id,
                    position = position,
                    assetType = item.assetType,
                    title = item.data.title,
                    imageUrl = item.data.imageUrl.orEmpty(),
                    provider = item.providerName
                )
            }
        }
        // Exactly one navigation effect is posted per click, either to a poster or to a channel.
        post(effect)
    }

    private fun handleItemSelect(item: FeedItem) {
        // A long press does nothing when this asset type offers no actions, or when the item is a
        // channel.
        if (!CrewTypeFormatter.supportsAssetActions(assetType)) return
        if (item is FeedItem.Channel) return

        trackItemViewed(item.id)
        post(
            Navigation.ShowAssetActionBottomSheet(
                assetId = item.id,
                contentGroupTitle = contentGroupTitle
            )
        )
    }

    private fun trackContentGroupEvent(filterTitle: String, hasAssets: Boolean, position: Int) {
        analyticsManager.logChips(
            AnalyticsChips(
                title = contentGroupTitle,
                location = LocationType.ContentGroup,
                selectedChip = filterTitle,
                position = position,
                hasAssets = hasAssets
            )
        )
    }

    /**
     * Tracking depends on the poster content: sport content goes through trackAssetOpen and VOD
     * goes through trackAssetClick. The navigation uses the screen's assetType, not the item's own
     * type.
     */
    private fun handlePosterClick(item: FeedItem.Poster, position: Int): Navigation.NavigateToAsset {
        when (item.data.contentType) {
            is PosterContent.SportContent -> trackAssetOpen(
                item.data.title, item.data.uuid, position, referrer
            )
            is PosterContent.VodContent -> trackAssetClick(
                item.data.title, item.data.uuid, position, contentGroupTitle, referrer
            )
        }

        return Navigation.NavigateToAsset(
            assetId = item.id,
            position = position,
            assetType = assetType,
            title = item.data.title,
            imageUrl = item.data.imageUrl,
            provider = item.providerName
        )
    }

    private fun selectSorting(sorting: SortingOption) {
        // State is marked loading before the key changes, so the spinner shows before the new
        // request starts.
        reduce { it.applySortingSelection(sorting) }
        // tryEmit on a MutableStateFlow always succeeds. An id equal to the current value is
        // conflated and does not start a new request.
        selectedSortingKey.tryEmit(sorting.id)
        trackSortingChanged(sorting)
    }

    private fun ContentGroupState.applySortingSelection(sorting: SortingOption): ContentGroupState {
        return copy(
            selectedSorting = sorting,
            contentState = ContentState.ContentStateLoading
        )
    }

    /**
     * Both fetches launch their own coroutines on ioDispatcher, so they run at the same time and
     * in no fixed order after the title is set.
     */
    private fun initializeState() {
        viewModelScope.launch {
            reduce { it.copy(title = contentGroupTitle) }

            fetchQuickFilters()
            fetchSorting()
        }
    }

    private fun trackItemViewed(itemId: String) {
        analyticsManager.logAssetPageView(itemId, contentGroupTitle)
    }

    private fun trackAssetClick(assetName: String, assetId: String, position: Int, locationName: String, referrer: String) {
        analyticsManager.logAssetTap(
            AnalyticsAsset(
                module = "content",
                assetName = assetName,
                assetId = assetId,
                title = contentGroupTitle,
                locationName = locationName,
                locationType = null,
                position = position,
                referralMedia = referrer
            )
        )
    }

    private fun trackAssetOpen(assetName: String, assetId: String, position: Int, referrer: String) {
        analyticsManager.logAssetTap(
            AnalyticsAsset(
                module = "content",
                assetName = assetName,
                assetId = assetId,
                title = contentGroupTitle,
                locationName = contentGroupTitle,
                locationType = null,
                position = position,
                referralMedia = referrer
            )
        )
    }

    private fun trackSortingChanged(sorting: SortingOption) {
        // The index is found by equality in the currently loaded options, and is -1 if the option
        // is not in that list.
        val position = state.value.sortingOptions.indexOf(sorting)
        analyticsManager.logSortCriteria(title = contentGroupTitle, sortingCriteria = sorting.title, sortingCriteriaIndex = position)
    }

    private fun checkPurchaseRequired(item: FeedItem.Channel): Boolean {
        // Only authorized users with a purchase state other than AVAILABLE are sent to
        // subscription. Unauthorized users fall through to normal channel navigation.
        if (userSessionState.isUserAuthorized() && item.data.purchaseState != PurchaseState.AVAILABLE) {
            post(
                Navigation.NavigateToSubscription(
                    contentId = item.data.uuid,
                    contentName = item.data.title,
                    productType = ProductType.SVOD
                )
            )
            return true
        }
        return false
    }

    private fun observeContentGroupDescription() {
        viewModelScope.launch {
            // The description is collected for the lifetime of viewModelScope, and a null
            // description is shown as an empty string.
            getContentGroupDescription.observeDescription(contentGroupId).collect { description ->
                reduce { it.copy(contentGroupDescription = description.orEmpty()) }
            }
        }
    }

    /**
     * drop(1) ignores the value current at subscription, and filter keeps only true. As a result,
     * only a later switch to logged in refetches the quick filters; sorting is not refetched.
     */
    private fun observeLoginStateChanges() {
        isLoggedIn
            .drop(1) // skip initial value
            .filter { it } // logged in
            .onEach { fetchQuickFilters() }
            .launchIn(viewModelScope)
    }

    private fun selectChannel(channelId: String) {
        selectLiveChannelUseCase.selectChannel(channelId)
    }

    /**
     * Returns the cached paging flow, so every caller shares the same loaded pages.
     */
    fun getPagingData(): Flow<PagingData<FeedItem>> = pagingData

    private fun Asset.mapAssetToItem(): FeedItem {
        // The poster type is chosen by the pair of provider tag and asset type.
        val posterType = posterTypeMapper.getPosterType(contentGroupTag to type)
        // Branches are checked in order. An asset whose type is LIVE_CHANNEL becomes a channel
        // even if it is not a LiveChannel instance, and anything that is neither a channel nor a
        // SportEvent falls to the VOD mapper, which also receives the provider tag and group type.
        return when {
            type == Asset.AssetType.LIVE_CHANNEL -> FeedItem.Channel(
                id = uuid,
                assetType = type,
                posterType = posterType,
                providerName = providerName,
                data = livePreviewMapper.toTileItem(this)
            )
            this is LiveChannel -> FeedItem.Channel(
                id = uuid,
                assetType = type,
                posterType = posterType,
                providerName = providerName,
                data = livePreviewMapper.toTileItem(this)
            )

            this is SportEvent -> FeedItem.Poster(
                id = uuid,
                assetType = type,
                posterType = posterType,
                providerName = providerName,
                data = sportEventPreviewMapper.toPosterItem(this)
            )

            else -> FeedItem.Poster(
                id = uuid,
                assetType = type,
                posterType = posterType,
                providerName = providerName,
                data = vodPreviewMapper.toPosterItem(
                    asset = this,
                    providerTag = contentGroupTag,
                    groupType = contentGroupType
                )
            )
        }
    }
}
