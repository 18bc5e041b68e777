/*
 * Backs a sport event details screen: it loads the event through a per-asset state manager taken
 * from assetInfoStore, exposes that manager's state as eventLiveData, and derives a play-button
 * state from it. A play click is first sent to the access policy, and only when the policy returns
 * Nothing is a main, trailer, catch-up or live play event posted, chosen by the event's play
 * options. Lifecycle callbacks drive the wiring. ON_CREATE binds the purchase, promo and
 * like/dislike handlers, ON_START checks the order status, ON_RESUME attaches the subscription
 * callback and reloads if flagged, and ON_STOP detaches the callback. Actions that need a network
 * turn into an offline error with a retry when there is no connection.
 */
package com.ixdezo.android_avocado.feature.sport.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.AssetEvent
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.base.content.AssetActionViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase
import com.ixdezo.android_avocado.feature.sport.data.EventModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.PlayEventInCatchupClick
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.PlayEventInLiveClick
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.PlayEventInMainClick
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.brimetec.domain.navigation.AssetId
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import app.analytics4.ContentSourceRegistry
import analytics.Source
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import session.UserSessionState
import app.subscription.order.SubscriptionOrderView
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper
import app.content3.AssetRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import app.event3.ScreenEvent
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl
import app.contenterror.ContentUnavailableErrorFactory
import app.contenterror.ContentUnavailableError
import logging.Logger
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import tv.oneplusone.core.model.purchase.ProductType
import io.reactivex.rxkotlin.subscribeBy

