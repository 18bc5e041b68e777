package com.ixdezo.android_avocado.feature.assetdetail.player

import analytics.AnalyticsAsset
import analytics.PipEventData
import analytics.WatchDownloadAssetEventData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import assetdetail.interaction.AssetInteractionViewModel
import app.asset2.AssetAuxTypeMapper
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetails
import app.asset2.AssetModel
import app.assetstate.AssetInfoStateCache
import com.ixdezo.android.domain.repository.auth.AuthRepository
import buttonlabel.ButtonLabelAssetRequestData
import buttonlabel.ButtonLabelEventRequestData
import buttonlabelui.ButtonLabelUiMapper
import buttonstate.PlayButtonStates
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android.domain.model.play.DownloadInfo
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.NetworkStateData
import com.ixdezo.android_avocado.analytics.model.SubtitlesChangeStateAction
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailView
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonLiveDataHolder
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetAccessChecker
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetWatchHistory
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUploader
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PlaybackItemResolver
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.rate.RateView
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel
import com.ixdezo.android_avocado.util.AssetUtils
import com.brimetec.domain.navigation.AssetId
import contenterror.ContentErrorEvent
import contenterror.ContentErrorType
import errormapping.ContentErrorMapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import lastlocation.LastLocationEvent
import ui.events.SingleLiveEvent
import log.Logger
import app.downloads.data.LastLocationStore
import app.subscription.order.SubscriptionOrderView
import app.pip.PipVideoManager
import app.playback.modifier.AppendPlaybackOptionModifier
import app.playback.modifier.PlayableModifierChain
import app.playback.modifier.PlaylistModifier
import app.playback.modifier.ReplaceOptionsModifier
import app.playback.modifier.SeekPositionModifier
import playback.PlayableInfoRepository
import playbacksession.PlaybackSessionStore
import player.action.PlayerAction
import app.content.choice.Choice
import app.content.choice.ViewModelBindable
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.content3.AssetRepository
import app.ui.ext.RxErrors
import app.event3.ScreenEvent
import session.UserSessionState
import app.event2.EventModel
import auth.navigation.AuthCallbackNavigator
import subscriptioncallback.SubscriptionCallbackListener
import assetdetail.TrailerUrlLoader
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.player.mobile.error.NextEpisodeNotAvailableError
import tv.oneplusone.player.mobile.state.ToggleBtnState
import viewstate.PlayerViewStateHolder

