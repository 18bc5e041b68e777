package com.ixdezo.android_avocado.base.content

import analyticsevent.AnalyticsSource
import analyticsevent.ContentEvent
import analyticsstore.AssetSourceStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import assetpaging.AssetPagingSource
import auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthProvider
import auth.AuthState
import auth.AuthStateObserver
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
import com.ixdezo.android_avocado.base.group.paging.AssetsPagingParams
import com.ixdezo.android_avocado.base.group.paging.ContentAreaPagingSource
import com.ixdezo.android_avocado.base.group.paging.ContentGroupPagingHandler
import com.ixdezo.android_avocado.base.group.paging.createPagingLiveData
import com.ixdezo.android_avocado.base.promo.SubscriptionOrderHelper
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.FilterGroupUseCase
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.rate.ShowRateUsEvent
import com.ixdezo.android_avocado.feature.splash.KeepSessionUseCase
import com.ixdezo.android_avocado.feature.subscription.base.SubscriptionResultAction
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.GlobalBannerElement
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import contentarea.ContentAreaElement
import app.home.contentarea.ContentAreaUiModel
import contentarea.ContentGroupElement
import contentarea.RalteNexElement
import contentarea.QuickFiltersElement
import contentareamapper.ContentAreaUiMapper
import deeplink.DeeplinkEvent
import disposables.DisposablesHolder
import ej.t
import homeevent.HomeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livechannel.LiveExternalHandler
import ui.events.SingleLiveEvent
import app.download.motivation.MotivateToDownloadPopupHelper
import pagingconfig.PagingConfigProvider
import pagingsettings.PagingSettings
import profile.ProfileRepository
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import remoteconfig.RemoteConfigProvider
import shorts.ShortsOnboardingManager
import shortsevent.ShortsOnboardingEvent
import subscriptionresult.SubscriptionResultHolder
import tv.oneplusone.core.model.paging.PagingSection
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner

