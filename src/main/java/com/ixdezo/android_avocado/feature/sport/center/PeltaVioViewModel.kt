/*
 * Drives a sport content-area screen. It fetches groups through ContentAreaGroupsUseCase on the io
 * scheduler, maps them with ContentAreaMapper3, and posts the result to the inherited
 * mutableContentArea. Group and filter choices are written into PeltaVioSharedDataProvider, so
 * anything sharing that provider sees them. selectContentGroup searches mutableContentArea, so it
 * only finds a group once loadContent has succeeded. The selected group's id is attached to ad
 * banner events.
 */
package com.ixdezo.android_avocado.feature.sport.center

import ad.banner.MobileAdBannerUiModel
import app.ads.banner.AdBannerEvent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaGroupsUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import pagingconfig.ConfigProvider
import app.content.ContentAreaEvent
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import app.content.mapping.ContentAreaMapper2
import app.content.mapping.ContentAreaMapper3
import oneplusone.feature.shared.advertising.data.type.ScreenType
import app.paging.MixedContentPagingFactory
import app.user.profile.UserManager
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import shorts.ShortsOnboardingManager

/**
 * The content area id and provider come from the fragment arguments in SavedStateHandle.
 * getProvider() is asserted with !!, so creating this view model with no provider argument throws
 * NullPointerException.
 */
class PeltaVioViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentAreaUseCase: ContentAreaGroupsUseCase,
    private val sportAreaUiMapper: ContentAreaMapper3,
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    private val shortsOnboardingManager: ShortsOnboardingManager,
    private val pagingConfigProvider: ConfigProvider,
    authRepository: AuthRepository,
    liveExternalHandler: LiveExternalHandler,
    analyticsManager: AnalyticsManager,
    contentAreaUiMapper: ContentAreaMapper2,
    assetsUseCase: ContentGroupAssetsUseCase,
    assetMetaDataUseCase: AssetContentAreaUseCase,
    contentGroupSourceFactoryUseCase: ContentAreaDataSourceProvider,
    assetsPagingUseCase: AssetsPagingUseCase,
    purchaseResolver: PurchaseResolver,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: MixedContentPagingFactory.Creator,
    appCacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: PromoBannerPurchaseHandler,
    baseViewModelArgsHolder: BaseViewModelArgs,
    val adBannerProvider: AdBannerProvider,
    profileRepository: UserManager
) : BaseContentViewModel(
    Single.just(PeltaVioFragmentArgs.fromSavedStateHandle(savedStateHandle).getContentAreaId()),
    PeltaVioFragmentArgs.fromSavedStateHandle(savedStateHandle).getProvider()!!,
    assetsUseCase,
    assetsPagingUseCase,
    assetMetaDataUseCase,
    contentGroupSourceFactoryUseCase,
    analyticsManager,
    authRepository,
    liveExternalHandler,
    contentAreaUiMapper,
    purchaseResolver,
    motivateToDownloadPopupHelper,
    assetPagingFactory,
    appCacheManager,
    promoBannersManager,
    rateManager,
    orderHelper,
    shortsOnboardingManager,
    profileRepository,
    baseViewModelArgsHolder,
    pagingConfigProvider
) {

    private val lifecycleObserverDelegate = LifecycleSubscriptionObserver(this, authRepository)
    override val lifecycleObserver: LifecycleObserver by lifecycleObserverDelegate

    // Searches only the filters of the currently selected group. With no group selected, null
    // filters or no matching id, the selected filter becomes null.
    fun selectFilterById(id: String) {
        peltaVioSharedDataProvider.selectedFilter =
            peltaVioSharedDataProvider.selectedGroup?.filters?.firstOrNull { it.id == id }
    }

    fun selectContentGroup(groupId: String?) {
        // Only PeltaVioContentGroupUiModel elements are searched. A null groupId, unloaded content
        // or an unknown id all store a null selected group.
        val selectedGroup = mutableContentArea.value?.areaElements
            ?.filterIsInstance<PeltaVioContentGroupUiModel>()
            ?.find { it.id == groupId }

        peltaVioSharedDataProvider.selectedGroup = selectedGroup
        // Keeps the current filter when it already belongs to this group, so reselecting a group
        // does not reset the user's filter. For example, with a filter whose parentId is "a",
        // selecting "a" returns here, while selecting "b" replaces it with b's first filter.
        if (peltaVioSharedDataProvider.selectedFilter != null &&
            peltaVioSharedDataProvider.selectedFilter?.parentId == groupId
        ) {
            return
        }
        // If the group's filters list is non-null but empty, first() throws
        // NoSuchElementException. A null group or null filters gives a null filter.
        peltaVioSharedDataProvider.selectedFilter = selectedGroup?.filters?.first()
    }

    // Builds a click event tagged "match_center" from the banner's redirect and image URLs. The
    // group id is null when no group is selected.
    fun buildPeltaVioBanner(model: MobileAdBannerUiModel): AdBannerEvent.AdBannerClick {
        return AdBannerEvent.AdBannerClick(
            "match_center",
            model.redirectUrl,
            model.bannerUrl,
            peltaVioSharedDataProvider.selectedGroup?.id
        )
    }

    fun buildAdBannerRequest(adBannerModel: MobileAdBannerUiModel): AdBannerEvent.AdBannerShow? {
        return when (adBannerModel) {
            // The empty and noRedirect models produce no show event. Any other model yields an
            // event tagged "match_center" with the current group id.
            MobileAdBannerUiModel.empty, MobileAdBannerUiModel.noRedirect -> null
            else -> {
                AdBannerEvent.AdBannerShow(
                    "match_center",
                    adBannerModel.redirectUrl,
                    adBannerModel.bannerUrl,
                    peltaVioSharedDataProvider.selectedGroup?.id
                )
            }
        }
    }

    fun requestAdBannerForContentGroup(groupId: String) {
        // Runs in viewModelScope on the IO dispatcher, so clearing the view model cancels it. The
        // general banner is loaded first, then the banner for this group on the match-center
        // screen.
        viewModelScope.launch(Dispatchers.IO) {
            adBannerProvider.loadBanner()
            // pause between the two banner requests
            delay(300)
            // delay suspends the coroutine without blocking an IO thread. If the scope is
            // cancelled during the pause, this second request never runs.
            adBannerProvider.loadBannerForScreen(groupId, ScreenType.MATCH_CENTER)
        }
    }

    fun updateTitle(title: String) {
        peltaVioSharedDataProvider.title = title
    }

    // The fetch and map run on the io scheduler, and the callbacks run off the main thread, which
    // is why postValue is used. Promo banners are requested only after the mapped content has been
    // posted. The subscription joins disposables so it ends with the view model.
    override fun loadContent(contentAreaId: String, provider: String?) {
        showProgress()
        contentAreaUseCase.getContentAreaGroups(contentAreaId, provider)
            .subscribeOn(Schedulers.io())
            .map {
                sportAreaUiMapper.mapSingle(it)
            }
            .subscribeBy(
                onError = { error ->
                    super.handleErrorWithRetry(error) {
                        // The retry repeats the whole load with the same arguments, so
                        // showProgress is called again.
                        loadContent(contentAreaId, provider)
                    }
                },
                onSuccess = { data ->
                    hideProgress()
                    mutableContentArea.postValue(data)
                    requestPromoBanners()
                }
            )
            .addTo(disposables)
    }

    // Fetches and maps the same way as loadContent, but the result is not stored in
    // mutableContentArea. It is sent once as an OpenContentAreaEvent through getBannerEvents().
    // Errors go to handleError without a retry, and hideProgress is called only on success.
    override fun loadCarousels(contentAreaId: String, provider: String?) {
        showProgress()
        contentAreaUseCase.getContentAreaGroups(contentAreaId, provider)
            .subscribeOn(Schedulers.io())
            .map {
                sportAreaUiMapper.mapSingle(it)
            }
            .subscribeBy(
                onError = { error -> super.handleError(error) },
                onSuccess = { data ->
                    hideProgress()
                    getBannerEvents().postValue(ContentAreaEvent.OpenContentAreaEvent(data))
                }
            )
            .addTo(disposables)
    }

    override fun onLoadError(failure: Throwable, failureRequest: () -> Unit) {
        // Failures that isServerError500 reports are dropped here. Every other failure goes to the
        // base handler together with its retry request.
        if(!this.isServerError500(failure))
            super.onLoadError(failure, failureRequest)
    }
}
