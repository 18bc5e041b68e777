/*
 * Drives the My Video screen on top of BaseContentViewModel. When the network is up, loadContent
 * fetches the area, inserts downloads groups built from myVideoArea and posts the result to
 * mutableContentArea. When it is down, it posts an area made only of downloads groups and sets
 * needsReload, so a resume or the next load can reload or clear the selection. loadCarousels uses
 * the same merge but sends the result as a banner event. SelectTabEvent from the external handler
 * updates the tab state and selected index.
 */
package com.ixdezo.android_avocado.feature.myvideo

import analytics.Source
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.repository.auth.AuthRepository
import app.content.choice.Choice
import app.content.choice.ViewModelBindable
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.MyVideoPageAssetType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.base.content.BaseContentViewModel
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler
import com.ixdezo.android_avocado.cache.AppCacheManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaDataSourceProvider
import com.ixdezo.android_avocado.feature.contentarea.usecase.MyVideoUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.helpers.extention.refresh
import pagingconfig.ConfigProvider
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import app.content.ContentAreaEvent
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler
import com.ixdezo.android_avocado.feature.myvideo.events.SelectTabEvent
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import ui.events.SingleLiveEvent
import app.downloads.data.DownloadTag
import app.content.mapping.ContentAreaMapper2
import app.mylibrary.ContentMode
import navigation2.ActionEvent
import app.paging.MixedContentPagingFactory
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import shorts.ShortsOnboardingManager
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.DownloadsContentGroupUiModel
import app.user.profile.UserManager

/**
 * Single.just takes the page id from the profile type current at construction, so a later profile
 * change does not alter the id this instance uses.
 */
