/*
 * Drives the VOD player screen: it loads the asset's detail state, decides whether playback may
 * start, fetches the playable stream info and hands the results to the fragment through
 * viewActions and playableInfo. Lifecycle events set the order. ON_CREATE binds the purchase
 * listener and action delegate, ON_START loads or reloads the asset, and ON_RESUME and ON_STOP
 * attach and detach the global callback observer. Asset state lives in a store keyed by the asset
 * id from args, so args must be set before any member touches it. Several private flags persist
 * across reloads and gate playback: playRequested, needsReload and the prompt-shown flags.
 * Playable-info failures go through purchase resolution, which maps them to purchase,
 * subscription, login or content-error screens.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player

import analytics.AnalyticsAsset
import analytics.AnalyticsAsset.AssetFactory.fromVodItem
import analytics.PipEventData
import analytics.WatchDownloadAssetEventData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.asset2.toAssetType
import app.contenterror.ContentUnavailableError
import app.contenterror.ContentUnavailableErrorFactory
import app.event3.ScreenEvent
import app.playback.modifier.AppendPlaybackOptionModifier
import app.playback.modifier.PlayableModifierChain
import app.playback.modifier.ReplaceOptionsModifier
import app.playback.modifier.SeekPositionModifier
import app.profile.model.UserAccessUtils
import com.brimetec.domain.navigation.AssetId
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.menu.service.ProductType as ServiceProductType
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android.domain.model.play.DownloadInfo
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.NetworkStateData
import com.ixdezo.android_avocado.analytics.model.SubtitlesChangeStateAction
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailDataProvider
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonDataHolder
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.rate.RateActionListener
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager
import contenterror.ContentUnavailableEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import lastlocation.LastLocationEvent
import logging.Logger
import player.action.PlayerAction
import session.UserSessionState
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.mobile.error.NextEpisodeNotAvailableError
import tv.oneplusone.player.mobile.state.ToggleBtnState
import ui.events.SingleLiveEvent

/**
 * Several roles feed the same state here. Lifecycle events drive loading, auth changes and
 * purchase results mark the asset for reload, and global callback actions are re-posted as view
 * actions. UserSessionState calls such as isSubscriber, isLoggedIn and getUser are delegated to
 * the session state in baseViewModelArgsHolder.
 */
