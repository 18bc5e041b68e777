/*
 * Drives one content group screen. The group's id, title, poster type and content type come from
 * the SavedStateHandle, and at creation the group's info is fetched once to set the title,
 * description and error state. Asset pages flow from filterUpdateLiveData through a switchMap. For
 * each FilterParams value it gives the paging factory a new request and a DataSource.Factory
 * chosen from the group type, asset type and filters. loadContent and resetFilters post filter
 * state again to trigger that rebuild, and a successful delete can call loadContent. Selecting a
 * quick filter registers analytics content, which logFilter reads and then removes once the group
 * info or a page has loaded.
 */
package com.ixdezo.android_avocado.feature.contentgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.group.GroupContentViewModel
import com.ixdezo.android_avocado.base.group.paging.AssetsDataSourceFactory
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import app.analytics4.ContentSourceRegistry
import ui.events.SingleLiveEvent
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import filter.ui.FilterParams
import filter.ui.flattenVariants
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveContentAreaRepository
import app.navargs.contentGroupId
import app.navargs.contentGroupPosterType
import app.navargs.contentGroupTitle
import app.navargs.contentGroupType
import app.navargs.contentType
import app.navargs.parentElement
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import app.event.SnackBarActionEvent
import analytics.AnalyticsChips
import analytics.Source
import tv.oneplusone.core.model.filter.Sorting

