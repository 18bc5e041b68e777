/*
 * Drives the home screen: it loads a content area through HomeAreaUseCase, maps it, decorates it
 * with voting data, inserts info banners and publishes it into mutableContentArea, then requests
 * promo banners. A separate carousel load sends the mapped area out as an OpenContentAreaEvent
 * instead of storing it. Once attachLifecycle runs, info banner updates rebuild the published
 * area's elements. That rebuild and the load path share one mutex, so their read-modify-write
 * steps on the published area never interleave. Failures hide progress first, and only content
 * area loads offer a retry.
 */
package com.ixdezo.android_avocado.feature.home

import app.banner4.InfoBannerItem
import app.content.ContentAreaEvent
import app.content.mapping.ContentAreaMapper2
import app.content.mapping.MobileInfoBannerMapper
import app.home.contentarea.ContentAreaUiModel
import app.paging.MixedContentPagingFactory
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import app.user.profile.UserManager
import app.voting2.ContentAreaVotingDecorator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.core.extensions.insertAtOrAppend
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.AvocadoLifecycleDelegate
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.HomeAreaUseCase
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import com.ixdezo.android_avocado.feature.info_banner.InfoBannerScreenParam
import com.ixdezo.android_avocado.feature.info_banner.manager.InfoBannerManager
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pagingconfig.ConfigProvider
import shorts.ShortsOnboardingManager

/**
 * Extends BaseContentViewModel with the home dependencies and acts as the model owner for
 * ContentAreaVotingDecorator, exposing the current area through model.
 */
class HomeViewModel(
    private val homeAreaUseCase: HomeAreaUseCase,
    private val profileConfigurationManager: UserProfileTypeConfigurationManager,
    private val shortsOnboardingManager: ShortsOnboardingManager,
    private val infoBannerManager: InfoBannerManager,
    private val infoBannerMapper: MobileInfoBannerMapper,
    private val pagingConfigProvider: ConfigProvider,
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
), ContentAreaVotingDecorator.ContentAreaModelOwner {
    // Serializes the two coroutines that read and replace mutableContentArea.value, so a banner
    // rebuild cannot be overwritten by a stale decorated area, and the reverse.
    private val mutex = Mutex()
    override val lifecycleObserver: LifecycleObserver by AvocadoLifecycleDelegate(this, authProvider)
    // The voting decorator is keyed "HOME" and uses this view model as its owner. It decorates
    // each loaded area and observes current voting once attachLifecycle supplies a lifecycle.
    private val homeContentHelper = ContentAreaVotingDecorator(
        "HOME", this, observeCurrentVotingUseCase, profileConfigurationManager
    )

    // The success and error callbacks have no observeOn, so they may run on the scheduler thread;
    // updateContentAreaState moves the state write into viewModelScope.
    override fun loadContent(
        contentAreaId: String, provider: String?
    ) {
        // The info banners with a position are inserted before the area is published; the promo
        // banners are requested once it is.
        homeAreaUseCase.execute(contentAreaId, provider)
            .map { area -> mapContentArea(area) }
            .doOnSubscribe { showProgress() }
            .subscribeOn(schedulerProvider2.tertiary)
            .subscribe(
                { contentArea -> updateContentAreaState(contentArea) },
                { onRequestError(it, contentAreaId, provider) }
            )
            .addTo(disposables)
    }

    private fun onRequestError(
        error: Throwable,
        contentAreaId: String,
        provider: String?
    ) {
        // The progress shown on subscribe is hidden before the error goes to the base handler.
        hideProgress()
        // A retry repeats the full request with the same ids.
        super.handleErrorWithRetry(error) {
            loadContent(
                contentAreaId,
                provider
            )
        }
    }

    // Loads the same area as loadContent but does not store it. The raw area is mapped only on
    // success, and failures go to handleError without a retry.
    override fun loadCarousels(contentAreaId: String, provider: String?) {
        val page = homeAreaUseCase.execute(contentAreaId, provider).doOnSubscribe {
            showProgress()
        }.subscribeOn(schedulerProvider2.tertiary)

        page.subscribeBy(onError = ::onContentAreaError, onSuccess = ::onContentAreaLoaded)
            .addTo(disposables)
    }

    // Implements the owner property for the voting decorator. The setter posts the model instead
    // of assigning it, so it skips both the mutex and banner insertion. A read right after a set
    // can still return the previous area.
    override var model: ContentAreaUiModel?
        get() = mutableContentArea.value
        set(model) {
            mutableContentArea.postValue(model)
        }

    private fun updateContentAreaState(contentArea: ContentAreaUiModel) {
        viewModelScope.launch {
            // Decoration and banner insertion happen together under the lock, so the stored area
            // always carries both.
            mutex.withLock {
                val decorated = homeContentHelper.decorateModel(contentArea)
                mutableContentArea.value =
                    infoBannerManager.insertBannerIntoAreaIfNeed(InfoBannerScreenParam.CONTENT_AREA, decorated)
            }
            // These steps run after the lock is released, so the promo request never holds up a
            // banner rebuild.
            hideProgress()
            requestPromoBanners()
        }
    }

    private fun onContentAreaError(error: Throwable) {
        hideProgress()
        handleError(error)
    }

    // Progress is hidden before the event is posted; the mapped area goes only to the banner
    // events and leaves mutableContentArea unchanged.
    private fun onContentAreaLoaded(area: ContentArea) {
        hideProgress()
        getBannerEvents().postValue(ContentAreaEvent.OpenContentAreaEvent(mapContentArea(area)))
    }

    private fun observeInfoBanners() {
        viewModelScope.launch {
            // collectLatest cancels work on an older banner list when a newer one arrives.
            infoBannerManager.observeInfoBannersForScreen(InfoBannerScreenParam.CONTENT_AREA).collectLatest { infoBanners ->
                mutex.withLock {
                    // Emissions that arrive before any area is published are dropped; later loads
                    // add banners through insertBannerIntoAreaIfNeed instead.
                    val value = mutableContentArea.value ?: return@collectLatest
                    // Existing banner items are removed first, so each emission replaces the
                    // banners rather than duplicating them.
                    val elements = value.areaElements.filter { it !is InfoBannerItem }.toMutableList()
                    // Banners are applied in list order, and each insertion shifts the later
                    // indices. With [A, B, C], X at position 1 and then Y at position 0 give [A,
                    // X, B, C] and then [Y, A, X, B, C]. Banners without a position go to the end.
                    for (it in infoBanners) {
                        val mobileInfoBanner = infoBannerMapper.mapSingle(it)
                        val position = it.bannerData.position
                        if (position != null) {
                            elements.insertAtOrAppend(position.toInt(), mobileInfoBanner)
                        } else {
                            elements.add(mobileInfoBanner)
                        }
                    }
                    // The rebuilt copy gets its version raised by one, for example from 3 to 4.
                    mutableContentArea.value =
                        value.copy(
                            areaElements = elements, version = value.version + 1
                        )
                }
            }
        }
    }

    // Base setup runs first, then voting observation tied to the lifecycle, then banner collection
    // in viewModelScope, which lasts until the view model is cleared. Each call starts another
    // banner collector.
    override fun attachLifecycle(lifecycle: Lifecycle) {
        super.attachLifecycle(lifecycle)
        homeContentHelper.observeCurrentVoting(lifecycle)
        observeInfoBanners()
    }

    fun updateBannerStats(
        bannerId: String, closeTime: Long
    ) {
        // Recording runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            infoBannerManager.recordBannerShown(bannerId, closeTime)
        }
    }
}