class VodPlayerViewModel(
    analyticsManager: AnalyticsManager,
    playbackSessionStore: PlaybackSessionStore,
    private val assetRepository: AssetRepository,
    authRepository: AuthRepository,
    private val playableInfoRepository: PlayableInfoRepository,
    private val resourcesProvider: ResourcesProvider,
    private val offlineAssetDetailsUseCase: OfflineAssetDetailsUseCase,
    private val assetDetailsUseCase: AssetDetailsUseCase,
    private val offlineAssetRepository: OfflineAssetRepository,
    private val seriesNextToPlayUseCase: SeriesNextToPlayUseCase,
    private val lastLocationUseCase: LastLocationUseCase,
    private val lastLocationHolder: LastLocationHolder,
    private val downloadTracker: DownloadTracker,
    private val rateActionListener: RateActionListener,
    private val assetInfoLocalStore: AssetInfoStateHolderStore,
    private val purchaseResolver: PurchaseResolver,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    private val iUserSessionState: IUserSessionState,
    private val buttonLabelUiMapper: PlayButtonStateUiMapper,
    private val assetPlayCheckUseCase: AssetPlayFlowCheckPolicyUseCase,
    private val assetActionDelegateImpl: AssetActionDelegateImpl,
    private val getUrlTrailerUseCase: GetUrlTrailerUseCase,
    private val seasonDataHolder: SeasonDataHolder,
    private val pipVideoManager: PipVideoManager,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseVideoPlayerViewModel(
    playbackSessionStore,
    analyticsManager,
    baseViewModelArgsHolder
),
    LifecycleEventObserver,
    AuthChangeListener,
    AssetDetailDataProvider,
    PurchaseResolver.PurchaseListener,
    UserSessionState by baseViewModelArgsHolder.userSessionState,
    GlobalNavigationActionObserver<CallbackAction> {

    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(this, authRepository)

    // Single-shot channel of screen commands for the fragment, such as PlayerAction, ScreenEvent,
    // ContentUnavailableEvent and forwarded CallbackAction values. setValue calls must run on the
    // main thread; postValue calls may come from any thread.
    val viewActions = SingleLiveEvent<Any>()

    // Must be assigned before any member reads it, including the lazy store. Otherwise Kotlin
    // throws UninitializedPropertyAccessException.
    lateinit var args: VodPlayerFragmentArgs

    // Becomes true only in playAsset or playEpisode and is never reset here. Once set,
    // isPlaybackActive reports true and handleTrailerFlow stops redirecting later asset reloads to
    // the trailer flow.
    private var playRequested = false
    // Set by content errors, purchase results and auth changes after the first one. The next
    // ON_START consumes it with a single forced reload.
    private var needsReload = false
    // Holds only the first auth state received. Later changes leave it as it is and just request a
    // reload.
    private var playerState: AuthState? = null
    // Set when a PLAYING report at position 0 is published.
    private var isWatchStarted = false
    // This flag and isSeriesErrorShown are only ever set to true in this class, so they stay set
    // for the view model's lifetime and keep blocking canPlay.
    private var isPurchaseSuggestionShown = false
    private var isSeriesErrorShown = false

    // Stream info for the player. applyPlayableInfo, requestTrailer and the fallback in
    // resolvePurchase post to it, and currentStreamUrl reads its latest value.
    val playableInfo = SingleLiveEvent<PlayableInfo>()

    // Lazy because it reads args, so args must be assigned before the first access. The state
    // manager, event or regular asset, is the store's for the asset id of that first access.
    private val assetInfoStore by lazy {
        assetInfoLocalStore.getAssetInfoStateManager(getAssetId())
    }

    // Lazy because it reads the store, which needs args. It emits a button state only while a
    // trailer is the active content, and null otherwise.
    val buttonState by lazy {
        getAssetLiveData().switchMap {
            MutableLiveData(buildButtonState(it))
        }
    }

    // Mirrors isInWatchList from each asset the store emits, or null when the asset is null.
    val inWatchList by lazy {
        getAssetLiveData().switchMap {
            MutableLiveData(it?.isInWatchList)
        }
    }

    private fun isTrailerRequested(): Boolean = args.isTrailerFlow

    private fun isSportEvent(): Boolean = args.isEvent

    private fun isOffline(): Boolean = args.isOfflineMode

    // A null id becomes an empty string, so the store, the cache clearing and the page name all
    // use "" in that case.
    private fun getAssetId(): String = args.assetId ?: ""

    private fun isPlayAllowed(): Boolean = true

    // Current snapshot of the store's state, so it is null until the first asset load succeeds.
    // Nearly every action below returns early or falls back to a default on null.
    fun getAsset(): BaseAssetModel? = assetInfoStore.state.value

    override val playableModel: PlayableModel?
        get() = getAsset()

    // Reports whether a play request was accepted, not whether the player is actually rendering.
    override fun isPlaybackActive(): Boolean = playRequested

    fun getAssetLiveData(): LiveData<BaseAssetModel?> = assetInfoStore.state

    // Changes the current model in place and does nothing when no asset is loaded.
    fun setInWatchList(value: Boolean) {
        getAsset()?.isInWatchList = value
    }

    // Example: a trailer as the active content maps through buttonLabelUiMapper, a movie as the
    // active content gives null, and a null asset gives null.
    private fun buildButtonState(asset: BaseAssetModel?) = when {
        asset == null -> null
        asset.activePlayableContentType != Asset.AssetType.TRAILER -> null
        else -> buttonLabelUiMapper.mapSingle(asset)
    }

    // Each event triggers its own step. ON_CREATE registers for purchase results and binds the
    // action delegate to the store, viewActions and disposables, with handleError as its error
    // path. ON_START loads the asset. ON_RESUME attaches the subscription callback observer, which
    // ON_STOP detaches before clearing the asset's cached state. Other events are ignored.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.debug("onStateChanged: $event")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                purchaseResolver.addListener(this)
                assetActionDelegateImpl.bind(assetInfoStore, viewActions, disposables) { handleError(it) }
            }
            Lifecycle.Event.ON_START -> loadAssetOnStart()
            Lifecycle.Event.ON_RESUME -> attachSubscriptionCallback()
            Lifecycle.Event.ON_STOP -> {
                detachSubscriptionCallback()
                // Clearing on stop means the next ON_START asks the store again rather than
                // reusing cached state.
                assetInfoLocalStore.clearCache(getAssetId())
            }
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the addListener in ON_CREATE, so purchase results stop arriving once the view
        // model is gone.
        purchaseResolver.removeListener(this)
    }

    private fun attachSubscriptionCallback() {
        // While attached, between resume and stop, handleAction receives callback actions.
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    fun detachSubscriptionCallback() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    private fun loadAssetOnStart() {
        // The flag is reset before the request, so only one forced reload follows each batch of
        // reasons to reload.
        if (needsReload) {
            needsReload = false
            requestAssetInfoNew(true)
        } else {
            requestAssetInfoNew()
        }
    }

    // Loads the asset through the store. Sport events pass SPORT_EVENT as the type hint and all
    // other assets pass null. On failure a retry action that repeats this call with the default
    // forceReload is set, and the error is handled with the same retry. Progress is shown on
    // subscribe but hidden only on success.
    private fun requestAssetInfoNew(forceReload: Boolean = false) {
        Logger.debug("requestAssetInfoNew: ${getAssetId()} $forceReload ${isOffline()}")
        assetInfoStore.requestAssetInfo(
            AssetId(getAssetId()),
            isOffline(),
            forceReload,
            if (isSportEvent()) Asset.AssetType.SPORT_EVENT else null
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showProgress() }
            .doOnError { setRetryAction { requestAssetInfoNew() } }
            .subscribeBy(
                onError = { throwable ->
                    super.handleErrorWithRetry(throwable) { requestAssetInfoNew() }
                },
                onSuccess = { asset ->
                    if (asset != null) {
                        // Carries the lastViewed of the previous state into the freshly loaded
                        // asset, so a value set by updateLastViewed survives reloads.
                        asset.lastViewed = getAsset()?.lastViewed
                        processAsset(asset)
                    }
                    hideProgress()
                }
            )
            .addTo(disposables)
    }

    // Runs after each successful load. It seeds the audio track preference, then either stops, for
    // the trailer flow or a blocked asset, or starts default playback.
    private fun processAsset(asset: BaseAssetModel) {
        Logger.debug("processAsset: $asset")
        val audioTrackId = sessionStore.preferredAudioTrack
        // Only an empty or blank preference is seeded from the current asset's last audio track,
        // so a choice made during the session is kept.
        if (audioTrackId == null || audioTrackId.isBlank()) {
            sessionStore.setPreferredAudioTrack(getAsset()?.lastAudioTrackId)
        }
        // The trailer check runs first. When it redirects, canPlay is not evaluated and no default
        // play action is posted.
        if (handleTrailerFlow(asset) || !canPlay(asset)) {
            return
        }
        playItemDefault(asset)
        // The downloaded-watch analytics event is sent only in offline mode, after the play action
        // has been posted.
        if (isOffline()) {
            logWatchDownloaded(asset)
        }
    }

    private fun selectDataType(dataType: DataType) {
        assetInfoStore.updateAuxInfo(dataType)
    }

    // Switches the auxiliary info to the episodes list only when the current playable item is an
    // episode.
    private fun selectEpisodesIfNeeded(asset: BaseAssetModel) {
        if (asset.getCurrentItem()?.assetType == Asset.AssetType.EPISODE) {
            selectDataType(DataType.EPISODES)
        }
    }

    override fun handleError(error: Throwable) {
        // Without network in online mode, every error becomes an OfflineAssetError instead of
        // going through the base handling. In offline mode errors go to the base handler even
        // without network.
        if (!isNetworkAvailable() && !isOffline()) {
            failureEvent.postValue(OfflineAssetError())
            return
        }
        super.handleError(error)
    }

    override fun onPlayerError(playerErrorType: Failure) {
        // A missing next episode leads to a prompt instead of a generic error. Subscribers get
        // lastViewed reset to the current item and then the subscription offer. Non-subscribers
        // get the login stub with the series message.
        if (playerErrorType is NextEpisodeNotAvailableError) {
            if (isSubscriber()) {
                updateLastViewed()
            }
            if (!isSubscriber()) {
                showNotSubscribedForSeries()
            } else {
                showSubscriptionOffer()
            }
            return
        }
        handleError(playerErrorType)
    }

    private fun showSubscriptionOffer() {
        // Nothing is shown when no asset is loaded. Movies get the purchase suggestion, and every
        // other type gets the series subscription error.
        val type = getAsset()?.type ?: return
        if (type == Asset.AssetType.MOVIE) {
            showPurchaseSuggestion()
            return
        }
        showSeriesSubscriptionError()
    }

    private fun showPurchaseSuggestion() {
        // The flag is set even when no asset is loaded, so canPlay blocks later plays until an
        // asset reports isPurchased. The product type falls back to SVOD when the asset has no
        // minimal-price product.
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
        // The price amount is formatted into the title and is 0 when the asset has no
        // minimal-price product or price. The embedded suggestion event is null when no asset uuid
        // is available.
        val amount = getAsset()?.minimalPriceProduct?.price?.amount ?: 0
        val errorTitle = resourceProvider.getString(R.string.purchase_first_error_title, amount)
        val errorMessage = resourceProvider.getString(R.string.purchase_first_error_message)

        viewActions.setValue(
            PlayerAction.ShowNotSubscribedForSeries(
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
        // Sets the series error flag, so canPlay refuses further plays for non-subscribers.
        isSeriesErrorShown = true
        val asset = getAsset()
        viewActions.setValue(
            ScreenEvent.ShowLoginStubEvent(
                resourceProvider.getString(R.string.series_not_subscribed_message),
                episodeId,
                asset?.title
            )
        )
    }

    // Points lastViewed at the given item, or at the asset's own uuid. Example: a current item at
    // season 2, episode 5 gives LastViewed(id, 2, 0, 5). No current item gives LastViewed(id, 1,
    // 0, -1).
    fun updateLastViewed(itemId: String? = null) {
        val asset = getAsset() ?: return
        val id = itemId ?: asset.uuid
        val seasonNumber = asset.getCurrentItem()?.seasonAndEpisodeNumber?.first ?: 1
        val episodeNumber = asset.getCurrentItem()?.seasonAndEpisodeNumber?.second ?: -1
        asset.lastViewed = LastViewed(id, seasonNumber, 0, episodeNumber)
    }

    // Returns true when playback must not start because another flow was shown instead.
    private fun checkAccess(itemId: String): Boolean {
        // Each policy result except Nothing shows a flow and blocks playback. CanBuy shows the
        // purchase suggestion, CanSubscribe shows the movie or series offer, NotAuthorized shows
        // the login stub, Error goes to handleError, and AskPinCode or CheckStateWithForcePlay
        // post ClearEvent.
        when (val state = assetPlayCheckUseCase.checkPlayPolicy(getAsset(), itemId, isOffline())) {
            is AssetPlayFlowCheckPolicyUseCase.Result.CanBuy -> showPurchaseSuggestion()
            is AssetPlayFlowCheckPolicyUseCase.Result.Error -> handleError(state.failure)
            is AssetPlayFlowCheckPolicyUseCase.Result.CanSubscribe -> showSubscriptionOffer()
            is AssetPlayFlowCheckPolicyUseCase.Result.NotAuthorized -> viewActions.postValue(
                ScreenEvent.ShowLoginStubEvent(
                    resourceProvider.getString(R.string.auth_first_to_play_assets),
                    getAsset()?.uuid,
                    getAsset()?.title
                )
            )
            is AssetPlayFlowCheckPolicyUseCase.Result.AskPinCode,
            is AssetPlayFlowCheckPolicyUseCase.Result.CheckStateWithForcePlay -> viewActions.postValue(ScreenEvent.ClearEvent)
            is AssetPlayFlowCheckPolicyUseCase.Result.Nothing -> return false
        }
        // Reached by every branch except Nothing, so each of them counts as "shown instead of
        // playing".
        return true
    }

    private fun canPlay(asset: BaseAssetModel): Boolean {
        // Example: after a purchase suggestion, an unpurchased asset returns false. After a series
        // error, only a subscriber gets true. With neither prompt shown, the result is always
        // true.
        if (isPurchaseSuggestionShown && !asset.isPurchased) {
            return false
        }
        return !isSeriesErrorShown || isSubscriber()
    }

    private fun requestPlayableInfoSource(
        contentType: Asset.AssetType,
        assetId: String,
        itemNumber: Int
    ): Single<PlayableInfo> {
        // Offline mode always reads the locally stored info and ignores itemNumber and the audio
        // preference.
        if (isOffline()) {
            return offlineAssetDetailsUseCase.getPlayableInfo(assetId, contentType)
        }
        return requestOnlinePlayableInfo(assetId, contentType, itemNumber)
    }

    private fun requestOnlinePlayableInfo(
        assetId: String,
        contentType: Asset.AssetType,
        itemNumber: Int
    ): Single<PlayableInfo> {
        val audioTrackId = sessionStore.preferredAudioTrack ?: getAsset()?.lastAudioTrackId
        // Non-subscribers whose user is restricted get the anonymous endpoint, and everyone else
        // gets the regular one. Both send the preferred audio track, or the asset's last track, as
        // langCode.
        if (!isSubscriber() && UserAccessUtils.isRestricted(getUser())) {
            return playableInfoRepository.getAnonymousPlayableInfo(
                contentType,
                assetId,
                positionIdx = itemNumber,
                langCode = audioTrackId
            ).map { it as PlayableInfo }
        }
        return playableInfoRepository.getPlayableInfo(
            contentType,
            assetId,
            positionIdx = itemNumber,
            langCode = audioTrackId
        ).map { it as PlayableInfo }
    }

    private fun handleTrailerFlow(asset: BaseAssetModel): Boolean {
        Logger.debug("handleTrailerFlow")
        // Applies only to trailer-flow args before any play request. It makes the trailer the
        // active content, selects the trailers tab and closes the player. The true result tells
        // processAsset to stop.
        return if (isTrailerRequested() && !playRequested) {
            asset.activePlayableContentType = Asset.AssetType.TRAILER
            assetInfoStore.updateAuxInfo(DataType.TRAILERS)
            viewActions.postValue(PlayerAction.ClosePlayer)
            true
        } else {
            false
        }
    }

    private fun logWatchDownloaded(asset: BaseAssetModel) {
        // Connectivity is sampled when the event is built, so a downloaded title watched with
        // network is logged as ONLINE.
        val networkStateData = if (isNetworkConnected()) NetworkStateData.ONLINE else NetworkStateData.OFFLINE
        val contentDetails = asset.fromVodItem()
        // The asset id is the page name.
        val pageName = getAssetId()
        val contentDetailsWithPageName = contentDetails.copy(currentPageLocationName = pageName)
        analytics.logEventData(
            WatchDownloadAssetEventData(
                contentDetailsWithPageName,
                networkStateData
            )
        )
    }

    private fun getLastAudioTrack(contentType: Asset.AssetType, assetId: String): Single<String> {
        // Only episodes with no preference trigger a details request, and the cast to Episode
        // relies on that. An episode without a last track, and every other case, yields an empty
        // string.
        if (contentType == Asset.AssetType.EPISODE && sessionStore.preferredAudioTrack.isNullOrBlank()) {
            return assetDetailsUseCase.getAssetDetails(assetId)
                .subscribeOn(Schedulers.io())
                .map { (it.asset as Episode).lastAudioTrackId ?: "" }
        }
        return Single.just("")
    }

    private fun prepareAudioTrack(assetId: String, contentType: Asset.AssetType): Completable {
        // Settles the audio preference before playable info is requested, since
        // requestOnlinePlayableInfo sends it as langCode. When both the preference and the asset's
        // last track are blank, the fetched last track is used, or else the current item's own.
        // Then the download's language, or the fetched value if download info fails, replaces the
        // preference when it is not blank.
        return getLastAudioTrack(contentType, assetId)
            .doOnSuccess { lastAudioTrack ->
                val audioTrackId = sessionStore.preferredAudioTrack ?: getAsset()?.lastAudioTrackId
                if (audioTrackId.isNullOrBlank()) {
                    getAsset()?.let { asset ->
                        sessionStore.setPreferredAudioTrack(
                            if (lastAudioTrack.isBlank()) {
                                asset.getCurrentItem()?.lastAudioTrackId
                            } else {
                                lastAudioTrack
                            }
                        )
                    }
                }
            }
            .flatMapCompletable { langCode ->
                offlineAssetDetailsUseCase.getAssetDownloadInfo(assetId)
                    .map { it.langCode }
                    .onErrorReturn { langCode }
                    .doOnSuccess { audioTrackId ->
                        if (audioTrackId.isNotBlank()) {
                            // Example: a fetched track of "en" with a download whose langCode is
                            // "uk" ends with "uk". Without download info, the error fallback
                            // returns "en" and sets it again.
                            sessionStore.setPreferredAudioTrack(audioTrackId)
                        }
                    }
                    .flatMapCompletable { Completable.complete() }
            }
    }

    private fun playItemDefault(asset: BaseAssetModel) {
        Logger.debug("playItemDefault: ${asset.getCurrentItem()}")
        // Series do not play directly. They post an item click for their episodes so the episode
        // flow picks what to play. Every other type posts PlayAsset with its own type.
        when (asset.type) {
            Asset.AssetType.SERIES -> {
                viewActions.postValue(
                    PlayerAction.AssetItemClick(
                        asset.uuid,
                        Asset.AssetType.EPISODE,
                        DataType.EPISODES
                    )
                )
            }
            else -> {
                viewActions.postValue(PlayerAction.PlayAsset(asset.type))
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
        // Checks run in order, so a PLAYING report at position 0 takes the remote playing endpoint
        // even in offline mode.
        if (state == LastLocationPlayerStatus.PLAYING && lastLocation == 0) {
            isWatchStarted = true
            return lastLocationUseCase.postPlayingLastLocation(itemId, lastLocation)
        }
        // FINISH always posts to the remote finish endpoint with position 0, whatever the reported
        // position or mode.
        if (state == LastLocationPlayerStatus.FINISH) {
            return lastLocationUseCase.postFinishLastLocation(itemId, 0)
        }
        // Any other status, or a PLAYING report past position 0, goes to local storage in offline
        // mode and to the regular remote call online.
        if (isOffline()) {
            return offlineAssetRepository.updateLastLocation(itemId, contentType, state, lastLocation)
        }
        return lastLocationUseCase.postLastLocation(itemId, state, lastLocation, contentType)
    }

    fun publishLastLocation(lastLocation: LastLocationEvent) {
        val asset = getAsset() ?: return
        val playableItem = asset.getCurrentItem()
        // Items that do not require last-location posting are skipped entirely, with no holder
        // update and no network call.
        if (playableItem == null || !playableItem.requirePostLastLocation) {
            return
        }

        // Sets the current item id, or "" when none, to the reported position.
        lastLocationHolder.setPosition(playableItem.uuid, lastLocation.position)
        // Keeps the episodes tab selected while an episode is being reported.
        getAsset()?.let { selectEpisodesIfNeeded(it) }

        // The report is sent for the event's own asset id and status, with the current item's
        // type. Failures are only logged and do not reach the UI.
        publishLastLocationState(
            lastLocation.assetId,
            asset.uuid,
            playableItem.assetType,
            lastLocation.status,
            lastLocation.position
        )
            .subscribeOn(Schedulers.io())
            .doOnError { Logger.error("Publish state error ${lastLocation.status}") }
            .doOnSuccess {
                Logger.debug("State published! ${lastLocation.status}, time: ${lastLocation.position}, id : ${lastLocation.assetId}")
            }
            .subscribeBy(onError = { Logger.logError(it) })
            .addTo(disposables)
    }

    fun logPip(isPiP: Boolean) {
        // An empty uuid is logged when no asset is loaded.
        val content = PipEventData(getAsset()?.uuid ?: "", "VOD Player", isPiP)
        analytics.logDataRecord(content)
    }

    fun logVodStart(dataType: Asset.AssetType) {
        val asset = getAsset()
        if (asset == null) {
            Logger.w("Couldn't log start VoD event. Asset is null")
            return
        }
        // Progress counts as present only when the current item has a positive last position. A
        // missing item counts as no progress.
        val hasProgress = asset.getCurrentItem()?.let { item -> item.lastPositionSec > 0 } ?: false
        val assetContent = Content(asset.uuid, asset.title, Content.Type.fromAssetType(dataType))
        analytics.logContentPlaybackState(assetContent, hasProgress, asset.isPurchased, false)
        analytics.compositeEventLogger.setContent(assetContent)
    }

    fun logSubtitlesToggle(toggleBtnState: ToggleBtnState) {
        val asset = getAsset()
        // Without an asset the event is logged with Content.empty. Otherwise the type comes from
        // the active playable content, not the asset's own type.
        val content = asset?.let {
            Content(it.uuid, it.title, Content.Type.fromAssetType(it.activePlayableContentType))
        } ?: Content.empty
        val action = when (toggleBtnState) {
            ToggleBtnState.ON -> SubtitlesChangeStateAction.ON
            ToggleBtnState.OFF -> SubtitlesChangeStateAction.OFF
        }
        analytics.logSubtitlesChange(content, action)
    }

    private fun mapContentError(errorType: ContentUnavailableError): ContentUnavailableErrorPayload {
        // Any content error marks the asset for a forced reload on the next ON_START.
        needsReload = true
        return contentErrorMapper.toPayload(errorType)
    }

    private fun showContentError(errorType: ContentUnavailableError) {
        viewActions.setValue(ContentUnavailableEvent(mapContentError(errorType)))
    }

    override fun onAuthStateChanged(state: AuthState) {
        // The first callback only records the state, so the initial auth state does not cause a
        // reload.
        if (playerState == null) {
            playerState = state
            return
        }
        needsReload = true
    }

    override fun onPurchaseResult(isSuccess: Boolean) {
        // Success and failure both trigger a reload on the next start.
        needsReload = true
    }

    override fun handleAction(action: CallbackAction) {
        // Posting lets callbacks arrive from any thread.
        viewActions.postValue(action)
    }

    fun addToWatchList() {
        setInWatchList(true)
        getAsset()?.let {
            analytics.logWatchlistAdd(it.uuid)
        }
    }

    fun removeFromWatchList() {
        setInWatchList(false)
        getAsset()?.let {
            analytics.logAssetRemove(it.uuid)
        }
    }

    override fun getVideoSettings(): AnalyticsAsset? {
        return getAsset()?.fromVodItem()
    }

    fun onPipClicked() {
        getAsset()?.let { asset ->
            if (asset.activePlayableContentType == Asset.AssetType.TRAILER || asset.activePlayableContentType == Asset.AssetType.MOVIE) {
                // Handles only trailers and movies as the active content. ClearEvent is posted
                // while in picture-in-picture and LogoutEvent otherwise.
                if (pipVideoManager.isInPipMode) {
                    viewActions.postValue(ScreenEvent.ClearEvent)
                } else {
                    viewActions.postValue(ScreenEvent.LogoutEvent)
                }
            }
        }
    }

    override fun currentStreamUrl(): String? {
        val files = playableInfo.value?.files
        if (files != null && files.isNotEmpty()) {
            // Prefers an HLS file. Example: files a.mpd, b.m3u8, c.mp4 give b.m3u8, and files
            // a.mpd, c.mp4 give c.mp4. With no files or no info the result is null.
            return files.firstOrNull { file -> file.url.contains("m3u8") }?.url ?: files.last().url
        }
        return null
    }

    private fun resolvePurchase(
        assetId: String,
        position: Int,
        exception: Throwable
    ) {
        // The asset's payment label type is converted by name, so its name must exist in the
        // service ProductType enum or valueOf throws. A missing label defaults to SVOD.
        val productType = getAsset()?.paymentLabel?.productType?.let { ServiceProductType.valueOf(it.name) } ?: ServiceProductType.SVOD
        // Results are observed on the main thread, so the setValue calls in both callbacks are
        // allowed.
        purchaseResolver.createPurchaseErrorSingle(exception, assetId, productType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    when (data) {
                        is PurchaseResolverData.Error -> {
                            viewActions.setValue(ScreenEvent.RefreshEvent)
                        }
                        is PurchaseResolverData.Expired -> {
                            // An expired purchase reports a blocked account and then the
                            // access-denied content error, which also marks the asset for reload.
                            handleError(RemoteServerError.PlayerAccountBlockedError(null))
                            showContentError(ContentUnavailableError.AccessDeniedError)
                        }
                        is PurchaseResolverData.Suggestion, is PurchaseResolverData.SuperPowerGrace -> {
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
                            // Errors of no known type re-post the current stream info with the
                            // requested position. Files and DRM flags are kept, or become empty or
                            // false when no info exists yet.
                            val current = playableInfo.value
                            playableInfo.postValue(
                                PlayableInfo(
                                    files = current?.files ?: emptyList(),
                                    isDrmRequired = current?.isDrmRequired ?: false,
                                    lastPositionSec = position,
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
        // Signed-in users get the restricted-user login stub or the subscription offer. Signed-out
        // users get the failure plus navigation to the no-subscription callback.
        if (isLoggedIn()) {
            if (UserAccessUtils.isRestricted(getUser())) {
                showNotSubscribedForSeries()
            } else {
                showSubscriptionOffer()
            }
            return
        }
        failureEvent.postValue(error)
        viewActions.setValue(ScreenEvent.NavigateToNoAvailableSubscriptionCallback())
    }

    private fun handleRemoteError(error: Failure) {
        // PurchaseFirst errors prompt like a missing product. Blocked accounts post the failure
        // and show access denied. Anything else goes through handleError.
        if (error is RemoteServerError.PlayerPurchaseFirstError) {
            if (UserAccessUtils.isRestricted(getUser())) {
                showNotSubscribedForSeries()
            } else {
                showSubscriptionOffer()
            }
        } else if (error is RemoteServerError.PlayerAccountBlockedError) {
            failureEvent.postValue(error)
            showContentError(ContentUnavailableError.AccessDeniedError)
        } else {
            handleError(error)
        }
    }

    private fun applyPlayableInfo(
        newValue: PlayableInfo,
        position: Int
    ) {
        // The modifiers run in this order. The seek position is applied last, after the options
        // are set.
        val info = PlayableModifierChain(newValue)
            .addModifier(ReplaceOptionsModifier())
            .addModifier(AppendPlaybackOptionModifier())
            .addModifier(SeekPositionModifier(position))
            .build()
        playableInfo.postValue(info)
    }

    private fun attachDownloadInfo(
        assetId: String,
        info: PlayableInfo
    ): Single<PlayableInfo> {
        // Adds the download's audio language and video track index. On any error the info passes
        // through unchanged, so playback without download info continues.
        return offlineAssetDetailsUseCase.getAssetDownloadInfo(assetId)
            .map { download ->
                info.copy(
                    downloadInfo = DownloadInfo(
                        audioTrackLangCode = download.langCode,
                        videoTrackIndex = download.videoTrackIndex
                    )
                )
            }
            .onErrorReturn { info }
    }

    private fun requestTrailer(position: Int) {
        val asset = getAsset() ?: return
        // The cast requires the loaded asset to be an AssetModel. A null URL becomes an empty
        // string and is still posted as the single file.
        getUrlTrailerUseCase.getTrailerUrl(asset as AssetModel)
            .map { it.orEmpty() }
            .subscribeBy(
                onError = { error -> Logger.logError(error) },
                onSuccess = { trailerUrl ->
                    val files = arrayListOf(PlayableFile(trailerUrl))
                    playableInfo.postValue(
                        PlayableInfo(
                            files = files,
                            lastPositionSec = position
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    fun onPlayClicked() {
        // With the default check, missing network reports an OfflineAssetError even in offline
        // mode, and nothing plays.
        runIfAvailable {
            if (isPlayAllowed()) {
                getAsset()?.let { asset ->
                    val dataType =
                        if (asset.getCurrentItem()?.assetType == Asset.AssetType.EPISODE) DataType.EPISODES else DataType.ASSET
                    // Access is checked against the asset's uuid. requestPlay then goes through
                    // playAsset or playEpisode, which check again with an empty item id.
                    if (checkAccess(asset.uuid)) {
                        Logger.debug("onPlayClicked: Asset is not accessible")
                    } else {
                        requestPlay(dataType)
                    }
                }
            }
        }
    }

    private fun <T> runWhenAvailable(fallback: T, checkOfflineAsset: Boolean, action: () -> T): T {
        // Example: with network up the action always runs. With network down, the action runs only
        // in offline mode with checkOfflineAsset false, and otherwise the error is shown and the
        // fallback returned.
        if (!isNetworkAvailable() && (!isOffline() || checkOfflineAsset)) {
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
        // Only ASSET and EPISODES lead to playback. Null and other types return false without side
        // effects.
        return when (dataType) {
            DataType.ASSET -> playAsset(itemId, dataType, shouldLoadPlayer)
            DataType.EPISODES -> playEpisode(itemId, dataType)
            else -> false
        }
    }

    private fun requestPlay(dataType: DataType): Boolean {
        return requestPlayAsset("", dataType, true)
    }

    private fun playAsset(
        itemId: String,
        dataType: DataType,
        shouldLoadPlayer: Boolean
    ): Boolean {
        // The start event is logged before the access check, so it is logged even when playback is
        // then blocked.
        logVodStart(dataType.toAssetType())

        if (checkAccess(itemId)) return false

        selectDataType(dataType)
        // The tab is selected and the play flag set only after access passes, and before the play
        // action is posted.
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
        // shouldLoadPlayer picks a PlayItem for the specific item. Otherwise a PlayAsset is posted
        // with the type mapped from the data type.
        if (shouldLoadPlayer) {
            viewActions.setValue(PlayerAction.PlayItem(dataType, itemId))
        } else {
            viewActions.setValue(
                PlayerAction.PlayAsset(dataType.toAssetType())
            )
        }
    }

    private fun playNextEpisode(
        itemId: String,
        dataType: DataType
    ) {
        // Assumes a series AssetModel; any other type throws here. An empty id resolves to the
        // episode to play next.
        val nextItemId = seriesNextToPlayUseCase.resolveNextToPlayId(getAsset() as AssetModel, itemId) ?: itemId

        // Falls back to the requested id when no next episode is resolved.
        viewActions.setValue(PlayerAction.PlayItem(dataType, nextItemId))
    }

    override fun loadVod(
        assetType: Asset.AssetType,
        assetId: String,
        position: Int,
        itemNumber: Int,
        externalAssetId: String?
    ) {
        // Clears any pending action first, so an earlier command is not delivered again while the
        // new info loads. As a setValue call, this requires the main thread.
        viewActions.setValue(PlayerAction.NoAction)

        Logger.debug("requestPlayableInfo: $assetType :$assetId")

        val asset = getAsset()

        // A missing asset does not block loading. Only a loaded asset that canPlay rejects stops
        // it.
        if (asset != null && !canPlay(asset)) {
            return
        }

        // Trailers skip the audio preparation and download lookup and resolve straight to their
        // URL.
        if (assetType == Asset.AssetType.TRAILER) {
            requestTrailer(position)
            return
        }

        // The audio preference is settled first because the online request reads it. The download
        // info is attached last. Progress covers the whole chain, and any failure is handed to
        // resolvePurchase with the requested position.
        prepareAudioTrack(assetId, assetType)
            .toSingle { Unit }
            .flatMap { requestPlayableInfoSource(assetType, assetId, itemNumber) }
            .flatMap { attachDownloadInfo(assetId, it) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribeBy(
                onError = { error ->
                    Logger.logError(error)
                    Logger.error("requestPlayableInfo = $error")
                    resolvePurchase(assetId, position, error)
                },
                onSuccess = { info -> applyPlayableInfo(info, position) }
            )
            .addTo(disposables)
    }

    override fun playVod(
        assetType: Asset.AssetType,
        assetId: String,
        position: Int,
        itemNumber: Int,
        externalAssetId: String?
    ) {
        // The offline path reads only local info, and the stored download language becomes the
        // audio preference before the info is applied.
        offlineAssetDetailsUseCase.getPlayableInfo(assetId, assetType)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    Logger.logError(error)
                    Logger.error("requestOfflinePlayableInfo = $error")
                    resolvePurchase(assetId, position, error)
                },
                onSuccess = { newValue ->
                    Logger.error("requestOfflinePlayableInfo = $newValue")
                    sessionStore.setPreferredAudioTrack(newValue.downloadInfo?.audioTrackLangCode)
                    applyPlayableInfo(newValue, position)
                }
            )
            .addTo(disposables)
    }

    override fun onAudioTrackChanged(newAudioTrackId: String, position: Int) {
        // The preference is set before the request, so requestOnlinePlayableInfo sends the new
        // track as langCode. It is set again on success.
        sessionStore.setPreferredAudioTrack(newAudioTrackId)
        val asset = getAsset() ?: return
        var itemNumber = 0
        // The item number comes from the current item's uuid only for trailer assets. Every other
        // asset uses 0.
        if (asset.type == Asset.AssetType.TRAILER) {
            val trailerId = asset.getCurrentItem()?.uuid
            if (trailerId != null) {
                itemNumber = trailerId.toInt()
            }
        }
        // Uses the current item's id and type when present, such as an episode, and otherwise the
        // asset's own.
        val itemId = asset.getCurrentItem()?.uuid ?: asset.uuid
        val itemType = asset.getCurrentItem()?.assetType ?: asset.type
        // A failure is reported as an AudioTrackSwitchError carrying the original message, and
        // progress is hidden on both outcomes.
        requestOnlinePlayableInfo(itemId, itemType, itemNumber)
            .doOnSubscribe { loadingState.postValue(true) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    handleError(RemoteServerError.AudioTrackSwitchError(error.message))
                    hideProgress()
                },
                onSuccess = { info ->
                    applyPlayableInfo(info, position)
                    sessionStore.setPreferredAudioTrack(newAudioTrackId)
                    hideProgress()
                }
            )
            .addTo(disposables)
    }

    override fun buildMediaInfo(url: String): MediaInfo {
        val builder = MediaInfo.Builder(url)
            .setStreamType(1)
            .setContentType("video/mp4")
            .setMetadata(buildCastMetadata())
        // Duration is in milliseconds. Example: durationSec 5400 gives 5,400,000. No asset gives
        // 0.
        return builder.setStreamDuration((getAsset()?.durationSec ?: 0) * 1000L)
            .build()
    }

    private fun buildCastMetadata(): MediaMetadata {
        val metadata = MediaMetadata(1)
        val asset = getAsset()
        if (asset != null) {
            // The title always comes from the asset, while the subtitle comes from the current
            // item's episode label.
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", asset.title)
            val subtitle = asset.getCurrentItem()?.episodeLabel
            // The subtitle is only set when the playable item has a label.
            if (subtitle != null) {
                metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle)
            }
        }
        return metadata
    }

    override fun selectContent(contentId: String?) {
        // The content id is ignored. The start event uses the loaded asset's type, and nothing is
        // logged without an asset.
        getAsset()?.type?.let { logVodStart(it) }
    }

    fun isLiveContent(): Boolean = false

    companion object
}
