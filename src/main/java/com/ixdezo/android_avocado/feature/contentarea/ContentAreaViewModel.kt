/*
 * Loads a content area for display and keeps its UI model current in mutableContentArea. The main
 * path runs an auth guard, then a connectivity check, a pin-code check, the area fetch, filter
 * loading with quick-filter chip insertion, and mapping; the result is then decorated with voting
 * data and an info banner before it is posted. Loaded filters are also kept in filtersLiveData,
 * and quick-filter click tracking reads them later. Once attachLifecycle runs, voting updates and
 * info-banner emissions keep changing the posted model. loadCarousels is a separate path that
 * emits an open event instead of updating the model, and the tracking methods record the current
 * area as the source in ContentSourceRegistry.
 */
package com.ixdezo.android_avocado.feature.contentarea

import analytics.Source
import app.analytics4.ContentSourceRegistry
import app.banner4.InfoBannerItem
import app.content.ContentAreaEvent
import app.content.mapping.ContentAreaMapper2
import app.content.mapping.MobileInfoBannerMapper
import app.event3.ScreenEvent
import app.home.contentarea.ContentAreaUiModel
import app.paging.MixedContentPagingFactory
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.user.profile.UserManager
import app.voting2.ContentAreaVotingDecorator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.core.extensions.insertAtOrAppend
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreaFilters
import com.ixdezo.android.domain.model.content.PromotionGroup
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.AvocadoLifecycleDelegate
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsAreaElement
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import com.ixdezo.android_avocado.feature.info_banner.InfoBannerScreenParam
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import filter.ContentAreaFilterLoader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pagingconfig.ConfigProvider
import shorts.ShortsOnboardingManager

/**
 * The area id and provider come from the screen arguments in the SavedStateHandle. The provider is
 * force-unwrapped, so building this view model throws if the arguments carry no provider.
 */
