package com.ixdezo.android_avocado.feature.home

import analyticsevent.ContentAreaClickEvent
import applog.AppLog
import app.content.ContentAreaEvent
import app.paging.MixedContentPagingFactory
import com.ixdezo.android.domain.repository.auth.AuthRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.model.banner.info_banner.MobileInfoBanner
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleObserverDelegate
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.info_banner.InfoBannerScreenParam
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import contentevent.ContentEvent
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.GiveawayElementUiModel
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import app.giveaway.domain.Giveaway
import app.giveaway.mapping.CampaignEvent
import giveawayevents.GiveawayEventHolder
import app.giveaway.presentation.GiveawayMapper
import giveawaymapping.toGiveawayBanner
import giveawaystorage.GiveawayUiStateStorage
import giveaway.ui.GiveawayAreaElementUiModel
import app.state.ContentAreasPositionResolver
import app.state.GetHomeAreaUseCase
import infobannerui.MobileInfoBannerUiModel
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import listutils.insert
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import pagingconfig.ConfigProvider
import app.profile2.StyleProfileController
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import shorts.ShortsOnboardingManager
import tv.oneplusone.giveaways.domain.usecase.GetGiveawayBannerStateUseCase
import tv.oneplusone.giveaways.domain.usecase.GetLatestActiveNotParticipatedGiveawayUseCase
import tv.oneplusone.giveaways.domain.usecase.GetLatestUnseenGiveawayUseCase
import tv.oneplusone.giveaways.domain.usecase.GiveawaysPopUpEnabledUseCase
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import app.content.mapping.AreaElementMapper
import app.content.mapping.ContentAreaMapper2
import app.content.mapping.MobileInfoBannerMapper
import app.user.profile.UserManager
import app.voting2.ContentAreaVotingDecorator
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import java.util.concurrent.TimeUnit

