/*
 * Base view model for a screen that shows one content area. loadContentArea checks the session,
 * resolves the area id from a Single and hands it to the subclass's loadContent. Results are
 * exposed as LiveData: the mapped area, paging data, promo banners, banner events and asset meta
 * info. Lifecycle events from attachLifecycle register the purchase listener, schedule the rate-us
 * prompt and run resume-time refreshes, while auth, network and purchase callbacks restart
 * loading. The ContentAreaUiModel held in contentAreaLiveData is the shared state that analytics
 * lookups, banner handling and area-name resolution all read, and initPagingData must run before
 * getPagingLiveData.
 */
package com.ixdezo.android_avocado.base.content

import analytics.Source
import analytics.AnalyticsAsset
import analytics.AnalyticsAsset.AssetFactory.createFromContentItem
import analytics.AnalyticsAsset.AssetFactory.fromPromoElement
import app.analytics4.ContentSourceRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.paging.MixedContentPagingFactory
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.asset.AssetMetaInfo
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.MyVideoPageAssetType
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.group.paging.ContentGroupPagingSource
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.createContentAreaPager
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.rate.ShowRateUsEvent
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase
import com.ixdezo.android_avocado.feature.subscription.base.PaymentDialogFragment
import com.ixdezo.android_avocado.feature.subscription.base.SubscriptionResultAction
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoUIBanners
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import app.content.mapping.ContentAreaMapper2
import app.home.contentarea.ChipsGroupModel
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.ContentGroupUiModel2
import app.home.contentarea.PromoGroupUiModel
import com.ixdezo.android.domain.model.banner.ClickSource
import com.ixdezo.android_avocado.feature.home.event.HomeEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import ui.events.SingleLiveEvent
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import app.user.profile.UserManager
import pagingconfig.ConfigProvider
import promo.carousel.PromoCarouselScroller
import player.action.PlayerAction
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.config.remote.AppRemoteConfig
import shorts.ShortsOnboardingManager
import onboarding.ShowShortsOnboarding
import timber.log.Timber
import tv.oneplusone.core.model.paging.PagingSection
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

/**
 * Subclasses supply lifecycleObserver, loadCarousels and loadContent. The lateinit properties must
 * be assigned before the code that reads them runs: keepActiveSessionUseCase before the first
 * loadContentArea or resume, and compilationsUseCase before initPagingData.
 */
