package com.ixdezo.android_avocado.feature.myvideo

import analytics.Source
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.repository.auth.AuthRepository
import app.content.choice.Choice
import app.content.choice.ViewModelBindable
import com.ixdezo.android.domain.model.content.ContentArea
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
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.helpers.extention.notifyObservers
import config.ConfigProvider
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper
import ej.t
import app.content.ContentAreaEvent
import external.MyVideoExternalHandler
import external.TabSelectEvent
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import ui.events.SingleLiveEvent
import app.downloads.data.DownloadTag
import app.content.mapping.ContentAreaMapper2
import app.mylibrary.ContentMode
import navigation2.ActionEvent
import app.paging.MixedContentPagingFactory
import app.profile2.StyleProfileController
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import shorts.ShortsOnboardingManager
import app.home.contentarea.ContentAreaUiModel
import app.user.profile.UserManager

/**
 * Screen model for My Video. It shows the online content area when connected, or the
 * downloads-only offline area otherwise, and tracks through needsReload whether a full reload is
 * still owed.
 */
class MyVideoViewModel(
    private val myVideoUseCase: ContentAreaUseCase,
    private val externalActionHandler: MyVideoExternalHandler,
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
    profileManager: StyleProfileController,
    motivateToDownloadPopupHelper: MotivateToDownloadPopupHelper,
    assetPagingFactory: MixedContentPagingFactory.Creator,
    appCacheManager: AppCacheManager,
    promoBannersManager: PromoBannersManager,
    rateManager: RateManager,
    orderHelper: PromoBannerPurchaseHandler,
    baseViewModelArgsHolder: BaseViewModelArgs,
    profileRepository: UserManager
) : BaseContentViewModel(
    activeProfileUseCase = t.F(profileManager.activeProfile().info().id()),
    contentType = "",
    assetsUseCase = assetsUseCase,
    assetsPagingUseCase = assetsPagingUseCase,
    assetContentAreaUseCase = assetMetaDataUseCase,
    contentGroupDataSourceFactory = contentGroupSourceFactoryUseCase,
    analyticsManager = analyticsManager,
    authRepository = authRepository,
    liveExternalHandler = liveExternalHandler,
    contentAreaUiMapper = contentAreaUiMapper,
    purchaseResolver = purchaseResolver,
    motivateToDownloadPopupHelper = motivateToDownloadPopupHelper,
    assetPagingFactory = assetPagingFactory,
    appCacheManager = appCacheManager,
    promoBannersManager = promoBannersManager,
    rateManager = rateManager,
    orderHelper = orderHelper,
    shortsOnboardingManager = shortsOnboardingManager,
    profileRepository = profileRepository,
    baseViewModelArgsHolder = baseViewModelArgsHolder,
    pagingConfigProvider = pagingConfigProvider
), ViewModelBindable {

    override val lifecycleObserver: LifecycleObserver by
        LifecycleSubscriptionObserver(this, authRepository)

    private val contentLiveData = MutableLiveData<Any?>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val selectedIndexLiveData = MutableLiveData<Int?>()
    private val stateLiveData = SingleLiveEvent<ActionEvent>()
    // Set each time the offline area is shown. It is cleared only when an online request starts,
    // and onResumeReset reads it to reload once the connection is back.
    private var needsReload = false
    // When this is Paused, loadContent re-emits the current content instead of fetching. Only
    // refreshData and setState change it.
    private var state: ContentMode = ContentMode.Default

    // The name and id are fixed here; trackPageView instead reports the loaded area's own name and
    // id.
    override val source: Source
        get() = Source.ContentArea("My Video", "My Video")

    fun getStateLiveData() = stateLiveData
    fun getLoadingLiveData() = loadingLiveData
    fun getSelectedIndexLiveData() = selectedIndexLiveData

    fun selectPage(position: Int) {
        // The title is empty if content is not loaded yet or the position is out of range, so
        // analytics still gets a page type.
        val pageTitle = content.value?.groups?.getOrNull(position)?.title.orEmpty()
        setAnalyticsAssetType(MyVideoPageAssetType(position, pageTitle))
        selectedIndexLiveData.value = position
    }

    // SecondOption always reloads. FirstOption acts only when offline; when connected it just
    // posts false to the loading flag.
    override fun onChoiceChanged(state: Choice) {
        when (state) {
            Choice.SecondOption -> {
                loadingLiveData.postValue(true)
                reloadContent()
                return
            }

            is Choice.FirstOption -> {
                // The loading flag takes the offline state, so it is true exactly when the
                // downloads area is shown below.
                val show = !connectionMonitor.isConnected()
                loadingLiveData.postValue(show)
                if (show) {
                    hideProgress()
                    // Marked before showing offline data, so a later resume with a connection
                    // triggers a full reload.
                    needsReload = true
                    val downloadsArea = myVideoUseCase.offlineAreaSync()
                    content.postValue(downloadsArea)
                    onContentReady(increaseSourcePriority = false)
                }
            }

            else -> loadingLiveData.postValue(false)
        }
    }

    override fun onStartScreen() {
        super.onStartScreen()
        observeExternalActions()
    }

    // The state returns to Default only after reloadContent() is called, so a load reached during
    // that call still sees the previous state.
    override fun refreshData() {
        reloadContent()
        state = ContentMode.Default
    }

    // The callbacks here are scheduled with schedulerProvider.io(), so the LiveData updates use
    // postValue. Events other than TabSelectEvent are ignored.
    fun observeExternalActions() {
        externalActionHandler.actions()
            .V(schedulerProvider.io())
            .Q(
                {
                    if (it is TabSelectEvent) {
                        stateLiveData.postValue(it)
                        selectedIndexLiveData.postValue(it.position)
                        externalActionHandler.clear()
                    }
                },
                { throwable -> Ek.a_2.a.d(throwable) }
            ).also { pj.a_2.a(it, disposables) }
    }

    // The flag is not checked: losing and regaining the network both refresh, and loadContent then
    // picks the online or offline path.
    override fun onNetworkStatusChanged(isNetworkAvailable: Boolean) {
        refreshData()
    }

    fun setState(state: ContentMode) {
        this.state = state
    }

    // A reload happens only if offline data was shown earlier and the connection is now up.
    fun onResumeReset() {
        if (needsReload && connectionMonitor.isConnected()) {
            refreshData()
        }
    }

    private fun loadOfflineArea() {
        Ek.a_2.a.t(DownloadTag.tag)
            .a("requesting offline MyVideo area with just downloads section")
        // Set before the request, so it stays set even if the offline load fails.
        needsReload = true
        myVideoUseCase.offlineArea()
            .P(schedulerProvider.ui())
            .N(
                { onMyVideoLoaded(it) },
                { handleErrorWithRetry(it, null) }
            )
            .also { pj.a_2.a(it, disposables) }
    }

    private fun onMyVideoLoaded(group: ContentAreaUiModel) {
        hideProgress()
        hideError()
        content.postValue(group)
        onContentReady(false)
    }

    override fun provideLiveData(): MutableLiveData<Any?> = contentLiveData

    override fun loadContent(contentAreaId: String, innerAreaId: String?) {
        Ek.a_2.a.a("MVVM state: ${state.javaClass.simpleName}")
        Ek.a_2.a.a("MVVM contentAreaId: $contentAreaId")
        // This check comes before clearing the selection, so a paused screen keeps its selected
        // page.
        if (state == ContentMode.Paused) {
            content.notifyObservers()
            return
        }
        clearSelectionIfNeeded()
        if (!hasConnection() || isOfflineModeEnabled()) {
            loadOfflineArea()
            return
        }
        // Cleared as the online request starts, so it stays false even if that request then fails.
        needsReload = false

        myVideoUseCase.getContentArea(contentAreaId, innerAreaId)
            .G { mapContentArea(it) }
            .z { loadGroupStream(it) }
            .u { showLoading() }
            .t { group, throwable -> handleGroupError(group, throwable) }
            .P(schedulerProvider.ui())
            .N({ onMyVideoGroup(it) },
                { handleAreaError(contentAreaId, innerAreaId, it) })
            .also { pj.a_2.a(it, disposables) }
    }

    private fun clearSelectionIfNeeded() {
        if (shouldResetSelection()) {
            selectedIndexLiveData.postValue(null)
        }
    }

    private fun handleAreaError(contentAreaId: String, innerAreaId: String?, error: Throwable) {
        // A retry runs loadContent again with the same ids, so Paused and connectivity are checked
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
        hideProgress()
    }

    private fun onMyVideoGroup(content: ContentAreaUiModel) {
        this.content.postValue(content)
        hideError()
        onContentReady(false)
    }

    private fun mapContentArea(it: ContentArea) = toContentAreaUiModel(it)

    private fun showLoading() {
        showProgress()
    }

    private fun loadGroupStream(group: ContentAreaUiModel) = myVideoUseCase.loadContentGroups(group)

    // Unlike loadContent, the result goes to contentAreaEvents as an OpenContentAreaEvent rather
    // than to content. The offline path here leaves needsReload unchanged and ignores the Paused
    // state.
    override fun openContentArea(contentAreaId: String, innerAreaId: String?) {
        if (!hasConnection() || isOfflineModeEnabled()) {
            myVideoUseCase.offlineArea()
                .P(schedulerProvider.ui())
                .N(
                    { postContentAreaUi(it) },
                    { handleLoadError(it) }
                )
                .also { pj.a_2.a(it, disposables) }
            return
        }
        needsReload = false

        myVideoUseCase.getContentArea(contentAreaId, innerAreaId)
            .G { mapContentArea(it) }
            .z { loadGroup(it) }
            .u { showLoading2() }
            .P(schedulerProvider.ui())
            .N({ postContentAreaUiModel(it) }, { handleLoadError(it) })
            .also { pj.a_2.a(it, disposables) }
    }

    private fun loadGroup(group: ContentAreaUiModel) = myVideoUseCase.loadContentGroups(group)

    private fun showLoading2() {
        showProgress()
    }

    private fun postContentAreaUiModel(contentGroup: ContentAreaUiModel) {
        contentAreaEvents.postValue(ContentAreaEvent.OpenContentAreaEvent(contentGroup))
    }

    private fun handleLoadError(throwable: Throwable) {
        hideProgress()
        handleError(throwable)
    }

    private fun postContentAreaUi(group: ContentAreaUiModel) {
        contentAreaEvents.postValue(ContentAreaEvent.OpenContentAreaEvent(group))
    }

    fun trackPageView() {
        // No event is sent until content has loaded.
        val contentAreaModel = content.value ?: return
        analyticsManager.pageEvent()
            .withSource(Source.ContentArea(contentAreaModel.name, contentAreaModel.id))
            .send(Content.empty())
    }
}