class EventDetailsViewModel(
    private val promoBindHandler: PromoSubscriptionBindHandler,
    private val purchaseResolver: PurchaseResolver,
    private val purchaseOrderChecker: PurchaseOrderCheckerUseCase,
    private val availabilityResolver: AvailabilityResolver,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    private val assetActionDelegate: AssetActionDelegateImpl,
    private val assetInfoStore: AssetInfoStateHolderStore,
    private val assetPlayCheck: AssetPlayFlowCheckPolicyUseCase,
    private val liveExternalHandler: LiveExternalHandler,
    private val subscriptionCallbackDelegate: SubscriptionCallbackActionDelegateImpl,
    private val buttonLabelMapper: PlayButtonStateUiMapper,
    private val orderStorage: SubscriptionOrderView,
    authRepository: AuthRepository,
    assetRepository: AssetRepository,
    analyticsManager: AnalyticsManager,
    assetLikeUseCase: AssetLikeUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : AssetActionViewModel(
    assetRepository, analyticsManager, assetLikeUseCase, baseViewModelArgsHolder
),
    AuthChangeListener,
    LifecycleEventObserver,
    PurchaseResolver.PurchaseListener,
    GlobalNavigationActionObserver<CallbackAction>,
    UserSessionState by baseViewModelArgsHolder.userSessionState {

    /**
     * Must be assigned before anything touches eventModel or eventLiveData, because the lazy
     * eventModel reads assetId from it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: EventDetailsFragmentArgs

    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(this, authRepository)

    /**
     * Set by an auth change, a successful purchase or mapError; refreshOnResume consumes it,
     * triggering one full reload and clearing it.
     */
    private var shouldRefreshOnResume: Boolean = false
    /**
     * When non-null after a load, the like or dislike it names is applied once and then cleared.
     */
    private var pendingAssetEvent: AssetEvent? = null

    /**
     * Resolved on first access from assetInfoStore under args.assetId, and that same instance is
     * kept for the rest of this ViewModel's life.
     */
    private val eventModel by lazy { requireEventModel() }

    /**
     * Each emission of eventLiveData becomes a fresh LiveData holding the mapped button state; a
     * null event maps to a null state.
     */
    private val switchedEventLiveData by lazy {
        eventLiveData.switchMap { event ->
            MutableLiveData(buildButtonState(event))
        }
    }

    val switchedEventData: LiveData<PlayButtonState?>
        get() = switchedEventLiveData

    /**
     * When true, runOnConnectedOr lets a non-forced action run even while offline.
     */
    fun setPlayRequested(havingIntent: Boolean) {
        isPlayRequested = havingIntent
    }

    /**
     * Set by markAutoPlayPending and reset on every ON_RESUME.
     */
    private var isAutoPlayPending: Boolean = false

    private var isPlayRequested: Boolean = false

    private fun handlePlayClick(event: EventModel, isArchiveClick: Boolean) {
        // Uses the loaded event's uuid for the policy check and silently does nothing if no event
        // has loaded yet.
        val eventId = eventLiveData.value?.uuid ?: return
        // Proceeds only when applyPlayPolicy returns false, which happens only for the policy
        // result Nothing.
        if (applyPlayPolicy(eventId).not()) {
            // A finished event that is not Recorded reloads the details with aux info instead of
            // playing, so nothing is posted on this click.
            if (event.eventState != EventState.Recorded && event.isFinished()) {
                loadEventDetails(true)
                return
            }
            when (event.playOptions) {
                PlayOptions.MAIN -> {
                    postEvent(PlayEventInMainClick(event.uuid))
                }

                PlayOptions.TRAILER -> {
                    // Marks the aux info as trailers before posting the same main play event that
                    // MAIN posts.
                    eventModel.updateAuxInfo(AssetAuxInfo.DataType.TRAILERS)
                    postEvent(PlayEventInMainClick(event.uuid))
                }

                PlayOptions.CHANNEL -> {
                    // For channel playback, an archive click opens catch-up using the channel id
                    // (empty when there is no EPG info) and a ProgramId built from an empty string
                    // and the airing start time.
                    if (isArchiveClick) {
                        postEvent(
                            PlayEventInCatchupClick(
                                event.eventEpgProgramInfo?.channelId.orEmpty(),
                                ProgramId("", event.eventAiringStartTime)
                            )
                        )
                    } else {
                        // A live click passes the channel id as is, which may be null when there
                        // is no EPG info.
                        postEvent(PlayEventInLiveClick(event.eventEpgProgramInfo?.channelId))
                    }
                }

                else -> Unit
            }
        }
    }

    // Returns true when the access policy has already handled the play click.
    private fun applyPlayPolicy(assetId: String): Boolean {
        val policy = assetPlayCheck.checkPlayPolicy(
            eventLiveData.value, assetId, offlineMode = false
        )
        Logger.log("eventCheckPolicy: $policy")
        // NotAuthorized shows the login prompt, CanSubscribe and CanBuy both show the subscription
        // suggestion, Error goes to handleError, and AskPinCode or CheckStateWithForcePlay post
        // ClearEvent; each of these ends with true.
        when (policy) {
            is AssetPlayFlowCheckPolicyUseCase.Result.NotAuthorized -> showSubscriptionPrompt()
            is AssetPlayFlowCheckPolicyUseCase.Result.CanSubscribe -> showLiveContent()
            is AssetPlayFlowCheckPolicyUseCase.Result.Error -> handleError(policy.failure)
            is AssetPlayFlowCheckPolicyUseCase.Result.CanBuy -> showLiveContent()
            is AssetPlayFlowCheckPolicyUseCase.Result.AskPinCode,
            is AssetPlayFlowCheckPolicyUseCase.Result.CheckStateWithForcePlay -> resultLiveData.postValue(ScreenEvent.ClearEvent)
            is AssetPlayFlowCheckPolicyUseCase.Result.Nothing -> return false
        }

        return true
    }

    private fun showLiveContent() {
        // Uses the default force = true, so when offline this shows the offline error even if play
        // was requested.
        runOnConnected {
            eventLiveData.value?.let {
                val content = Content(it.uuid, it.title, Content.Type.Live)
                val source = ContentSourceRegistry.getSource(content)
                // The analytics source and content are set before the suggestion event is emitted.
                analyticsManager.compositeEventLogger.setSource(source)
                analyticsManager.compositeEventLogger.setContent(content)
            }

            eventLiveData.value?.let {
                // Uses setValue, so this must run on the main thread; the product type falls back
                // to SVOD when the event has no minimal-price product.
                resultLiveData.value = ScreenEvent.SubSuggestionEvent(
                    it.title,
                    resolveChannelId(it),
                    false,
                    it.minimalPriceProduct?.productType ?: ProductType.SVOD
                )
            }
        }
    }

    private fun onEventLoaded(eventModel: EventModel) {
        // Reloads the model first; after that, any pending like or dislike is applied and promo
        // banners are requested.
        eventModel.reload()
        pendingAssetEvent?.let { event ->
            handleEventAction(eventModel.uuid, eventModel.isLiked, eventModel.isDisliked, event)
        }
        promoBindHandler.requestPromoBanners()
    }

    private fun handleEventAction(
        eventId: String,
        isLiked: Boolean,
        isDisliked: Boolean,
        event: AssetEvent,
    ) {
        // Cleared before dispatch, so a pending action is applied at most once, even for unhandled
        // event types.
        pendingAssetEvent = null
        when (event) {
            // The like is requested only when the event is not already liked, and the dislike only
            // when it is not already disliked.
            AssetEvent.LIKE -> if (!isLiked) onLike()
            AssetEvent.DISLIKE -> if (!isDisliked) onDislike()
            else -> Logger.log("event ${event.name} not handled")
        }
    }

    val bannerData
        get() = promoBindHandler.promoBanners

    fun onBannerEvent(event: HomeBannerEvent) {
        promoBindHandler.handleSubscriptionEvent(event)
    }

    /**
     * Retries playback as an archive click, so channel events go to catch-up.
     */
    fun replayEventOnError() {
        runOnConnected {
            eventLiveData.value?.apply {
                this@EventDetailsViewModel.handlePlayClick(this, true)
            }
        }
    }

    /**
     * Replays playback as a non-archive click, so channel events go to live.
     */
    fun reloadOnLoad() {
        runOnConnected {
            eventLiveData.value?.apply {
                this@EventDetailsViewModel.handlePlayClick(this, false)
            }
        }
    }

    // Runs the action when online; otherwise shows the offline error with the action as retry.
    private fun <T> runOnConnectedOr(defaultValue: T, force: Boolean, action: () -> T): T {
        // Offline with isPlayRequested false blocks the action whatever force is. Offline with
        // isPlayRequested true blocks it only when force is true. Online always runs it. For
        // example, offline with isPlayRequested true and force false runs the action.
        if (!isNetworkAvailable() && (!isPlayRequested || force)) {
            // The same action is stored as the retry and handed to the error handler; its result
            // is discarded on retry, and defaultValue is returned now.
            setRetryAction { action() }
            handleErrorWithRetry(OfflineAssetError()) { action() }
            return defaultValue
        }
        return action()
    }

    /**
     * Every caller in this class keeps the default force = true.
     */
    private fun runOnConnected(force: Boolean = true, action: () -> Unit) {
        runOnConnectedOr(Unit, force, action)
    }

    private fun onLoadSubscribed() {
        showProgress()
    }

    private val assetId: String
        get() = args.assetId

    /**
     * The request runs on the IO scheduler, and progress is shown when it is subscribed. An error
     * goes to handleErrorWithRetry with a retry that repeats this call with the same loadAuxInfo
     * flag, and a success hides progress. The subscription is added to disposables.
     */
    fun loadEventDetails(loadAuxInfo: Boolean) {
        eventModel
            .requestAssetInfo(
                id = AssetId(assetId),
                withDetails = loadAuxInfo,
                scope = Asset.AssetType.SPORT_EVENT
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onLoadSubscribed() }
            .subscribeBy(
                onError = { handleEventError(it, loadAuxInfo) },
                onSuccess = { onEventReceived(it) }
            )
            .addTo(disposables)
    }

    private fun handleEventError(error: Throwable, loadAuxInfo: Boolean) =
        super.handleErrorWithRetry(error) { loadEventDetails(loadAuxInfo) }

    private fun onEventReceived(asset: BaseAssetModel?) {
        // The loaded asset must be an EventModel; a null or another type throws at this cast.
        onEventLoaded(asset as EventModel)
        hideProgress()
    }

    private fun requireEventModel() =
        assetInfoStore.getAssetInfoStateManager(assetId)

    fun markAutoPlayPending() {
        isAutoPlayPending = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Registers this as a purchase listener, binds availability, order state and promo
            // handling, and binds the like/dislike delegate with errors routed to handleError.
            Lifecycle.Event.ON_CREATE -> {
                setupPurchaseHandlers()
                promoBindHandler.setOrderStateFlow(resultLiveData)
                promoBindHandler.bindViewModel(this)
                assetActionDelegate.bind(
                    eventModel,
                    resultLiveData,
                    disposables
                ) {
                    handleError(it)
                }
            }

            Lifecycle.Event.ON_START -> {
                // Passes the current purchased flag, which is null before a load; the callback
                // reloads the details with aux info and runs in viewModelScope.
                purchaseOrderChecker.checkOrderStatusById(
                    eventLiveData.value?.isPurchased,
                    { loadEventDetails(true) },
                    viewModelScope
                )
            }

            Lifecycle.Event.ON_RESUME -> {
                // The subscription callback is attached on resume and detached on stop, so
                // callback actions reach resultLiveData only while the screen is started.
                registerSubscriptionCallback()
                refreshOnResume()
                isAutoPlayPending = false
            }

            Lifecycle.Event.ON_STOP -> unregisterSubscriptionCallback()

            else -> Unit
        }
    }

    private fun registerSubscriptionCallback() {
        subscriptionCallbackDelegate.attachObserver(this)
    }

    fun unregisterSubscriptionCallback() {
        subscriptionCallbackDelegate.detachObserver()
    }

    private fun refreshOnResume() {
        // A flagged refresh reloads with aux info and clears the flag. Otherwise the current model
        // is stored back in assetInfoStore under this asset id.
        if (shouldRefreshOnResume) {
            loadEventDetails(true)
            shouldRefreshOnResume = false
            return
        }
        assetInfoStore.putAssetInfoStateManager(assetId, eventModel)
    }

    override fun onAuthStateChanged(state: AuthState) {
        // An auth state change forces a full reload when the screen next resumes.
        shouldRefreshOnResume = true
    }

    override fun onPurchaseResult(isSuccess: Boolean) {
        // A completed purchase reloads the details on the next resume, as an auth change does.
        if (isSuccess) shouldRefreshOnResume = true
    }

    fun onDislike() = assetActionDelegate.requestDislikeAsset()

    fun onLike() = assetActionDelegate.requestLikeAsset()

    /**
     * postValue lets callback actions arrive from any thread.
     */
    override fun handleAction(action: CallbackAction) {
        resultLiveData.postValue(action)
    }

    fun showSubscriptionPrompt() {
        // setValue is used here, so the prompt must be shown from the main thread.
        resultLiveData.value = ScreenEvent.LoginEvent(
            resourceProvider.getString(R.string.tv_livetv_subscription_title),
            eventLiveData.value?.uuid,
            eventLiveData.value?.title
        )
    }

    fun playChannel(
        selectedLiveChannelId: String,
        isArchive: Boolean = false,
        programId: ProgramId? = null
    ) {
        // When a program id is given it plays that program and isArchive is ignored; otherwise the
        // channel plays live or in archive mode per isArchive.
        programId?.let {
            liveExternalHandler.playProgram(selectedLiveChannelId, it)
        } ?: liveExternalHandler.playChannel(selectedLiveChannelId, isArchive)
    }

    private fun setupPurchaseHandlers() {
        purchaseResolver.addListener(this)
        // Availability failures and results are routed into this screen's failure and result
        // streams.
        availabilityResolver.bindLiveData(failureEvent, resultLiveData)
    }

    private fun resolveChannelId(event: EventModel): String =
        event.eventEpgProgramInfo?.channelId ?: event.uuid

    val eventLiveData: LiveData<EventModel?>
        get() = eventModel.state as LiveData<EventModel?>

    fun mapError(error: ContentUnavailableError): ContentUnavailableErrorPayload {
        // A content-unavailable error also flags a full reload for the next resume.
        shouldRefreshOnResume = true
        return contentErrorMapper.toPayload(error)
    }

    val eventContentInfo: Source
        get() = ContentSourceRegistry.getSourceById(buildEventContent())

    private fun buildEventContent(): String {
        val content = eventLiveData.value?.let {
            Content(it.uuid, it.title, Content.Type.Live)
        } ?: Content.empty
        ContentSourceRegistry.putSource(content.id, Source.ContentArea(content.id, content.name))
        ContentSourceRegistry.putContent(content)
        return content.id
    }

    private fun buildButtonState(event: EventModel?) =
        event?.let { buttonLabelMapper.mapSingle(it) }
}
