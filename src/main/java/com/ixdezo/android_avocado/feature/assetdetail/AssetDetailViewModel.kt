package com.ixdezo.android_avocado.feature.assetdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.event3.ScreenEvent
import app.resources2.ResourceProvider
import com.brimetec.domain.navigation.AssetId
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.state.AssetDetailState
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateManager
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase.Result
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import tv.oneplusone.core.model.purchase.ProductType

/**
 * Shared by the asset detail screen and its child pages (seasons, related, cast and crew,
 * trailers): loads the asset through its state manager (seasons with their episodes) and publishes
 * it as assetData; decides what the play button does, runs the action bar's requests and follows
 * the asset's download.
 */
class AssetDetailViewModel(
    private val promoBindHandler: PromoSubscriptionBindHandler,
    private val purchaseResolver: PurchaseResolver,
    private val downloadUseCase: DownloadUseCase,
    private val seriesNextToPlayUseCase: SeriesNextToPlayUseCase,
    private val assetInfoStateHolderStore: AssetInfoStateHolderStore,
    private val assetPlayFlowCheckPolicyUseCase: AssetPlayFlowCheckPolicyUseCase,
    private val getUrlTrailerUseCase: GetUrlTrailerUseCase,
    userSessionState: IUserSessionState,
    resourcesProvider: ResourcesProvider,
    private val assetRepository: AssetRepository,
    analyticsManager: AnalyticsManager,
    assetLikeUseCase: AssetLikeUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), PurchaseResolver.PurchaseListener {

    private val mutableAssetData = MediatorLiveData<AssetModel>()
    val assetData: LiveData<AssetModel> = mutableAssetData

    /** Clicks on the items of the child pages (related, cast and crew, trailers), each delivered once. */
    val resultLiveData = ActionLiveData<ActionEvent>()

    /** What the play button and the action bar lead to: sign-in, purchase, PIN, playback, the action bar's results. */
    val events = ActionLiveData<Any>()

    val downloadState = MutableLiveData<DownloadState>()

    /** The loaded asset, with whether its trailer plays on the page. */
    val state = MutableLiveData<AssetDetailState>()

    /** The trailer the page plays. */
    val playableInfo = MutableLiveData<PlayableInfo>()

    /** The catfish (promo) banners of the page. */
    val promoBanners get() = promoBindHandler.promoBanners

    val resourceProviderParameter: ResourceProvider get() = resourceProvider

    private val assetActionDelegate = AssetActionDelegateImpl(assetRepository, assetLikeUseCase, analyticsManager, userSessionState, resourcesProvider)
    private var stateManager: AssetInfoStateManager? = null
    private var downloadStatus: Disposable? = null
    private var loadedSignedIn = false
    private var purchased = false

    init {
        purchaseResolver.addListener(this)
        promoBindHandler.bindViewModel(this)
    }

    /**
     * A failed load is reported through failureEvent and retried, with the same id, by
     * retryLastRequest.
     */
    fun loadAsset(assetId: String, offline: Boolean = false) {
        val manager = assetInfoStateHolderStore.getAssetInfoStateManager(assetId)
        if (manager !== stateManager) {
            stateManager?.let { mutableAssetData.removeSource(it.state) }
            stateManager = manager
            mutableAssetData.addSource(manager.state) { model -> (model as? AssetModel)?.let { mutableAssetData.value = it } }
            assetActionDelegate.bind(manager, events, disposables) { handleError(it) }
        }
        loadedSignedIn = isUserSessionActive()
        purchased = false
        manager.requestAssetInfo(AssetId(assetId), offline, withDetails = true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ (it as? AssetModel)?.let { asset ->
                followDownload(asset)
                val trailer = !offline && asset.trailers.isNotEmpty()
                state.value = AssetDetailState.Idle(autoPlayTrailer = trailer, canReplayTrailer = trailer, assetModel = asset)
                promoBindHandler.requestPromoBanners()
            } }, { handleErrorWithRetry(it) { loadAsset(assetId, offline) } })
            .addTo(disposables)
    }

    /** The page comes back after a sign-in, a sign-out or a purchase: the asset loads again with what changed. */
    fun reloadIfChanged(assetId: String, offline: Boolean) {
        if (stateManager != null && (purchased || loadedSignedIn != isUserSessionActive())) loadAsset(assetId, offline)
    }

    override fun onPurchaseResult(isSuccess: Boolean) {
        if (isSuccess) purchased = true
    }

    /**
     * The play button: the play policy sends a signed-out viewer to the sign-in, a paid asset to
     * its purchase and a PIN-protected one to the PIN; a free or paid-for asset plays (a series the
     * episode asked for, or the one SeriesNextToPlayUseCase picks).
     */
    fun onPlayClick(episodeId: String?, offlineMode: Boolean) {
        val asset = assetData.value ?: return
        val itemId = if (asset.seasons.isEmpty()) asset.uuid else seriesNextToPlayUseCase.resolveNextToPlayId(asset, episodeId.orEmpty()).orEmpty()
        when (val policy = assetPlayFlowCheckPolicyUseCase.checkPlayPolicy(asset, itemId, offlineMode)) {
            is Result.NotAuthorized -> events.value =
                AssetDetailsEvents.LoginEvent(resourceProvider.getString(R.string.auth_first_to_play_assets), asset.uuid, asset.title)
            is Result.CanBuy, is Result.CanSubscribe -> events.value =
                ScreenEvent.SubSuggestionEvent(asset.title, asset.uuid, false, asset.minimalPriceProduct?.productType ?: ProductType.SVOD)
            is Result.AskPinCode -> events.value = AssetDetailsEvents.AskPinCodeEvent
            is Result.Error -> handleError(policy.failure)
            else -> events.value = if (asset.seasons.isEmpty()) AssetActionEvent.PlayAsset
                else AssetActionEvent.PlayItem(AssetAuxInfo.DataType.EPISODES, itemId)
        }
    }

    /** The PIN was checked (AskPinCodeFragment): the asset plays as the play button asked. */
    fun onPinValidated(episodeId: String?, offlineMode: Boolean) {
        assetData.value?.pinCodeValid = true
        onPlayClick(episodeId, offlineMode)
    }

    fun onLike() = assetActionDelegate.requestLikeAsset()

    fun onDislike() = assetActionDelegate.requestDislikeAsset()

    fun onWatchList() = assetActionDelegate.requestAddToWatchList()

    /** Recommend or do-not-recommend, as the asset's current state asks; the model changes once the server agrees. */
    fun onRecommend() {
        val asset = assetData.value ?: return
        val notRecommended = !asset.isNotRecommendedState
        val request = if (notRecommended) assetRepository.doNotRecommendAsset(asset.uuid) else assetRepository.recommendAsset(asset.uuid)
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                asset.isNotRecommendedState = notRecommended
                stateManager?.onAssetModelChangedExternally(asset)
                events.value = if (notRecommended) AssetDetailsEvents.DoNotRecommendEvent else AssetDetailsEvents.RecommendEvent
            }, ::handleError)
            .addTo(disposables)
    }

    /**
     * The trailer plays on the page: a tapped one by its own url, else the one the server names
     * (GetUrlTrailerUseCase).
     */
    fun playTrailer(trailerId: String? = null) {
        val asset = assetData.value ?: return
        val url = asset.trailers.firstOrNull { it.uuid == trailerId }?.videoUrl
        (url?.let { Single.just(it) } ?: getUrlTrailerUseCase.getTrailerUrl(asset).map { it.orEmpty() })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ playableInfo.value = PlayableInfo(listOf(PlayableFile(it)), asset.uuid) }, ::handleError)
            .addTo(disposables)
    }

    fun onBannerEvent(event: HomeBannerEvent) = promoBindHandler.handleSubscriptionEvent(event)

    /** The page's download button follows the asset's download, from its start to its end. */
    private fun followDownload(asset: AssetModel) {
        downloadStatus?.dispose()
        if (!asset.isDownloadable) {
            downloadState.value = DownloadState.Unavailable
            return
        }
        downloadStatus = downloadUseCase.fetchDownloadStatus(asset.uuid, asset.type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloadState.value = it }, ::handleError)
            .addTo(disposables)
    }

    override fun onCleared() {
        purchaseResolver.removeListener(this)
        super.onCleared()
    }
}