abstract class BaseContentViewModel(
    private var contentAreaId: Single<String>,
    private var providerName: String,
    private val assetsUseCase: ContentGroupAssetsUseCase,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    private val assetMetaDataUseCase: AssetContentAreaUseCase,
    private val contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    protected val analyticsManager: AnalyticsManager,
    protected val authProvider: AuthRepository,
    private val liveExternalHandler: LiveExternalHandler,
    private val contentAreaUiMapper: ContentAreaMapper2,
    private val purchaseResolver: PurchaseResolver,
    private val motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    private val assetPagingFactory: MixedContentPagingFactory.Creator,
    private val cacheManager: AppCacheManager,
    private val promoBannersManager: PromoBannersManager,
    private val rateManager: RateManager,
    private val subscriptionOrderHelper: PromoBannerPurchaseHandler,
    private val shortsOnboardingManager: ShortsOnboardingManager,
    private val profileRepository: UserManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
    private val pagingConfigProvider: ConfigProvider
) : BaseViewModel(baseViewModelArgsHolder), PagingCallback, AuthChangeListener,
    PurchaseResolver.PurchaseListener, LifecycleEventObserver, ContentModelProvider {

    companion object {}

    /**
     * Read only when initPagingData builds a ContentGroupPagingSource, so it must be set before
     * that call or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var compilationsUseCase: CompilationsUseCase
    /**
     * Executed by checkSession, which runs on every resume and at the start of every
     * loadContentArea.
     */
    lateinit var keepActiveSessionUseCase: KeepActiveSessionUseCase
    lateinit var remoteConfig: AppRemoteConfig
    /**
     * Added to the screen lifecycle in init, next to this view model itself.
     */
    abstract val lifecycleObserver: LifecycleObserver
    /**
     * Backs the default isMainPage, which makes getAreaName return a fixed title instead of the
     * area label.
     */
    private var isLoaded: Boolean = false
    /**
     * Null until initPagingData runs. It is reset to null on auth change, refreshData and a
     * successful purchase, so a new pager must be built before getPagingLiveData is called again.
     */
    private var pagingLiveData: LiveData<PagingData<ContentAreaItem>>? = null
    /**
     * Extra listener notified after this model has already started its own reload for an auth
     * change.
     */
    private var authChangeListener: AuthChangeListener? = null
    /**
     * Set through setNeedsContentUpdate or a successful purchase, and consumed once by
     * requestContentUpdateIfNeeded.
     */
    private var needsContentUpdate: Boolean = false
    /**
     * Kept apart from the base disposables. It is cleared on each auth change and each purchase
     * result, and exposed through getDisposables2.
     */
    private val disposables2 = CompositeDisposable()
    /**
     * Default wait in milliseconds before the rate-us check that follows ON_START. Subclasses can
     * change it by overriding getRateUsDelay.
     */
    private var rateUsDelayMillis = 5000L
    /**
     * Carries navigation, popup, rate-us and shorts-onboarding events. It is also handed to
     * subscriptionOrderHelper in onCreateScreen, which can emit into it.
     */
    private val bannerEvents = SingleLiveEvent<Any?>()
    private val assetMetaInfoEvents = SingleLiveEvent<AssetMetaInfo>()
    /**
     * Current mapped area. Analytics lookups, banner removal and getAreaName read it, and it stays
     * null until a subclass publishes an area.
     */
    private val contentAreaLiveData = MutableLiveData<ContentAreaUiModel>()
    private val promoBannersLiveData = MutableLiveData<List<Any>>()
    /**
     * Same instance as promoBannersLiveData, so its observers receive every banner list posted by
     * requestPromoBanners.
     */
    private val networkErrorLiveData: LiveData<List<Any>> = promoBannersLiveData

    private var visible: Boolean = true
    /** The promotions carousel's page, kept here so it outlives the content fragment's views. */
    val promotionScrollManager = PromoCarouselScroller()
    /**
     * Lazily fetched, so the provider is queried only on first use. contentAreaPager configures
     * the outer pager and is also passed into every paging source, together with carouselPager.
     */
    val contentAreaPager by lazy { pagingConfigProvider.getPagingConfig(PagingSection.CONTENT_AREA) }
    val carouselPager by lazy { pagingConfigProvider.getPagingConfig(PagingSection.CONTENT_GROUP_CAROUSELS) }

    /**
     * Clears disposables2 and drops the pager before reloading, so subscriptions and pages tied to
     * the previous auth state are not reused. The external listener is called once the
     * asynchronous reload has been started, not after it finishes.
     */
    override fun onAuthStateChanged(state: AuthState) {
        disposables2.clear()
        pagingLiveData = null
        loadContentArea()
        authChangeListener?.onAuthStateChanged(state)
    }

    /**
     * Only regaining connectivity triggers a reload; losing it is ignored here.
     */
    override fun onNetworkStatusChanged(networkAvailable: Boolean) {
        if (networkAvailable) loadContentArea()
    }

    /**
     * Promo state and the request and local caches are reset on the caller's thread. Clearing
     * recommendations, dropping the pager and reloading then happen inside an IO coroutine, so
     * loadContentArea starts on an IO thread in this path.
     */
    open fun refreshData() {
        promoBannersManager.resetState()
        cacheManager.invalidateRequestCache()
        cacheManager.clearLocalData()
        viewModelScope.launch(Dispatchers.IO) {
            cacheManager.clearRecommendations()
            pagingLiveData = null
            loadContentArea()
        }
    }

    open fun getRateUsDelay(): Long {
        return rateUsDelayMillis
    }

    /**
     * When offline, the model posts a NetworkConnection failure instead of loading; when online it
     * runs the full session-then-id load.
     */
    fun retryLoad() {
        if (isNetworkAvailable()) {
            loadContentArea()
        } else {
            failureEvent.postValue(General.NetworkConnection())
        }
    }

    /**
     * Both observers are added to the same lifecycle. This model reacts only to ON_CREATE,
     * ON_START and ON_RESUME, and the subclass observer receives every event as well.
     */
    open fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreateScreen()
            Lifecycle.Event.ON_START -> onStartScreen()
            Lifecycle.Event.ON_RESUME -> onResumeScreen()
            else -> Unit
        }
    }

    /**
     * The purchase listener added here is removed in onCleared.
     */
    protected open fun onCreateScreen() {
        purchaseResolver.addListener(this)
        subscriptionOrderHelper.bind(this, bannerEvents, disposables)
    }

    /**
     * Each ON_START schedules its own delayed rate-us check.
     */
    protected open fun onStartScreen() {
        showRateUsIfNeeded()
    }

    /**
     * Order on resume: the session keep-alive runs first, then a pending payment-dialog refresh,
     * then a pending content update. The last two can each call loadContentArea.
     */
    protected open fun onResumeScreen() {
        checkSession()
        handleSubscriptionRefresh()
        requestContentUpdateIfNeeded()
    }

    /**
     * The flag is cleared before updating, so one request triggers one update even if
     * updateContent fails.
     */
    protected open fun requestContentUpdateIfNeeded() {
        if (needsContentUpdate) {
            Timber.d("Request update content")
            needsContentUpdate = false
            updateContent()
        }
    }

    /**
     * Promo banner state is reset before reloading, so banners are fetched fresh with the new
     * area.
     */
    protected open fun updateContent() {
        promoBannersManager.resetState()
        loadContentArea()
    }

    /**
     * The keep-active-session call runs on the tertiary scheduler. doFinally runs the callback
     * after success, after an error, or when the subscription is disposed, so dependent loading
     * does not wait for a successful session check.
     */
    private fun checkSession(onSessionChecked: () -> Unit = { }) {
        keepActiveSessionUseCase.execute()
            .subscribeOn(schedulerProvider2.getTertiary())
            .observeOn(schedulerProvider2.getTertiary())
            .doFinally { onSessionChecked() }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Reads a static result that the payment dialog leaves behind. Resetting it to NONE after
     * starting the reload makes the refresh happen once per result.
     */
    private fun handleSubscriptionRefresh() {
        if (PaymentDialogFragment.resultAction == SubscriptionResultAction.REFRESH) {
            loadContentArea()
            PaymentDialogFragment.resultAction = SubscriptionResultAction.NONE
        }
    }

    /**
     * Returns only content groups, in area order. Indices into this list are the group positions
     * that analytics reports.
     */
    private fun getContentGroups(): List<ContentGroupUiModel2> {
        return contentAreaLiveData.value?.areaElements.orEmpty()
            .filterIsInstance<ContentGroupUiModel2>()
    }

    /**
     * Content groups and chip groups together, in area order; this is the index space used by
     * getFilterGroupPosition.
     */
    private fun getContentItems(): List<ContentAreaItem> {
        return contentAreaLiveData.value?.areaElements.orEmpty()
            .filter { it is ContentGroupUiModel2 || it is ChipsGroupModel }
    }

    /**
     * Returns the index of the first chips group that holds a chip with this filter id. For items
     * [GroupA, Chips{x, y}] and id y the result is 1. Falling back to 0 makes "not found"
     * indistinguishable from the first position.
     */
    private fun getFilterGroupPosition(contentLabelId: String): Int {
        getContentItems().forEachIndexed { index, element ->
            if (element is ChipsGroupModel && element.getChips().map { it.filter.id }.contains(contentLabelId)) {
                return index
            }
        }
        return 0
    }

    /**
     * Returns the title of the first chips group containing a chip with this id, or an empty
     * string when none does or no area is loaded.
     */
    fun getContentGroupTitle(contentGroupId: String): String {
        return getContentItems().firstOrNull { it is ChipsGroupModel && it.getChips().any { element -> element.filter.id == contentGroupId } }?.let {
            it as ChipsGroupModel
            it.title
        }.orEmpty()
    }

    /**
     * Only the first content group with this name is classified. An onboarding redirect wins over
     * the recommendations type, any other group is CONTENT_GROUP, and NONE covers a missing area
     * or no match.
     */
    fun getParentElement(name: String): ParentElement {
        val contentItems = contentAreaLiveData.value?.areaElements ?: return ParentElement.NONE
        val contentGroup = contentItems.filterIsInstance<ContentGroupUiModel2>().find { it.getName() == name }
        contentGroup?.let {
            if (it.isOnboardingRedirect()) return ParentElement.ONBOARDING
            if (it.type == ContentGroup.Type.RECOMMENDATIONS) return ParentElement.RECOMMENDATIONS
            return ParentElement.CONTENT_GROUP
        }
        return ParentElement.NONE
    }

    /**
     * The result arrives on a background thread, hence postValue. A missing provider becomes an
     * empty string, and errors go to handleError.
     */
    fun loadAssetMetaInfo(assetId: String) {
        val disposable = assetMetaDataUseCase.getContentAreaByAsset(assetId)
            .subscribeOn(schedulerProvider2.getTertiary())
            .subscribe(
                {
                    assetMetaInfoEvents.postValue(
                        AssetMetaInfo(assetId, it.parentAssetId, it.provider ?: "")
                    )
                },
                { handleError(it) }
            )
        disposable.addTo(disposables)
    }

    /**
     * Returns Source.Unknown until an area has been published.
     */
    override fun getContentModel(): Source {
        return contentAreaLiveData.value?.let {
            Source.ContentArea(it.uuid, it.label)
        } ?: Source.Unknown
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackChipClick(filter: QuickFilter.ContentArea, position: Int) {
        // Nothing is logged when the chip has no title. The fixed strings and Int.MIN_VALUE are
        // constant arguments, and only the title, area id and position vary.
        if (!filter.chipsTitle.isNullOrEmpty()) {
            val previousContentEvent = AnalyticsAsset(
                "chips",
                filter.chipsTitle.orEmpty(),
                filter.areaId,
                "Спорт",
                "",
                position,
                Int.MIN_VALUE,
                "chips"
            )
            analyticsManager.logAssetTap(previousContentEvent)
        }
    }

    /**
     * The group view is logged unconditionally. The tap is logged only when the group exists in
     * the loaded area, with its index among content groups as the position.
     */
    fun trackContentGroupClick(contentGroupId: String, name: String) {
        analyticsManager.logContentGroupView(contentGroupId)
        val contentGroups = getContentGroups()
        contentGroups.find { it.uuid == contentGroupId }?.let { group ->
            val event = group.createFromContentItem(
                getAreaName(),
                false,
                0,
                contentGroups.indexOf(group),
                typeLocation = getParentElement(name).value,
                nameLocationAsset = name
            )
            analyticsManager.logAssetTap(event)
        }
    }

    /**
     * Only the area's uuid is taken from the argument; every other field of the event is fixed.
     */
    fun trackContentGroupView(contentArea: ContentAreaUiModel) {
        val event = AnalyticsAsset(
            "content_group", "Розклад спортивних подій",
            contentArea.uuid, "Спорт", "",
            0, Int.MIN_VALUE, "content_group"
        )
        analyticsManager.logAssetTap(event)
    }

    fun trackMyVideoAssetType(myVideoPageAssetType: MyVideoPageAssetType) {
        analyticsManager.logMyVideoPage(myVideoPageAssetType)
    }

    /**
     * The new model's version is one above the current one, or 0 for the first area. For example,
     * a current version of 3 maps the next area at 4. removeBannerFromAreas bumps the version the
     * same way.
     */
    protected fun mapContentArea(area: ContentArea): ContentAreaUiModel {
        val position = if (contentAreaLiveData.value != null) {
            contentAreaLiveData.value?.version?.plus(1) ?: 0
        } else {
            0
        }
        return contentAreaUiMapper.mapAreaWithOrder(area, position)
    }

    /**
     * Sends analytics event about a promotion link
     */
    fun trackOpenPromoLink(openLinkEvent: PlayerAction.OpenLink) {
        // Only links opened from a promotion are tracked. A null title or link becomes an empty
        // string, and the area label is used as the content id.
        if (openLinkEvent.sourceData.source != AnalyticsManager.OpenLinkSource.Promotion) return

        val contentId = contentAreaLiveData.value?.label ?: ""
        val contentName = openLinkEvent.sourceData.promoTitle ?: ""
        val assetName = openLinkEvent.link ?: ""
        val bannerPosition = openLinkEvent.sourceData.indexOfSelectedPromotion

        val previousContentEvent = AnalyticsAsset(
            "link",
            contentName,
            assetName,
            contentId,
            "Промозона",
            bannerPosition,
            Int.MIN_VALUE
        )

        analyticsManager.logOpenLink(previousContentEvent)
    }

    /**
     * Replaces banner elements of the paging data with the current banner element of the area
     * and drops them when the area has none
     */
    fun getPagingLiveData(): LiveData<PagingData<ContentAreaItem>> {
        // Throws if initPagingData has not run since the pager was last reset.
        val pagedDataLiveData = pagingLiveData!!
        // The banner element is captured once, when this method is called, so later changes to the
        // area do not affect the returned LiveData. A fresh call is needed to pick up a new
        // banner.
        val bannerItem = getContentAreaLiveData().value?.areaElements?.firstOrNull {
            it is AvocadoUIBanners
        }
        // Each AvocadoUIBanners element in a page is swapped for the area's current banner element.
        // When the area has none, every banner element is filtered out instead. For example, paged
        // old banner A with area banner B yields B, and with no area banner yields nothing.
        return pagedDataLiveData.map { pagingData ->
            pagingData
                .map { element ->
                    if (element is AvocadoUIBanners) bannerItem ?: element else element
                }
                .filter { element ->
                    bannerItem != null || element !is AvocadoUIBanners
                }
        }
    }

    /**
     * Checks internet connection
     */
    fun checkNetworkConnection() {
        // Only reports the missing connection; unlike retryLoad it never starts a load.
        if (!isNetworkAvailable()) {
            failureEvent.postValue(General.NetworkConnection())
        }
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackAssetClick(
        name: String,
        typeLocation: String,
        assetType: String,
        contentLabelId: String,
        nameLocationAsset: String
    ) {
        // The asset id and position slots are null, and the chips group index from
        // getFilterGroupPosition fills the group-position slot.
        val previousContentEvent = AnalyticsAsset(
            assetType,
            name,
            null,
            getAreaName(),
            nameLocationAsset,
            null,
            getFilterGroupPosition(contentLabelId),
            typeLocation
        )
        analyticsManager.logAssetTap(previousContentEvent)
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackContentClick(
        assetId: String,
        title: String,
        assetType: IxveTix.ContentType,
        position: Int,
        parentMetaInfo: Source?,
        typeLocation: String
    ) {
        // Only VOD, live channel and sport event taps are logged. Nothing is logged either when
        // the parent id does not match a content group of the loaded area.
        if (assetType in listOf(
                IxveTix.ContentType.VOD,
                IxveTix.ContentType.LIVE_CHANNEL,
                IxveTix.ContentType.SPORT_EVENT
            )
        ) {
            val parentId = parentMetaInfo?.id ?: ""
            getSourceByContent(parentId)?.let { (groupIndex, group) ->
                val previousContentEvent = AnalyticsAsset(
                    "content",
                    title,
                    assetId,
                    getAreaName(),
                    group.getName(),
                    position,
                    groupIndex,
                    typeLocation
                )
                analyticsManager.logAssetTap(previousContentEvent)
            }
        }
    }

    /**
     * The index counts content groups only, matching the numbering used by trackContentGroupClick.
     */
    private fun getSourceByContent(parentId: String): IndexedValue<ContentGroupUiModel2>? {
        val areaContents = contentAreaLiveData.value?.areaElements?.filterIsInstance<ContentGroupUiModel2>() ?: return null
        val areaIndex = areaContents.indexOfFirst { it.uuid == parentId }
        if (areaIndex == -1) return null
        return IndexedValue(areaIndex, areaContents[areaIndex])
    }

    /**
     * Sends event about the shown asset
     */
    fun trackAssetShown(assetId: String) {
        analyticsManager.logAssetSeen(assetId)
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackAssetSelected(assetId: String, isAvailable: Boolean) {
        // The area is recorded in ContentSourceRegistry as the asset's source before the selection
        // event is sent. Empty strings are used when no area is loaded.
        val contentId = contentAreaLiveData.value?.uuid.orEmpty()
        val areaName = contentAreaLiveData.value?.label.orEmpty()
        ContentSourceRegistry.putSource(assetId, Source.ContentArea(contentId, areaName))
        analyticsManager.trackAssetSelected(assetId, isAvailable)
    }

    /**
     * Opens screen with selected live channel
     */
    fun selectLiveChannel(selectedLiveChannelId: String) {
        liveExternalHandler.playChannel(selectedLiveChannelId, false)
    }

    /**
     * Tracks promo element shown
     */
    fun trackPromoSlide(index: Int, current: PromoElement) {
        // The area name comes from getAreaName, so it is the fixed main-page title whenever
        // isMainPage is true.
        analyticsManager.logAssetClick(getAreaName(), index, current.headline.orEmpty(), current.assetId, current.link)
    }

    /**
     * Logs nothing while no area is loaded, and uses the raw area label rather than getAreaName.
     */
    fun trackPromoElementShown(needTrack: Boolean, index: Int, current: PromoElement) {
        val areaName = contentAreaLiveData.value?.label
        areaName?.let { name ->
            analyticsManager.logAssetTileClick(
                needTrack, name, index, current.headline.orEmpty(), current.assetId, current.link
            )
        }
    }

    /**
     * The index passed to the event is the element's position across all promo groups combined.
     */
    fun trackPromoElementByAssetId(assetId: String) {
        findPromoElementByAssetId(assetId)?.let { (index, element) ->
            val previousContentEvent = element.fromPromoElement(getAreaName(), index)
            analyticsManager.logAssetTap(previousContentEvent)
        }
    }

    /**
     * Promo elements of all promo groups are flattened in area order, keeping only PromoElement
     * entries. The first one with a matching asset id is returned with its flat index; for groups
     * [P1, P2] and [P3], P3 has index 2. Null when no area is loaded or nothing matches.
     */
    fun findPromoElementByAssetId(assetId: String): Pair<Int, PromoElement>? {
        val promoElements = contentAreaLiveData.value?.areaElements
            ?.filterIsInstance<PromoGroupUiModel>()
            ?.flatMap { it.getPromotions().filterIsInstance<PromoElement>() }
        val element = promoElements?.firstOrNull { it.assetId == assetId } ?: return null
        return promoElements.indexOf(element) to element
    }

    /**
     * Same lookup as findPromoElementByAssetId, with uuid compared against assetId. It returns the
     * area name instead of the element.
     */
    fun getPromoElementSource(uuid: String): Pair<Int, String>? {
        val promoElements = contentAreaLiveData.value?.areaElements
            ?.filterIsInstance<PromoGroupUiModel>()
            ?.flatMap { it.getPromotions().filterIsInstance<PromoElement>() }
        val element = promoElements?.firstOrNull { it.assetId == uuid } ?: return null
        return promoElements.indexOf(element) to getAreaName()
    }

    fun getParentMetaInfoLiveData(): SingleLiveEvent<AssetMetaInfo> {
        return assetMetaInfoEvents
    }

    fun trackPopupShown(namePopUp: String) {
        analyticsManager.logPopupView(namePopUp)
    }

    fun trackGoToShorts() {
        analyticsManager.logButtonClick("go_to_shorts", "onboarding_shorts_video_pop_up")
    }

    /**
     * Only one external listener is kept, so a new one replaces the previous.
     */
    fun setAuthChangeListener(authChangeListener: AuthChangeListener) {
        this.authChangeListener = authChangeListener
    }

    fun getBannerEvents(): SingleLiveEvent<Any?> = bannerEvents

    fun getContentAreaLiveData(): LiveData<ContentAreaUiModel> = contentAreaLiveData

    /**
     * Lets subclasses publish a new area into the same LiveData that every lookup here reads.
     */
    protected val mutableContentArea: MutableLiveData<ContentAreaUiModel> get() = contentAreaLiveData

    fun getNetworkErrorLiveData(): LiveData<List<Any>> = networkErrorLiveData

    protected fun isContentUpdateNeeded(): Boolean = needsContentUpdate

    /**
     * The flag is consumed on the next resume or by onPurchaseResult.
     */
    protected fun setNeedsContentUpdate(needsUpdate: Boolean) {
        this.needsContentUpdate = needsUpdate
    }

    /**
     * Defaults to isLoaded; subclasses may override it to change getAreaName.
     */
    open fun isMainPage(): Boolean {
        return isLoaded
    }

    abstract fun loadCarousels(contentAreaId: String, provider: String?)

    abstract fun loadContent(contentAreaId: String, provider: String?)

    /**
     * Treats both the general and the remote-server 500 error types as the same case.
     */
    protected fun isServerError500(error: Throwable): Boolean =
        error is General.ServerError500 || error is RemoteServerError.ServerError500

    fun isVisible(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /**
     * Removes the purchase listener registered in onCreateScreen, after the base cleanup has run.
     */
    override fun onCleared() {
        super.onCleared()
        purchaseResolver.removeListener(this)
    }

    /**
     * The retry action is ignored; the error is only forwarded to handleError.
     */
    override fun onLoadError(error: Throwable, retryAction: () -> Unit) {
        handleError(error)
    }

    open fun isAuthorized(): Boolean {
        return authProvider.isAuthenticated()
    }

    /**
     * Checks the session and then requests the content area id
     */
    fun loadContentArea() {
        // The area id Single is subscribed only after the session check ends, whatever its
        // outcome. On an id error, handleErrorWithRetry receives a retry that reruns the whole
        // sequence, session check included.
        checkSession {
            contentAreaId.subscribe(
                { loadContent(it, providerName) },
                { handleErrorWithRetry(it) { loadContentArea() } }
            ).addTo(disposables)
        }
    }

    /**
     * Only later loadContentArea calls subscribe to the new Single; a subscription already made
     * keeps its source.
     */
    protected fun setAreaIdSource(source: Single<String>) {
        contentAreaId = source
    }

    fun getDisposables2(): CompositeDisposable {
        return disposables2
    }

    /**
     * disposables2 is cleared on both outcomes. On success the pager is dropped and the pending
     * update is consumed at once, so content reloads now instead of on the next resume.
     */
    override fun onPurchaseResult(isSuccess: Boolean) {
        Timber.d("onPurchase: $isSuccess")
        disposables2.clear()
        if (isSuccess) {
            pagingLiveData = null
            needsContentUpdate = true
            requestContentUpdateIfNeeded()
        }
    }

    /**
     * The lambda builds a new ContentGroupPagingSource whenever the pager needs one. This model is
     * passed as the PagingCallback, so sources call back into loadPage and onLoadError here and
     * share the base disposables.
     */
    fun initPagingData(contentAreaUiModel: ContentAreaUiModel) {
        pagingLiveData = createContentAreaPager(contentAreaPager) {
            ContentGroupPagingSource(
                contentAreaUiModel,
                this,
                disposables,
                assetsUseCase,
                compilationsUseCase,
                contentGroupSourceFactoryUseCase,
                authProvider,
                assetPagingFactory,
                carouselPager,
                contentAreaPager
            )
        }
    }

    /**
     * Delegates the page fetch to assetsPagingUseCase; the logging around it has no effect on the
     * result.
     */
    override fun loadPage(params: PagingParamsRequest, from: Int, size: Int): Single<List<Any>> {
        Timber.tag("logOpenDefaultChanel").d("pagging $from")
        return assetsPagingUseCase.execute<Any>(params, from, size).doOnSuccess { pagination ->
            Timber.tag("logOpenDefaultChanel").d("pagging ${pagination.lastOrNull()}")
        }
    }

    /**
     * A close removes the banner. An order on a promo banner records analytics first and then
     * places the order, while a blocked banner is ordered without tracking and other banner types
     * are ignored. Details apply only to promo banners: the promo type and current content are
     * registered before navigation. Catfish details react only to blocked banners.
     */
    fun handleBannerEvent(event: HomeBannerEvent) {
        when (event) {
            is HomeBannerEvent.Close -> handleBannerClose(event)
            is HomeBannerEvent.Order -> {
                when (event.banner) {
                    is MobileAreaBanner.PromoBannerItem -> {
                        val item = event.banner
                        onBannerReturn(item.banner.promoOrderType)
                        handleBannerOrder(event)
                    }
                    is MobileAreaBanner.BlockedBannerItem -> handleBannerOrder(event)
                    else -> { }
                }
            }
            is HomeBannerEvent.Details -> {
                if (event.banner !is MobileAreaBanner.PromoBannerItem) return
                val item = event.banner
                val promoData = promoBannersManager.toPromoData(item)
                trackPromoType(item.banner.promoOrderType)
                trackCurrentContent()
                // setValue needs the main thread, so banner events must be handled there.
                bannerEvents.setValue(
                    HomeEvent.NavigateToPromoDetails(item.banner.promoOrderId, promoData, ClickSource.BANNER)
                )
            }
            is HomeBannerEvent.DetailsCatfish -> {
                if (event.banner is MobileCatfishBanner.Blocked) {
                    subscriptionOrderHelper.showBlockedBanner()
                }
            }
        }
    }

    /**
     * Banners that are not promo items are ignored. A SuperPowerB2B banner is closed only when
     * isLightStartBannerMissing returns true, while other promo banners always notify the manager
     * and are then removed locally.
     */
    private fun handleBannerClose(event: HomeBannerEvent.Close) {
        (event.banner as? MobileAreaBanner.PromoBannerItem)?.let { promoItem ->
            Timber.d("closeSubscriptionBanner: " + promoItem.banner.promoOrderType)
            if (promoItem is MobileAreaBanner.PromoBannerItem.SuperPowerB2BBannerItem) {
                if (!isLightStartBannerMissing()) return
            }
            promoBannersManager.onPromoAction(promoItem.banner.promoOrderId)
            removeBannerFromAreas(promoItem)
        }
    }

    private fun handleBannerOrder(event: HomeBannerEvent.Order) {
        subscriptionOrderHelper.handleBannerOrder(event)
    }

    /**
     * Tracking is skipped while no area is loaded.
     */
    private fun onBannerReturn(type: PromoOrderType) {
        if (contentAreaLiveData.value != null) {
            Timber.d("banner Return Superpower")
            trackPromoType(type)
            trackCurrentContent()
        }
    }

    /**
     * The banner source is stored under the area uuid, or under an empty key when no area is
     * loaded. Order types not listed here get an empty source name.
     */
    private fun trackPromoType(type: PromoOrderType) {
        ContentSourceRegistry.putSource(
            contentAreaLiveData.value?.uuid.orEmpty(),
            Source.Banner(
                when (type) {
                    PromoOrderType.LIGHT_START -> "LightStart"
                    PromoOrderType.SUPER_POWER -> "Superpower"
                    PromoOrderType.SUPER_POWER_PLUS -> "SuperpowerPlus"
                    PromoOrderType.SUPER_POWER_B2B -> "Superpower b2b"
                    PromoOrderType.SUPER_POWER_STATE_2 -> "SuperpowerState2"
                    PromoOrderType.NASNAGA -> "fttb_nasnaha"
                    PromoOrderType.KINO_ULTRA -> "fttb_ultra"
                    else -> ""
                }
            )
        )
    }

    /**
     * Registers Content.empty when no area is loaded.
     */
    private fun trackCurrentContent() {
        val screenContent = contentAreaLiveData.value?.let {
            Content(it.uuid, it.label, Content.Type.Null)
        } ?: Content.empty
        ContentSourceRegistry.putContent(screenContent)
    }

    /**
     * True as soon as any AvocadoUIBanners element lacks a LightStart banner. False when no area is
     * loaded or the area has no banner elements.
     */
    private fun isLightStartBannerMissing(): Boolean {
        val contentArea = contentAreaLiveData.value ?: return false
        var isMissing = false
        for (element in contentArea.areaElements) {
            val bannerElement = element as? AvocadoUIBanners
            if (bannerElement != null) {
                // Only LightStartBannerItem instances count; other promo items in the same element
                // do not.
                val lightStartBanners = bannerElement.listBanners
                    .filterIsInstance<MobileAreaBanner.PromoBannerItem.LightStartBannerItem>()
                if (lightStartBanners.isEmpty()) {
                    isMissing = true
                }
            }
        }
        return isMissing
    }

    /**
     * Banner elements holding at most one banner are dropped entirely. Larger ones keep every
     * banner whose promoOrderId differs from the closed one, and non-promo banners are kept as
     * well. For example, closing A turns [A, B] into [B] and removes an element [A]. The version
     * is bumped, and setValue requires the main thread.
     */
    private fun removeBannerFromAreas(item: MobileAreaBanner.PromoBannerItem) {
        val currentScreenContent = contentAreaLiveData.value ?: return
        val updatedAreas = currentScreenContent.areaElements.mapNotNull {
            if (it !is AvocadoUIBanners) return@mapNotNull it
            if (it.listBanners.size <= 1) return@mapNotNull null
            it.copy(
                listBanners = it.listBanners.filter { banner ->
                    (banner as? MobileAreaBanner.PromoBannerItem)?.banner?.promoOrderId != item.banner.promoOrderId
                }
            )
        }
        contentAreaLiveData.value = currentScreenContent.copy(
            areaElements = updatedAreas,
            version = currentScreenContent.version + 1
        )
    }

    protected fun getPromoBannersManager() = promoBannersManager

    /**
     * Results are posted with postValue, so the helper may call back from any thread; errors go to
     * handleError.
     */
    fun showMotivateToDownloadPopup() {
        motivateToDownloadPopupHelper.showMotivateToDownloadPopupIfNeeded(
            disposables,
            { bannerEvents.postValue(it) },
            { handleError(it) }
        )
    }

    fun showMotivateToDownloadEvent() {
        motivateToDownloadPopupHelper.showAvailableForDownloadsScreen(
            disposables,
            { bannerEvents.postValue(it) },
            { handleError(it) }
        )
    }

    /**
     * Banners are fetched on IO and failures are only logged. The posted list also reaches
     * observers of getNetworkErrorLiveData, since both share one LiveData.
     */
    fun requestPromoBanners() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    val banners = getPromoBannersManager().getAreaBanners()
                    getPromoBannersLiveData().postValue(banners)
                }.onFailure {
                    Timber.e(it)
                }
            }
        }
    }

    protected fun getPromoBannersLiveData(): MutableLiveData<List<Any>> = promoBannersLiveData

    /**
     * On the main page a fixed title is returned; otherwise the area label, or an empty string
     * when no area is loaded.
     */
    fun getAreaName(): String {
        val title = contentAreaLiveData.value?.label.orEmpty()
        return if (isMainPage()) "Головна" else title
    }

    /**
     * rateManager is checked only after the delay has elapsed. The coroutine runs in
     * viewModelScope, so clearing the model cancels a pending check.
     */
    private fun showRateUsIfNeeded() {
        viewModelScope.launch {
            delay(getRateUsDelay())
            if (rateManager.canShowRate()) {
                val event = ShowRateUsEvent(rateManager.state)
                withContext(Dispatchers.Main) {
                    getBannerEvents().postValue(event)
                }
            }
        }
    }

    /**
     * Nothing happens when the onboarding is not due or the area is pin protected. The popup view
     * is tracked before the onboarding event is posted.
     */
    fun requestShortsOnboarding(content: ContentAreaUiModel) {
        if (!shortsOnboardingManager.shouldShowOnboarding() || content.pinProtected) return

        val spec = shortsOnboardingDialogSpecFactory2.getComponent()

        viewModelScope.launch {
            trackPopupShown("onboarding_shorts_video")
            getBannerEvents().postValue(ShowShortsOnboarding(spec))
        }
    }
}