class MyVideoViewModel(
    private val myVideoUseCase: MyVideoUseCase,
    private val externalActionHandler: MyVideoExternalActionsHandler,
    private val shortsOnboardingManager: ShortsOnboardingManager,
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
    profileManager: UserProfileTypeConfigurationManager,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: MixedContentPagingFactory.Creator,
    appCacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: PromoBannerPurchaseHandler,
    baseViewModelArgsHolder: BaseViewModelArgs,
    profileRepository: UserManager
) : BaseContentViewModel(
    contentAreaId = Single.just(profileManager.getCurrentProfileType().contentParams.myVideoPageId),
    providerName = "",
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
    pagingConfigProvider = pagingConfigProvider
), ViewModelBindable {

    override val lifecycleObserver: LifecycleObserver by
        LifecycleSubscriptionObserver(this, authRepository)

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val selectedIndexLiveData = MutableLiveData<Int?>()
    private val stateLiveData = SingleLiveEvent<ActionEvent>()
    // Set whenever an offline area is shown and cleared when an online load starts. onResumeReset
    // and clearSelectionIfNeeded read it.
    private var needsReload = false
    // When this is ContentModeSecond, loadContent re-emits the current content instead of fetching. Only
    // refreshData and setState change it.
    private var state: ContentMode = ContentMode.ContentModeFirst

    // The source is fixed and does not depend on the loaded area; trackPageView builds its own
    // from the area.
    override fun getContentModel(): Source = Source.ContentArea("My Video", "My Video")

    fun getStateLiveData() = stateLiveData
    fun getLoadingLiveData() = loadingLiveData
    fun getSelectedIndexLiveData() = selectedIndexLiveData

    fun selectPage(position: Int) {
        // The title is empty when no area is loaded yet or the position is past its elements.
        // Tracking still runs with the empty title.
        val pageTitle = mutableContentArea.value?.areaElements?.getOrNull(position)?.title.orEmpty()
        trackMyVideoAssetType(MyVideoPageAssetType(position, pageTitle))
        selectedIndexLiveData.value = position
    }

    // SecondOption always shows loading and reloads. FirstOption posts loading as true only when
    // offline and then shows the offline area; online it posts false and stops. Any other choice
    // only hides loading.
    override fun onStateUpdated(state: Choice) {
        when (state) {
            Choice.SecondOption -> {
                loadingLiveData.postValue(true)
                refreshData()
                return
            }

            is Choice.FirstOption -> {
                val show = !isNetworkConnected()
                loadingLiveData.postValue(show)
                if (show) {
                    hideProgress()
                    needsReload = true
                    // Builds the area from the model that myVideoAreaModel returns directly, with
                    // no Single subscription, unlike loadOfflineArea.
                    val downloadsArea = toOfflineArea(myVideoUseCase.myVideoAreaModel())
                    mutableContentArea.postValue(downloadsArea)
                    requestPromoBanners()
                }
            }

            else -> loadingLiveData.postValue(false)
        }
    }

    override fun onStartScreen() {
        super.onStartScreen()
        observeExternalActions()
    }

    // The state returns to ContentModeFirst only after the reload is called, so a load reached during
    // that call still sees the previous state.
    override fun refreshData() {
        super.refreshData()
        state = ContentMode.ContentModeFirst
    }

    // The callbacks here are scheduled with the io scheduler, so the LiveData updates use
    // postValue. Events other than TabSelectEvent are ignored.
    fun observeExternalActions() {
        externalActionHandler.getFlowable()
            .observeOn(schedulerProvider2.tertiary)
            .subscribe(
                {
                    if (it is SelectTabEvent) {
                        // The event itself goes to stateLiveData and its position to the selected
                        // index. clear() on the handler follows once both are posted.
                        stateLiveData.postValue(it)
                        selectedIndexLiveData.postValue(it.position)
                        externalActionHandler.clear()
                    }
                },
                { throwable -> Timber.e(throwable) }
            ).addTo(disposables)
    }

    // Runs for both gained and lost connections. Since refreshData resets the mode to
    // ContentModeFirst, a cached ContentModeSecond view is reloaded too.
    override fun onNetworkStatusChanged(isNetworkAvailable: Boolean) {
        refreshData()
    }

    // ContentModeSecond makes later loadContent calls re-emit the current area until refreshData
    // runs.
    fun setState(state: ContentMode) {
        this.state = state
    }

    fun onResumeReset() {
        // Reloads only if an offline area was shown earlier and the network is now back; otherwise
        // it does nothing.
        if (needsReload && isNetworkConnected()) {
            refreshData()
        }
    }

    private fun loadOfflineArea() {
        Timber.tag(DownloadTag.getDownloadTag())
            .d("requesting offline MyVideo area with just downloads section")
        // Marked before the request, so the flag is set even if the offline source fails.
        needsReload = true
        myVideoUseCase.myVideoArea()
            .map(::toOfflineArea)
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { onMyVideoLoaded(it) },
                { handleErrorWithRetry(it, null) }
            )
            .addTo(disposables)
    }

    private fun onMyVideoLoaded(group: ContentAreaUiModel) {
        hideProgress()
        mutableContentArea.postValue(group)
        requestPromoBanners()
    }

    override fun loadContent(contentAreaId: String, innerAreaId: String?) {
        Timber.d("MVVM state: ${state.javaClass.simpleName}")
        Timber.d("MVVM contentAreaId: $contentAreaId")
        if (state == ContentMode.ContentModeSecond) {
            mutableContentArea.refresh()
            return
        }
        // Runs before the connectivity check, so leaving an offline area clears the selection
        // online and offline alike.
        clearSelectionIfNeeded()
        if (!isNetworkConnected()) {
            loadOfflineArea()
            return
        }
        // Cleared before the request starts, so a failed online load leaves the flag false.
        needsReload = false

        // The area is mapped, then flatMap waits for myVideoArea and merges its downloads groups
        // in. doOnEvent hides progress on success and on error, before the result moves to the
        // primary scheduler.
        myVideoUseCase.getMyVideoContentArea(contentAreaId, innerAreaId)
            .map { mapContentArea(it) }
            .flatMap { loadGroupStream(it) }
            .doOnSubscribe { showLoading() }
            .doOnEvent { group, throwable -> handleGroupError(group, throwable) }
            .observeOn(schedulerProvider2.primary)
            .subscribe({ onMyVideoGroup(it) },
                { handleAreaError(contentAreaId, innerAreaId, it) })
            .addTo(disposables)
    }

    private fun clearSelectionIfNeeded() {
        if (needsReload) {
            selectedIndexLiveData.postValue(null)
        }
    }

    private fun handleAreaError(contentAreaId: String, innerAreaId: String?, error: Throwable) {
        // A retry runs loadContent again with the same ids, so the mode and connectivity are checked
        // again.
        handleErrorWithRetry(error) { retryArea(contentAreaId, innerAreaId) }
    }

    private fun retryArea(contentAreaId: String, innerAreaId: String?) {
        loadContent(contentAreaId, innerAreaId)
    }

    private fun handleGroupError(
        @Suppress("UNUSED_PARAMETER") group: ContentAreaUiModel?,
        @Suppress("UNUSED_PARAMETER") error: Throwable?
    ) {
        // Both arguments are ignored; this only hides progress, whatever the outcome.
        hideProgress()
    }

    private fun onMyVideoGroup(content: ContentAreaUiModel) {
        mutableContentArea.postValue(content)
        requestPromoBanners()
    }

    private fun showLoading() {
        showProgress()
    }

    // Subscribes to myVideoArea each time it is called. The online area and the downloads groups
    // come from separate sources.
    private fun loadGroupStream(group: ContentAreaUiModel) = myVideoUseCase.myVideoArea().map { withDownloadsGroup(group, toOfflineArea(it)) }

    // Unlike loadContent, the result goes to the banner events as an OpenContentAreaEvent rather
    // than to content. The offline path here leaves needsReload unchanged and ignores the ContentModeSecond
    // state.
    override fun loadCarousels(contentAreaId: String, innerAreaId: String?) {
        if (!isNetworkConnected()) {
            myVideoUseCase.myVideoArea()
                .map(::toOfflineArea)
                .observeOn(schedulerProvider2.primary)
                .subscribe(
                    { postContentAreaUi(it) },
                    { handleLoadError(it) }
                )
                .addTo(disposables)
            return
        }
        // Cleared only online; the offline branch above leaves the flag as it was.
        needsReload = false

        myVideoUseCase.getMyVideoContentArea(contentAreaId, innerAreaId)
            .map { mapContentArea(it) }
            .flatMap { loadGroup(it) }
            .doOnSubscribe { showLoading2() }
            .observeOn(schedulerProvider2.primary)
            .subscribe({ postContentAreaUiModel(it) }, { handleLoadError(it) })
            .addTo(disposables)
    }

    private fun loadGroup(group: ContentAreaUiModel) = loadGroupStream(group)

    // The offline area holds only the downloads group; the downloads page loads its own list.
    private fun toOfflineArea(area: com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel) =
        ContentAreaUiModel(
            uuid = area.uuid,
            label = area.label,
            areaId = area.areaId,
            order = area.order,
            image = area.image,
            areaElements = area.areaElements.map { DownloadsContentGroupUiModel.create(it.title, emptyList()) },
            version = area.version,
            type = area.type,
            isPeltaVio = area.isPeltaVio
        )

    // The downloads group goes before the second element, where MyVideoUseCase places it; an
    // area with fewer than two elements gets it at the end.
    private fun withDownloadsGroup(area: ContentAreaUiModel, offline: ContentAreaUiModel) =
        if (area.areaElements.size < 2) {
            // Example: [A] with offline [D] gives [A, D], and an empty area gives just [D].
            area.copy(areaElements = area.areaElements + offline.areaElements)
        } else {
            // Example: [A, B, C] with offline [D] gives [A, D, B, C]. If offline holds several
            // groups, all of them go in at index 1, in order.
            area.copy(areaElements = area.areaElements.flatMapIndexed { index, element ->
                if (index == 1) offline.areaElements + element else listOf(element)
            })
        }

    private fun showLoading2() {
        showProgress()
    }

    private fun postContentAreaUiModel(contentGroup: ContentAreaUiModel) {
        hideProgress()
        // The area goes out as an OpenContentAreaEvent on the banner events, not to
        // mutableContentArea, so the screen's content stays unchanged.
        getBannerEvents().postValue(ContentAreaEvent.OpenContentAreaEvent(contentGroup))
    }

    private fun handleLoadError(throwable: Throwable) {
        // Progress is hidden first, so it also goes away on failure. This covers both the online
        // and offline carousel paths.
        hideProgress()
        handleError(throwable)
    }

    private fun postContentAreaUi(group: ContentAreaUiModel) {
        // Unlike postContentAreaUiModel, this does not hide progress, because the offline carousel
        // path never shows it.
        getBannerEvents().postValue(ContentAreaEvent.OpenContentAreaEvent(group))
    }

    fun trackPageView() {
        // Does nothing until an area has been loaded. Afterwards the source uses that area's uuid
        // and label, with empty content.
        val contentAreaModel = mutableContentArea.value ?: return
        analyticsManager.firebaseTracker
            .setSource(Source.ContentArea(id = contentAreaModel.uuid, name = contentAreaModel.label))
            .setContent(Content.empty)
    }
}
