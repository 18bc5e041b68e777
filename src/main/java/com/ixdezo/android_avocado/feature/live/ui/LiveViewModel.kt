/*
 * Drives the live TV screen: it loads the channel groups of the current profile's live page,
 * selects a channel, fetches its EPG, picks the program to play, requests the stream description
 * and publishes it with UI events through LiveData. A selection (selectChannel, selectChannelById,
 * swipes or a restored pending flow) runs through proceedChannelSelect, requestEpg and handleEpg
 * to onProgramSelected, while the repository's selected-program stream is consumed by
 * proceedProgram, which leads to proceedRequest and playPlayableInfo. Purchase, age and
 * authorization failures branch into resolvePurchase and two pending-flow contexts, which
 * refreshLiveState replays after login or purchase. Shared state is the selected channel and group
 * LiveData, currentProgram, a per-group paging cache and several one-shot flags. attachLifecycle
 * must be called for the lifecycle callbacks that register listeners to run.
 */
package com.ixdezo.android_avocado.feature.live.ui

import ad.banner.MobileAdBannerUiModel
import app.ads.banner.AdBannerEvent
import com.ixdezo.android_avocado.feature.advertising.banner.provider.AdBannerProvider
import com.ixdezo.android_avocado.analytics.model.Source
import analytics.Source as AnalyticsSource
import analytics.LiveNavigation
import analytics.PipEventData
import com.ixdezo.android_avocado.analytics.SourceTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.auth.AuthChangeListener
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase
import com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory
import androidx.paging.DataSource
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android.domain.exception.UnauthorizedUserFailure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android.domain.model.live.epg.toProgramsList
import com.ixdezo.android.domain.model.live.virtual.Preroll
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.LiveElementType
import com.ixdezo.android_avocado.analytics.model.LiveSectionType
import com.ixdezo.android_avocado.base.LifecycleSubscriptionObserver
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.live.LivePlayType
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.extension.VirtualChannelWithNoEpgError
import com.ixdezo.android_avocado.feature.live.model.ContentAvailabilityModel
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.channel.LiveLoginCallLocations
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgBaseViewModel
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.rate.RateActionListener
import com.ixdezo.android_avocado.feature.videoplayer.utils.UrlRuleProvider
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.isNotNullOrBlank
import com.ixdezo.android_avocado.util.Optional
import com.ixdezo.android_avocado.util.setValueSafely
import com.ixdezo.android_avocado.util.combineWith
import app.contenterror.ContentUnavailableErrorFactory
import app.contenterror.ContentUnavailableError
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationProvider
import com.ixdezo.android_avocado.feature.videoplayer.ui.LiveModeSwitcher
import com.ixdezo.android.domain.repository.live.LiveAreaRepository
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android_avocado.feature.live.model.LiveFlowRequestExternal
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import com.ixdezo.android_avocado.feature.live.model.LiveMapper
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper
import com.ixdezo.android_avocado.feature.live.LiveDataProvider
import com.ixdezo.android.domain.model.billing.Balance
import app.channel.PendingFlowContext
import com.ixdezo.android_avocado.feature.live.model.VisibleChannelsData
import app.player4.PlaybackPositionHelper.applyStartPosition
import liveplayer.PlayerTypeState
import app.live.AvailabilityChecker
import com.ixdezo.android_avocado.feature.live.usecase.NextProgramUseCase
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHelpUseCase
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHintResult
import livedata.EventLiveData
import oneplusone.feature.shared.advertising.data.type.ScreenType
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.feature.videoplayer.utils.AdModifier
import com.ixdezo.android_avocado.feature.videoplayer.utils.LastPositionModifier
import com.ixdezo.android_avocado.feature.videoplayer.utils.LivePlaybackSpeedConfigModifier
import com.ixdezo.android_avocado.feature.videoplayer.utils.PlayableModifierApplier
import com.ixdezo.android_avocado.feature.videoplayer.utils.PlaybackConfigModifier
import com.ixdezo.android_avocado.feature.videoplayer.utils.StartOverPositionModifier
import com.ixdezo.android_avocado.feature.videoplayer.utils.VirtualAudioTrackModifier
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocation
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.addProfileTypeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.removeProfileTypeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.UserProfileTypeChangeListener
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import logging.Logger2
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import com.ixdezo.android_avocado.feature.voting.usecase.CurrentVotingListener
import com.ixdezo.android.voting.model.CurrentVotingResult
import votingstate.VotingState
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher

/**
 * ViewModel для управления потоком LIVE контента.
 */