class ContentAreaViewModel(
    private val contentAreaFiltersUseCase: ContentAreaFilterLoader,
    private val pinCodeStatusUseCase: PinCodeStatusUseCase,
    private val contentAreaUseCase: GetContentAreaUseCase,
    private val shortsOnboardingManager: ShortsOnboardingManager,
    private val infoBannerManager: InfoBannerManager,
    private val infoBannerMapper: MobileInfoBannerMapper,
    savedStateHandle: SavedStateHandle,
    authRepository: AuthRepository,
    liveExternalHandler: LiveExternalHandler,
    analyticsManager: AnalyticsManager,
    contentAreaUiMapper: ContentAreaMapper2,
    assetsUseCase: ContentGroupAssetsUseCase,
    assetMetaDataUseCase: AssetContentAreaUseCase,
    contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    assetsPagingUseCase: AssetsPagingUseCase,
    observeCurrentVotingUseCase: ObserveCurrentVotingUseCase,
    profileConfigurationManager: UserProfileTypeConfigurationManager,
    purchaseResolver: PurchaseResolver,
    oneSignal: OneSignalTriggerManager,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: MixedContentPagingFactory.Creator,
    appCacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: PromoBannerPurchaseHandler,
    baseViewModelArgsHolder: BaseViewModelArgs,
    profileRepository: UserManager,
    configProvider: ConfigProvider,
) : BaseContentViewModel(
    contentAreaId = Single.just(ContentAreaFragmentArgs.fromSavedStateHandle(savedStateHandle).contentAreaId),
    providerName = ContentAreaFragmentArgs.fromSavedStateHandle(savedStateHandle).provider!!,
    assetsUseCase = assetsUseCase,
    assetsPagingUseCase = assetsPagingUseCase,
    assetMetaDataUseCase = assetMetaDataUseCase,
    contentGroupSourceFactoryUseCase = contentGroupSourceFactoryUseCase,
    analyticsManager = analyticsManager,
    authProvider = authRepository,
    liveExternalHandler = liveExternalHandler,
    contentAreaUiMapper = contentAreaUiMapper,
    purchaseResolver = purchaseResolver,
    motivateToDownloadPopupHelper = motivateToDownloadPopupHelper,
    assetPagingFactory = assetPagingFactory,
    cacheManager = appCacheManager,
    promoBannersManager = promoBannersManager,
    rateManager = rateManager,
    subscriptionOrderHelper = orderHelper,
    shortsOnboardingManager = shortsOnboardingManager,
    profileRepository = profileRepository,
    baseViewModelArgsHolder = baseViewModelArgsHolder,
    pagingConfigProvider = configProvider,
), ContentAreaVotingDecorator.ContentAreaModelOwner {
    override val lifecycleObserver: LifecycleObserver by AvocadoLifecycleDelegate(this, authProvider)
    // Parsed again from the same handle for later use: the area id drives the OneSignal trigger
    // and the voting decorator, and isPinProtected drives the auth guard.
    private val contentAreaArgs = ContentAreaFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Runs once per view model instance, at construction time, with the area id from the
        // arguments.
        oneSignal.addUuidTrigger(contentAreaArgs.contentAreaId)
    }

    // Holds the filters from the most recent loadFilteredArea. They are posted from a background
    // scheduler, so the value can briefly lag behind a completed load.
    private val filtersLiveData = MutableLiveData<ContentAreaFilters>()

    // Gets this view model as its model owner. attachLifecycle starts its observation, and
    // requestContentArea passes each freshly loaded model through it.
    private val votingObserver = ContentAreaVotingDecorator(
        contentAreaId = contentAreaArgs.contentAreaId,
        contentAreaModelOwner = this,
        observeCurrentVotingUseCase = observeCurrentVotingUseCase,
        profileConfigurationManager = profileConfigurationManager,
    )

    // With no model loaded, Content.empty is registered instead. The source is stored under the
    // content's own id, and that id is returned so the caller can refer to the same entry.
    fun trackCurrentContent2(): String {
        val content = mutableContentArea.value?.let { content ->
            Content(
                id = content.uuid,
                name = content.label,
                type = Content.Type.Null,
            )
        } ?: Content.empty

        ContentSourceRegistry.putSource(
            content.id,
            source = Source.ContentArea(id = content.id, name = content.name),
        )
        ContentSourceRegistry.putContent(content = content)
        return content.id
    }

    // Does nothing until a model is loaded. Otherwise it stores the area as the source under the
    // shared "filters" key, which trackQuickFilterClick also writes.
    fun trackFiltersOpened() {
        val content = mutableContentArea.value ?: return

        ContentSourceRegistry.putSource(
            "filters",
            source = Source.ContentArea(id = content.uuid, name = content.label)
        )
    }

    // Overwrites the "filters" source, then records a content entry for the clicked chip. When a
    // category is selected it records a second entry for that category, which comes after the chip
    // entry.
    fun trackQuickFilterClick(quickFilter: QuickFilter, position: Int) {
        val target = mutableContentArea.value ?: return

        ContentSourceRegistry.putSource(
            "filters",
            source = Source.ContentArea(
                id = target.uuid,
                name = target.label,
            ),
        )
        ContentSourceRegistry.putContent(
            content = Content.empty.copy(
                id = quickFilter.id,
                position = position,
            )
        )

        // Missing filters count as none. For example, filters A with selected [Category c1] and B
        // with selected [Category c2] give c1, because the variants are flattened in filter order
        // and the first category wins.
        val allFilters = filtersLiveData.value?.filters.orEmpty()
        val firstCategory = allFilters
            .map { it.selectedVariants }
            .flatten()
            .filterIsInstance<FilterVariant.Category>()
            .firstOrNull()
        if (firstCategory != null) {
            ContentSourceRegistry.putContent(
                content = Content.empty.copy(
                    id = firstCategory.id,
                    position = position,
                )
            )
        }
    }

    // Skips tracking silently if there is no model or either argument is null. The content type is
    // always recorded as Movie.
    fun trackContentClick(id: String?, name: String?) {
        val cntArea = mutableContentArea.value

        if (cntArea == null || id == null || name == null) return

        analyticsManager.firebaseTracker
            .setSource(Source.ContentArea(id = cntArea.uuid, name = cntArea.label))
            .setContent(Content(id = id, name = name, type = Content.Type.Movie))
    }

    fun trackLocation() {
        // Before any model is loaded, the location is logged with an empty label.
        analyticsManager.logLocationView(mutableContentArea.value?.label ?: "", LocationType.ContentArea)
    }

    fun updateBannerStats(bannerId: String, closeTime: Long) {
        // Launched in viewModelScope, so recording is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            infoBannerManager.recordBannerShown(bannerId, closeTime)
        }
    }

    fun markFiltersApplied() {
        val model = mutableContentArea.value ?: return
        // The existing model object is changed in place and then reassigned, which makes LiveData
        // notify observers even though the instance is the same. It uses assignment rather than
        // postValue, so observers see the change at once.
        model.pinCodeValid = true
        mutableContentArea.value = model
    }

    override fun loadContent(contentAreaId: String, provider: String?) {
        // The guard runs before anything is subscribed, so a blocked user triggers no request and
        // no progress indicator.
        if (showAuthRequiredIfNeeded()) return

        // Wrapping order matters: connectivity is checked first, then the pin-code check wraps the
        // area load. On failure, handleRequestError retries through loadContent, so the auth guard
        // runs again on every retry.
        checkNetworkThenLoad(pinCodeStatusUseCase.checkPinCode(loadContentArea(contentAreaId, provider)))
            .doOnSubscribe { showProgress() }
            .subscribeOn(schedulerProvider2.tertiary)
            .subscribe(
                ::requestContentArea,
                { throwable -> handleRequestError(contentAreaId, provider, throwable) },
            ).addTo(disposables)
    }

    override fun loadCarousels(contentAreaId: String, provider: String?) {
        // Skips the network and pin-code checks and leaves the screen model alone. The mapped area
        // is sent as an OpenContentAreaEvent on the banner events, and observeOn keeps both
        // callbacks on the main thread.
        contentAreaUseCase.requestContentArea(contentAreaId, provider)
            .doOnSubscribe { showProgress() }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    hideProgress()
                    handleError(it)
                },
                onSuccess = { contentArea ->
                    hideProgress()
                    getBannerEvents().postValue(ContentAreaEvent.OpenContentAreaEvent(mapContentArea(contentArea)))
                },
            ).addTo(disposables)
    }

    override fun onLoadError(failure: Throwable, failureRequest: () -> Unit) {
        // Failures classified as server 500 errors are dropped here without any handling. All
        // other failures go to the base handling.
        if (isServerError500(failure).not()) {
            super.onLoadError(failure, failureRequest)
        }
    }

    // Returns the mutable instance itself, so callers can observe or post to the same stream this
    // view model fills.
    fun getFiltersLiveData(): MutableLiveData<ContentAreaFilters> {
        return filtersLiveData
    }

    // Pin-protected areas require a signed-in user
    private fun showAuthRequiredIfNeeded(): Boolean {
        // Loading is blocked only when the area is pin-protected and the user is not authorized.
        // In every other case the method returns false and loading continues.
        if (isAuthorized() || contentAreaArgs.isPinProtected.not()) return false

        getBannerEvents().postValue(
            ScreenEvent.LoginEvent(resourceProvider.getString(R.string.contentarea_filtersetting_login_message), null, null)
        )
        return true
    }

    private fun observeInfoBanners() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an emission when a newer one arrives.
            // Emissions that come before any model is loaded are dropped.
            infoBannerManager.observeInfoBannersForScreen(InfoBannerScreenParam.CONTENT_AREA).collectLatest { banners ->
                val content = mutableContentArea.value ?: return@collectLatest
                // Existing banner items are removed first, so each emission replaces the earlier
                // banners instead of adding duplicates.
                val areaElements = content.areaElements.filterNot { it is InfoBannerItem }.toMutableList()
                // Banners are placed in emission order. Each position applies to the list as
                // already changed by earlier insertions, and banners without a position go to the
                // end.
                banners.forEach {
                    val banner = infoBannerMapper.mapSingle(it)
                    val position = it.bannerData.position
                    if (position != null) {
                        areaElements.insertAtOrAppend(position.toInt(), banner)
                    } else {
                        areaElements.add(banner)
                    }
                }
                // Posts a copy of the model. The earlier model object itself is left unchanged.
                mutableContentArea.postValue(content.copy(areaElements = areaElements))
            }
        }
    }

    private fun requestContentArea(contentArea: ContentAreaUiModel) {
        viewModelScope.launch {
            val content = votingObserver.decorateModel(contentArea)

            // The voting decoration runs first, then the banner insertion, and the result is
            // posted. Promo banners are requested and progress is hidden only after the post.
            mutableContentArea.postValue(infoBannerManager.insertBannerIntoAreaIfNeed(InfoBannerScreenParam.CONTENT_AREA, content))
            requestPromoBanners()
            hideProgress()
        }
    }

    private fun handleRequestError(contentAreaId: String, provider: String?, throwable: Throwable) {
        hideProgress()
        // The retry repeats the whole loadContent, including the auth guard and the network check.
        super.handleErrorWithRetry(throwable) {
            loadContent(contentAreaId, provider)
        }
    }

    private fun loadContentArea(contentAreaId: String, provider: String?): Single<ContentAreaUiModel> {
        // Filters and chips are applied before mapping, so the chips element ends up inside the
        // mapped UI model.
        return contentAreaUseCase.getContentArea(contentAreaId, provider)
            .flatMap(::loadFilteredArea)
            .map { contentArea -> super.mapContentArea(contentArea) }
    }

    private fun loadFilteredArea(contentArea: ContentArea): Single<ContentArea> {
        // Filters are posted to filtersLiveData before the chips are added, so they are available
        // even if the later steps fail.
        return contentAreaFiltersUseCase.loadContentAreaFilters(area = contentArea)
            .subscribeOn(schedulerProvider2.tertiary)
            .doOnSuccess(filtersLiveData::postValue)
            .flatMap { Single.just(applyQuickFilterChips(contentArea, it)) }
    }

    private fun checkNetworkThenLoad(
        singleRequest: Single<ContentAreaUiModel>,
    ): Single<ContentAreaUiModel> {
        // defer evaluates connectivity at each subscription, including retries, rather than once
        // when the chain is built.
        return Single.defer { Single.just(isNetworkAvailable()) }
            .flatMap { isConnected ->
                if (isConnected) {
                    singleRequest
                } else {
                    Single.error(General.NetworkConnection())
                }
            }
    }

    // Quick filter chips go right after the first promotion group, or at the top if there is none
    private fun applyQuickFilterChips(
        contentArea: ContentArea,
        filters: ContentAreaFilters
    ): ContentArea {
        // A null or empty quick-filter list returns the area unchanged. Otherwise the area's
        // element list is changed in place and the same instance is returned.
        if (filters.quickFilters.isNullOrEmpty()) return contentArea

        // For example, elements [Banner, Promotion, Group] give indexOfFirst 1, so the chips go at
        // index 2. With no promotion group, indexOfFirst is -1 and the chips go at index 0.
        val targetIndex = contentArea.areaElements
            .indexOfFirst { it is PromotionGroup }
            .takeIf { it != -1 }
            ?.plus(1)
            ?: 0

        contentArea.areaElements.add(
            targetIndex,
            ChipsAreaElement(
                quickFilters = filters.quickFilters.orEmpty(),
                filters = filters.filters.orEmpty(),
            )
        )
        return contentArea
    }

    override fun attachLifecycle(lifecycle: Lifecycle) {
        // The base attachment runs first. Each call then starts voting observation and launches
        // another banner collector, so it is meant to run once per lifecycle.
        super.attachLifecycle(lifecycle)

        votingObserver.observeCurrentVoting(lifecycle)
        observeInfoBanners()
    }

    override var model: ContentAreaUiModel?
        // This can lag behind a model just set, because postValue applies it later on the main
        // thread.
        get() = mutableContentArea.value
        set(model) {
            // Posting lets the setter be called from background threads, such as the voting
            // decorator's updates.
            mutableContentArea.postValue(model)
        }
}