class VodPlayerViewModel(
    private val assetRepository: AssetRepository,
    private val playableInfoRepository: PlayableInfoRepository,
    private val offlineAssetDetailsUseCase: AssetDetailUseCase,
    private val assetDetailsUseCase: AssetDetailsLoader,
    private val offlineAssetRepository: LastLocationStore,
    private val seriesNextToPlayUseCase: PlaybackItemResolver,
    private val lastLocationUseCase: LastLocationUploader,
    private val changeWatchStateUseCase: AssetWatchHistory,
    private val rateActionListener: RateView,
    private val assetInfoLocalStore: AssetInfoStateCache,
    private val purchaseResolver: PurchaseResolver,
    private val contentErrorMapper: ContentErrorMapper,
    private val assetPlayCheckUseCase: AssetAccessChecker,
    private val assetActionDelegateImpl: AssetInteractionViewModel,
    private val getUrlTrailerUseCase: TrailerUrlLoader,
    private val seasonDataHolder: SeasonLiveDataHolder,
    private val pipVideoManager: PipVideoManager,
    private val playableItemsSubtitleMapper: AssetSubtitleMapper,
    private val subscriptionCallbackActionDelegateImpl: AuthCallbackNavigator,
    private val buttonLabelUiMapper: ButtonLabelUiMapper,
    private val orderInMemoryStorage: SubscriptionOrderView,
    analyticsManager: AnalyticsManager,
    playbackSessionStore: PlaybackSessionStore,
    authRepository: AuthRepository,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseVideoPlayerViewModel(
    playbackSessionStore,
    analyticsManager,
    baseViewModelArgsHolder
),
    AssetDetailView,
    LifecycleEventObserver,
    ViewModelBindable,
    PurchaseResolver.PurchaseListener,
    UserSessionState by baseViewModelArgsHolder.userSessionState,
    SubscriptionCallbackListener {

    private val viewStateHolder = PlayerViewStateHolder()

    override val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(this, authRepository)

    lateinit var args: VodPlayerFragmentArgs

    private var playRequested = false
    private var needsReload = false
    private var playerState: Choice? = null
    private var isWatchStarted = false
    private var isPurchaseSuggestionShown = false
    private var isSeriesErrorShown = false

    val playableInfo = SingleLiveEvent<PlayableInfo>()

    // Lazy because it reads args, so args must be assigned before the first access. The store
    // type, event or regular asset, is fixed at that first access.
    private val assetInfoStore by lazy {
        assetInfoLocalStore.getStore(
            getAssetId(),
            if (isSportEvent()) {
                EventModel::class.java
            } else {
                AssetModel::class.java
            }
        )
    }

    val buttonState by lazy {
        getAssetLiveData().switchMap {
            MutableLiveData(buildButtonState(it))
        }
    }

    val inWatchList by lazy {
        getAssetLiveData().switchMap {
            MutableLiveData(it?.isInWatchList)
        }
    }

    private fun isTrailerRequested(): Boolean = args.isTrailer

    private fun isSportEvent(): Boolean = args.isSportEvent

    private fun isOffline(): Boolean = args.isOffline

    private fun getSourceId(): String = args.sourceId ?: ""

    private fun getAssetId(): String = args.assetId ?: ""

    // Always true, so onPlayClicked is gated only by availability and checkAccess.
    private fun isPlayAllowed(): Boolean = true

    override fun getAsset(): AssetDetails? = assetInfoStore.assetLiveData.value

    fun getAssetLiveData() = assetInfoStore.assetLiveData

    override fun getMutableViewState() = viewStateHolder.mutableState()

    override fun getViewState() = viewStateHolder.liveData()

    override fun setInWatchList(value: Boolean) {
        viewStateHolder.setInWatchList(value)
    }

    override fun setForceFavoritePosition(value: Boolean) {
        viewStateHolder.setForceFavoritePosition(value)
    }

    override fun clearViewState() {
        viewStateHolder.clear()
    }

    // Only trailers get a button state. Every other content type, and a missing asset, gives null.
    private fun buildButtonState(asset: AssetDetails?) = when {
        asset == null -> null
        asset.contentType != Asset.AssetType.TRAILER -> null
        asset is AssetModel -> PlayButtonStates.fromLabel(
            buttonLabelUiMapper.map(
                ButtonLabelAssetRequestData(
                    orderInMemoryStorage.getCachedOrders().availableOrders,
                    asset.content.purchaseOptions,
                    asset.isPurchased,
                    asset.minimalPriceProduct,
                    asset.purchaseState,
                    asset.content.assetType,
                    asset.lastViewed?.lastLocation ?: -1,
                    asset.lastViewed ?: LastViewed("", -1, -1, -1),
                    AssetUtils.hasPlayableItem(asset),
                    accountState.isRestricted
                )
            )
        )
        // Events send their own request data, defaulting to empty access info and -1 when nothing
        // was viewed.
        asset is EventModel -> PlayButtonStates.fromLabel(
            buttonLabelUiMapper.map(
                ButtonLabelEventRequestData(
                    orderInMemoryStorage.getCachedOrders().availableOrders,
                    asset.content.purchaseOptions,
                    asset.isPurchased,
                    asset.minimalPriceProduct,
                    asset.eventState,
                    asset.playOptions,
                    asset.accessInfo ?: AssetAccessInfo.empty,
                    asset.lastViewed?.lastLocation ?: -1
                )
            )
        )
        else -> null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.debug("onStateChanged: $event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                purchaseResolver.addListener(this)
                // Binding and listener registration happen once per create. The listener is
                // removed in onCleared.
                assetActionDelegateImpl.bind(assetInfoStore, viewActions, disposables) { handleError(it) }
            }
            Lifecycle.Event.ON_START -> loadAssetOnStart()
            // Attached on resume and detached on stop, so a paused but visible screen keeps the
            // callback.
            Lifecycle.Event.ON_RESUME -> attachSubscriptionCallback()
            Lifecycle.Event.ON_STOP -> {
                detachSubscriptionCallback()
                // The asset is cleared on stop, so every start loads it again through
                // loadAssetOnStart.
                assetInfoStore.clear()
            }
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        purchaseResolver.removeListener(this)
    }

    private fun attachSubscriptionCallback() {
        subscriptionCallbackActionDelegateImpl.attach(this)
    }

    override fun detachSubscriptionCallback() {
        subscriptionCallbackActionDelegateImpl.detach()
    }

    private fun loadAssetOnStart() {
        // The flag is reset before the request, so one reload request forces exactly one fresh
        // load.
        if (needsReload) {
            needsReload = false
            requestAssetInfoNew(true)
        } else {
            requestAssetInfoNew()
        }
        // Starts the session only if an asset is already held. Otherwise processAsset starts it
        // once loading succeeds.
        getAsset()?.let { playbackSession.start(it.uuid) }
    }

    private fun requestAssetInfoNew(forceReload: Boolean = false) {
        Logger.debug("requestAssetInfoNew: ${getAssetId()} $forceReload ${isOffline()}")
        assetInfoStore.requestAsset(
            AssetId(getAssetId()),
            isOffline(),
            forceReload,
            if (isSportEvent()) Asset.AssetType.SPORT_EVENT else null
        )
            .subscribeOn(qj.a_2.c())
            .doOnSubscribe { showLoading() }
            .doOnError { setRetryAction { requestAssetInfoNew() } }
            .subscribeBy(
                onError = { throwable ->
                    super.handleErrorWithRetry(throwable) { requestAssetInfoNew() }
                },
                onSuccess = { asset ->
                    asset.lastViewed = getAsset()?.lastViewed
                    processAsset(asset)
                    hideLoading()
                }
            )
            .addTo(disposables)
    }

    private fun processAsset(asset: AssetDetails) {
        Logger.debug("processAsset: $asset")
        // An audio track the user already chose wins. Only a null or blank choice takes the held
        // asset's track.
        val audioTrackId = currentAudioTrackId
        if (audioTrackId == null || audioTrackId.isBlank()) {
            updateAudioTrack(getAsset()?.audioTrackId)
        }
        // Playback is not started when the trailer path took over or the asset may not play.
        if (handleTrailerFlow(asset) || !canPlay(asset)) {
            return
        }
        playItemDefault(asset)
        if (isOffline()) {
            logWatchDownloaded(asset)
        }
        playbackSession.start(asset.uuid)
    }

    private fun selectDataType(dataType: DataType) {
        assetInfoStore.setDataType(dataType)
    }

    private fun selectEpisodesIfNeeded(asset: AssetDetails) {
        if (asset.playableItem?.type == Asset.AssetType.EPISODE) {
            selectDataType(DataType.EPISODES)
        }
    }

    override fun handleError(error: Throwable) {
        // With no network outside offline mode, the original error is replaced by an offline
        // error.
        if (!isOnline() && !isOffline()) {
            errorEvent.postValue(OfflineAssetError())
            return
        }
        super.handleError(error)
    }

    override fun onPlayerError(playerErrorType: Failure) {
        // A missing next episode splits on subscription. Subscribers get lastViewed reset to the
        // current item and a subscription offer. Accounts without an active subscription get the
        // not-subscribed-for-series screen.
        if (playerErrorType is NextEpisodeNotAvailableError) {
            if (accountState.hasActiveSubscription) {
                updateLastViewed()
            }
            if (!accountState.hasActiveSubscription) {
                showNotSubscribedForSeries()
            } else {
                showSubscriptionOffer()
            }
            return
        }
        handleError(playerErrorType)
    }

    private fun showSubscriptionOffer() {
        // Does nothing without an asset. Movies get a purchase suggestion; every other type gets
        // the series subscription error.
        val type = getAsset()?.type ?: return
        if (type == Asset.AssetType.MOVIE) {
            showPurchaseSuggestion()
            return
        }
        showSeriesSubscriptionError()
    }

    private fun showPurchaseSuggestion() {
        isPurchaseSuggestionShown = true
        val asset = getAsset() ?: return
        viewActions.setValue(
            ScreenEvent.SubSuggestionEvent(
                asset.title,
                asset.uuid,
                false,
                asset.minimalPriceProduct?.productType ?: ProductType.SVOD
            )
        )
    }

    private fun showSeriesSubscriptionError() {
        // A missing price formats as 0.
        val amount = getAsset()?.minimalPriceProduct?.price?.amount ?: 0
        val errorTitle = resourceProvider.getFormattedString(2132018915, amount)
        val errorMessage = resourceProvider.getString(2132018917)

        viewActions.setValue(
            PlayerAction.ShowSubscriptionError(
                errorMessage,
                errorTitle,
                getAsset()?.uuid?.let { uuid ->
                    ScreenEvent.SubSuggestionEvent(
                        getAsset()?.title ?: "",
                        uuid,
                        false,
                        getAsset()?.minimalPriceProduct?.productType ?: ProductType.SVOD
                    )
                }
            )
        )
    }

    private fun showNotSubscribedForSeries(episodeId: String? = null) {
        isSeriesErrorShown = true
        val asset = getAsset()
        viewActions.setValue(
            ScreenEvent.ShowNotSubscribedForSeries(
                resourceProvider.getString(2132017257),
                episodeId,
                asset?.title
            )
        )
    }

    fun updateLastViewed(itemId: String? = null) {
        val asset = getAsset() ?: return
        val id = itemId ?: asset.uuid
        // When nothing is selected, season 1 and episode -1 are used. Example: no selection with
        // uuid "a1" gives LastViewed("a1", 1, 0, -1), with location always 0.
        val seasonNumber = asset.selectedSeason.value?.first ?: 1
        val episodeNumber = asset.selectedItem.value?.seasonAndEpisode?.second ?: -1
        asset.lastViewed = LastViewed(id, seasonNumber, 0, episodeNumber)
    }

    // Returns true when playback must not start because another flow was shown instead.
    private fun checkAccess(itemId: String): Boolean {
        // Every state other than Ok has already triggered a screen or an error, so the caller must
        // not start playback.
        when (val state = assetPlayCheckUseCase.check(getAsset(), itemId, isOffline())) {
            is AssetAccessChecker.AccessState.NotSubscribedForSeries -> showNotSubscribedForSeries()
            is AssetAccessChecker.AccessState.Purchase -> showPurchaseSuggestion()
            is AssetAccessChecker.AccessState.Error -> handleError(state.error)
            is AssetAccessChecker.AccessState.Subscribe -> showSubscriptionOffer()
            is AssetAccessChecker.AccessState.Blocked -> viewActions.postValue(ScreenEvent.ShowLoginStubEvent)
            is AssetAccessChecker.AccessState.Ok -> return false
        }
        return true
    }

    private fun canPlay(asset: AssetDetails): Boolean {
        // Once a purchase suggestion has been shown, playback stays blocked until the asset
        // reports itself as purchased.
        if (isPurchaseSuggestionShown && !asset.isPurchased) {
            return false
        }
        // Once the series error has been shown, only premium accounts may play. Neither flag is
        // ever cleared in this class, so both hold for the life of the view model.
        return !isSeriesErrorShown || isPremium()
    }

    private fun requestPlayableInfoSource(
        contentType: Asset.AssetType,
        assetId: String,
        itemNumber: Int
    ): Single<PlayableInfo> {
        if (isOffline()) {
            return offlineAssetDetailsUseCase.getOfflinePlayableInfo(assetId, contentType)
        }
        return requestOnlinePlayableInfo(assetId, contentType, itemNumber)
    }

    private fun requestOnlinePlayableInfo(
        assetId: String,
        contentType: Asset.AssetType,
        itemNumber: Int
    ): Single<PlayableInfo> {
        val audioTrackId = currentAudioTrackId ?: getAsset()?.audioTrackId
        // Restricted accounts without an active subscription get the limited playable info.
        // Everyone else gets the full one.
        if (!accountState.hasActiveSubscription && accountState.isRestricted) {
            return playableInfoRepository.getPlayableInfoLimited(
                contentType,
                assetId,
                itemNumber = itemNumber,
                audioTrackId = audioTrackId
            )
        }
        return playableInfoRepository.getPlayableInfo(
            contentType,
            assetId,
            itemNumber = itemNumber,
            audioTrackId = audioTrackId
        )
    }

    private fun handleTrailerFlow(asset: AssetDetails): Boolean {
        Logger.debug("handleTrailerFlow")
        // The trailer path only runs before any play request. It switches the asset to its
        // trailer, selects the trailer list and closes the player. Returning true stops
        // processAsset from starting normal playback.
        return if (isTrailerRequested() && !playRequested) {
            asset.selectType(Asset.AssetType.TRAILER)
            assetInfoStore.setDataType(DataType.TRAILERS)
            viewActions.postValue(PlayerAction.ClosePlayer)
            true
        } else {
            false
        }
    }

    private fun logWatchDownloaded(asset: AssetDetails) {
        val networkStateData = if (networkState.isConnected) NetworkStateData.ONLINE else NetworkStateData.OFFLINE
        val contentDetails = AnalyticsAsset.from(asset)
        // Uses the source id as page name, falling back to the asset id when the source id is
        // empty.
        val pageName = getSourceId().ifEmpty { getAssetId() }
        val contentDetailsWithPageName = contentDetails.copy(pageName = pageName)
        analyticsManager.logEventData(
            WatchDownloadAssetEventData(
                contentDetailsWithPageName,
                networkStateData
            )
        )
    }

    private fun getLastAudioTrack(contentType: Asset.AssetType, assetId: String): Single<String> {
        // Only episodes look up a remembered track, and only when no track has been chosen yet.
        // The loaded asset is cast to Episode, so any other type fails the Single. Every other
        // case yields an empty string.
        if (contentType == Asset.AssetType.EPISODE && currentAudioTrackId.isNullOrBlank()) {
            return assetDetailsUseCase.load(assetId)
                .subscribeOn(qj.a_2.c())
                .map { (it.asset as Episode).lastAudioTrackId ?: "" }
        }
        return Single.just("")
    }

    private fun prepareAudioTrack(assetId: String, contentType: Asset.AssetType): Completable {
        // Audio track priority, highest first: the downloaded file's language code, then the
        // episode's last audio track, then the playable item's default audio language. The first
        // two steps only fill an empty choice. The download code always overrides when it is not
        // blank.
        return getLastAudioTrack(contentType, assetId)
            .doOnSuccess { lastAudioTrack ->
                val audioTrackId = currentAudioTrackId ?: getAsset()?.audioTrackId
                if (audioTrackId.isNullOrBlank()) {
                    getAsset()?.let { asset ->
                        updateAudioTrack(
                            if (lastAudioTrack.isBlank()) {
                                asset.playableItem?.defaultAudioLanguage
                            } else {
                                lastAudioTrack
                            }
                        )
                    }
                }
            }
            .flatMapCompletable { langCode ->
                offlineAssetDetailsUseCase.getDownload(assetId)
                    .map { it.audioTrackLangCode }
                    .onErrorReturn { langCode }
                    .doOnSuccess { audioTrackId ->
                        if (audioTrackId.isNotBlank()) {
                            updateAudioTrack(audioTrackId)
                        }
                    }
                    .flatMapCompletable { Completable.complete() }
            }
    }

    private fun playItemDefault(asset: AssetDetails) {
        Logger.debug("playItemDefault: ${asset.playableItem}")
        asset.sourceId = getSourceId()
        // Series are played through their episodes; every other type starts playback directly.
        when (asset.type) {
            Asset.AssetType.SERIES -> {
                viewActions.postValue(
                    PlayerAction.PlaySeries(
                        asset.contentId,
                        Asset.AssetType.EPISODE,
                        DataType.EPISODES
                    )
                )
            }
            else -> {
                viewActions.postValue(PlayerAction.StartPlayback(asset.type))
            }
        }
    }

    private fun publishLastLocationState(
        itemId: String,
        assetUuid: String,
        contentType: Asset.AssetType,
        state: LastLocationPlayerStatus,
        lastLocation: Int,
    ): Single<Boolean> {
        // Position 0 while playing marks a fresh start and sets isWatchStarted. Because of that
        // flag, a later position report does not call onAssetWatched a second time.
        if (state == LastLocationPlayerStatus.PLAYING && lastLocation == 0) {
            isWatchStarted = true
            return lastLocationUseCase.sendStarted(itemId, lastLocation)
                .doOnSubscribe { changeWatchStateUseCase.onWatchStarted(assetUuid) }
        }
        if (state == LastLocationPlayerStatus.FINISH) {
            // A finish is always reported with position 0, whatever position the event carried.
            return lastLocationUseCase.sendFinished(itemId, 0)
                .doOnSubscribe { changeWatchStateUseCase.onWatchFinished(assetUuid) }
        }
        // In offline mode, positions other than start and finish are stored locally instead of
        // being sent to the server.
        if (isOffline()) {
            return offlineAssetRepository.saveLastLocation(itemId, contentType, state, lastLocation)
        }
        return lastLocationUseCase.sendLastLocation(itemId, state, lastLocation, contentType)
            .doOnSubscribe {
                // onAssetWatched runs at most once per view model, on the first online position
                // report, unless a start at 0 was already seen.
                if (!isWatchStarted) {
                    isWatchStarted = true
                    assetRepository.onAssetWatched(itemId)
                }
            }
    }

    override fun publishLastLocation(lastLocation: LastLocationEvent) {
        val asset = getAsset() ?: return
        val playableItem = asset.playableItem
        // Positions are only published for a playable item with last location enabled.
        if (playableItem == null || !playableItem.isLastLocationEnabled) {
            return
        }

        // Posts the current item id, or "" when none, together with the reported position.
        seasonDataHolder.selectedEpisode.postValue(Pair(asset.playableItem?.itemId ?: "", lastLocation.position))
        getAsset()?.let { selectEpisodesIfNeeded(it) }

        publishLastLocationState(
            lastLocation.assetId,
            asset.uuid,
            playableItem.type,
            lastLocation.status,
            lastLocation.position
        )
            .subscribeOn(qj.a_2.c())
            .doOnError { Logger.error("Publish state error ${lastLocation.status}") }
            .doOnSuccess {
                Logger.debug("State published! ${lastLocation.status}, time: ${lastLocation.position}, id : ${lastLocation.assetId}")
            }
            .let { single -> RxErrors.subscribeWithErrorHandler(single) { Logger.exception(it) } }
            .addTo(lastLocationDisposables)
    }

    fun logPip(isPiP: Boolean) {
        val content = PipEventData(getAsset()?.uuid ?: "", "VOD Player", isPiP)
        analyticsManager.logDataRecord(content)
    }

    fun logVodStart(dataType: Asset.AssetType) {
        val asset = getAsset()
        if (asset == null) {
            Logger.warn("Couldn't log start VoD event. Asset is null")
            return
        }
        // Progress counts only when the playable item's progress is above 0.
        val hasProgress = asset.playableItem?.let { item -> item.progress > 0 } ?: false
        val assetContent = Content(asset.uuid, asset.title, Content.Type.fromAssetType(dataType))
        analyticsManager.logContentPlaybackState(assetContent, hasProgress, asset.isPurchased, false)
        analyticsManager.setCurrentContentId(asset.uuid)
    }

    fun logSubtitlesToggle(toggleBtnState: ToggleBtnState) {
        val asset = getAsset()
        val content = asset?.let {
            Content(it.uuid, it.title, Content.Type.fromAssetType(it.contentType))
        } ?: Content.empty()
        val action = when (toggleBtnState) {
            ToggleBtnState.ON -> SubtitlesChangeStateAction.ON
            ToggleBtnState.OFF -> SubtitlesChangeStateAction.OFF
        }
        analyticsManager.logSubtitlesChange(content, action)
    }

    fun logPlayerAction() {
        analyticsManager.logPlayerAction()
    }

    private fun mapContentError(errorType: ContentErrorType): ContentUnavailableErrorPayload {
        // Any mapped content error schedules a forced reload on the next start.
        needsReload = true
        return contentErrorMapper.map(errorType)
    }

    private fun showContentError(errorType: ContentErrorType) {
        viewActions.setValue(ContentErrorEvent(mapContentError(errorType)))
    }

    override fun onPlayerStateRestored(state: Choice) {
        // The first restored state is stored; every later restore schedules a forced reload on the
        // next start.
        if (playerState == null) {
            playerState = state
            return
        }
        needsReload = true
    }

    override fun onReloadRequested(force: Boolean) {
        needsReload = true
    }

    override fun onCallbackAction(action: CallbackAction) {
        viewActions.postValue(action)
    }

    fun addToWatchList() {
        setInWatchList(true)
        getAnalyticsAsset()?.let {
            analyticsManager.logAssetDownload(it)
        }
    }

    fun removeFromWatchList() {
        setInWatchList(false)
        getAnalyticsAsset()?.let {
            analyticsManager.logRemoveFromWatchList(it)
        }
    }

    override fun getAnalyticsAsset(): AnalyticsAsset? {
        return getAsset()?.let { AnalyticsAsset.from(it) }
    }

    override fun onPipClicked() {
        getAsset()?.let { asset ->
            if (asset.contentType == Asset.AssetType.TRAILER || asset.contentType == Asset.AssetType.MOVIE) {
                if (pipVideoManager.isInPipMode()) {
                    viewActions.postValue(ScreenEvent.ClearEvent)
                } else {
                    viewActions.postValue(ScreenEvent.LogoutEvent)
                }
            }
        }
    }

    override fun getCastUrl(): String? {
        val files = playableInfo.value?.files
        if (files != null && files.isNotEmpty()) {
            // Prefers the first file whose URL contains "m3u8". Otherwise the last file is used.
            // An empty or absent list gives null.
            return files.firstOrNull { file -> file.url.contains("m3u8") }?.url ?: files.last().url
        }
        return null
    }

    private fun resolvePurchase(
        assetId: String,
        position: Int,
        exception: Throwable
    ) {
        // Falls back to SVOD when the asset has no payment label.
        val productType = getAsset()?.paymentLabel?.type ?: ProductType.SVOD
        purchaseResolver.createPurchaseErrorSingle(exception, assetId, productType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    when (data) {
                        is PurchaseResolverData.Error -> {
                            viewActions.setValue(ScreenEvent.RefreshEvent)
                        }
                        is PurchaseResolverData.Expired -> {
                            handleError(RemoteServerError.PlayerAccountBlockedError(null))
                            showContentError(ContentErrorType.AccountBlocked)
                        }
                        is PurchaseResolverData.Suggestion, is PurchaseResolverData.SuperPowerGrace -> {
                            // Series get the series subscription error; other types get a purchase
                            // suggestion for the requested id.
                            if (getAsset()?.type == Asset.AssetType.SERIES) {
                                showSeriesSubscriptionError()
                            } else {
                                viewActions.setValue(
                                    ScreenEvent.SubSuggestionEvent(
                                        getAsset()?.title ?: "",
                                        assetId,
                                        false,
                                        getAsset()?.minimalPriceProduct?.productType ?: ProductType.SVOD
                                    )
                                )
                            }
                        }
                    }
                },
                { error ->
                    when (error) {
                        is RemoteServerError -> handleRemoteError(error)
                        is PurchaseError.ProductNotFound -> handleProductNotFound(error)
                        is Failure -> handleError(error)
                        else -> {
                            // For errors that are not domain failures, the current files are
                            // reposted with the requested position so the player can resume there.
                            // If nothing was loaded yet, the file list is empty.
                            val current = playableInfo.value
                            playableInfo.postValue(
                                PlayableInfo(
                                    files = current?.files ?: emptyList(),
                                    isDrmRequired = current?.isDrmRequired ?: false,
                                    lastLocation = position,
                                    audioLocalizations = current?.audioLocalizations
                                )
                            )
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    private fun handleProductNotFound(error: PurchaseError.ProductNotFound) {
        // Logged-in users are routed like a purchase-first error. Otherwise the error is posted
        // and the no-subscription callback is opened.
        if (isLoggedIn()) {
            if (accountState.isRestricted) {
                showNotSubscribedForSeries()
            } else {
                showSubscriptionOffer()
            }
            return
        }
        errorEvent.postValue(error)
        viewActions.setValue(ScreenEvent.NavigateToNoAvailableSubscriptionCallback())
    }

    // A purchase-first error leads to a series or subscription prompt depending on restriction. A
    // blocked account shows the account-blocked content error. Anything else goes to handleError.
    private fun handleRemoteError(error: Failure) {
        if (error is RemoteServerError.PlayerPurchaseFirstError) {
            if (accountState.isRestricted) {
                showNotSubscribedForSeries()
            } else {
                showSubscriptionOffer()
            }
        } else if (error is RemoteServerError.PlayerAccountBlockedError) {
            errorEvent.postValue(error)
            showContentError(ContentErrorType.AccountBlocked)
        } else {
            handleError(error)
        }
    }

    private fun applyPlayableInfo(
        newValue: PlayableInfo,
        position: Int
    ) {
        // The modifiers run in this order. The seek position is applied last, after options and
        // the playlist are set.
        val info = PlayableModifierChain(newValue)
            .add(ReplaceOptionsModifier())
            .add(AppendPlaybackOptionModifier())
            .add(PlaylistModifier(getPlaylist()))
            .add(SeekPositionModifier(position))
            .build()
        playableInfo.postValue(info)
    }

    override fun getPlaylist() = getAsset()?.playableItem?.playlist

    private fun attachDownloadInfo(
        assetId: String,
        info: PlayableInfo
    ): Single<PlayableInfo> {
        // A missing download is not an error. The info is passed on without download details.
        return offlineAssetDetailsUseCase.getDownload(assetId)
            .map { download ->
                info.copy(
                    downloadInfo = DownloadInfo(
                        filePath = download.filePath,
                        audioTrackLangCode = download.audioTrackLangCode
                    )
                )
            }
            .onErrorReturn { info }
    }

    private fun requestTrailer(position: Int) {
        val asset = getAsset() ?: return
        // Assumes the asset is an AssetModel; any other type throws here. Errors are only logged,
        // so nothing is posted on failure.
        getUrlTrailerUseCase.getTrailerUrl(asset as AssetModel)
            .subscribeBy(
                onError = { error -> Logger.exception(error) },
                onSuccess = { trailerUrl ->
                    val files = arrayListOf(PlayableFile(trailerUrl))
                    playableInfo.postValue(
                        PlayableInfo(
                            files = files,
                            lastLocation = position
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    fun onPlayClicked() {
        runIfAvailable {
            if (isPlayAllowed()) {
                getAsset()?.let { asset ->
                    val dataType =
                        if (asset.playableItem?.type == Asset.AssetType.EPISODE) DataType.EPISODES else DataType.ASSET
                    if (checkAccess(asset.contentId)) {
                        Logger.debug("onPlayClicked: Asset is not accessible")
                    } else {
                        requestPlay(dataType)
                    }
                }
            }
        }
    }

    private fun <T> runWhenAvailable(fallback: T, checkOfflineAsset: Boolean, action: () -> T): T {
        // Blocks when there is no network, unless the asset is played in offline mode and
        // checkOfflineAsset is false. With the default true, runIfAvailable blocks whenever the
        // device is offline, even in offline mode.
        if (!isOnline() && (!isOffline() || checkOfflineAsset)) {
            handleError(OfflineAssetError())
            return fallback
        }
        return action()
    }

    private fun runIfAvailable(checkOfflineAsset: Boolean = true, action: () -> Unit) {
        runWhenAvailable(Unit, checkOfflineAsset, action)
    }

    fun requestPlayAsset(
        itemId: String,
        dataType: DataType?,
        shouldLoadPlayer: Boolean
    ): Boolean {
        Logger.debug("requestPlayAsset: $dataType $itemId")
        return when (dataType) {
            DataType.ASSET -> playAsset(itemId, dataType, shouldLoadPlayer)
            DataType.EPISODES -> playEpisode(itemId, dataType)
            else -> false
        }
    }

    private fun requestPlay(dataType: DataType): Boolean {
        // An empty item id is passed, and the player is loaded.
        return requestPlayAsset("", dataType, true)
    }

    private fun playAsset(
        itemId: String,
        dataType: DataType,
        shouldLoadPlayer: Boolean
    ): Boolean {
        // Logged before the access check, so a start is logged even when access is refused.
        logVodStart(AssetAuxTypeMapper.toAssetType(dataType))

        if (checkAccess(itemId)) return false

        selectDataType(dataType)
        playRequested = true

        startPlayback(itemId, dataType, shouldLoadPlayer)
        return true
    }

    private fun playEpisode(
        itemId: String,
        dataType: DataType
    ): Boolean {
        if (checkAccess(itemId)) return false

        selectDataType(dataType)
        playRequested = true

        playNextEpisode(itemId, dataType)
        return true
    }

    private fun startPlayback(
        itemId: String,
        dataType: DataType,
        shouldLoadPlayer: Boolean
    ) {
        if (shouldLoadPlayer) {
            // Loading the player passes the item id. Otherwise playback starts with the type
            // mapped from the data type.
            viewActions.setValue(PlayerAction.PlayItem(dataType, itemId))
        } else {
            viewActions.setValue(
                PlayerAction.StartPlayback(AssetAuxTypeMapper.toAssetType(dataType))
            )
        }
    }

    private fun playNextEpisode(
        itemId: String,
        dataType: DataType
    ) {
        // Assumes a series AssetModel; any other type throws here.
        seriesNextToPlayUseCase.setNextToPlay(getAsset() as AssetModel, itemId)

        viewActions.setValue(PlayerAction.PlayItem(dataType, itemId))
    }

    override fun requestPlayableInfo(
        assetType: Asset.AssetType,
        assetId: String,
        position: Int,
        itemNumber: Int,
        streamUrl: String?
    ) {
        viewActions.setValue(PlayerAction.NoAction)

        Logger.debug("requestPlayableInfo: $assetType :$assetId")

        val asset = getAsset()

        // A missing asset does not block the request; only a loaded asset that fails canPlay does.
        if (asset != null && !canPlay(asset)) {
            return
        }

        if (assetType == Asset.AssetType.TRAILER) {
            requestTrailer(position)
            return
        }

        // The audio track is settled before the request so that requestOnlinePlayableInfo sends
        // the chosen track id.
        prepareAudioTrack(assetId, assetType)
            .toSingle { Unit }
            .flatMap { requestPlayableInfoSource(assetType, assetId, itemNumber) }
            .flatMap { attachDownloadInfo(assetId, it) }
            .subscribeOn(qj.a_2.c())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeBy(
                onError = { error ->
                    Logger.exceptionWithMessage(error, "requestPlayableInfo = $error")
                    resolvePurchase(assetId, position, error)
                },
                onSuccess = { info -> applyPlayableInfo(info, position) }
            )
            .addTo(disposables)
    }

    override fun requestOfflinePlayableInfo(
        assetType: Asset.AssetType,
        assetId: String,
        position: Int,
        itemNumber: Int,
        streamUrl: String?
    ) {
        offlineAssetDetailsUseCase.getOfflinePlayableInfo(assetId, assetType)
            .subscribeOn(qj.a_2.c())
            .subscribeBy(
                onError = { error ->
                    Logger.exception(error)
                    Logger.error("requestOfflinePlayableInfo = $error")
                    resolvePurchase(assetId, position, error)
                },
                onSuccess = { newValue ->
                    Logger.error("requestOfflinePlayableInfo = $newValue")
                    updateAudioTrack(newValue.downloadInfo?.audioTrackLangCode)
                    applyPlayableInfo(newValue, position)
                }
            )
            .addTo(disposables)
    }

    override fun onAudioTrackChanged(newAudioTrackId: String, position: Int) {
        updateAudioTrack(newAudioTrackId)
        val asset = getAsset() ?: return
        // Only trailers send a nonzero item number, parsed from the item id, e.g. "3" gives 3. A
        // non-numeric id throws here.
        var itemNumber = 0
        if (asset.type == Asset.AssetType.TRAILER) {
            val trailerId = asset.playableItem?.itemId
            if (trailerId != null) {
                itemNumber = trailerId.toInt()
            }
        }
        // Falls back to the asset's own uuid and type when no playable item is selected.
        val itemId = asset.playableItem?.itemId ?: asset.uuid
        val itemType = asset.playableItem?.type ?: asset.type
        requestOnlinePlayableInfo(itemId, itemType, itemNumber)
            .doOnSubscribe { loadingState.postValue(true) }
            .subscribeOn(qj.a_2.c())
            .subscribeBy(
                onError = { error ->
                    handleError(RemoteServerError.AudioTrackSwitchError(error.message))
                    hideLoading()
                },
                onSuccess = { info ->
                    applyPlayableInfo(info, position)
                    updateAudioTrack(newAudioTrackId)
                }
            )
            .addTo(disposables)
    }

    override fun buildMediaInfo(url: String): MediaInfo {
        val builder = MediaInfo.Builder(url)
            .setStreamType(1)
            .b("videos/mp4")
            .setMetadata(buildCastMetadata())
        // A missing asset gives duration 0. Otherwise the duration is scaled by 1000, e.g. 5400
        // becomes 5400000.
        return builder.d((getAsset()?.duration ?: 0L) * 1000)
            .build()
    }

    private fun buildCastMetadata(): MediaMetadata {
        val metadata = MediaMetadata(1)
        val asset = getAsset()
        if (asset != null) {
            // These literal keys are the Cast SDK's standard title and subtitle metadata keys.
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", asset.title)
            val subtitle = playableItemsSubtitleMapper.map(asset)
            // The subtitle is only set when the mapper returns one.
            if (subtitle != null) {
                metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle)
            }
        }
        return metadata
    }

    override fun onPlaybackStarted(assetId: String?) {
        rateActionListener.onContentStarted(assetId)
        getAsset()?.type?.let { logVodStart(it) }
    }

    override fun releaseAssetActions() {
        assetActionDelegateImpl.release()
    }

    override fun isLiveContent(): Boolean = false

    companion object
}