class LiveViewModel(
    liveRepository: LiveRepository,
    analyticsManager: AnalyticsManager,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val liveAreaRepository: LiveAreaRepository,
    private val playableInfoRepository: PlayableInfoRepository,
    private val purchaseResolver: PurchaseResolver,
    private val assetRepository: AssetRepository,
    private val liveMapper: LiveMapper,
    private val previewMapper: LivePreviewMapper,
    private val programPreviewMapper: ProgramPreviewMapper,
    private val rateActionListener: RateActionListener,
    private val externalActionHandler: ExternalActionHandler<*>,
    unauthorizedActionWatcher: UnauthorizedActionWatcher,
    private val observeCurrentVotingUseCase: ObserveCurrentVotingUseCase,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    private val contentUnavailableErrorFactory: ContentUnavailableErrorFactory,
    private val profileConfigurationManager: UserProfileTypeConfigurationManager,
    private val channelPagingFactory: ChannelPagingFactory.Factory,
    private val balanceUseCase: BalanceUseCase,
    private val swipeHelpUseCase: SwipeHelpUseCase,
    private val nextProgramUseCase: NextProgramUseCase,
    private val lastLocationUseCase: LastLocationUseCase,
    private val urlRuleProvider: UrlRuleProvider,
    private val orientationProvider: OrientationProvider,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val savedStateHandle: SavedStateHandle,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    playbackSessionStore: PlaybackSessionStore,
    baseViewModelArgsHolder: BaseViewModelArgs,
    private val promoSubscriptionBindHandler: PromoSubscriptionBindHandler,
    private val adBannerProvider: AdBannerProvider
) : LiveEpgBaseViewModel(
    liveRepository,
    unauthorizedActionWatcher,
    freeAccessFeatureProvider,
    analyticsManager,
    playbackSessionStore,
    baseViewModelArgsHolder
),
    AuthChangeListener,
    LiveDataProvider,
    PagingListener<Asset>,
    PurchaseResolver.PurchaseListener,
    UnauthorizedActionWatcher.UnauthorizedActionListener,
    DefaultLifecycleObserver,
    UserProfileTypeChangeListener,
    GlobalNavigationActionObserver<CallbackAction>,
    LastLocationProvider,
    LiveModeSwitcher {

    // Set to true by switchChannel and to any value by setSwipeNavigation; logContentState passes
    // it to the playback-state analytics event.
    private var isSwipeNavigation = false
    // Set by onRestartClicked; the next applyLastPosition mapping reads it and resets it after
    // every playable-info response, whether or not it applied.
    private var restartRequested = false
    // Stays false until proceedProgram handles a program whose id string is not the literal it
    // compares against; while false, requestPlayback returns early unless forced.
    private var programSelected = false
    // Delayed swipe-hint coroutine started by onLoaderHide; each call cancels the previous one, so
    // only the last loader hide can show hints.
    private var loaderHideJob: Job? = null
    // Fires when the live program ends; each scheduleProgramTimer call cancels the old timer, and
    // onCleared cancels the last one.
    private var programTimer: Timer? = null
    // Program last delivered by the selected-program stream in proceedProgram; read for restart,
    // last location, cast metadata, next program and as the fallback in requestPlayback.
    private var currentProgram: Program? = null
    // Last selected preview whose purchase state was AVAILABLE; replayPendingChannel and
    // retryPendingChannel select it again.
    private var currentChannelPreview: LivePreview? = null
    private var loadedChannel: LiveChannel? = null
    private var selectedChannelFlag = false
    // True only between onViewStarted and onViewStopped; logContentState does nothing outside that
    // window.
    private var canLogContentState = false
    // Request set by selectChannelExternal or selectChannelProgram; findProgramToSelect reads it
    // to choose the program, and the doFinally of proceedRequest clears it through
    // consumeExternalRequest.
    private var externalRequest: LiveFlowRequestExternal? = null
    // Keeps requestChannelGroups from starting a second load while one runs; set on subscribe and
    // reset when the group request or the following asset request finishes.
    private var channelGroupsRequested = false
    private var isPlayerExpanded = false

    // Lifecycle delegate built from this view model and authRepository; attachLifecycle adds it to
    // the given lifecycle next to this object.
    val lifecycleObserver: LifecycleObserver by LifecycleSubscriptionObserver(this, authRepository)

    // Whether the swipe-channels hint counts as shown; hideSwipeChannelsHint posts the hide event
    // only while this is true.
    private var swipeChannelsHintVisible = true
    // One-shot value read by consumeInstantPlayFlag; onSeek can set it to false for the next
    // playable info, after which it goes back to true.
    private var instantPlayFlag = true
    private var streamLimitCheckEnabled = true
    val actionEventLiveData = MutableLiveData<ActionEvent>()
    // Checker over userSessionState2 and the free-access feature; its result decides whether
    // proceedRequest asks for login and whether proceedProgram starts playback on its own.
    private val getContentAvailabilityUseCase = AvailabilityChecker(userSessionState2, freeAccessFeatureProvider)
    private val authorizedLiveData = MutableLiveData<Boolean>()
    // Emits true when the user is authorized or playback without login is allowed.
    // isPlaybackAllowed is read only when authorizedLiveData emits, so a change of that flag alone
    // produces no new value.
    val playbackAllowed: LiveData<Boolean> = authorizedLiveData.map { it || isPlaybackAllowed }.distinctUntilChanged()
    private val contentGroupsLiveData = MutableLiveData<List<ContentGroup>>()
    private val selectedContentGroupLiveData = MutableLiveData<ContentGroup?>()
    private val selectedChannelLiveData = MutableLiveData<SelectedChannel>()
    val channelPositionLiveData = MutableLiveData<Int>()
    private val playableInfoLiveData = EventLiveData<PlayableInfo>()
    // Recomputed each time a playable info is published, using the selected channel,
    // currentProgram and the preroll state as well as the info's play type.
    private val playerTypeLiveData: LiveData<PlayerTypeState> =
        playableInfoLiveData.map { resolvePlayerType(it?.playType) }
    // One paged list per content group id, each paired with the on-air progress. Cleared on auth
    // change, profile change and onCleared, invalidated on channel selection and refresh;
    // getChannelPagingLiveData and proceedChannelSelect lock on this map while using it.
    private val pagingSourceCache =
        LinkedHashMap<String, LiveData<Pair<PagedList<LivePreview>, Float?>>>()
    // Visible-range reports from onVisibleRangeChanged, consumed by the subscription from
    // createOutdatedProgramsSubscription.
    private val pagingRequestSubject = PublishSubject.create<VisibleChannelsData>()
    private val adBannerStateFlow: StateFlow<MobileAdBannerUiModel> = adBannerProvider.observeBanners()
    // Channel and group saved when a purchase suggestion is shown (onPurchaseResolved) and
    // restored by refreshLiveState after onPurchaseResult reports success.
    private val pendingFlowAfterPurchase = PendingFlowContext()
    // Channel and group saved when proceedRequest finds the user unauthorized, restored by
    // refreshLiveState after an authorized auth change.
    private val pendingFlowAfterAuth = PendingFlowContext()
    // Long-lived subscriptions (selected program, outdated programs, external actions), kept apart
    // from disposables, which proceedChannelSelect clears on each new channel.
    private var liveDisposables = CompositeDisposable()
    // Holds the pending preroll of the selected channel and, while a preroll plays, the playable
    // info parked behind it.
    private val preroll = Preroll()
    var swipeChannelsHintShown = true
    // Content built by the last logContentState; trackSubscriptionFlow hands it to the composite
    // analytics logger when a purchase suggestion appears.
    private var currentContent: Content = Content.empty
    var loginCallLocation: LiveLoginCallLocations = LiveLoginCallLocations.PLAY
    // Voting state bound to the selected channel: the channel id changes on each selection or
    // favorite update and is cleared in clearState, and results arrive from the observer set up in
    // attachLifecycle.
    private val votingViewModel = VotingState()
    private val votingLiveData: LiveData<CurrentVotingResult> = votingViewModel.resultLiveData()

    // Writes the channel's virtual and catch-up flags onto the EPG item in place and returns the
    // same instance.
    private fun applyChannelInfo(epgItem: EpgItem, channel: SelectedChannel): EpgItem {
        epgItem.isVirtual = channel.isVirtual()
        epgItem.isCatchupExist = channel.isCatchupExist
        return epgItem
    }

    // One-shot read: returns the flag and resets it. onAuthStateChanged sets it so the next selection
    // of the same channel is not rejected as a duplicate.
    private fun consumeSelectedChannelFlag(): Boolean {
        val result = selectedChannelFlag
        selectedChannelFlag = false
        return result
    }

    private fun isCurrentChannelVirtual(): Boolean {
        val channel = getSelectedChannel()
        // False when no channel is selected.
        if (channel != null) {
            return channel.isVirtual()
        }
        return false
    }

    // For channels rated 21 or higher it fetches the account info and emits whether a verified age
    // is present; other channels emit true with no request.
    private fun checkAgeVerification(channel: SelectedChannel): Single<Boolean> {
        if (isChannelAdultOnly(channel)) {
            return profileRepository.getAccountInfo().map { it.verifiedAge != null }
        }
        return Single.just(true)
    }

    // Fetches the full asset, stores it, maps it to a preview and selects it. selectChannel
    // receives !isPlaybackAllowed as instantPlay and this method's instantPlay as force, so
    // selectChannelById, which passes true, reselects even the current channel. An asset that is
    // not a LiveChannel fails the cast and goes to onError, whose retry calls loadChannel with the
    // default false.
    private fun loadChannel(channelId: String, instantPlay: Boolean = false) {
        assetRepository.getAsset(channelId)
            .map { it as LiveChannel }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .doOnSuccess { loadedChannel = it }
            .map {
                previewMapper.mapSelectedChannel(it, ContentGroup.AppearanceType.SIMPLE, isAuthorized(), getSelectedChannel()?.uuid)
            }
            .subscribeBy(
                onError = {
                    hideProgress()
                    handleErrorWithRetry(it) { loadChannel(channelId) }
                },
                onSuccess = { selectChannel(it, !isPlaybackAllowed, instantPlay) }
            ).addTo(disposables)
    }

    // Builds the program card with the selected channel's catch-up, virtual and pin flags; with no
    // channel selected all three are false.
    private fun toProgramPreview(program: Program): ProgramPreview {
        val channel = getSelectedChannel()
        val isVirtual = channel?.isVirtual() ?: false
        val isCatchupAvailable = channel?.isCatchupExist ?: false
        val isFavoriteRestricted = channel?.pinProtected ?: false
        return programPreviewMapper.toPreview(
            program,
            ChannelAdditionalInfo(isCatchupAvailable, isVirtual, isFavoriteRestricted)
        )
    }

    // Unauthorized users only get the watcher notification. Adding logs analytics with whether the
    // id is the selected channel; removing logs nothing. Whatever the outcome, doFinally
    // invalidates the FAVORITES paged list so it reloads; success posts ShowFavoriteSuccess,
    // failure reports ToggleLikedError with no retry action.
    private fun toggleFavorite(channelId: String, add: Boolean) {
        if (getUnauthorizedActionWatcher().isUnauthorized) {
            getUnauthorizedActionWatcher().notifyIfUnauthorized()
            return
        }
        val request = if (add) {
            analytics.logLiveFavorite(channelId, getSelectedChannel()?.uuid == channelId)
            Single.fromCallable { assetRepository.addToFavorites(channelId) }
        } else {
            Single.fromCallable { assetRepository.removeFromFavorites(channelId) }
        }
        request
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .doFinally {
                pagingSourceCache["FAVORITES"]?.value?.first?.dataSource?.invalidate()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { actionEventLiveData.postValue(LiveActionEvent.ShowFavoriteSuccess(add)) }
            .subscribeBy(onError = { handleErrorWithRetry(ToggleLikedError.INSTANCE, null) })
            .addTo(disposables)
    }

    // The EPG this view model keeps in the repository (handleEpg), where start-over and back-to-live look for the program
    // on air: the base class's source follows the repository only while observed, and nothing observes this view model's.
    override fun getEpgItems(): List<EpgItem>? = getLiveRepository().getEpgList()

    // The first program of the EPG when no program is currently on air
    private fun selectFirstLiveProgram(): Program? {
        // Non-null only while nothing is on air; onProgramFinished uses it to restart from the
        // EPG's first program, and updateLiveStateForProgram compares it with a live program.
        if (findAirProgram(getLiveRepository().getEpgList().toProgramsList(), -1L) == null) {
            return getLiveRepository().getEpgList()?.firstOrNull()?.programList?.firstOrNull()
        }
        return null
    }

    // Records the content for the channel and program, keeps it for trackSubscriptionFlow, and
    // logs its playback state with watch availability and swipe flag.
    private fun logContentState(channel: SelectedChannel, program: Program?) {
        if (!canLogContentState) {
            return
        }
        val content = createContent(channel, program)
        currentContent = content
        analytics.logContentPlaybackState(content, false, channel.isWatchAvailable, isSwipeNavigation)
    }

    private fun checkAgeRestriction(channel: SelectedChannel) {
        // Runs only when the session's age is not verified. A failed account request goes to
        // resolvePurchase; a true result hides the age prompt and false shows it.
        if (!userSessionState2.isVerified()) {
            checkAgeVerification(channel)
                .subscribeOn(schedulerProvider2.tertiary)
                .observeOn(schedulerProvider2.primary)
                .subscribeBy(
                    onError = { error -> resolvePurchase(channel.uuid, channel.title, error) },
                    onSuccess = { notifyAgeConfirmationNeeded(!it) }
                ).addTo(disposables)
        }
    }

    private fun logStreamState(program: Program?) {
        // Debug log only. The checks run in catch-up, start-over, live order, and a null program
        // ends up as Live.
        val state = if (isCatchupProgram(program)) {
            "CatchUp"
        } else if (isStartOverProgram(program)) {
            "StartOver"
        } else if (isLiveProgram(program)) {
            "Live"
        } else {
            "undefined"
        }
        Timber.tag("LIVE_STATE").d("current stream state = $state")
    }

    // An empty or missing current program does nothing; one no longer in the stored EPG posts a
    // placeholder. The target is the on-air program only when it equals the current program on a
    // non-virtual channel, otherwise the EPG copy found by id. For a live target on a non-virtual
    // channel the seek time is set to its start, and the selection is marked back-to-live when the
    // target is live.
    private fun restartCurrentProgram() {
        val program = currentProgram
        if (program != null && !program.isEmpty()) {
            val found = findProgram(getLiveRepository().getEpgList().toProgramsList(), program.id)
            if (found == null) {
                actionEventLiveData.postValue(LiveActionEvent.PlaceholderEvent())
                return
            }
            val current = findAirProgram(getLiveRepository().getEpgList().toProgramsList(), -1L)
            var target: Program = found
            if ((!isCurrentChannelVirtual() || program != current) && program == current) {
                target = current ?: found
            }
            val inLive = target.isInLive
            if (target.isInLive) {
                val channel = getSelectedChannel()
                if (channel != null && !channel.isVirtual()) {
                    setSeekTime(target.start)
                }
            }
            onProgramSelected(target.id, target.epgId, isBackToLive = inLive)
        }
    }

    // Called when the profile type changes: drops cached paged lists, the voting channel, the last
    // playable info, the asset repository's contents and pending external actions.
    private fun clearState() {
        pagingSourceCache.clear()
        votingViewModel.setChannelId(null)
        playableInfoLiveData.clear()
        assetRepository.clearAll()
        externalActionHandler.clear()
    }

    // Progress in percent of the program that is currently on air
    private fun calcProgress(position: Int): Float {
        val program = getEpgItems()
            ?.firstOrNull { item -> item.programList?.firstOrNull { it.isInLive } != null }
            ?.programList
            ?.firstOrNull { it.isInLive }
            ?: return 0.0f
        // The program used is the first in-live one across all EPG items, and none gives 0.
        // Example: start 1,000,000, finish 4,600,000 and now 1,900,000 give 900,000 / 3,600,000 =
        // 0.25, returned as 25.
        val duration = program.finish - program.start
        val progress = if (program.isInLive) {
            (System.currentTimeMillis() - program.start).toFloat() / duration
        } else if (!isStartOverProgram(program) && !isCatchupProgram(program)) {
            0.0f
        } else {
            position.toFloat() / duration
        }
        // A zero duration yields NaN or infinity, which is reported as 0.
        if (!progress.isNaN() && !progress.isInfinite()) {
            return progress * 100
        }
        return 0.0f
    }

    // Publishes the playable info that playPlayableInfo parked behind a preroll.
    private fun playPrerollWaiter() {
        val info = preroll.popPrerollWaiter()
        playableInfoLiveData.postValue(info)
    }

    // Loads the groups of the current profile's live page, keeps only ContentGroup items and hands
    // them to onChannelGroupsLoaded; a call during a running load is ignored. Errors hide progress
    // and offer a retry that starts the load again.
    private fun requestChannelGroups(reason: String = "") {
        Timber.d("requestChannelGroups: $channelGroupsRequested $reason ")
        if (channelGroupsRequested) {
            return
        }
        val liveAreaId = profileConfigurationManager.getCurrentProfileType().contentParams.livePageId
        liveAreaRepository.getContentArea(liveAreaId)
            .map { it.filterIsInstance<ContentGroup>() }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .doFinally { channelGroupsRequested = false }
            .doOnSubscribe {
                showProgress()
                channelGroupsRequested = true
            }
            .subscribeBy(
                onError = {
                    hideProgress()
                    handleErrorWithRetry(it) { requestChannelGroups() }
                },
                onSuccess = { onChannelGroupsLoaded(it) }
            ).addTo(disposables)
    }

    private fun consumeExternalRequest() {
        if (hasPendingExternalRequest()) {
            Timber.d("RequestExternal was handled $externalRequest")
            externalRequest = null
        }
    }

    // Throws ClassCastException for any asset that is not a LiveChannel.
    private fun toLivePreview(asset: Asset): LivePreview {
        val channel = asset as LiveChannel
        return previewMapper.mapSelectedChannel(channel, ContentGroup.AppearanceType.SIMPLE, isAuthorized(), getSelectedChannel()?.uuid)
    }

    // Live when there is no program or it is in live without start-over; catch-up when it is
    // neither in live nor start-over; anything else is start-over. Live content uses the channel's
    // id and title and records the selected group as source only if SourceTracker has none,
    // returning Content.empty when no group is selected. Program content uses the program id and
    // title and always records the channel as source.
    private fun createContent(channel: SelectedChannel, program: Program?): Content {
        val isLive = program == null || (program.isInLive && !program.needStartOver)
        val isCatchup = program != null && !program.isInLive && !program.needStartOver
        if (isLive) {
            val content = Content(channel.uuid, channel.title, Content.Type.Live)
            if (SourceTracker.getSource(content) == Source.None) {
                val group = getSelectedContentGroup() ?: return Content.empty
                SourceTracker.putSource(content.id, Source.ContentGroup(group.uuid, group.name))
            }
            return content
        }
        requireNotNull(program)
        val type = if (isCatchup) Content.Type.Catchup else Content.Type.StartOver
        val content = Content(program.id.id, program.title ?: "", type)
        SourceTracker.putSource(content.id, Source.Channel(channel.uuid, channel.title))
        return content
    }

    private fun channelIdForLastLocation(status: LastLocationPlayerStatus): String? {
        val channel = getSelectedChannel()
        if (channel != null) {
            return channel.uuid
        }
        return null
    }

    // Stores the id and pin flag as the repository's last selected channel, which
    // resolveInitialChannel reads for authorized users.
    private fun markChannelSelected(channelId: String, pinProtected: Boolean = false) {
        getLiveRepository().updateLastSelectedChannel(channelId, pinProtected)
    }

    private fun requestChannelPlayableInfo(channelId: String?, position: Long): Single<PlayableInfo> {
        // When playback without login is allowed the anonymous endpoint is used; a null id becomes
        // an empty string.
        if (isPlaybackAllowed) {
            return playableInfoRepository.getAnonymousPlayableInfo(Asset.AssetType.LIVE_CHANNEL, channelId.orEmpty(), position)
                .map { it as PlayableInfo }
        }
        return playableInfoRepository.getPlayableInfo(Asset.AssetType.LIVE_CHANNEL, channelId.orEmpty(), position)
            .map { it as PlayableInfo }
    }

    // Cast metadata holding the current program's title and description, empty strings when no
    // program is set.
    fun buildMediaMetadata(): MediaMetadata {
        val metadata = MediaMetadata(2)
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", currentProgram?.title ?: "")
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", currentProgram?.description ?: "")
        return metadata
    }

    private fun updateSelectedChannel(channel: SelectedChannel?) {
        // Publishes only when the new channel is not equal to the current one, so an equal copy
        // does not notify observers again.
        if (channel != null && getSelectedChannel() != channel) {
            selectedChannelLiveData.setValueSafely(channel)
        }
    }

    // Requests current programs for visible channels whose program data is outdated
    private fun createOutdatedProgramsSubscription(): Disposable {
        // Only authorized sessions with a non-empty channel list are handled. An exception while
        // computing ids is replaced by an empty list, which the next filter drops, so only
        // non-empty id lists reach fetchCurrentPrograms.
        return pagingRequestSubject
            .filter { isAuthorized() && it.channels.isNotEmpty() }
            .map { outdatedChannelIds(it) }
            .onErrorReturn { emptyList() }
            .filter { sublist -> sublist.isNotEmpty() }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.secondary)
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onNext = { fetchCurrentPrograms(it) }
            )
    }

    private fun outdatedChannelIds(data: VisibleChannelsData): List<String> {
        // A bound of -1 means the start or end of the list. Example: firstPosition -1,
        // lastPosition 4 and 20 channels give subList(0, 5); only non-null previews marked
        // outdated give their ids.
        val first = if (data.firstPosition == -1) 0 else data.firstPosition
        val last = if (data.lastPosition == -1) data.channels.size else data.lastPosition + 1
        return data.channels.subList(first, last)
            .filter { preview -> preview != null && preview.isOutdated }
            .map { it!!.uuid }
    }

    private fun scheduleProgramTimer(program: Program?, channel: SelectedChannel?) {
        // The previous timer is cancelled first. A new one is scheduled only for a live,
        // non-start-over program on a non-virtual channel, firing at the program's finish time on
        // the timer's own thread.
        programTimer?.cancel()
        if (program != null && program.isInLive && !isStartOverProgram(program) && channel != null &&
            !channel.isVirtual()
        ) {
            val timer = Timer()
            timer.schedule(createProgramTimerTask(), Date(program.finish))
            Timber.tag("LIVE_CONTENT").d("timer has been scheduled to: " + program.finish)
            programTimer = timer
        }
    }

    // Timestamp at which the stream is requested; falls back to currentProgram when no program is
    // passed.
    private fun programPosition(program: Program?, isVirtual: Boolean): Long {
        return liveMapper.resolveTimestamp(program ?: currentProgram, isVirtual)
    }

    private fun onAuthorizationChanged(authorized: Boolean) {
        // Cached paged lists are dropped so new ones are built for the new auth state, since
        // hasMore depends on it.
        pagingSourceCache.clear()
        authorizedLiveData.postValue(authorized)
    }

    private fun proceedChannelSelect(preview: LivePreview, instantPlay: Boolean, force: Boolean) {
        val log = Timber
        log.d("proceedChannelSelect: $preview , instantPlay = $instantPlay")
        // Reselecting the current channel is ignored unless force is set or onAuthStateChanged
        // left the one-shot flag set.
        if (preview.uuid == getSelectedChannel()?.uuid && !consumeSelectedChannelFlag() && !force) {
            log.i("Selected already selected channel! previous:" + currentProgram?.id + ", current :" + preview.uuid)
            return
        }
        if (!hasPendingExternalRequest()) {
            // Drops in-flight work from the previous channel, except while an external request is
            // pending, when earlier subscriptions keep running.
            disposables.clear()
        }
        if (instantPlay) {
            actionEventLiveData.postValue(AssetActionEvent.PreparePlaying)
        }
        preroll.onNewPreroll(preview.prerollUrl)
        val groupId = getSelectedContentGroup()?.uuid
        val channel = liveMapper.toSelectedChannel(preview, groupId)
        votingViewModel.setChannelId(channel.uuid)
        // isWatchAvailable comes from the preview's purchase state, which proceedRequest and
        // resolvePurchase later read.
        updateSelectedChannel(channel.copy(isWatchAvailable = isAvailable(preview.purchaseState)))
        markChannelSelected(preview.uuid, preview.pinProtected)
        // Locks the same monitor as getChannelPagingLiveData while iterating the cache.
        synchronized(pagingSourceCache) {
            invalidatePagingSources()
        }
        requestEpg(preview, channel, instantPlay)
        if (isAvailable(preview.purchaseState)) {
            currentChannelPreview = preview
        }
        // Users who are neither authorized nor allowed anonymous playback are sent to login, while
        // the EPG request above still runs.
        if (!isAuthorized() && !isPlaybackAllowed) {
            actionEventLiveData.postValue(LiveActionEvent.NavigateToLogin(preview.uuid, preview.title))
        }
    }

    private fun fetchCurrentPrograms(channelIds: List<String>) {
        // Asks the repository for these channels; the result itself is only logged.
        getLiveRepository().getChannelsByIds(channelIds)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { Timber.d("Fetched current programs") },
                { Timber.d("Failed fetching current programs") }
            ).addTo(disposables)
    }

    private fun resolvePurchase(channelId: String?, channelName: String?, error: Throwable) {
        // A null id is logged and reported as NoDataError. Otherwise the purchase resolver turns
        // the error into resolver data; before handling it, if the selected channel counted as
        // watchable, its purchase flag in the repository is set to false. Results go to
        // onPurchaseResolved, resolver failures to onPurchaseResolveError.
        if (channelId == null) {
            Logger2.withSender(LogSenderType.KIBANA).withTag("LiveViewModelError")
                .error("Fail to check error of LiveChannel playable info request: assetId is NULL")
            failureEvent.postValue(General.NoDataError())
            return
        }
        purchaseResolver.createPurchaseErrorSingle(error, channelId, ProductType.SVOD)
            .observeOn(schedulerProvider2.tertiary)
            .flatMap {
                val channel = getSelectedChannel()
                if (channel != null && channel.isWatchAvailable) {
                    val id = getSelectedChannel()?.uuid
                    if (id != null) {
                        Timber.tag("TEST_DB").d("updateChannelPurchaseStateById($id, false)")
                        getLiveRepository().setChannelPurchased(id, false)
                    }
                }
                Single.just(it)
            }
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { data -> onPurchaseResolved(channelName, channelId, data) },
                { resolveError -> onPurchaseResolveError(error, channelId, channelName, resolveError) }
            ).addTo(disposables)
    }

    private fun onPurchaseResolved(channelName: String?, channelId: String?, data: PurchaseResolverData) {
        // Some branches assign actionEventLiveData.value directly, which LiveData allows only on
        // the main thread; resolvePurchase observes on schedulerProvider2.primary before calling
        // this.
        when (data) {
            is PurchaseResolverData.Error -> {
                actionEventLiveData.value = LiveActionEvent.SubErrorEvent
                replayPendingChannel()
            }

            is PurchaseResolverData.SuperPowerGrace, is PurchaseResolverData.Suggestion -> {
                // A suggestion posts SuggestionEvent, and in landscape also
                // NavigateToSubscription; the current channel and group are saved for the
                // after-purchase refresh and the current content is handed to analytics.
                val event = LiveActionEvent.SuggestionEvent(channelName ?: "", channelId.orEmpty(), false)
                actionEventLiveData.value = event
                if (orientationProvider.isLandscape()) {
                    actionEventLiveData.value = LiveActionEvent.NavigateToSubscription(event)
                }
                initPendingFlow(pendingFlowAfterPurchase)
                trackSubscriptionFlow()
            }

            is PurchaseResolverData.Expired -> {
                // OTP users get the expired event without a balance; others fetch the balance on
                // io first and pass its value when it is a Balance.
                if (userSessionState2.isOtpUser()) {
                    handleExpiredSubscription(data, null)
                } else {
                    balanceUseCase.fetchBalance()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { balance -> handleExpiredSubscription(data, (balance as? Balance)?.value) },
                            { it.printStackTrace() }
                        )
                }
            }
        }
    }

    private fun onPurchaseResolveError(
        error: Throwable,
        channelId: String?,
        channelName: String?,
        resolveError: Throwable
    ) {
        // ProductNotFound for a logged-in user, and any other resolve error, show the error with a
        // retry that re-resolves only when the original error was a network connection failure. A
        // user who is not logged in gets the failure and
        // NavigateToNoAvailableSubscriptionCallback.
        if (resolveError is PurchaseError.ProductNotFound) {
            if (authRepository.isLoggedIn()) {
                handleErrorWithRetry(resolveError) {
                    if (error is General.NetworkConnection) {
                        resolvePurchase(channelId, channelName, error)
                    }
                }
            } else {
                failureEvent.postValue(resolveError)
                actionEventLiveData.value = LiveActionEvent.NavigateToNoAvailableSubscriptionCallback()
            }
        } else {
            handleErrorWithRetry(resolveError) {
                if (error is General.NetworkConnection) {
                    resolvePurchase(channelId, channelName, error)
                }
            }
        }
    }

    private fun onChannelGroupsLoaded(groups: List<ContentGroup>) {
        Timber.d("onChannelGroupsLoaded: $groups")
        val group = getSelectedContentGroup()
        // Keeps the selected group if it is still in the list, otherwise takes the first group;
        // groups.first() throws on an empty list.
        val groupId = if (group != null) {
            if (groups.firstOrNull { it.uuid == group.uuid } != null) {
                group.uuid
            } else {
                groups.first().uuid
            }
        } else {
            groups.first().uuid
        }
        // Fetches the first 30 assets of that group and replaces the group's asset list in place
        // before selectInitialGroup picks the group and channel.
        liveAreaRepository.getAssets(groupId, 0, 30)
            .subscribeOn(schedulerProvider2.tertiary)
            .doOnSuccess { channels ->
                groups.firstOrNull { it.uuid == groupId }?.assets?.let { assets ->
                    assets.clear()
                    assets.addAll(channels)
                }
            }
            .flatMap { selectInitialGroup(groups) }
            .doFinally {
                hideProgress()
                channelGroupsRequested = false
            }
            .subscribeBy(
                onError = { handleErrorWithRetry(it, null) },
                onSuccess = { preview ->
                    val program = getCurrentProgram()
                    if (program == null || program.isEmpty()) {
                        selectChannel(preview, true)
                    }
                }
            ).addTo(disposables)
    }

    // Takes neighbours from the group's paged list, built if missing, or from the selected group's
    // assets. Example: current index 3 with offset -1 gives index 2; a current channel absent from
    // the list gives indexOfFirst -1, so offset 1 gives index 0. Out-of-range indices, unloaded
    // paged placeholders, no channel or no group give null.
    private fun getChannelPreviewAtOffset(offset: Int): LivePreview? {
        val channel = getSelectedChannel()
        val groupId = channel?.groupId
        if (channel != null && groupId != null) {
            val channels: List<LivePreview?>? = getChannelPagingLiveData(groupId).value?.first?.toList()
                ?: getSelectedContentGroupLiveData().value?.assets
                    ?.filterIsInstance<LiveChannel>()
                    ?.map { toLivePreview(it) }
            if (!channels.isNullOrEmpty()) {
                val currentIndex = channels.indexOfFirst { it?.uuid == channel.uuid }
                val targetIndex = currentIndex + offset
                if (targetIndex >= 0 && targetIndex < channels.size) {
                    return channels[targetIndex]
                }
                return null
            }
        }
        return null
    }

    private fun handleExpiredSubscription(expired: PurchaseResolverData.Expired, balance: String?) {
        // An order id equal to the promo order id gives PayloadEvent; any other gives OrderEvent
        // with the order name and OTP flag.
        actionEventLiveData.postValue(
            if (expired.orderId == promoOrderIdProvider.getOrderId()) {
                LiveActionEvent.PayloadEvent(balance)
            } else {
                LiveActionEvent.OrderEvent(balance, expired.orderName, userSessionState2.isOtpUser())
            }
        )
    }

    // Requests programs from pastSavedDays back to futureSavedDays ahead of today. On failure the
    // stored EPG is cleared and no program is selected, still passing the instantPlay flag.
    private fun requestEpg(preview: LivePreview, channel: SelectedChannel, instantPlay: Boolean) {
        Timber.d("requestEpg: $preview")
        Single.just(preview)
            .flatMap {
                val from = liveMapper.formatDaysBack(it.pastSavedDays)
                val to = liveMapper.formatDaysFromToday(it.futureSavedDays)
                getLiveRepository().getChannelPrograms(it.uuid, from, to).map { epg -> epg as Epg }
            }
            .subscribeOn(schedulerProvider2.tertiary)
            .subscribe(
                { epg: Epg ->
                    handleEpg(epg, channel, instantPlay)
                },
                {
                    getLiveRepository().setEpgList(null)
                    getLiveRepository().setEpg(Epg(null))
                    onProgramSelected(null, null, null, isInstantPlay = instantPlay)
                }
            ).addTo(disposables)
    }

    // Forwards items that are ActionEvent to the UI; others are dropped.
    private fun createExternalActionSubscription(): Disposable {
        return externalActionHandler.getFlowable()
            .subscribeOn(schedulerProvider2.secondary)
            .subscribe(
                { (it as? ActionEvent)?.let(actionEventLiveData::postValue) },
                { Timber.e(it) }
            )
    }

    private fun createProgramTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                onProgramFinishedByTimer()
            }
        }
    }

    // Checked in order: AD gives VIRTUAL_LIVE, SILENCE gives SILENCE, a parked playable info gives
    // PREROLL, a live program gives LIVE or VIRTUAL_LIVE by channel type, and anything else gives
    // CATCHUP. Live status comes from currentProgram, not from the info.
    private fun resolvePlayerType(type: PlayType?): PlayerTypeState {
        val isVirtual = getSelectedChannel()?.isVirtual() ?: false
        val isCatchupAvailable = getSelectedChannel()?.isCatchupExist ?: false
        val inLive = getCurrentProgram()?.isInLive ?: false
        if (type == PlayType.AD) {
            return PlayerTypeState(LivePlayType.VIRTUAL_LIVE, false)
        }
        if (type == PlayType.SILENCE) {
            return PlayerTypeState(LivePlayType.SILENCE, false)
        }
        if (preroll.hasPrerollWaiter()) {
            return PlayerTypeState(LivePlayType.PREROLL, false)
        }
        if (inLive && !isVirtual) {
            return PlayerTypeState(LivePlayType.LIVE, isCatchupAvailable)
        }
        if (inLive && isVirtual) {
            return PlayerTypeState(LivePlayType.VIRTUAL_LIVE, true)
        }
        return PlayerTypeState(LivePlayType.CATCHUP, isCatchupAvailable)
    }

    private fun requestVirtualPlayableInfo(
        channelId: String?,
        position: Long,
        audioTrackId: String?
    ): Single<PlayableInfo> {
        // Without an explicit track the preferred one from sessionStore is sent; anonymous
        // playback uses the anonymous endpoint.
        val trackId = audioTrackId ?: sessionStore.preferredAudioTrack
        if (isPlaybackAllowed) {
            return playableInfoRepository.getAnonymousPlayableInfo(Asset.AssetType.LIVE_CHANNEL, channelId.orEmpty(), position, langCode = trackId)
                .map { it as PlayableInfo }
        }
        return playableInfoRepository.getPlayableInfo(Asset.AssetType.LIVE_CHANNEL, channelId.orEmpty(), position, langCode = trackId)
            .map { it as PlayableInfo }
    }

    // Authorized users start with the repository's last selected channel, falling back to the
    // selected one; others use the selected one. With neither, the group's first asset is used,
    // and an empty group throws.
    private fun resolveInitialChannel(group: ContentGroup): Single<LivePreview> {
        val channelId = if (isAuthorized()) {
            getLiveRepository().getLastSelectedChannelId() ?: getSelectedChannel()?.uuid
        } else {
            getSelectedChannel()?.uuid
        }
        if (channelId == null) {
            return Single.just(group.assets.map { toLivePreview(it) }.first())
        }
        return assetRepository.getAsset(channelId).map { toLivePreview(it) }
    }

    // Virtual channels are requested with the preferred audio track and get the program id as
    // content id, keeping the server's one when there is no program.
    private fun createPlayableInfoRequest(channel: SelectedChannel, program: Program?): Single<PlayableInfo> {
        Timber.d("createPlayableInfoRequest: $channel program = $program")
        val isVirtual = channel.isVirtual()
        val position = programPosition(program, isVirtual)
        if (isVirtual) {
            return requestVirtualPlayableInfo(channel.uuid, position, sessionStore.preferredAudioTrack)
                .map { it.copy(contentId = program?.id?.id ?: it.contentId) }
        }
        return requestChannelPlayableInfo(channel.uuid, position)
    }

    private fun handleEpg(epg: Epg, channel: SelectedChannel, instantPlay: Boolean) {
        Timber.d("handleEpg: $epg, isInstantPlay: $instantPlay")
        // EPG items with no programs are dropped, and each item gets the virtual and catch-up flags
        // of the channel the EPG was requested for (a selection made off the main thread posts the
        // selected channel, which may not have landed yet). The cache is filled before the program
        // to select is looked up, and the EPG is stored again so that the guide's day pages, built
        // from it, take the flags.
        Single.fromCallable {
            val items = epg.epgItems.orEmpty().asSequence()
                .filter { epgItem -> !epgItem.programList.isNullOrEmpty() }
                .map { applyChannelInfo(it, channel) }
                .toList()
            getLiveRepository().setEpgList(items)
            getLiveRepository().setEpg(epg)
            findProgramToSelect(items.toProgramsList())
        }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .subscribeBy(
                onError = {
                    Timber.tag("LIVE_CONTENT").w(it)
                    if (it is VirtualChannelWithNoEpgError) {
                        // VirtualChannelWithNoEpgError, thrown by findProgramToSelect, is reported
                        // as a failure; any other error selects no program.
                        failureEvent.postValue(it)
                    } else {
                        onProgramSelected(null, null, null, isInstantPlay = instantPlay)
                    }
                },
                onSuccess = { program ->
                    onProgramSelected(
                        program.id,
                        program.epgId,
                        epg,
                        isStartOverProgram(program),
                        isInstantPlay = instantPlay
                    )
                }
            ).addTo(disposables)
    }

    // Publishes the groups, keeps the selected group if it is among them or selects the first one,
    // then resolves the initial channel of that group. The LiveData values are set directly, so
    // the create block runs on schedulerProvider2.primary.
    private fun selectInitialGroup(groups: List<ContentGroup>): Single<LivePreview> {
        return Single.create<ContentGroup> { emitter ->
            val group = getSelectedContentGroup()
            val firstGroup = groups.first()
            contentGroupsLiveData.value = groups
            if (group != null && groups.firstOrNull { it.uuid == group.uuid } != null) {
                emitter.onSuccess(group)
                return@create
            }
            selectContentGroup(firstGroup)
            emitter.onSuccess(firstGroup)
        }
            .subscribeOn(schedulerProvider2.primary)
            .observeOn(schedulerProvider2.secondary)
            .flatMap { firstGroup -> resolveInitialChannel(firstGroup) }
    }

    // Subscribing also starts requestChannelGroups, so each rebuild of the live subscriptions
    // reloads the groups.
    private fun createSelectedProgramSubscription(): Disposable {
        Timber.d("createSelectedProgramSubscription:")
        return getLiveRepository().observeSelectedProgram()
            .subscribeOn(schedulerProvider2.secondary)
            .doOnSubscribe { requestChannelGroups("createSelectedProgramSubscription") }
            .observeOn(schedulerProvider2.primary)
            .subscribe(
                { proceedProgram(it) },
                { Timber.e(it) }
            )
    }

    // Stores the program, shows its card, merges it into the selected channel using the stored EPG
    // items and republishes the channel. Playback starts on its own only when content is AVAILABLE
    // and the program is marked instant play.
    private fun proceedProgram(program: Program) {
        Timber.d("proceedProgram: $program")
        currentProgram = program
        actionEventLiveData.value = LiveActionEvent.ProgramSelected(toProgramPreview(program))
        val channel = liveMapper.withProgram(
            getSelectedChannel(),
            program,
            getLiveRepository().getEpg()?.epgItems
        )
        if (channel != null) {
            votingViewModel.setChannelId(channel.uuid)
        }
        updateSelectedChannel(channel)
        if (getContentAvailabilityUseCase.checkAvailability() == ContentAvailabilityModel.AVAILABLE &&
            program.isInstantPlay
        ) {
            requestPlayback(program)
        }
        // The comparison is against a fixed literal id; any other id enables unforced
        // requestPlayback.
        if (program.id.toString() != "_-1") {
            programSelected = true
        }
    }

    // Picks the program to select: the one from an external request, the current one, or an empty one
    private fun findProgramToSelect(programs: List<Program>): Program {
        // A channel-and-program request looks the program up by id and marks it start-over, or
        // gives an empty program if it is gone. Otherwise the on-air program is marked selected,
        // with start-over taken from a plain channel request. With nothing on air, a virtual
        // channel throws with its cover and other channels get an empty program.
        val request = externalRequest
        val startOver = if (request is LiveFlowRequestExternal.SelectChannel) request.isStartOver else false
        if (request is LiveFlowRequestExternal.SelectChannelAndProgram) {
            val program = findProgram(programs, request.programId)
            if (program != null) {
                program.needStartOver = true
            }
            return program ?: Program.createEmpty()
        }
        val program = findAirProgram(programs, -1L)
        if (program != null) {
            program.isSelected = true
            program.needStartOver = startOver
            return program
        }
        val channel = getSelectedChannel()
        if (channel != null && channel.isVirtual()) {
            throw VirtualChannelWithNoEpgError(getSelectedChannel()?.cover)
        }
        return Program.createEmpty()
    }

    // The second flag is always the inverse of the first.
    private fun notifyBackToLiveStatus(enabled: Boolean) {
        actionEventLiveData.postValue(LiveActionEvent.BackToLiveStartoverStatus(enabled, !enabled))
    }

    // An UNAUTHORIZED check saves the channel and group for after login and posts Unauthorized.
    // Otherwise the request updates back-to-live status on subscribe, unlocks portrait on success
    // and clears the external request when done. Failures hide the age prompt and go to
    // resolvePurchase; success checks age and plays.
    private fun proceedRequest(program: Program?, position: Int = -1) {
        Timber.d("proceedRequest: $program")
        val channel = getSelectedChannel()
        if (getContentAvailabilityUseCase.checkAvailability(channel?.isWatchAvailable) ==
            ContentAvailabilityModel.UNAUTHORIZED
        ) {
            initPendingFlow(pendingFlowAfterAuth)
            actionEventLiveData.postValue(LiveActionEvent.Unauthorized)
            return
        }
        val channelId = channel?.uuid
        if (channel == null || channelId == null) {
            return
        }
        logStreamState(program)
        val request = createPlayableInfoRequest(channel, program)
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .doOnSubscribe { updateLiveStateForProgram(program) }
            .doOnSuccess { actionEventLiveData.postValue(LiveActionEvent.UnlockPortraitOrientation) }
            .doFinally { consumeExternalRequest() }
        applyLastPosition(request, program, position, channel)
            .subscribeBy(
                onError = { error ->
                    Timber.e(error.toString())
                    hideAgeConfirmation()
                    resolvePurchase(channelId, getSelectedChannel()?.title, error)
                },
                onSuccess = { playableInfo ->
                    checkAgeRestriction(channel)
                    playPlayableInfo(playableInfo, program)
                }
            ).addTo(disposables)
    }

    private fun notifyAgeConfirmationNeeded(isNeeded: Boolean) {
        actionEventLiveData.postValue(LiveActionEvent.AgeConfirmationNeeded(isNeeded))
    }

    private fun trackSubscriptionFlow() {
        analytics.compositeEventLogger.setContent(currentContent)
    }

    // Disabled for no program or an empty one. Start-over and catch-up programs enable it; a live
    // program enables it only when equal to selectFirstLiveProgram, which is non-null only while
    // nothing is on air.
    private fun updateLiveStateForProgram(program: Program?) {
        val firstProgram = selectFirstLiveProgram()
        var enabled = false
        if (program != null && !program.isEmpty()) {
            enabled = if (program.isInLive && !program.needStartOver) {
                firstProgram != null && firstProgram == program
            } else {
                true
            }
        }
        notifyBackToLiveStatus(enabled)
    }

    // DontShowAnything shows nothing; ShowAll also shows the general swipe hint; any other result
    // shows only the channels hint with the neighbours' images, missing neighbours giving null.
    private fun showSwipeHints(hint: SwipeHintResult, hintDuration: Int, channelsHintDuration: Int) {
        if (hint is SwipeHintResult.DontShowAnything) {
            return
        }
        if (hint is SwipeHintResult.ShowAll) {
            actionEventLiveData.value = LiveActionEvent.ShowSwipeHint(hintDuration)
        }
        val previous = getChannelPreviewAtOffset(-1)
        val next = getChannelPreviewAtOffset(1)
        actionEventLiveData.value = LiveActionEvent.ShowSwipeChannelsHint(
            previous?.horizontalImageUrl,
            next?.horizontalImageUrl,
            channelsHintDuration
        )
    }

    // The hide event is posted once; showAgain marks the hint as shown again so a later call hides
    // it once more.
    private fun hideSwipeChannelsHint(showAgain: Boolean) {
        if (swipeChannelsHintVisible) {
            actionEventLiveData.value = LiveActionEvent.HideSwipeChannelsHint
            swipeChannelsHintVisible = false
        }
        if (showAgain) {
            swipeChannelsHintVisible = true
        }
    }

    // When a restart was requested and the current program is the on-air one, playback starts at
    // 0; otherwise applyStartPosition sets the start from the program, position and channel type.
    private fun applyLastPosition(
        request: Single<PlayableInfo>,
        program: Program?,
        position: Int,
        channel: SelectedChannel
    ): Single<PlayableInfo> {
        return request.map {
            val isCurrent = getCurrentProgram() ==
                findAirProgram(getEpgItems().toProgramsList(), -1L)
            if (restartRequested && isCurrent) {
                it.lastPositionSec = 0
            } else {
                it.applyStartPosition(program, position, channel.isVirtual())
            }
            restartRequested = false
            it
        }
    }

    // Modifiers run on the response in the added order. Unless the play type is SILENCE, a pending
    // preroll is played first and the real info is parked until playPrerollWaiter publishes it.
    private fun playPlayableInfo(info: PlayableInfo, program: Program?) {
        val channel = getSelectedChannel() ?: return
        var playableInfo = PlayableModifierApplier(info)
            .addModifier(PlaybackConfigModifier())
            .addModifier(LivePlaybackSpeedConfigModifier(channel, program))
            .addModifier(AdModifier(currentProgram))
            .addModifier(LastPositionModifier(info.lastPositionSec, consumeInstantPlayFlag()))
            .addModifier(StartOverPositionModifier(program, seekTime))
            .addModifier(VirtualAudioTrackModifier(channel.isVirtual()))
            .apply()
        if (info.playType != PlayType.SILENCE) {
            val prerollInfo = preroll.popPreroll()
            if (prerollInfo != null) {
                preroll.setPrerollWaiter(info)
                playableInfo = prerollInfo
            }
        }
        playableInfoLiveData.postValue(playableInfo)
    }

    private fun hasPendingExternalRequest(): Boolean = externalRequest != null

    // Unauthorized users only get the watcher notification. The selected channel is updated right
    // after the request is subscribed, so the UI shows the new state before the server answers.
    private fun toggleCurrentChannelFavorite(add: Boolean) {
        if (getUnauthorizedActionWatcher().isUnauthorized) {
            getUnauthorizedActionWatcher().notifyIfUnauthorized()
            return
        }
        val channel = getSelectedChannel() ?: return
        assetRepository.getAsset(channel.uuid)
            .map { it as LiveChannel }
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .subscribeBy(
                onError = {
                    hideProgress()
                    handleErrorWithRetry(it) { toggleCurrentChannelFavorite(add) }
                },
                onSuccess = { liveChannel ->
                    toggleFavorite(liveChannel.uuid, add)
                    updateFavoriteState(channel, add)
                }
            ).addTo(disposables)
    }

    // Same lookup as selectContentGroupById but posts the value; unknown ids and groups not yet
    // loaded are ignored.
    private fun postContentGroupById(contentGroupId: String) {
        val groups = contentGroupsLiveData.value
        if (groups != null) {
            val group = groups.firstOrNull { it.uuid == contentGroupId }
            if (group != null) {
                selectedContentGroupLiveData.postValue(group)
            }
        }
    }

    private fun hideAgeConfirmation() {
        if (!userSessionState2.isVerified()) {
            notifyAgeConfirmationNeeded(false)
        }
    }

    // Saves the current channel and group so refreshLiveState can restore them later.
    private fun initPendingFlow(pendingFlow: PendingFlowContext) {
        pendingFlow.selectedChannel = getSelectedChannel()
        pendingFlow.selectedChannelGroup = getSelectedContentGroup()
        Timber.d("initPendingFlow: pendingFlow=$pendingFlow")
    }

    private fun registerSubscriptionCallback() {
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    // Registers this as purchase listener and unauthorized-action listener, and gives the promo
    // handler the action LiveData to post order state into.
    private fun setupObservers() {
        purchaseResolver.addListener(this)
        @Suppress("UNCHECKED_CAST")
        promoSubscriptionBindHandler.setOrderStateFlow(actionEventLiveData as MutableLiveData<Any?>)
        promoSubscriptionBindHandler.bindViewModel(this)
        getUnauthorizedActionWatcher().listener = this
    }

    // The restart position is the LiveChannel's last location, 0 for other assets. RestartMedia is
    // posted only for purchased assets, and only when checkPurchase is false or force is set.
    private fun proceedRestartMedia(asset: Asset, checkPurchase: Boolean, force: Boolean) {
        val position = if (asset is LiveChannel) asset.lastLocation else 0
        val purchased = asset.isPurchased ?: false
        Timber.d("proceedRestartMedia: " + asset.name + " " + checkPurchase + " " + force)
        if (purchased && (!checkPurchase || force)) {
            actionEventLiveData.postValue(LiveActionEvent.RestartMedia(position))
        }
    }

    private fun isChannelAdultOnly(channel: SelectedChannel): Boolean {
        val ageRating = channel.ageRestriction
        return ageRating != null && ageRating >= 21
    }

    private fun invalidatePagingSources() {
        for (liveData in pagingSourceCache.values) {
            liveData.value?.first?.dataSource?.invalidate()
        }
    }

    // Clears the live subscriptions and cached lists, restores a saved group by id and channel by
    // id, empties the pending context, then builds the three live subscriptions again.
    private fun refreshLiveState(reason: String, pendingFlow: PendingFlowContext) {
        val log = Timber
        log.d("refreshLiveState: reason = $reason pendingFlow=$pendingFlow")
        liveDisposables.clear()
        invalidatePagingSources()
        if (!pendingFlow.isEmpty()) {
            log.d("Restoring pending flow: $pendingFlow")
            pendingFlow.selectedChannelGroup?.uuid?.let { postContentGroupById(it) }
            pendingFlow.selectedChannel?.uuid?.let { selectChannelById(it) }
            pendingFlow.clear()
        }
        liveDisposables.addAll(
            createSelectedProgramSubscription(),
            createOutdatedProgramsSubscription(),
            createExternalActionSubscription()
        )
    }

    private fun isAvailable(state: IxveTix.PurchaseState?): Boolean {
        return state == IxveTix.PurchaseState.AVAILABLE
    }

    // Ignored when the selection has moved to another channel.
    private fun updateFavoriteState(channel: SelectedChannel, isFavorite: Boolean) {
        val current = getSelectedChannel()
        if (current == null || current.uuid != channel.uuid) {
            return
        }
        val updated = current.copy(isFavorite = isFavorite)
        votingViewModel.setChannelId(updated.uuid)
        updateSelectedChannel(updated)
    }

    private fun isCatchupProgram(program: Program?): Boolean {
        return program != null && !program.isInLive && !program.needStartOver
    }

    // Called by the program timer when the live program ends
    private fun onProgramFinishedByTimer() {
        // The lookup is wrapped in Optional because a Single cannot emit null; with nothing on air
        // an empty program is selected, without instant play.
        Single.create<Optional<Program>> { emitter ->
            val items = getLiveRepository().getEpgList()
            val program = super.findAirProgram(items?.toProgramsList(), -1L)
            emitter.onSuccess(Optional(program))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    val program = it.getValue() ?: Program.createEmpty()
                    onProgramSelected(program.id, program.epgId, isInstantPlay = false)
                },
                { Timber.tag("LIVE_CONTENT").w(it) }
            ).addTo(disposables)
    }

    fun getAuthorizationState(): LiveData<Boolean> = authorizedLiveData.distinctUntilChanged()

    fun isFavoritesGroup(contentGroupId: String): Boolean = "FAVORITES" == contentGroupId

    // Without a selected program and without force nothing happens. A pending external request
    // goes straight to proceedRequest; with no groups loaded the groups are requested instead of
    // playback.
    override fun requestPlayback(program: Program?, force: Boolean) {
        if (!programSelected && !force) {
            return
        }
        if (hasPendingExternalRequest()) {
            proceedRequest(program ?: currentProgram)
            return
        }
        if (contentGroupsLiveData.value.isNullOrEmpty()) {
            requestChannelGroups()
            return
        }
        proceedRequest(program ?: currentProgram)
    }

    // Returns the stored value and sets it back to true.
    fun consumeInstantPlayFlag(): Boolean {
        val value = instantPlayFlag
        instantPlayFlag = true
        return value
    }

    // A null program counts as live.
    fun isLiveProgram(program: Program?): Boolean =
        program == null || program.isInLive && !program.needStartOver

    fun getChannelGroupById(contentGroupId: String): ContentGroup? {
        return getContentGroups()?.firstOrNull { it.uuid == contentGroupId }
    }

    fun isCurrentChannel(channelId: String): Boolean = getSelectedChannel()?.uuid == channelId

    // Stores the track as preferred and, when a program is current, requests the virtual stream
    // again for the channel, or the program id if no channel is selected, resuming at the given
    // position with a reduced set of modifiers. Errors are reported as AudioTrackSwitchError.
    override fun onAudioTrackChanged(newAudioTrackId: String, position: Int) {
        sessionStore.setPreferredAudioTrack(newAudioTrackId)
        val program = currentProgram
        if (program != null) {
            val channelId = getSelectedChannel()?.uuid ?: program.id.id
            requestVirtualPlayableInfo(channelId, programPosition(program, true), newAudioTrackId)
                .subscribeOn(Schedulers.io())
                .map { it.copy(contentId = currentProgram?.id?.id ?: it.contentId) }
                .doOnSubscribe { showProgress() }
                .subscribeBy(
                    onError = { error ->
                        Timber.tag("AUDIO_TRACKS").e(error)
                        failureEvent.postValue(RemoteServerError.AudioTrackSwitchError(error.message))
                        hideProgress()
                    },
                    onSuccess = { info ->
                        val playableInfo = PlayableModifierApplier(info)
                            .addModifier(PlaybackConfigModifier())
                            .addModifier(VirtualAudioTrackModifier(isCurrentChannelVirtual()))
                            .addModifier(LastPositionModifier(position, consumeInstantPlayFlag()))
                            .apply()
                        playableInfoLiveData.postValue(playableInfo)
                        hideProgress()
                    }
                ).addTo(disposables)
        }
    }

    fun getContentGroups(): List<ContentGroup>? = contentGroupsLiveData.value

    fun isStartOverProgram(program: Program?): Boolean =
        program != null && program.isInLive && program.needStartOver

    fun hidePlayerLoader() {
        actionEventLiveData.postValue(LiveActionEvent.HidePlayerLoader)
    }

    fun getContentGroupsLiveData(): LiveData<List<ContentGroup>> = contentGroupsLiveData.distinctUntilChanged()

    fun onViewStarted() {
        bindPromo()
        canLogContentState = true
    }

    // Builds one paged list per group id on first request and returns the cached one afterwards.
    // Each item pairs the list with the on-air progress as Float, null when no progress was
    // reported.
    fun getChannelPagingLiveData(groupId: String): LiveData<Pair<PagedList<LivePreview>, Float?>> {
        return synchronized(pagingSourceCache) { pagingSourceCache.getOrPut(groupId) {
            channelPagingFactory.create(
                groupId,
                liveAreaRepository.getContentGroupPagedSource(groupId) as DataSource.Factory<Int, Asset>,
                this,
                ContentGroup.AppearanceType.SIMPLE,
                disposables
            )
                .buildLiveData(hasMore())
                .combineWith(getChannelProgressLiveData().distinctUntilChanged()) { list, progress ->
                    list to progress?.toFloat()
                }
        }
        }
    }

    fun trackShare() {
        val contentId = currentAssetId() ?: ""
        analytics.logAssetShare(contentId)
    }

    fun onViewStopped() {
        canLogContentState = false
    }

    fun trackEpgClick() {
        analytics.logLiveNavigation(LiveNavigation(LiveSectionType.Telegid, LiveElementType.Section, null, null), true)
    }

    fun trackSectionClick(index: Int, isUserAction: Boolean) {
        val type = if (index == 0) LiveSectionType.Channels else LiveSectionType.Telegid
        analytics.logLiveNavigation(LiveNavigation(type, LiveElementType.Section, null, null), isUserAction)
    }

    // Returns whether the toggle was started; a restricted channel only posts the restriction
    // event.
    fun toggleFavoriteChannel(liveChannelId: String, add: Boolean, isRestricted: Boolean): Boolean {
        if (isRestricted) {
            actionEventLiveData.postValue(LiveActionEvent.FavoriteIsRestrictedErrorEvent)
        } else {
            toggleFavorite(liveChannelId, add)
        }
        return !isRestricted
    }

    // Skipped while an external request is pending or when no channel id is set; fetch errors
    // offer a retry of the same check.
    fun checkRestartMedia(checkPurchase: Boolean, force: Boolean) {
        if (!hasPendingExternalRequest()) {
            val channelId = getSelectedChannel()?.uuid
            if (channelId != null && !channelId.isBlank()) {
                getAsset(channelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { handleErrorWithRetry(it) { checkRestartMedia(checkPurchase, force) } },
                        onSuccess = { asset -> proceedRestartMedia(asset, checkPurchase, force) }
                    ).addTo(disposables)
            }
        }
    }

    fun getChannelPagedList(groupId: String): LiveData<PagedList<LivePreview>> {
        return getChannelPagingLiveData(groupId).map { it.first }.distinctUntilChanged()
    }

    fun getCurrentChannelPreviewAtOffset(): LivePreview? = getChannelPreviewAtOffset(0)

    fun trackPlayerScreen(isFullscreen: Boolean) {
        analytics.logAssetAutoplay(currentAssetId() ?: "", isFullscreen)
    }

    // Stores the seek position and whether the next playable info should start playing at once.
    fun onSeek(position: Long, instantPlay: Boolean) {
        instantPlayFlag = instantPlay
        setSeekTime(position)
    }

    // Sets the seek position and one-shot autoplay flag before passing to onStartOverLive.
    override fun switchLiveMode(positionTimestamp: Long, autoPlay: Boolean) {
        onSeek(positionTimestamp, autoPlay)
        onStartOverLive(positionTimestamp)
    }

    override fun seekToTimestamp(positionTimestamp: Long) {
        setSeekTime(positionTimestamp)
        backToLive()
    }

    fun getCurrentContentGroupIndex(): Int = indexOfContentGroup(selectedContentGroupLiveData.value)

    fun trackChipClick(name: String?) {
        analytics.logLiveNavigation(
            LiveNavigation(LiveSectionType.Channels, LiveElementType.Chip, "chips", name),
            false
        )
    }

    // Only an actual change clears state and tells the UI to reset; a repeated type is ignored.
    override fun onProfileTypeChanged(userProfileType: UserProfileType, changed: Boolean) {
        if (changed) {
            Timber.d("onProfileTypeChanged: $userProfileType")
            clearState()
            actionEventLiveData.postValue(LiveActionEvent.ClearViewModel)
        }
    }

    fun mapContentError(error: ContentUnavailableError): ContentUnavailableErrorPayload = contentUnavailableErrorFactory.toPayload(error)

    // Flips the selected channel's favorite flag and returns the new value; false also when no
    // channel is selected.
    fun toggleCurrentFavorite(): Boolean {
        val channel = getSelectedChannel() ?: return false
        val add = !channel.isFavorite
        toggleCurrentChannelFavorite(add)
        return add
    }

    override fun buildMediaInfo(url: String): MediaInfo =
        MediaInfo.Builder(url)
            .setMetadata(buildMediaMetadata())
            .build()

    fun getVotingLiveData(): LiveData<CurrentVotingResult> = votingLiveData

    fun scheduleProgramEnd(program: Program?) {
        scheduleProgramTimer(program, getSelectedChannel())
    }

    // Forwards the state, then sets the one-shot flag so the same channel can be selected again.
    // When content is not UNAUTHORIZED, authorization is set and state is refreshed with the
    // after-login pending flow. Otherwise the live subscriptions are rebuilt, an unauthorized
    // failure is reported and authorization is set to false.
    override fun onAuthStateChanged(state: AuthState) {
        Timber.d("onAuthStateChanged: $state")
        authChangeListener?.onAuthStateChanged(state)
        selectedChannelFlag = true
        if (getContentAvailabilityUseCase.checkAvailability() != ContentAvailabilityModel.UNAUTHORIZED) {
            onAuthorizationChanged(true)
            refreshLiveState("Auth", pendingFlowAfterAuth)
            return
        }
        liveDisposables.clear()
        failureEvent.postValue(UnauthorizedUserFailure.INSTANCE)
        liveDisposables.addAll(
            createSelectedProgramSubscription(),
            createOutdatedProgramsSubscription(),
            createExternalActionSubscription()
        )
        onAuthorizationChanged(false)
    }

    // Saved only for authorized users, with no preroll waiting and a real current program; live
    // programs are stored at position 0.
    fun saveLastLocation(lastLocation: LastLocation) {
        if (isAuthorized() && !preroll.hasPrerollWaiter()) {
            val program = currentProgram
            if (program != null && !program.isEmpty()) {
                val channelId = channelIdForLastLocation(lastLocation.status)
                if (channelId != null) {
                    val position = if (program.isInLive) 0 else lastLocation.position
                    lastLocationUseCase.postLastLocation(channelId, lastLocation.status, position)
                        .subscribeOn(schedulerProvider2.tertiary)
                        .doOnError { Timber.e("Publish state error " + lastLocation.status) }
                        .doOnSuccess { Timber.d("State published! " + lastLocation.status) }
                        .subscribeBy(onError = { error -> Timber.e(error) })
                        .addTo(disposables)
                }
            }
        }
    }

    // Also registers the content with SourceTracker; with no channel selected it returns
    // Content.empty.
    fun getCurrentContent(): Content {
        val channel = getSelectedChannel()
        if (channel != null) {
            val content = createContent(channel, getCurrentProgram())
            SourceTracker.putContent(content)
            return content
        }
        return Content.empty
    }

    override fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int): Single<List<Asset>> {
        return assetsPagingUseCase.execute(params, offset, networkPageSize)
    }

    // Paging beyond the first page only for authorized users.
    override fun hasMore(): Boolean = isAuthorized()

    // Null for no program or an empty one; the virtual flag of the selected channel is passed to
    // the use case.
    fun getNextProgram(): Program? {
        val program = currentProgram
        if (program != null && !program.isEmpty()) {
            return nextProgramUseCase.nextProgram(program, isCurrentChannelVirtual())
        }
        return null
    }

    fun isStreamLimitCheckEnabled(): Boolean = streamLimitCheckEnabled

    fun setStreamLimitCheckEnabled(enabled: Boolean) {
        streamLimitCheckEnabled = enabled
    }

    fun isReloadRequired(): Boolean = getLastError() != null

    fun onAgeConfirmationRequired() {
        analytics.logAgeVerification(getCurrentContent())
    }

    fun onEnterPip(wasLandscape: Boolean) {
        analytics.logDataRecord(PipEventData(currentAssetId() ?: "", analyticsSource().name.orEmpty(), wasLandscape))
    }

    fun pinCodeCancelClicked() {
        profileRepository.setPinCodeStatus(false)
    }

    fun getPlayableInfoLiveData(): EventLiveData<PlayableInfo> = playableInfoLiveData

    fun getPlayerTypeLiveData(): LiveData<PlayerTypeState> = playerTypeLiveData

    // Returns 0 when groups are not loaded yet and -1 when the group is not found.
    fun indexOfContentGroup(contentGroup: ContentGroup?): Int {
        val groups = contentGroupsLiveData.value ?: return 0
        groups.forEachIndexed { index, group ->
            if (group.uuid == contentGroup?.uuid) {
                return index
            }
        }
        return -1
    }

    // The stored request makes findProgramToSelect pick this program with start-over.
    fun selectChannelProgram(channelId: String, programId: ProgramId) {
        externalRequest = LiveFlowRequestExternal.SelectChannelAndProgram(channelId, programId)
        selectChannelById(channelId)
    }

    // Maps each reported player position to the on-air program's percentage, truncated to Int.
    fun getChannelProgressLiveData(): LiveData<Int> =
        channelPositionLiveData.map { calcProgress(it).toInt() }

    fun selectContentGroupById(contentGroupId: String) {
        val groups = contentGroupsLiveData.value
        if (groups != null) {
            val group = groups.firstOrNull { it.uuid == contentGroupId }
            if (group != null) {
                selectedContentGroupLiveData.value = group
            }
        }
    }

    fun onPlaybackAvailabilityChanged(available: Boolean) {
        if (available) {
            requestPlayback()
        }
    }

    // Retries from position 0 when the current program has no id, otherwise from the given
    // position.
    override fun onRetry(position: Int) {
        val program = currentProgram
        val programId = program?.id?.id
        proceedRequest(program, if (!programId.isNotNullOrBlank()) 0 else position)
    }

    fun getSelectedChannel(): SelectedChannel? = selectedChannelLiveData.value

    fun analyticsSource(): Source = Source.Live()

    fun getSelectedContentGroup(): ContentGroup? = selectedContentGroupLiveData.value

    fun getSelectedContentGroupLiveData(): LiveData<ContentGroup?> =
        selectedContentGroupLiveData.distinctUntilChanged()

    fun isAuthorized(): Boolean = userSessionState2.isAuthorized()

    fun getSelectedChannelLiveData(): LiveData<SelectedChannel> = selectedChannelLiveData

    fun getCurrentChannelPreview(): LivePreview? = currentChannelPreview

    fun getCurrentProgram(): Program? = currentProgram

    // Prefers the selected channel's id, then the current program's asset id.
    override fun currentAssetId(): String? {
        val channelId = getSelectedChannel()?.uuid
        if (channelId != null) {
            return channelId
        }
        return currentProgram?.assetId
    }

    // Only a preview that was AVAILABLE when selected is replayed, with instant play.
    fun replayPendingChannel() {
        if (isAvailable(currentChannelPreview?.purchaseState)) {
            actionEventLiveData.postValue(LiveActionEvent.ChannelSelected(currentChannelPreview!!))
            selectChannel(currentChannelPreview!!, true)
        }
    }

    // Waits one second before refreshing with the after-purchase pending flow; failures of the
    // refresh are logged.
    override fun onPurchaseResult(success: Boolean) {
        if (!success) {
            return
        }
        viewModelScope.launch {
            delay(1000L)
            runCatching {
                refreshLiveState("Purchase", pendingFlowAfterPurchase)
            }.onFailure {
                Timber.tag("PURCHASE_FLOW").w(it, "Post-purchase refresh failed")
            }
        }
    }

    // Without anonymous playback, a channel that is not AVAILABLE is always selected with instant
    // play.
    fun selectChannel(channelPreview: LivePreview, instantPlay: Boolean, force: Boolean = false) {
        if (!isPlaybackAllowed && !isAvailable(channelPreview.purchaseState)) {
            proceedChannelSelect(channelPreview, true, force)
            return
        }
        proceedChannelSelect(channelPreview, instantPlay, force)
    }

    fun bindPromo() {
        promoSubscriptionBindHandler.requestPromoBanners()
    }

    // Loads the full asset and selects it forced with instant play; the id is stored as last
    // selected at once, without a pin flag.
    fun selectChannelById(channelId: String) {
        loadChannel(channelId, true)
        markChannelSelected(channelId)
    }

    override fun onError(failure: Throwable, failureRequest: () -> Unit) {
        val log = Timber
        log.w("Load channels error! ${failure.printStackTrace()}")
        handleErrorWithRetry(failure, failureRequest)
    }

    // Takes the first file's URL; an empty file list makes first() throw.
    override fun currentStreamUrl(): String? {
        return playableInfoLiveData.value?.files?.first()?.url
    }

    fun selectChannelExternal(channelId: String, startOver: Boolean) {
        externalRequest = LiveFlowRequestExternal.SelectChannel(channelId, startOver)
        selectChannelById(channelId)
    }

    // Only groups that already have a cached paged list are reported.
    fun onVisibleRangeChanged(contentGroupId: String, firstVisible: Int, lastVisible: Int) {
        val value = pagingSourceCache[contentGroupId]?.value
        if (value != null) {
            pagingRequestSubject.onNext(VisibleChannelsData(value.first, firstVisible, lastVisible))
        }
    }

    // An index outside the loaded groups throws.
    fun selectContentGroupAt(index: Int) {
        val groups = contentGroupsLiveData.value
        if (groups != null) {
            val group = groups[index]
            trackChipClick(group.name)
            selectContentGroup(group)
        }
    }

    // Unauthorized users are sent to login with ADD_TO_FAVORITES as the call location;
    // pin-protected channels post the restriction event instead of the favorite prompt.
    fun onFavoriteClicked() {
        if (getUnauthorizedActionWatcher().isUnauthorized) {
            loginCallLocation = LiveLoginCallLocations.ADD_TO_FAVORITES
            getUnauthorizedActionWatcher().notifyIfUnauthorized()
            return
        }
        val channel = getSelectedChannel()
        if (channel != null) {
            if (channel.pinProtected) {
                actionEventLiveData.postValue(LiveActionEvent.FavoriteIsRestrictedErrorEvent)
                return
            }
            actionEventLiveData.postValue(LiveActionEvent.SelectedToFavorite)
        }
    }

    // Ignored until the group list has been loaded.
    fun selectContentGroup(group: ContentGroup?) {
        Timber.d("selectContentGroup: " + group?.name)
        if (contentGroupsLiveData.value != null) {
            selectedContentGroupLiveData.value = group
        }
    }

    override fun handleAction(action: CallbackAction) {
        actionEventLiveData.postValue(action)
    }

    // Notifies the rate listener, hides the loader and logs the playback state for the selected
    // channel.
    fun onPlaybackStarted(contentId: String?) {
        rateActionListener.onContentStarted(contentId)
        actionEventLiveData.postValue(LiveActionEvent.HidePlayerLoader)
        val channel = getSelectedChannel()
        if (channel != null) {
            logContentState(channel, currentProgram)
        }
    }

    // After three seconds shows swipe hints; when the info panel is shown the channels hint stays
    // for Int.MAX_VALUE.
    fun onLoaderHide(infoState: Boolean?) {
        loaderHideJob?.cancel()
        loaderHideJob = viewModelScope.launch {
            delay(3000L)
            swipeHelpUseCase.shouldShow(true, true, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it.printStackTrace() },
                    onSuccess = { hint ->
                        showSwipeHints(hint, 3000, if (infoState == true) Int.MAX_VALUE else 3000)
                    }
                )
        }
    }

    fun setPlayerExpanded(expanded: Boolean) {
        isPlayerExpanded = expanded
    }

    // Releases listeners, the paging cache, live subscriptions and the program timer.
    override fun onCleared() {
        super.onCleared()
        pagingSourceCache.clear()
        purchaseResolver.removeListener(this)
        liveDisposables.clear()
        programTimer?.cancel()
        getUnauthorizedActionWatcher().listener = null
    }

    // Registers listeners when the lifecycle is created; attachLifecycle must have added this
    // observer.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setupObservers()
        profileConfigurationManager.addProfileTypeListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        profileConfigurationManager.removeProfileTypeListener(this)
    }

    // Starts content-state logging and subscription callbacks, both undone in onStop.
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerSubscriptionCallback()
        onViewStarted()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterSubscriptionCallback()
        onViewStopped()
    }

    fun onSwipeProgress(progress: Float, showAgain: Boolean) {
        hideSwipeChannelsHint(showAgain)
    }

    fun onHomeBannerEvent(event: HomeBannerEvent) {
        promoSubscriptionBindHandler.handleSubscriptionEvent(event)
    }

    val catfishBanners
        get() = promoSubscriptionBindHandler.promoBanners

    val screenInfo: AnalyticsSource
        get() = AnalyticsSource.Live()

    private var authChangeListener: AuthChangeListener? = null

    fun setAuthChangeListener(authChangeListener: AuthChangeListener?) {
        this.authChangeListener = authChangeListener
    }

    override fun onPlayerError(playerErrorType: Failure) {
        failureEvent.postValue(playerErrorType)
    }

    fun retryPendingChannel() {
        val preview = currentChannelPreview
        if (preview != null) {
            selectChannel(preview, true, true)
        }
    }

    fun setSwipeNavigation(value: Boolean) {
        isSwipeNavigation = value
    }

    // When nothing is on air the EPG's first program starts from 0; otherwise playback returns to
    // live.
    fun onProgramFinished(position: Long) {
        val program = selectFirstLiveProgram()
        if (program != null) {
            setSeekTime(0L)
            startPlayback(toProgramPreview(program))
            return
        }
        backToLive()
    }

    fun onSwipeFinished(progress: Float, showAgain: Boolean) {
        hideSwipeChannelsHint(showAgain)
    }

    // With a preroll playing, the parked stream is published instead of restarting; the flag is
    // then read by the next applyLastPosition.
    fun onRestartClicked() {
        restartRequested = true
        if (preroll.hasPrerollWaiter()) {
            playPrerollWaiter()
            return
        }
        restartCurrentProgram()
    }

    // True when a neighbour exists in that direction; see getChannelPreviewAtOffset.
    fun hasChannelAtOffset(next: Boolean): Boolean = getChannelPreviewAtOffset(if (next) 1 else -1) != null

    // Same display rules as onLoaderHide, without the delay and using the given flags.
    fun showSwipeHintIfNeeded(first: Boolean, second: Boolean, third: Boolean, infoShown: Boolean) {
        swipeHelpUseCase.shouldShow(first, second, third)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { hint -> showSwipeHints(hint, 3000, if (infoShown) Int.MAX_VALUE else 3000) }
            ).addTo(disposables)
    }

    fun trackLiveSession(contentId: String?, title: String?) {
        analytics.firebaseTracker
            .setSource(AnalyticsSource.Live())
            .setContent(
                Content(
                    contentId ?: Content.empty.id,
                    title ?: Content.empty.name,
                    Content.Type.Live
                )
            )
    }

    override fun onUnauthorizedAction() {
        actionEventLiveData.postValue(LiveActionEvent.NavigateToLogin())
    }

    fun isCatchupAvailable(): Boolean {
        val channel = getSelectedChannel()
        if (channel != null) {
            return channel.isCatchupExist
        }
        return false
    }

    // Null when no channel is selected.
    fun createBannerClickAction(model: MobileAdBannerUiModel): AdBannerEvent.AdBannerClick? {
        val channel = getSelectedChannel()
        if (channel != null) {
            return AdBannerEvent.AdBannerClick("live", model.redirectUrl, model.bannerUrl, channel.uuid)
        }
        return null
    }

    // Adds this object and lifecycleObserver to the lifecycle and feeds voting results into
    // votingViewModel; voting errors are ignored.
    fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        lifecycle.addObserver(lifecycleObserver)
        observeCurrentVotingUseCase.observeCurrentVoting(object : CurrentVotingListener {
            override fun onResult(result: CurrentVotingResult) {
                votingViewModel.update(result)
            }

            override fun onError(error: Throwable) {
            }
        }, lifecycle)
    }

    fun setChannelPosition(position: Int) {
        channelPositionLiveData.value = position
    }

    // Null for the empty or no-redirect banner, or when no channel is selected.
    fun createBannerShowAction(): AdBannerEvent.AdBannerShow? {
        val value = adBannerStateFlow.value
        if (value != MobileAdBannerUiModel.empty && value != MobileAdBannerUiModel.noRedirect) {
            val channel = getSelectedChannel()
            if (channel != null) {
                return AdBannerEvent.AdBannerShow("live", value.redirectUrl, value.bannerUrl, channel.uuid)
            }
        }
        return null
    }

    fun onStartOverCurrentProgram() {
        Timber.d("onStartOverCurrentProgram")
        val program = getCurrentProgram()
        if (program != null) {
            startOverProgram(toProgramPreview(program))
        }
    }

    fun getAdBannerFlow(): StateFlow<MobileAdBannerUiModel> = adBannerStateFlow

    fun unregisterSubscriptionCallback() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    fun getAsset(id: String): Single<Asset> = assetRepository.getAsset(id)

    // Marks the change as swipe navigation for analytics, records the swipe and selects the
    // neighbour by id; nothing happens at either end of the list.
    fun switchChannel(next: Boolean) {
        isSwipeNavigation = true
        swipeHelpUseCase.swiped()
            .subscribe({}, {})
            .addTo(disposables)
        val preview = getChannelPreviewAtOffset(if (!next) -1 else 1)
        if (preview != null) {
            selectChannelById(preview.uuid)
        }
    }

    // On IO, loads the general banner first, then one for the selected channel on the live screen,
    // if any.
    fun requestAdBannerForChannel() {
        viewModelScope.launch(Dispatchers.IO) {
            adBannerProvider.loadBanner()
            val channel = getSelectedChannel() ?: return@launch
            adBannerProvider.loadBannerForScreen(channel.uuid, ScreenType.LIVE)
        }
    }
}