abstract class BaseContentViewModel(
    private var contentAreaId: t<String>,
    private var providerName: String,
    private val assetsUseCase: ContentGroupAssetsUseCase,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    private val assetMetaDataUseCase: AssetContentAreaUseCase,
    private val contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    private val analyticsManager: AnalyticsManager,
    private val authProvider: AuthProvider,
    private val liveExternalHandler: LiveExternalHandler,
    private val contentAreaUiMapper: ContentAreaUiMapper,
    private val purchaseResolver: PurchaseResolver,
    private val motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    private val assetPagingFactory: AssetPagingSource.Factory,
    private val cacheManager: AppCacheManager,
    private val promoBannersManager: PromoBannersManager,
    private val rateManager: RateManager,
    private val subscriptionOrderHelper: SubscriptionOrderHelper,
    private val shortsOnboardingManager: ShortsOnboardingManager,
    private val profileRepository: ProfileRepository,
    baseViewModelArgsHolder: BaseViewModelArgs,
    private val pagingConfigProvider: PagingConfigProvider
) : BaseViewModel(baseViewModelArgsHolder), ContentGroupPagingHandler, AuthStateObserver,
    PurchaseResolver.PurchaseListener, LifecycleEventObserver, ScreenSourceProvider {

    companion object

    /**
     * These must be assigned before first use. keepActiveSessionUseCase is needed from the first
     * resume or load onward.
     */
    lateinit var compilationsUseCase: FilterGroupUseCase
    lateinit var keepActiveSessionUseCase: KeepSessionUseCase
    lateinit var remoteConfig: RemoteConfigProvider
    private var isLoaded: Boolean = false
    private var pagingLiveData: LiveData<PagingData<ContentAreaElement>>? = null
    private var authChangeListener: AuthChangeListener? = null
    private var needsContentUpdate: Boolean = false
    private val disposables2 = DisposablesHolder()
    private var rateUsDelayMillis = 5000L
    private val bannerEvents = SingleLiveEvent<Any>()
    private val assetMetaInfoEvents = SingleLiveEvent<AssetMetaInfo>()
    private val contentAreaLiveData = MutableLiveData<ContentAreaUiModel>()
    private val promoBannersLiveData = MutableLiveData<List<Any>>()
    /**
     * This is the same object as promoBannersLiveData, so every banner list posted there also
     * reaches observers of this one.
     */
    private val networkErrorLiveData: LiveData<List<Any>> = promoBannersLiveData

    private var visible: Boolean = true
    /**
     * Each settings object is provided once per view model, on first access.
     */
    val contentAreaPager: PagingSettings by lazy { pagingConfigProvider.provide(PagingSection.CONTENT_AREA) }
    val carouselPager: PagingSettings by lazy { pagingConfigProvider.provide(PagingSection.CONTENT_GROUP_CAROUSELS) }

    override fun onAuthStateChanged(state: AuthState) {
        // Clears disposables2 and drops the paging stream so the reload builds everything again
        // for the new auth state. The listener is told only after the reload has started.
        disposables2.clear()
        pagingLiveData = null
        loadContentArea()
        authChangeListener?.onAuthChanged(state)
    }

    override fun onConnectivityChanged(isNeedLoad: Boolean) {
        if (isNeedLoad) loadContentArea()
    }

    open fun refreshData() {
        promoBannersManager.reset()
        cacheManager.invalidate()
        cacheManager.clearRequests()
        // Only clearCache runs on the IO dispatcher. The reload inside the same coroutine starts
        // after the cache is cleared, so it cannot read stale entries.
        viewModelScope.launch(Dispatchers.IO) {
            cacheManager.clearCache()
            pagingLiveData = null
            loadContentArea()
        }
    }

    open fun getRateUsDelay(): Long {
        return rateUsDelayMillis
    }

    fun retryLoad() {
        // When offline, a network error is posted instead of loading.
        if (isNetworkAvailable()) {
            loadContentArea()
        } else {
            getErrorEvents().postValue(General.NetworkConnection())
        }
    }

    open fun init(lifecycle: Lifecycle) {
        // This view model receives the events itself through onStateChanged, next to the observer
        // from getLifecycleObserver.
        lifecycle.addObserver(this)
        lifecycle.addObserver(getLifecycleObserver())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreateScreen()
            Lifecycle.Event.ON_START -> onStartScreen()
            Lifecycle.Event.ON_RESUME -> onResumeScreen()
            else -> Unit
        }
    }

    protected open fun onCreateScreen() {
        // The purchase listener added here is removed in onCleared.
        purchaseResolver.addListener(this)
        subscriptionOrderHelper.attach(this, bannerEvents, getDisposables())
    }

    protected open fun onStartScreen() {
        showRateUsIfNeeded()
    }

    protected open fun onResumeScreen() {
        checkSession()
        handleSubscriptionRefresh()
        requestContentUpdateIfNeeded()
    }

    protected open fun requestContentUpdateIfNeeded() {
        if (needsContentUpdate) {
            Ek.a_2.a("Request update content")
            // The flag is reset before updating, so a second resume or a nested call does not
            // update twice.
            needsContentUpdate = false
            updateContent()
        }
    }

    protected open fun updateContent() {
        promoBannersManager.reset()
        loadContentArea()
    }

    private fun checkSession(onSessionChecked: () -> Unit = { }) {
        keepActiveSessionUseCase.execute()
            .P(getSchedulers().io())
            .H(getSchedulers().io())
            .q { onSessionChecked() }
            .L()
    }

    private fun handleSubscriptionRefresh() {
        // This is a global one-shot flag. It is reset to NONE after loading so only one screen
        // reacts to the REFRESH result.
        if (SubscriptionResultHolder.resultAction == SubscriptionResultAction.REFRESH) {
            loadContentArea()
            SubscriptionResultHolder.resultAction = SubscriptionResultAction.NONE
        }
    }

    private fun getContentGroups(): List<ContentGroupElement> {
        return contentAreaLiveData.value?.elements.orEmpty()
            .filterIsInstance<ContentGroupElement>()
    }

    private fun getContentItems(): List<ContentAreaElement> {
        return contentAreaLiveData.value?.elements.orEmpty()
            .filter { it is ContentGroupElement || it is QuickFiltersElement }
    }

    /**
     * The index counts only content groups and quick filters. A missing label also yields 0, the
     * same as the first position.
     */
    private fun getFilterGroupPosition(contentLabelId: String): Int {
        getContentItems().forEachIndexed { index, element ->
            if (element is QuickFiltersElement && element.filters.map { it.id }.contains(contentLabelId)) {
                return index
            }
        }
        return 0
    }

    fun getContentGroupTitle(contentGroupId: String): String {
        return getContentItems().firstOrNull { it is QuickFiltersElement && it.filters.any { element -> element.id == contentGroupId } }?.let {
            it as QuickFiltersElement
            it.title
        }.orEmpty()
    }

    /**
     * An onboarding group is reported as ONBOARDING even when its type is RECOMMENDATIONS. NONE
     * means no area is loaded or no group has that name.
     */
    fun getParentElement(name: String): ParentElement {
        val contentItems = contentAreaLiveData.value?.elements ?: return ParentElement.NONE
        val contentGroup = contentItems.filterIsInstance<ContentGroupElement>().find { it.name == name }
        contentGroup?.let {
            if (it.isOnboarding) return ParentElement.ONBOARDING
            if (it.type == ContentGroup.Type.RECOMMENDATIONS) return ParentElement.RECOMMENDATIONS
            return ParentElement.CONTENT_GROUP
        }
        return ParentElement.NONE
    }

    fun loadAssetMetaInfo(assetId: String) {
        val disposable = assetMetaDataUseCase.getMetaData(assetId)
            .P(getSchedulers().io())
            .subscribe(
                {
                    // A missing provider name is sent as an empty string.
                    assetMetaInfoEvents.postValue(
                        AssetMetaInfo(assetId, it.assetParentId, it.assetProviderName ?: "")
                    )
                },
                { handleError(it) }
            )
        // The subscription is kept with the shared disposables so it is disposed together with
        // them.
        pj.a_2.a(disposable, getDisposables())
    }

    override fun getScreenSource(): AnalyticsSource {
        return contentAreaLiveData.value?.let {
            AnalyticsSource.Screen(it.id, it.name)
        } ?: AnalyticsSource.None
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackChipClick(filter: QuickFilter.ContentArea, position: Int) {
        // Chip clicks without a chip title are not tracked.
        if (!filter.chipsTitle.isNullOrEmpty()) {
            val previousContentEvent = ContentEvent(
                "chips",
                filter.chipsTitle.orEmpty(),
                filter.areaId,
                "Спорт",
                "",
                position,
                Int.MIN_VALUE,
                "chips"
            )
            analyticsManager.trackFilterClick(previousContentEvent)
        }
    }

    fun trackContentGroupClick(contentGroupId: String, name: String) {
        analyticsManager.trackContentGroupOpen(contentGroupId)
        // The open event is always sent. The click event needs the id among the loaded groups, and
        // its position counts groups only.
        val contentGroups = getContentGroups()
        contentGroups.find { it.uuid == contentGroupId }?.let { group ->
            val event = ContentEvent.fromContentGroup(
                group,
                getAreaName(),
                false,
                0,
                contentGroups.indexOf(group),
                null,
                getParentElement(name).analyticsName,
                name
            )
            analyticsManager.trackContentGroupClick(event)
        }
    }

    fun trackContentGroupView(contentArea: ContentAreaUiModel) {
        val event = ContentEvent(
            "content_group", "Розклад спортивних подій",
            contentArea.id, "Спорт", "",
            0, Int.MIN_VALUE, "content_group"
        )
        analyticsManager.trackFilterClick(event)
    }

    fun trackMyVideoAssetType(myVideoPageAssetType: MyVideoPageAssetType) {
        analyticsManager.trackMyVideoAssetType(myVideoPageAssetType)
    }

    protected fun mapContentArea(area: ContentArea): ContentAreaUiModel {
        // The mapper receives the current version plus one, for example 4 after version 3, or 0
        // when no model exists yet.
        val position = if (contentAreaLiveData.value != null) {
            contentAreaLiveData.value?.version?.plus(1) ?: 0
        } else {
            0
        }
        return contentAreaUiMapper.map(area, position)
    }

    /**
     * Sends analytics event about a promotion link
     */
    fun trackOpenPromoLink(openLinkEvent: DeeplinkEvent.OpenLink) {
        // Only links whose source is Promotion are tracked.
        if (openLinkEvent.analyticsInfo.source != AnalyticsManager.OpenLinkSource.Promotion) return

        val contentId = contentAreaLiveData.value?.name ?: ""
        val contentName = openLinkEvent.analyticsInfo.name ?: ""
        val assetName = openLinkEvent.title ?: ""
        val bannerPosition = openLinkEvent.analyticsInfo.position

        val previousContentEvent = ContentEvent(
            "link",
            contentName,
            assetName,
            contentId,
            "Промозона",
            bannerPosition,
            Int.MIN_VALUE
        )

        analyticsManager.trackPromoLinkClick(previousContentEvent)
    }

    /**
     * Replaces banner elements of the paging data with the current banner element of the area
     * and drops them when the area has none
     */
    fun getPagingLiveData(): LiveData<PagingData<ContentAreaElement>> {
        // Must run only after initPagingData has built the paging stream, because the `!!` throws
        // a NullPointerException while pagingLiveData is null, which it is again after an auth
        // change, a refresh or a successful purchase.
        val pagedDataLiveData = pagingLiveData!!
        // The banner is read once, when this method is called. Later changes to the area, such as
        // a closed banner, show up only in a stream obtained by calling again.
        val bannerItem = getContentAreaLiveData().value?.elements?.firstOrNull {
            it is GlobalBannerElement
        }
        // Each GlobalBannerElement in a page is swapped for the area's current banner element.
        // When the area has none, every banner element is filtered out instead. For example, paged
        // old banner A with area banner B yields B, and with no area banner yields nothing.
        return pagedDataLiveData.map { pagingData ->
            pagingData
                .map { element ->
                    if (element is GlobalBannerElement) bannerItem ?: element else element
                }
                .filter { element ->
                    bannerItem != null || element !is GlobalBannerElement
                }
        }
    }

    /**
     * Checks internet connection
     */
    fun checkNetworkConnection() {
        if (!isNetworkAvailable()) {
            getErrorEvents().postValue(General.NetworkConnection())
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
        val previousContentEvent = ContentEvent(
            assetType,
            name,
            null,
            getAreaName(),
            nameLocationAsset,
            null,
            getFilterGroupPosition(contentLabelId),
            typeLocation
        )
        analyticsManager.trackContentGroupClick(previousContentEvent)
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackContentClick(
        assetId: String,
        title: String,
        assetType: IxveTix.ContentType,
        position: Int,
        parentMetaInfo: AnalyticsSource?,
        typeLocation: String
    ) {
        // Only VOD, live channel and sport event clicks are tracked. Nothing is sent either when
        // the parent group is not in the loaded area.
        if (assetType in listOf(
                IxveTix.ContentType.VOD,
                IxveTix.ContentType.LIVE_CHANNEL,
                IxveTix.ContentType.SPORT_EVENT
            )
        ) {
            val parentId = parentMetaInfo?.id ?: ""
            getSourceByContent(parentId)?.let { (groupIndex, group) ->
                val previousContentEvent = ContentEvent(
                    "content",
                    title,
                    assetId,
                    getAreaName(),
                    group.name,
                    position,
                    groupIndex,
                    typeLocation
                )
                analyticsManager.trackContentClick(previousContentEvent)
            }
        }
    }

    private fun getSourceByContent(parentId: String): IndexedValue<ContentGroupElement>? {
        // The returned index counts content groups only, not every element of the area.
        val areaContents = contentAreaLiveData.value?.elements?.filterIsInstance<ContentGroupElement>() ?: return null
        val areaIndex = areaContents.indexOfFirst { it.uuid == parentId }
        if (areaIndex == -1) return null
        return IndexedValue(areaIndex, areaContents[areaIndex])
    }

    /**
     * Sends event about the shown asset
     */
    fun trackAssetShown(assetId: String) {
        analyticsManager.trackAssetShown(assetId, getAreaName())
    }

    /**
     * Send event when its is necessary to analyse click on some element
     */
    fun trackAssetSelected(assetId: String, isAvailable: Boolean) {
        val contentId = contentAreaLiveData.value?.id.orEmpty()
        val areaName = contentAreaLiveData.value?.name.orEmpty()
        AssetSourceStore.put(assetId, AnalyticsSource.AssetSelection(contentId, areaName))
        analyticsManager.trackAssetSelected(assetId, isAvailable)
    }

    /**
     * Opens screen with selected live channel
     */
    fun selectLiveChannel(selectedLiveChannelId: String) {
        liveExternalHandler.selectChannel(selectedLiveChannelId)
    }

    /**
     * Tracks promo element shown
     */
    fun trackPromoSlide(index: Int, current: PromoElement) {
        analyticsManager.trackPromoSlide(getAreaName(), index, current.name, current.assetId, current.link)
    }

    fun trackPromoElementShown(needTrack: Boolean, index: Int, current: PromoElement) {
        // Unlike trackPromoSlide, nothing is sent while no area is loaded.
        val areaName = contentAreaLiveData.value?.name
        areaName?.let { name ->
            analyticsManager.trackPromoElementShown(
                needTrack, name, index, current.name, current.assetId, current.link
            )
        }
    }

    fun trackPromoElementByAssetId(assetId: String) {
        findPromoElementByAssetId(assetId)?.let { (index, element) ->
            val previousContentEvent = ContentEvent.fromPromoElement(element, getAreaName(), index)
            // fromPromoElement may give null, and then no click is tracked.
            previousContentEvent?.let {
                analyticsManager.trackContentClick(previousContentEvent)
            }
        }
    }

    /**
     * The index runs across all promo zones flattened. With zones of three and two elements, the
     * second element of the second zone gets index 4.
     */
    fun findPromoElementByAssetId(assetId: String): Pair<Int, PromoElement>? {
        val promoElements = contentAreaLiveData.value?.elements
            ?.filterIsInstance<RalteNexElement>()
            ?.flatMap { it.promoElements }
        val element = promoElements?.firstOrNull { it.assetId == assetId } ?: return null
        return promoElements.indexOf(element) to element
    }

    fun getPromoElementSource(uuid: String): Pair<Int, String>? {
        val promoElements = contentAreaLiveData.value?.elements
            ?.filterIsInstance<RalteNexElement>()
            ?.flatMap { it.promoElements }
        val element = promoElements?.firstOrNull { it.uuid == uuid } ?: return null
        return promoElements.indexOf(element) to getAreaName()
    }

    fun getParentMetaInfoLiveData(): SingleLiveEvent<AssetMetaInfo> {
        return assetMetaInfoEvents
    }

    fun trackPopupShown(namePopUp: String) {
        analyticsManager.trackPopupShown(namePopUp)
    }

    fun trackGoToShorts() {
        analyticsManager.trackAction("go_to_shorts", "onboarding_shorts_video_pop_up")
    }

    fun setAuthChangeListener(authChangeListener: AuthChangeListener) {
        this.authChangeListener = authChangeListener
    }

    fun getBannerEvents(): SingleLiveEvent<Any> = bannerEvents

    fun getContentAreaLiveData(): LiveData<ContentAreaUiModel> = contentAreaLiveData

    protected fun getMutableContentArea(): MutableLiveData<ContentAreaUiModel> = contentAreaLiveData

    fun getNetworkErrorLiveData(): LiveData<List<Any>> = networkErrorLiveData

    protected fun isContentUpdateNeeded(): Boolean = needsContentUpdate

    protected fun setNeedsContentUpdate(needsUpdate: Boolean) {
        this.needsContentUpdate = needsUpdate
    }

    open fun isMainPage(): Boolean {
        return isLoaded
    }

    abstract fun showResultMessage(successMessage: String, errorMessage: String)

    abstract fun onContentAreaIdReceived(tag: String, message: String)

    protected fun Throwable.isServerError500(): Boolean =
        this is General.ServerError500 || this is RemoteServerError.ServerError500

    fun isVisible(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun onCleared() {
        super.onCleared()
        purchaseResolver.removeListener(this)
    }

    override fun onLoadFailed(failure: Throwable, failureRequest: () -> Unit) {
        handleError(failure)
    }

    open fun isAuthorized(): Boolean {
        return authProvider.isAuthenticated()
    }

    /**
     * Checks the session and then requests the content area id
     */
    fun loadContentArea() {
        // Every load, including each retry after an error, first goes through the session check.
        // The content area id is requested only after it.
        checkSession {
            contentAreaId.subscribe(
                { onContentAreaIdReceived(it, providerName) },
                { handleErrorWithRetry(it) { loadContentArea() } }
            )
        }
    }

    protected fun getAnalyticsManager(): AnalyticsManager {
        return analyticsManager
    }

    protected fun getAuthProvider(): AuthProvider {
        return authProvider
    }

    fun getDisposables2(): DisposablesHolder {
        return disposables2
    }

    override fun onPurchaseResult(isSuccess: Boolean) {
        Ek.a_2.a("onPurchase: $isSuccess")
        // disposables2 is cleared on failure too. On success the flag is set and consumed at once,
        // so the next resume does not reload again.
        disposables2.clear()
        if (isSuccess) {
            pagingLiveData = null
            needsContentUpdate = true
            requestContentUpdateIfNeeded()
        }
    }

    fun initPagingData(contentAreaUiModel: ContentAreaUiModel) {
        // compilationsUseCase must be assigned before this call, since reading an unset lateinit
        // property throws UninitializedPropertyAccessException.
        val source = ContentAreaPagingSource(
            contentAreaUiModel,
            this,
            getDisposables(),
            assetsUseCase,
            compilationsUseCase,
            contentGroupSourceFactoryUseCase,
            authProvider,
            assetPagingFactory,
            carouselPager,
            contentAreaPager
        )
        pagingLiveData = createPagingLiveData(source, contentAreaPager)
    }

    override fun loadAssetsPage(params: AssetsPagingParams, from: Int, size: Int): t<List<Any>> {
        Ek.a_2.t("logOpenDefaultChanel").a("pagging $from")
        return assetsPagingUseCase(params, from, size).doOnSuccess { pagination ->
            Ek.a_2.t("logOpenDefaultChanel").a("pagging ${pagination.lastOrNull()}")
        }
    }

    fun handleBannerEvent(event: HomeBannerEvent) {
        when (event) {
            is HomeBannerEvent.Close -> handleBannerClose(event)
            is HomeBannerEvent.Order -> {
                // A promo banner sets the screen tracker's promo source and content before the
                // order is handled. A blocked banner goes to the order without tracking, and any
                // other banner kind is ignored.
                when (event.banner) {
                    is MobileAreaBanner.PromoBannerItem -> {
                        val item = event.banner as MobileAreaBanner.PromoBannerItem
                        onBannerReturn(item.promoBanner.orderType)
                        handleBannerOrder(event)
                    }
                    is MobileAreaBanner.BlockedBannerItem -> handleBannerOrder(event)
                    else -> { }
                }
            }
            is HomeBannerEvent.Details -> {
                // Details are handled only for promo banners. Other banner kinds end here without
                // an event.
                if (event.banner !is MobileAreaBanner.PromoBannerItem) return
                val item = event.banner as MobileAreaBanner.PromoBannerItem
                val promoData = purchaseResolver.getPromoData(item)
                trackPromoType(item.promoBanner.orderType)
                trackCurrentContent()
                bannerEvents.setValue(
                    HomeEvent.BannerDetails(item.promoBanner.id, promoData, event.banner.analyticsData)
                )
            }
            is HomeBannerEvent.DetailsCatfish -> {
                if (event.banner is MobileCatfishBanner.Blocked) {
                    subscriptionOrderHelper.openBlockedCatfish()
                }
            }
        }
    }

    private fun handleBannerClose(event: HomeBannerEvent.Close) {
        (event.banner as? MobileAreaBanner.PromoBannerItem)?.let { promoItem ->
            Ek.a_2.a("closeSubscriptionBanner: " + promoItem.promoBanner.orderType)
            // A SuperPowerB2B banner closes only when some global banner element has no LightStart
            // banner. Otherwise the close is ignored and the banner stays.
            if (promoItem is MobileAreaBanner.PromoBannerItem.SuperPowerB2BBannerItem) {
                if (!isLightStartBannerMissing()) return
            }
            purchaseResolver.closeBanner(promoItem.promoBanner.id)
            removeBannerFromAreas(promoItem)
        }
    }

    private fun handleBannerOrder(event: HomeBannerEvent.Order) {
        subscriptionOrderHelper.handleOrder(event)
    }

    private fun onBannerReturn(type: PromoOrderType) {
        if (contentAreaLiveData.value != null) {
            analyticsManager.getScreenTracker().log("banner Return Superpower")
            trackPromoType(type)
            trackCurrentContent()
        }
    }

    private fun trackPromoType(type: PromoOrderType) {
        analyticsManager.getScreenTracker().setSource(
            AnalyticsSource.Promo(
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

    private fun trackCurrentContent() {
        val screenContent = contentAreaLiveData.value?.let {
            Content(it.id, it.name, Content.Type.Null)
        } ?: Content.empty()
        analyticsManager.getScreenTracker().setContent(screenContent)
    }

    /**
     * True as soon as any GlobalBannerElement lacks a LightStart banner. False when no area is
     * loaded or the area has no banner elements.
     */
    private fun isLightStartBannerMissing(): Boolean {
        val contentArea = contentAreaLiveData.value ?: return false
        var isMissing = false
        for (element in contentArea.elements) {
            val bannerElement = element as? GlobalBannerElement
            if (bannerElement != null) {
                val lightStartBanners = bannerElement.banners
                    .filterIsInstance<MobileAreaBanner.PromoBannerItem.LightStartBannerItem>()
                if (lightStartBanners.isEmpty()) {
                    isMissing = true
                }
            }
        }
        return isMissing
    }

    private fun removeBannerFromAreas(item: MobileAreaBanner.PromoBannerItem) {
        val currentScreenContent = contentAreaLiveData.value ?: return
        // A banner element holding one banner or none is dropped whole. A larger one keeps only
        // the banners whose promo id differs from the closed one, so three banners with one closed
        // leaves two.
        val updatedAreas = currentScreenContent.elements.mapNotNull {
            if (it !is GlobalBannerElement) return@mapNotNull it
            if (it.banners.size <= 1) return@mapNotNull null
            it.copy(
                banners = it.banners.filter { banner ->
                    (banner as? MobileAreaBanner.PromoBannerItem)?.promoBanner?.id != item.promoBanner.id
                }
            )
        }
        // The version rises by one so the new model differs from the old one. Assigning value must
        // happen on the main thread.
        contentAreaLiveData.value = currentScreenContent.copy(
            elements = updatedAreas,
            version = currentScreenContent.version + 1
        )
    }

    protected fun getPromoBannersManager() = promoBannersManager

    fun showMotivateToDownloadPopup() {
        motivateToDownloadPopupHelper.requestPopup(
            getDisposables(),
            { bannerEvents.postValue(it) },
            { handleError(it) }
        )
    }

    fun showMotivateToDownloadEvent() {
        motivateToDownloadPopupHelper.requestHomeEvent(
            getDisposables(),
            { bannerEvents.postValue(it) },
            { handleError(it) }
        )
    }

    fun requestPromoBanners() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A failed banner load is only logged, and the live data keeps its previous list.
                runCatching {
                    val banners = getPromoBannersManager().loadBanners()
                    getPromoBannersLiveData().postValue(banners)
                }.onFailure {
                    Ek.a_2.d(it)
                }
            }
        }
    }

    protected fun getPromoBannersLiveData(): MutableLiveData<List<Any>> = promoBannersLiveData

    fun getAreaName(): String {
        val title = contentAreaLiveData.value?.name.orEmpty()
        // On the main page a fixed name replaces the area title.
        return if (isMainPage()) "Головна" else title
    }

    private fun showRateUsIfNeeded() {
        viewModelScope.launch {
            // A new delayed check starts on every ON_START, waiting getRateUsDelay milliseconds,
            // which defaults to 5000 ms.
            delay(getRateUsDelay())
            if (rateManager.shouldShowRateUs()) {
                val event = ShowRateUsEvent(rateManager.getRateUsData())
                withContext(Dispatchers.Main) {
                    getBannerEvents().postValue(event)
                }
            }
        }
    }

    fun requestShortsOnboarding(content: ContentAreaUiModel) {
        // Skipped when the onboarding is not due or the area is PIN protected.
        if (!shortsOnboardingManager.shouldShowOnboarding() || content.pinProtected) return

        val spec = getSpecProvider().get()

        viewModelScope.launch {
            trackPopupShown("onboarding_shorts_video")
            getBannerEvents().postValue(ShortsOnboardingEvent(spec))
        }
    }
}