class HomeViewModel(
    private val homeAreaUseCase: GetHomeAreaUseCase,
    private val profileConfigurationManager: StyleProfileController,
    private val abHomeAvocadoUiBannerConfigUseCase: ContentAreasPositionResolver,
    private val shortsOnboardingManager: ShortsOnboardingManager,
    private val infoBannerManager: InfoBannerManager,
    private val infoBannerMapper: MobileInfoBannerMapper,
    private val pagingConfigProvider: ConfigProvider,
    private val giveawayUiStateStorage: GiveawayUiStateStorage,
    private val getLatestUnseenGiveawayUseCase: GetLatestUnseenGiveawayUseCase,
    private val getLatestActiveNotParticipatedGiveawayUseCase: GetLatestActiveNotParticipatedGiveawayUseCase,
    private val shouldShowGiveawaysDialogUseCase: GiveawaysPopUpEnabledUseCase,
    private val getGiveawayBannerStateUseCase: GetGiveawayBannerStateUseCase,
    private val giveawayMapper: GiveawayMapper,
    private val giveawayEventHolder: GiveawayEventHolder,
    private val contentAreaElementUiMapper: AreaElementMapper,
    authRepository: AuthRepository,
    liveExternalHandler: LiveExternalHandler,
    assetsUseCase: ContentGroupAssetsUseCase,
    assetsPagingUseCase: AssetsPagingUseCase,
    assetMetaDataUseCase: AssetContentAreaUseCase,
    contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    analyticsManager: AnalyticsManager,
    contentAreaUiMapper: ContentAreaMapper2,
    purchaseResolver: PurchaseResolver,
    observeCurrentVotingUseCase: ObserveCurrentVotingUseCase,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: MixedContentPagingFactory.Creator,
    appCacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: PromoBannerPurchaseHandler,
    baseViewModelArgsHolder: BaseViewModelArgs,
    profileRepository: UserManager
) : BaseContentViewModel(
    Single.just(""), "", assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase,
    contentGroupSourceFactoryUseCase, analyticsManager, authRepository, liveExternalHandler,
    contentAreaUiMapper, purchaseResolver, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager,
    promoBannersManager, rateManager, orderHelper, shortsOnboardingManager, profileRepository,
    baseViewModelArgsHolder, pagingConfigProvider
), ContentAreaVotingDecorator.Callback {
    private var giveawayBannerShown = false
    private val mutex = Mutex()
    // 20000 ms, which is 20 seconds, returned by getDelayMillis.
    private var dialogDelayMillis = 20000L
    private var initialLoadEnabled = true
    override val lifecycleObserver: LifecycleObserver by LifecycleObserverDelegate(this, authProvider)
    private val homeContentHelper = ContentAreaVotingDecorator(
        "HOME", this, observeCurrentVotingUseCase, profileConfigurationManager
    )

    fun setGiveawayDialogShown(campaignId: String, isShowed: Boolean) {
        // The storage write runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            giveawayUiStateStorage.setDialogShown(campaignId, isShowed)
        }
    }

    // Clearing the saved failure first stops restoreContentAreaState from showing a stale error
    // after login. Logout does nothing here.
    override fun onAuthChanged(isLogin: Boolean) {
        if (isLogin) {
            setSavedFailure(null)
            setSavedFailureRequest(null)
            reload()
        }
    }

    override fun requestContentArea(
        contentAreaId: String, pageElementId: String?
    ) {
        // The area request, the two banner lookups and the giveaway lookup are combined, so the
        // page waits for the slowest of the four.
        val areaSingle = homeAreaUseCase.load(contentAreaId, pageElementId)
        // Promo banners get at most 2 seconds, and a timeout or error turns into an empty list
        // instead of failing the page.
        val promoBannersSingle =
            rxSingle { promoBannersManager.loadBanners() }.timeout(2, TimeUnit.SECONDS)
                .onErrorReturn { emptyListOnError(it) }
        // This source has no error fallback, so its failure fails the whole zip and goes to
        // onRequestError.
        val infoBannersSingle = rxSingle { infoBannerManager.getBanners(InfoBannerScreenParam.CONTENT_AREA) }
        // A giveaway lookup failure becomes the empty sentinel, which the insert step below skips.
        val giveawaySingle = rxSingle {
            getGiveawayBannerIfNeeded()
        }.onErrorReturn { emptyBannerOnError(it) }
        val zipped = Singles.zip(
            areaSingle,
            promoBannersSingle,
            infoBannersSingle,
            giveawaySingle
        ) { area, banners, infoBanners, giveaway ->
            promoBannersLiveData.postValue(banners)
            // Mapped before any banner is inserted. This banner-free model is what
            // updateContentAreaState publishes, and the coroutine below posts a second model with
            // the banners.
            val uiModel = mapAreaModel(area)
            // Banners are inserted under the same lock the banner observers use
            viewModelScope.launch {
                // Shared with observeInfoBanners, updateGiveawayBanner and closeGiveawayBanner, so
                // one read-modify-post of the element list cannot interleave with another.
                mutex.withLock {
                    // The insert order matters because each insert shifts later elements. Info
                    // banner positions count the promo banner already in the list, and the
                    // giveaway at index 0 then moves everything down by one. For example, promo at
                    // 2 and info at 2 end as info at 3 and promo at 4.
                    if (banners.isNotEmpty()) {
                        addBannerToArea(area, banners)
                    }
                    for (banner in infoBanners) {
                        val position = banner.bannerData.position
                        // Here only info banners with a position are inserted. observeInfoBanners
                        // appends the others at the end.
                        if (position != null) {
                            area.areaElements.insert(position.toInt(), banner)
                        }
                    }
                    // The empty sentinel is compared by equality, and it means there is no
                    // giveaway to show.
                    if (giveaway != GiveawayAreaElementUiModel.empty()) {
                        area.areaElements.insert(0, giveaway)
                        // The flag makes the Joined-event collector start at most once per view
                        // model, however often the area reloads.
                        if (!giveawayBannerShown) {
                            giveawayBannerShown = true
                            observeGiveawayBannerChanges()
                        }
                    }
                    // The area was changed in place above, so it is mapped again to include the
                    // inserted elements.
                    mutableContentArea.postValue(mapAreaModel(area))
                }
            }
            uiModel
        }
        // The loader is shown when subscription starts, and the loads run on the IO scheduler.
        val scheduled = zipped.doOnSubscribe { showLoader() }.subscribeOn(schedulerProvider2.io())
        val disposable = scheduled.subscribe(
            { contentArea -> updateContentAreaState(contentArea) },
            { onRequestError(it, contentAreaId, pageElementId) }
        )
        // Tied to disposables, so the request is dropped together with the view model.
        disposable.addTo(disposables)
    }

    private fun onRequestError(
        e1: Throwable,
        contentAreaId: String,
        pageElementId: String?
    ) {
        // A retry repeats the full request with the same ids, banner lookups included.
        super.handleErrorWithRetry(e1) {
            requestContentArea(
                contentAreaId,
                pageElementId
            )
        }
    }

    override fun openContentArea(contentAreaId: String, pageElementId: String?) {
        // Loads another area and emits an open event rather than replacing the home area.
        val page = homeAreaUseCase.load(contentAreaId, pageElementId).doOnSubscribe {
            showLoader()
        }.subscribeOn(schedulerProvider2.io()).subscribeOn(schedulerProvider2.io())

        page.subscribeBy(onError = ::onContentAreaError, onSuccess = ::onContentAreaLoaded)
    }

    private fun restoreContentAreaState() {
        // A failure saved earlier is delivered again when the view comes back.
        savedFailure()?.let { content ->
            super.handleError(content)
        }
        if (needsReload()) {
            setLoading(false)
            reload()
        }
    }

    override fun getCurrentContentArea(): ContentAreaUiModel? = mutableContentArea.value

    override fun updateContentArea(model: ContentAreaUiModel) {
        mutableContentArea.postValue(model)
    }

    override fun onViewResumed() {
        super.onViewResumed()
        restoreContentAreaState()
        handleInAppGiveaways()
    }

    override fun onPurchaseResult(success: Boolean) {
        if (success) {
            AppLog.tag("PURCHASE_FLOW").debug("HomeViewModel: onPurchase()")
            handlePurchase()
        }
    }

    private fun updateContentAreaState(contentArea: ContentAreaUiModel) {
        var decorated = homeContentHelper.decorate(contentArea)
        // The paged groups map of the current model is carried over, so paging state survives
        // re-decoration.
        val map = mutableContentArea.value?.pagedContentGroupsMap ?: mutableMapOf()
        decorated = decorated.copy(pagedContentGroupsMap = map)

        mutableContentArea.postValue(decorated)
        setLoading(false)
    }

    private suspend fun updateGiveawayBanner() {
        // Fetched before taking the lock, so the suspend lookups never hold the mutex.
        val giveaway = getGiveawayBannerIfNeeded()
        mutex.withLock {
            runCatching {
                // With no area yet, this returns from the function and nothing is posted.
                val value = mutableContentArea.value ?: return
                // Old giveaway elements are removed first, so repeated Joined events never stack
                // banners.
                val elements = value.areaElements.filter { it !is GiveawayElementUiModel }.toMutableList()
                if (giveaway != GiveawayAreaElementUiModel.empty()) {
                    elements.insert(0, contentAreaElementUiMapper.map(giveaway))
                }
                mutableContentArea.postValue(
                    value.copy(
                        areaElements = elements, version = value.version + 1
                    )
                )
            }
        }
    }

    // Never returns null. The empty sentinel stands for a disabled feature or no active,
    // not-joined giveaway.
    suspend fun getGiveawayBannerIfNeeded(): GiveawayAreaElementUiModel {
        val state = getGiveawayBannerStateUseCase()
        if (!state.isEnabled) return GiveawayAreaElementUiModel.empty()
        val active = getLatestActiveNotParticipatedGiveawayUseCase()
        return toGiveawayBanner(active, state.config) ?: GiveawayAreaElementUiModel.empty()
    }

    private fun contentAreaIds(): List<ContentAreaData> {
        val list = mutableContentArea.value?.areaElements ?: return emptyList()
        // The previews' configs are flattened in list order, and that order gives the index
        // reported on click.
        return list.filterIsInstance<ContentAreaPreview>().map { it.contentAreasConfig }.flatten()
    }

    private fun onContentAreaError(it: Throwable) {
        hideLoader()
        handleError(it)
    }

    private fun onContentAreaLoaded(area: ContentArea) {
        val uiModel = mapAreaModel(area)
        eventLiveData.postValue(ContentEvent.OpenContentAreaEvent(uiModel))
    }

    fun handleInAppGiveaways() {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns without an event when the pop-up is disabled or no unseen giveaway exists.
            if (!shouldShowGiveawaysDialogUseCase()) return@launch
            val giveaway: Giveaway = getLatestUnseenGiveawayUseCase() ?: return@launch
            val mobileGiveaway = giveawayMapper.toDialogModel(giveaway)
            eventLiveData.postValue(ContentAreaEvent.ShowGiveaways(mobileGiveaway))
        }
    }

    private fun addBannerToArea(
        area: ContentArea, list: List<MobileAreaBanner>
    ) {
        // The insert position comes from the banner created with the resolver's config.
        val banner = promoBannersManager.createBanner(abHomeAvocadoUiBannerConfigUseCase.resolve(), list)
        area.areaElements.insert(banner.position, banner)
    }

    override fun getDelayMillis(): Long = dialogDelayMillis

    override fun onRequestFailed(
        failure: Throwable, failureRequest: () -> Unit
    ) {
        // Ignored failures never reach the base handling, so they get no error state and no retry.
        if (!isIgnoredFailure(failure)) super.onRequestFailed(failure, failureRequest)
    }

    override fun isInitialLoadEnabled(): Boolean = initialLoadEnabled

    private fun observeInfoBanners() {
        viewModelScope.launch {
            // With collectLatest, a newer banner list cancels unfinished work for the previous
            // one, including waiting for the lock.
            infoBannerManager.observeBanners(InfoBannerScreenParam.CONTENT_AREA).collectLatest { infoBanners: List<MobileInfoBanner> ->
                mutex.withLock {
                    // An emission that arrives before any area exists is dropped, and nothing
                    // reapplies it once the area loads.
                    val value = mutableContentArea.value ?: return@collectLatest
                    // Earlier info banners are removed before the new set is inserted, so repeated
                    // emissions do not duplicate them.
                    val elements = value.areaElements.filter { it !is MobileInfoBannerUiModel }.toMutableList()
                    for (it in infoBanners) {
                        val mobileInfoBanner = infoBannerMapper.map(it)
                        val position = it.bannerData.position
                        if (position != null) {
                            elements.insert(position.toInt(), mobileInfoBanner)
                        } else {
                            elements.add(mobileInfoBanner)
                        }
                    }
                    mutableContentArea.postValue(
                        value.copy(
                            areaElements = elements, version = value.version + 1
                        )
                    )
                }
            }
        }
    }

    override fun setLifecycleOwner(lifecycle: Lifecycle) {
        super.setLifecycleOwner(lifecycle)
        homeContentHelper.observe(lifecycle)
        // Info banner observation starts when a lifecycle is attached, not at construction.
        observeInfoBanners()
    }

    private fun emptyListOnError(it: Throwable) = emptyList<MobileAreaBanner>()

    private fun emptyBannerOnError(it: Throwable) = GiveawayAreaElementUiModel.empty()

    fun onGiveawayBannerClosed() = analyticsHelper.giveawayBannerClosed()

    fun onGiveawayBannerClicked(campaignId: String) = analyticsHelper.giveawayBannerClicked(campaignId = campaignId)

    fun onMenuItemSelected(type: ContentAreaMenuItem.Type) {
        when (type) {
            ContentAreaMenuItem.Type.MOVIES -> analyticsHelper.moviesMenuSelected()
            ContentAreaMenuItem.Type.SERIES -> analyticsHelper.seriesMenuSelected()
            else -> {}
        }
    }

    fun onGiveawayDialogClicked(campaignId: String) = analyticsHelper.giveawayDialogClicked(campaignId)

    fun onGiveawayDialogShown(campaignId: String) = analyticsHelper.giveawayDialogShown(campaignId)

    fun onContentAreaPreviewClicked(uuid: String) {
        val list = contentAreaIds()
        // The first preview with a matching uuid is used, and an unknown uuid sends no event.
        val preview = list.find { it.uuid == uuid } ?: return
        val index = list.indexOf(preview)
        val event = ContentAreaClickEvent.create(preview, index)
        analyticsHelper.contentAreaPreviewClicked(event)
    }

    fun observeGiveawayBannerChanges() {
        viewModelScope.launch {
            giveawayEventHolder.events().collectLatest { event ->
                when (event) {
                    is CampaignEvent.Joined -> updateGiveawayBanner()
                    else -> Unit
                }
            }
        }
    }

    fun closeGiveawayBanner() {
        viewModelScope.launch {
            mutex.withLock {
                runCatching {
                    // With no area yet, this returns from the launch before the close time is
                    // stored.
                    val value = mutableContentArea.value ?: return@launch
                    val elements = value.areaElements.filter { it !is GiveawayElementUiModel }.toMutableList()
                    mutableContentArea.postValue(
                        value.copy(
                            areaElements = elements, version = value.version + 1
                        )
                    )
                    // The close time is stored only after the removal has been posted, inside the
                    // same lock.
                    giveawayUiStateStorage.setBannerClosedTime(System.currentTimeMillis())
                }
            }
        }
    }

    fun updateBannerStats(
        bannerId: String, closeTime: Long
    ) {
        viewModelScope.launch {
            infoBannerManager.updateBannerStats(bannerId, closeTime)
        }
    }
}