open class ContentGroupViewModel(
    private val vodAreaRepository: ContentAreaRepository,
    private val liveAreaRepository: LiveContentAreaRepository,
    private val eventAreaRepository: EventAreaRepository,
    private val getContentGroupInfo: GetContentGroupInfoUseCase,
    private val savedStateHandle: SavedStateHandle,
    liveRepository: LiveChannelActions,
    authRepository: AuthRepository,
    assetsPagingUseCase: AssetsPagingUseCase,
    sortingUseCase: SortingVariantCache,
    predefineQuickFilterUseCase: PredefinedQuickFilterCache,
    liveExternalHandler: LiveExternalHandler,
    purchaseResolver: PurchaseResolver,
    analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : GroupContentViewModel(
    vodAreaRepository,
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

    companion object {
        /**
         * Key under which the filter analytics source is stored in ContentSourceRegistry and read
         * back in logFilter.
         */
        private const val FILTER_SOURCE = "filters"
    }

    @Inject
    lateinit var assetPagingFactory: AssetPagingFactory.Factory

    /**
     * valueOf throws if the saved name matches no PosterType; a missing argument leaves this null.
     */
    private var posterType = savedStateHandle.contentGroupPosterType?.let { ContentGroup.PosterType.valueOf(it) }
    private var contentGroupId = savedStateHandle.contentGroupId
    private var contentGroupTitle = savedStateHandle.contentGroupTitle
    /**
     * Open so subclasses can change it; WATCH_LIST makes createDataSourceFactory use the VOD
     * repository ahead of every other rule.
     */
    open var contentGroupType = ContentGroup.Type.OTHER
    /**
     * switchMap runs its lambda only when the result is observed. By then the later fields and the
     * injected assetPagingFactory must already be set.
     */
    private var dataLiveData: LiveData<*> = createDataSource()

    /**
     * Holds the title argument, not the id; init passes it to setContentGroupId as the title to
     * display.
     */
    private val contentId = savedStateHandle.contentGroupTitle
    val navigationSource = savedStateHandle.parentElement
    private val contentType = savedStateHandle.contentType
    /**
     * An unknown content type name falls back to NONE instead of throwing, e.g. "LIVE_CHANNEL"
     * gives LIVE_CHANNEL, anything unmatched gives NONE.
     */
    private var assetType = runCatching {
        Asset.AssetType.valueOf(savedStateHandle.contentType)
    }.getOrDefault(Asset.AssetType.NONE)

    /**
     * In this class it is read only by getContentGroupTypeValue; the data source choice uses
     * contentGroupType instead.
     */
    private var groupType = runCatching {
        ContentGroup.Type.valueOf(savedStateHandle.contentGroupType)
    }.getOrDefault(ContentGroup.Type.REGULAR)

    /**
     * Never reassigned here; it reaches the paging factory once, when the lazy factory is first
     * built.
     */
    private var appearanceType = ContentGroup.AppearanceType.SIMPLE

    private val _selectedFilterName = MutableLiveData<String>()
    val selectedFilterNameLiveData = _selectedFilterName as LiveData<String>
    private val _descriptionLiveData = MutableLiveData<String>()
    val descriptionLiveData = _descriptionLiveData as LiveData<String>
    /**
     * Emits one snackbar event per delete outcome, success or error.
     */
    private val deleteContent = SingleLiveEvent<SnackBarActionEvent?>()

    /**
     * This is lazy because assetPagingFactory is injected after construction. It must not be
     * touched before injection.
     */
    private val pagingFactory by lazy { createPagingFactory() }

    init {
        // Runs after every property initializer above, so the title and id are already read from
        // the SavedStateHandle.
        setContentGroupId(contentId, getContentId())
    }

    /**
     * The first request and source reflect the current filterState; each later filter emission
     * replaces both through updatePagingRequest.
     */
    private fun createPagingFactory(): AssetPagingFactory = assetPagingFactory.create(
        createDefaultRequest(),
        createDataSourceFactory(filterState),
        this,
        appearanceType,
        disposables,
        getNavigationArgsTitle()
    )

    /**
     * Called here without arguments, so isLive is false and assetType keeps its saved value.
     */
    private fun createDataSource(isLive: Boolean = false): LiveData<*> {
        return filterUpdateLiveData.switchMap { filterParams ->
            if (isLive) {
                assetType = Asset.AssetType.LIVE_CHANNEL
            }
            // The request and the source are rebuilt together so paging never pairs a new request
            // with a stale source.
            pagingFactory.updatePagingRequest(
                createRequest(filterParams),
                createDataSourceFactory(filterParams)
            )
            // A new LiveData is built per filter emission, and switchMap drops the previous one.
            pagingFactory.buildLiveData(isUserSessionActive())
        }
    }

    /**
     * Rules are tried in order, so a watch list wins over asset type. Example: a regular group
     * with asset type NONE and empty filters gets a ContentGroup request and the VOD repository
     * source, while sorting alone gives SortedContentGroup and falls to AssetsDataSourceFactory,
     * which pages through this view model's loadPage.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createDataSourceFactory(filterParams: FilterParams): DataSource.Factory<Int, Asset> {
        return when {
            contentGroupType == ContentGroup.Type.WATCH_LIST -> {
                vodAreaRepository.getContentGroupPagedSource(getContentId())
            }
            assetType == Asset.AssetType.LIVE_CHANNEL -> {
                liveAreaRepository.getContentGroupPagedSource(getContentId())
            }
            assetType == Asset.AssetType.SPORT_EVENT -> {
                eventAreaRepository.getContentGroupPagedSource(getContentId())
            }
            // ContentGroup comes back only for empty filters on a non-sport-event group.
            createRequest(filterParams) is PagingParamsRequest.ContentGroup -> {
                vodAreaRepository.getContentGroupPagedSource(getContentId())
            }
            else -> {
                AssetsDataSourceFactory(createRequest(filterParams), this, disposables)
            }
        } as DataSource.Factory<Int, Asset>
    }

    /**
     * Empty filters give the default request. Selected variants give a FilterResult without the
     * group id. Sorting or a quick filter alone give SortedContentGroup on the normalized id.
     */
    private fun createRequest(filterParams: FilterParams): PagingParamsRequest {
        return if (filterParams.isEmpty) {
            return createDefaultRequest()
        } else if (filterParams.hasSelectedVariants) {
            PagingParamsRequest.FilterResult(
                filterParams.listSelectedFilterVariants.flattenVariants(),
                filterParams.quickFilter,
                filterParams.sorting
            )
        } else {
            PagingParamsRequest.SortedContentGroup(
                getContentId().normalizeId(),
                filterParams.sorting,
                filterParams.quickFilter
            )
        }
    }

    /**
     * Sport event groups get an event request; all other asset types get the plain group request.
     */
    private fun createDefaultRequest(): PagingParamsRequest {
        return if (assetType == Asset.AssetType.SPORT_EVENT) {
            PagingParamsRequest.EventContentGroup(getContentId())
        } else PagingParamsRequest.ContentGroup(getContentId())
    }

    /**
     * The given title shows at once. A blank id sets the error state and skips loading, and a
     * blank title lets the loaded group's name replace it.
     */
    private fun setContentGroupId(contentGroupTitle: String, contentGroupId: String) {
        _selectedFilterName.setValue(contentGroupTitle)
        if (contentGroupId.isNotBlank()) {
            loadContentGroup(contentGroupId, contentGroupTitle.isBlank())
        } else {
            setErrorState(true)
        }
    }

    private fun loadContentGroup(contentGroupId: String, isUpdateFilterName: Boolean) {
        // Failures are only printed, so the title, description and error state keep their earlier
        // values.
        getContentGroupInfo(contentGroupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { contentGroup ->
                    setErrorState(isFilterEnabled(contentGroup))
                    if (isUpdateFilterName) setSelectedFilterName(contentGroup.name)
                    setDescription(contentGroup.groupDescription)
                    logFilter(contentGroupId, contentGroup.assets.isNotEmpty())
                }
            )
            .addTo(disposables)
    }

    /**
     * An empty asset list gives a null first item, which counts as not live, so only the group
     * type decides.
     */
    private fun isFilterEnabled(contentGroup: ContentGroup): Boolean {
        val isLive = contentGroup.assets.firstOrNull() is LiveChannel
        return ContentGroup.isFilterEnabled(contentGroup.type) && !isLive
    }

    private fun setSelectedFilterName(name: String?) {
        this._selectedFilterName.setValue(name)
    }

    private fun setDescription(description: String?) {
        // A null description leaves any earlier description in place.
        description?.let {
            this._descriptionLiveData.setValue(it)
        }
    }

    /**
     * Keeps the text before the first dash: "abc-12" gives "abc", and text without a dash is
     * returned whole.
     */
    fun String.normalizeId(): String = substringBefore("-")

    fun getContentIdValue(): String = contentId
    fun getDeleteEvent(): SingleLiveEvent<SnackBarActionEvent?> = deleteContent

    open fun getNavigationArgsTitle() = contentGroupTitle

    /**
     * Acts only when filters differ from the defaults. postValue delivers them later, while
     * contentLiveData is set at once, which needs the main thread.
     */
    override fun resetFilters() {
        val currentFilterParams = filterUpdateLiveData.value
        val defaultFilterParams = FilterParams()
        if (currentFilterParams != defaultFilterParams) {
            filterUpdateLiveData.postValue(defaultFilterParams)
            if (contentLiveData.value != getContentId()) {
                contentLiveData.value = getContentId()
            }
        }
    }

    /**
     * A null filter resets through the base class and is then still passed on to the base
     * selection. A non-forced selection first registers analytics content whose position is its
     * index in the quick filter list, -1 when absent. logFilter later reads that content by the
     * filter's id.
     */
    override fun selectQuickFilter(predefinedFilter: QuickFilter.Predefined?, force: Boolean) {
        if (predefinedFilter == null) {
            super.resetFilters()
        }
        if (!force) {
            if (predefinedFilter == null) return
            val items = quickFilterItemsLiveData.value ?: return
            val position = items.indexOfFirst { it.quickFilter == predefinedFilter }
            val content = Content(predefinedFilter.id, predefinedFilter.displayName, Content.Type.Null, position)
            ContentSourceRegistry.putContent(content)
            // Subclasses register their own analytics source
            if (this::class.java == ContentGroupViewModel::class.java) {
                ContentSourceRegistry.putSource(FILTER_SOURCE, Source.ContentGroup(getContentId(), _selectedFilterName.value.orEmpty()))
            }
        }
        super.selectQuickFilter(predefinedFilter, force)
    }

    /**
     * Logs only when a title is known, the sorting is non-null and it appears in the list; takeIf
     * turns the -1 of a missing item into null.
     */
    override fun selectSorting(sorting: Sorting?) {
        super.selectSorting(sorting)
        val groupTitle = selectedFilterNameLiveData.value ?: return
        val position = sortingItemsLiveData.value?.indexOfFirst { it.sorting == sorting }?.takeIf { it != -1 }
        if (position != null && sorting != null) {
            analyticsManager.logSortCriteria(groupTitle, sorting.title, position)
        }
    }

    /**
     * Success is observed on the main thread, so clearing the error and logging run there for each
     * loaded page.
     */
    override fun loadPage(params: PagingParamsRequest, offset: Int, limit: Int): Single<List<Asset>> {
        return super.loadPage(params, offset, limit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { assets ->
                setLastError(null)
                loadEvents(assets)
            }
    }

    override fun getContentId(): String {
        return contentGroupId
    }

    override fun getPosterType(): ContentGroup.PosterType? {
        return posterType
    }

    override fun getContentType(): ContentGroup.Type = contentGroupType

    fun getContentTypeValue(): String {
        return contentType
    }

    fun getContentGroupTypeValue(): ContentGroup.Type {
        return groupType
    }

    /**
     * Logs only when both the content registered for this id and the filter source exist, and the
     * source is a group or area. A given position overrides the stored one. Removing the content
     * afterwards limits logging to one entry per selection, while an early return keeps it
     * registered.
     */
    protected fun logFilter(id: String, isContains: Boolean, position: Int? = null) {
        val content = ContentSourceRegistry.getContent(id).takeIf { it != Content.empty } ?: return
        val source = ContentSourceRegistry.getSourceById(FILTER_SOURCE).takeIf { it != Source.Unknown } ?: return

        val locationType = when (source) {
            is Source.ContentGroup -> LocationType.ContentGroup
            is Source.ContentArea -> LocationType.ContentArea
            else -> return
        }

        // Without a quick filter the chip title is the single selected variant, if any
        val chipTitle = filterState.quickFilter?.displayName ?: filterState.listSelectedFilterVariants.flattenVariants()
            .takeIf { it.size == 1 }
            ?.getOrNull(0)
            ?.name
            .orEmpty()
        analyticsManager.logChips(
            AnalyticsChips(
                source.id,
                locationType,
                chipTitle,
                position ?: content.position,
                isContains
            )
        )
        ContentSourceRegistry.removeContent(id)
    }

    override fun getLiveData(): LiveData<*> {
        return dataLiveData
    }

    /**
     * The group loads once per id; a forced load (a refresh, a delete) loads it again.
     */
    fun loadContent(force: Boolean = false) {
        if (force || contentLiveData.value != getContentId()) {
            contentLiveData.value = getContentId()
            // Posting the current filterState makes the switchMap rebuild the paging data for this
            // id.
            filterUpdateLiveData.postValue(filterState)
        }
    }

    /**
     * Not forced, so an id that is already current reloads nothing; the error is cleared either
     * way.
     */
    override fun onUpdateRequest() {
        loadContent(false)
        setLastError(null)
    }

    /**
     * Only an active quick filter is logged. A filter missing from the list gives a null position,
     * so logFilter falls back to the position stored at selection time.
     */
    protected open fun loadEvents(assets: List<Any>) {
        filterState.quickFilter?.let {
            val position = quickFilterItemsLiveData.value?.indexOfFirst { content -> content.quickFilter == it }?.takeIf { index -> index != -1 }
            logFilter(it.id, isContains = assets.isNotEmpty(), position = position)
        }
    }

    fun onRefresh() {
        loadContent(true)
    }

    /**
     * Clears the whole group. On completion it posts the success event and always reloads.
     */
    fun observeContentGroupFlow() {
        vodAreaRepository.clearContentGroup(getContentId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { handleDeleteError(it) }, onComplete = { deleteSuccess(true) })
            .addTo(disposables)
    }

    /**
     * Removes only the given assets, and reloads afterwards only when isLoadData is true.
     */
    fun deleteContent(assetIds: List<String>, isLoadData: Boolean) {
        vodAreaRepository.removeAssetsFromCG(getContentId(), assetIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { handleDeleteError(it) }, onComplete = { deleteSuccess(isLoadData) })
            .addTo(disposables)
    }

    private fun deleteSuccess(isLoadData: Boolean) {
        deleteContent.postValue(SnackBarActionEvent(SnackBarType.DELETE_SUCCESS))
        if (isLoadData) {
            loadContent(true)
        }
    }

    /**
     * The throwable is not inspected; every failure posts the same error event.
     */
    private fun handleDeleteError(error: Throwable?) {
        deleteContent.postValue(SnackBarActionEvent(SnackBarType.DELETE_ERROR))
    }
}
