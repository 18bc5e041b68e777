/*
 * Routes app analytics events to three injected loggers. Most methods either build an event with
 * firebaseEventFactory or construct an AnalyticsEvent directly, then pass it to trackFirebase,
 * which wraps it with user ids before logging. A few methods call firebaseAnalyticsLogger.logEvent
 * directly and skip that wrapping. A few also send events from the two content trackers to
 * facebookAnalyticsLogger and tikTokAnalyticsLogger. Public sub-trackers built at construction
 * share the same loggers and factory. The only state kept between calls is liveNavigationCache,
 * which suppresses repeated live navigation events, plus the logged-in flag in SettingsStore that
 * logFirstLaunch reads and sets.
 */
package com.ixdezo.android_avocado.analytics

import analytics.AnalyticsAsset
import analytics.AnalyticsAsset.AssetFactory.fromMyVideoPage
import analytics.AnalyticsAsset.AssetFactory.fromPackagePage
import analytics.AnalyticsAsset.AssetFactory.fromProfilePage
import analytics.AnalyticsChips
import analytics.CatfishEventData
import analytics.FiltersExtra
import analytics.LiveNavigation
import analytics.PipEventData
import analytics.Source
import analytics.VideoSettingEventData
import analytics.WatchDownloadAssetEventData
import analytics.content.ContentAnalyticsTracker
import android.content.Context
import app.analytics2.AnalyticsEvent
import com.ixdezo.android_avocado.analytics.AnalyticsEvent as TrackableEvent
import app.analytics4.AnalyticsTracker
import app.analytics4.ContentSourceRegistry
import app.analytics4.OnceEventTracker
import app.analytics5.AnalyticsAuthFlow
import app.analytics5.PaymentTypeTracker
import app.analytics5.SimpleAnalyticsTracker
import app.analytics5.SubscriptionAnalyticsTracker
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import app.avocado.ActivityHolder
import app.config.remote.AppRemoteConfig
import com.ixdezo.android.domain.auth.AuthHolder
import app.prefs.SettingsStore
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import session.UserSessionState
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.analytics.model.AnalyticsFTTPError
import com.ixdezo.android_avocado.analytics.model.AnalyticsOtpError
import com.ixdezo.android_avocado.analytics.model.AnalyticsPhoneError
import com.ixdezo.android_avocado.analytics.model.ConnectDevicePopupSource
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.LiveElementType
import com.ixdezo.android_avocado.analytics.model.LiveFavoritePlacement
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.analytics.model.MyVideoPageAssetType
import com.ixdezo.android_avocado.analytics.model.PackagePageAssetType
import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.analytics.model.SubtitlesChangeStateAction
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.feature.auth.ViewStateListener
import com.ixdezo.android.domain.providers.PromoOrderIdProvider

/**
 * Each public method turns one call into one or more logger calls, made directly in the method.
 * The loggers are injected separately so each destination receives its own event. The two
 * ContentAnalyticsTracker instances supply the events that go to the non-firebase loggers.
 */
class AnalyticsManager(
    context: Context,
    private val facebookEventFactory: ContentAnalyticsTracker,
    private val firebaseEventFactory: AnalyticsEventFactory,
    private val tikTokEventFactory: ContentAnalyticsTracker,
    private val profileManager: UserProfileTypeConfigurationManager,
    analyticsSessionManager: OnceEventTracker,
    private val authHolder: AuthHolder,
    private val userPrefsDecorator: SettingsStore,
    private val orientationProvider: ActivityHolder,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    private val remoteConfig: AppRemoteConfig,
    private val userSessionState: UserSessionState,
    private val facebookAnalyticsLogger: AnalyticsLogger,
    private val tikTokAnalyticsLogger: AnalyticsLogger,
    private val firebaseAnalyticsLogger: AnalyticsLogger
) {
    /**
     * Shares firebaseAnalyticsLogger with the rest of the class; only logSource and
     * setAnalyticsEnabled go through it.
     */
    private val sessionTracker = AnalyticsTracker(firebaseAnalyticsLogger)

    /**
     * Logs the event exactly as given, with no createEventWithUserIds step, unlike trackFirebase.
     */
    private fun trackFacebook(event: TrackableEvent) {
        facebookAnalyticsLogger.logEvent(event)
    }

    /**
     * Every event routed here first goes through createEventWithUserIds, and the logger receives
     * whatever that call returns. Methods that call firebaseAnalyticsLogger.logEvent themselves
     * skip this step.
     */
    private fun trackFirebase(event: TrackableEvent) {
        firebaseAnalyticsLogger.logEvent(firebaseEventFactory.createEventWithUserIds(event))
    }

    /**
     * Like trackFacebook, it passes the event unchanged to tikTokAnalyticsLogger.
     */
    private fun trackTikTok(event: TrackableEvent) {
        tikTokAnalyticsLogger.logEvent(event)
    }

    /**
     * Receives all three loggers and the three event sources, plus the profile, auth,
     * once-per-session and promo order dependencies. Subscription events logged through it
     * therefore use the same destinations as this class.
     */
    val compositeEventLogger: SubscriptionAnalyticsTracker = SubscriptionAnalyticsTracker(
        firebaseAnalyticsLogger = firebaseAnalyticsLogger,
        facebookEventLogger = facebookAnalyticsLogger,
        tikTokAnalyticsLogger = tikTokAnalyticsLogger,
        firebaseEventFactory = firebaseEventFactory,
        facebookEventFactory = facebookEventFactory,
        tikTokEventFactory = tikTokEventFactory,
        profileManager = profileManager,
        authHolder = authHolder,
        analyticsSessionManager = analyticsSessionManager,
        promoOrderIdProvider = promoOrderIdProvider
    )

    /**
     * This tracker and the two below receive only the firebase logger and factory, so nothing they
     * log reaches the other two loggers.
     */
    val firebaseTracker: AnalyticsAuthFlow = AnalyticsAuthFlow(
        firebaseAnalyticsLogger = firebaseAnalyticsLogger,
        firebaseEventFactory = firebaseEventFactory
    )
    val firebaseEventTracker: PaymentTypeTracker = PaymentTypeTracker(
        firebaseAnalyticsLogger = firebaseAnalyticsLogger,
        firebaseEventFactory = firebaseEventFactory
    )
    val firebaseScreenTracker: SimpleAnalyticsTracker = SimpleAnalyticsTracker(
        firebaseAnalyticsLogger = firebaseAnalyticsLogger,
        firebaseEventFactory = firebaseEventFactory
    )

    /**
     * Maps a key derived from the element type, and for chips also the section, to the last
     * LiveNavigation sent for that key. Entries are replaced but never removed, so the map grows
     * only with the number of distinct keys.
     */
    private val liveNavigationCache = LinkedHashMap<String, LiveNavigation>()

    fun logAssetRating(assetId: String, rating: String?) {
        trackFirebase(firebaseEventFactory.createShortAssetEvent(assetId, rating))
    }

    fun logCampaignClick(campaignId: String) {
        trackFirebase(firebaseEventFactory.createCampaignSubscriberEvent(campaignId))
    }

    fun logOpenLink(openLinkEvent: AnalyticsAsset) {
        // Logged directly, so this event skips the createEventWithUserIds wrapping that
        // trackFirebase applies.
        firebaseAnalyticsLogger.logEvent(firebaseEventFactory.createAssetOpenEvent(openLinkEvent))
    }

    fun logSource(source: String) {
        sessionTracker.logSourceSelected(source)
    }

    fun logPromoScreen() {
        trackFirebase(firebaseEventFactory.createProfileSelectEvent())
    }

    fun logAssetFocus(selected: AnalyticsAsset) {
        // Logged directly, without user id wrapping; logAssetTap and logAssetLongTap build their
        // events with the same factory call.
        firebaseAnalyticsLogger.logEvent(firebaseEventFactory.createAssetSubscriberClickEvent(selected))
    }

    fun logNextButtonState(buttonType: ViewStateListener.NextButtonType) {
        // FAB maps to the next-button event; every other type, KEYBOARD or OTP_PARSER, maps to the
        // keyboard OK event.
        val event = if (buttonType == ViewStateListener.NextButtonType.FAB) {
            AnalyticsEvent.LoginFttbNextButtonEvent()
        } else {
            AnalyticsEvent.LoginFttbKeyboardOkEvent()
        }

        trackFirebase(event)
    }

    fun logDownloadMotivate() {
        // Uses a fixed popup name with Content.empty and Source.Unknown, so the event carries no
        // content or source details.
        trackFirebase(
            firebaseEventFactory.createPopupDisplayedEvent(
                content = Content.empty,
                source = Source.Unknown,
                popupName = "download_motivate"
            )
        )
    }

    fun logOnboardingComplete() {
        trackFirebase(AnalyticsEvent.LoginFttbPswrdForgotEvent())
    }

    fun logCallbackClick(phone: String) {
        trackFirebase(AnalyticsEvent.CallbackClickEvent(phone))
    }

    fun logLivePinUse() {
        trackFirebase(AnalyticsEvent.LivePinUseEvent())
    }

    fun logLoginFttbPasswordSuccess() {
        // The success event goes to firebase, while the other two loggers receive their factory's
        // base event.
        trackFirebase(AnalyticsEvent.LoginFttbPswrdSuccessEvent())
        trackFacebook(facebookEventFactory.baseEvent())
        trackTikTok(tikTokEventFactory.baseEvent())
    }

    fun logShortLike(assetId: String) {
        trackFirebase(firebaseEventFactory.createShortLikeEvent(assetId))
    }

    fun logLiveCatchupPlay(assetId: String) {
        trackFirebase(AnalyticsEvent.LiveCatchupPlayEvent(assetId))
    }

    fun logTrackedEvent(event: AnalyticsEvent.BannerAdEvent.ViewBannerAdEvent) {
        trackFirebase(event)
    }

    fun logNextButtonPressed(buttonType: ViewStateListener.NextButtonType) {
        // Written as an exhaustive when expression over the three button types, so adding a
        // NextButtonType value fails compilation until it is given a branch here.
        val event = when (buttonType) {
            ViewStateListener.NextButtonType.FAB -> AnalyticsEvent.LoginMsisdnOtpNextButtonEvent()
            ViewStateListener.NextButtonType.KEYBOARD -> AnalyticsEvent.LoginMsisdnOtpKeyboardOkEvent()
            ViewStateListener.NextButtonType.OTP_PARSER -> AnalyticsEvent.LoginMsisdnOtpParserEvent()
        }

        trackFirebase(event)
    }

    fun logIxveTix(assetId: String) {
        trackFirebase(AnalyticsEvent.LiveStartOverUseEvent(assetId))
    }

    fun logAssetSeen(assetId: String) {
        trackFirebase(firebaseEventFactory.createGalleryAssetEvent(assetId))
    }

    fun logDownloadError(downloadError: DownloadError, storageType: StorageType) {
        trackFirebase(firebaseEventFactory.createDownloadErrorEvent(downloadError, storageType))
    }

    fun logFirstLaunch() {
        // The flag is set before logging, so GenericLoginFirstEvent is sent only on the first call
        // made while isLoggedIn is false; later calls do nothing while the stored flag stays set.
        if (!userPrefsDecorator.isLoggedIn) {
            userPrefsDecorator.setLoggedIn()
            trackFirebase(AnalyticsEvent.GenericLoginFirstEvent())
        }
    }

    fun logAbMetroplitka() {
        // The config is read on every call, so the reported name follows the current remote value.
        val abMetroplitkaConfig = remoteConfig.abMetroplitkaRemoteConfig

        trackFirebase(firebaseEventFactory.createLanguageEvent(abMetroplitkaConfig.nameForAnalytic.serializedName))
    }

    fun logAssetList(assetIdArray: List<String>, currentPageLocationName: String, state: String) {
        // Logged directly without user id wrapping, and only the number of ids is sent; three ids
        // give countDeleteAsset = 3, and an empty list gives 0.
        firebaseAnalyticsLogger.logEvent(
            firebaseEventFactory.createDeleteCountEvent(
                countDeleteAsset = assetIdArray.size,
                currentPageLocationName = currentPageLocationName,
                state = state
            )
        )
    }

    fun logOtpNoSmsIn30Sec() {
        trackFirebase(AnalyticsEvent.LoginMsisdnOtpNoSms30secEvent())
    }

    fun logMyVideoPage(myVideoPageAssetType: MyVideoPageAssetType) {
        trackFirebase(
            firebaseEventFactory.createAssetEvent(
                myVideoPageAssetType.fromMyVideoPage()
            )
        )
    }

    fun logProfilePageAsset(profilePageAssetType: ProfilePageAssetType) {
        // isAnySettingChanged is always true here, whereas logPackagePage leaves that parameter at
        // the factory default.
        trackFirebase(
            firebaseEventFactory.createProfilePageClickEvent(
                profilePageAssetType.fromProfilePage(), isAnySettingChanged = true
            )
        )
    }

    fun logContentLoad(content: Content, source: Source) {
        trackFirebase(
            firebaseEventFactory.createContentViewEvent(
                content,
                source
            )
        )
    }

    fun logVideoSettings(videoSettingEventData: VideoSettingEventData) {
        trackFirebase(
            firebaseEventFactory.createVideoSettingsEvent(
                videoSettingEventData
            )
        )
    }

    fun logSearchScreen() {
        trackFirebase(firebaseEventFactory.createGiveawayInfoEvent())
    }

    fun logSearchClick() {
        trackFirebase(AnalyticsEvent.MoviesOpenEvent())
    }

    fun logDeepLinkOpen(angle: String?, aspectRatio: String?, duration: String?, builtInSubs: String?) {
        trackFirebase(firebaseEventFactory.createDeepLinkEvent(angle, aspectRatio, duration, builtInSubs))
    }

    fun logAssetOpen(asset: AnalyticsAsset) {
        // Orientation is read at call time, so the event reflects the screen state when the asset
        // opens.
        trackFirebase(firebaseEventFactory.createAssetPlayerStatusEvent(asset, orientationProvider.isLandscape()))
    }

    fun logCastCrewOpen() {
        trackFirebase(AnalyticsEvent.VodCastCrewOpenEvent())
    }

    fun logMenuOpen() {
        trackFirebase(AnalyticsEvent.LoginMsisdnOtherErrorEvent())
    }

    fun logStorageType(storageType: StorageType) {
        trackFirebase(firebaseEventFactory.createStorageEvent(storageType))
    }

    fun logLoginState(isLoggedIn: Boolean) {
        // isLoggedIn only affects the firebase event; the other two loggers receive the same base
        // event either way.
        trackFirebase(firebaseEventFactory.createCatfishSourceEvent(isLoggedIn))
        trackFacebook(facebookEventFactory.baseEvent())
        trackTikTok(tikTokEventFactory.baseEvent())
    }

    fun logPlayerClose() {
        trackFirebase(AnalyticsEvent.LoginTermsOfUseEvent())
    }

    fun logPageView(currentPageName: String) {
        trackFirebase(firebaseEventFactory.createPageNameEvent(currentPageName))
    }

    fun logPopupView(namePopUp: String) {
        trackFirebase(
            firebaseEventFactory.createPopupEvent(
                namePopUp = namePopUp
            )
        )
    }

    fun logSettingsOpen() {
        trackFirebase(AnalyticsEvent.ChromeCastUseEvent())
    }

    fun logSortCriteria(currentPageLocationName: String, sortCriteriaName: String, index: Int) {
        // The index is shifted by one before sending, so 0 is reported as 1 and 4 as 5.
        // logAssetTileClick and logAssetClick apply the same shift.
        trackFirebase(firebaseEventFactory.createSortEvent(currentPageLocationName, sortCriteriaName, index.inc()))
    }

    fun logAgeVerification(content: Content) {
        trackFirebase(
            firebaseEventFactory.createPopupDisplayedEvent(
                content = content,
                source = Source.Unknown,
                popupName = "age_verification"
            )
        )
    }

    fun logContentGroupView(contentGroupId: String) {
        trackFirebase(AnalyticsEvent.ExpandContentGroupEvent(contentGroupId))
    }

    fun logOtpError(error: AnalyticsOtpError) {
        trackFirebase(AnalyticsEvent.LoginMsisdnOtpFailedEvent(error.error))
    }

    fun logPageLocation(
        currentPageLocationName: String,
        currentPageLocationType: LocationType,
        extra: FiltersExtra,
        isVisible: Boolean
    ) {
        // The location type is sent as its getTypeName() string rather than as the enum.
        trackFirebase(
            firebaseEventFactory.createFilterEvent(
                currentPageLocationName,
                currentPageLocationType.getTypeName(),
                extra,
                isVisible
            )
        )
    }

    fun logLocationView(locationName: String?, currentPageLocationType: LocationType) {
        trackFirebase(firebaseEventFactory.createSearchEvent(locationName, currentPageLocationType.getTypeName()))
    }

    fun logAssetAdd(assetId: String) {
        trackFirebase(firebaseEventFactory.createShortsWatchlistAddEvent(assetId))
    }

    fun logButtonClick(buttonName: String, location: String) {
        trackFirebase(firebaseEventFactory.createButtonClickEvent(buttonName, location))
    }

    fun logCampaignComplete(campaignId: String) {
        trackFirebase(firebaseEventFactory.createGiveawayPopupDisplayedEvent(campaignId))
    }

    fun logSearch() {
        trackFirebase(firebaseEventFactory.createPrizesProfileEvent())
    }

    fun logEventData(eventData: WatchDownloadAssetEventData) {
        trackFirebase(firebaseEventFactory.createWatchEvent(eventData))
    }

    fun logSpotlightClose(id: String, contentType: String, contentId: String) {
        trackFirebase(firebaseEventFactory.createSpotlightCloseEvent(id, contentType, contentId))
    }

    fun logLogin(destination: LoginDestination?, location: String) {
        // A null destination skips only the login event. The location event, built by
        // facebookEventFactory, is then sent twice: once through trackFirebase with user id
        // wrapping, and once unchanged to the facebook logger.
        destination?.let { trackFirebase(firebaseEventFactory.createLoginEvent(it)) }
        trackFirebase(facebookEventFactory.callLocationEvent(location))
        trackFacebook(facebookEventFactory.callLocationEvent(location))
    }

    fun logAssetShelf(assetId: String) {
        trackFirebase(AnalyticsEvent.VodTrailerWatchEvent(assetId))
    }

    fun logUser(user: User) {
        trackFirebase(firebaseEventFactory.createUserEvent(user))
    }

    fun logAssetDismiss(assetId: String) {
        trackFirebase(firebaseEventFactory.createGalleryAssetClickEvent(assetId))
    }

    fun logLiveFavorite(assetId: String, isCurrentProgram: Boolean) {
        // Landscape is checked first, so isCurrentProgram only matters in portrait. For example,
        // portrait with isCurrentProgram false gives VerticalMode. If the holder reports neither
        // orientation, placement is null.
        val placement = when {
            orientationProvider.isLandscape() -> LiveFavoritePlacement.HorizontalMode
            orientationProvider.isPortrait() && isCurrentProgram -> LiveFavoritePlacement.CurrentProgram
            orientationProvider.isPortrait() && !isCurrentProgram -> LiveFavoritePlacement.VerticalMode
            else -> null
        }
        // A null placement yields empty params, so the favourites event is still sent, just
        // without placement details.
        val params = placement?.analyticsParams.orEmpty()

        trackFirebase(AnalyticsEvent.LiveTvFavouritesEvent(assetId, params))
    }

    fun logContentFinish(content: Content, source: Source, isFinished: Boolean) {
        trackFirebase(
            firebaseEventFactory.createPinCodeEvent(
                content = content,
                source = source,
                isEntered = isFinished
            )
        )
    }

    fun logLiveNavigation(liveNavigation: LiveNavigation, forceApply: Boolean) {
        // The same navigation state is reported once per element unless forced
        val key = liveNavigation.type.paramName + if (liveNavigation.type == LiveElementType.Chip) {
            // Only chips add the section name to the key, so the same chip state under two
            // sections is cached and reported separately; every other type uses its type name
            // alone.
            liveNavigation.section.paramName
        } else {
            ""
        }
        val lastValue = liveNavigationCache[key]
        // The comparison uses the equals of LiveNavigation. Two consecutive equal values for one
        // key produce a single event, while a different value, or forceApply true, sends the event
        // again.
        if (lastValue != liveNavigation || forceApply) {
            // The cache is updated before logging, even when the send was forced, so the next
            // equal call without force is suppressed.
            liveNavigationCache[key] = liveNavigation
            trackFirebase(
                firebaseEventFactory.createLiveNavigationEvent(
                    isHorizontal = orientationProvider.isLandscape(),
                    liveNavigation
                )
            )
        }
    }

    fun logAssetRemove(assetId: String) {
        trackFirebase(AnalyticsEvent.VodDislikesEvent(assetId))
    }

    fun logUserType(userType: UserType) {
        trackFirebase(firebaseEventFactory.createUserTypeEvent(profileType = userType))
    }

    fun logAssetTap(selected: AnalyticsAsset) {
        // Logged directly without user id wrapping, using the same factory call as logAssetFocus
        // and logAssetLongTap.
        firebaseAnalyticsLogger.logEvent(firebaseEventFactory.createAssetSubscriberClickEvent(selected))
    }

    fun logAssetLongTap(selected: AnalyticsAsset) {
        // Logged directly without user id wrapping, using the same factory call as logAssetFocus
        // and logAssetTap.
        firebaseAnalyticsLogger.logEvent(firebaseEventFactory.createAssetSubscriberClickEvent(selected))
    }

    fun logDataRaw(data: CatfishEventData) {
        trackFirebase(firebaseEventFactory.createCatfishDisplayEvent(data))
    }

    fun logNextButtonTap(buttonType: ViewStateListener.NextButtonType) {
        // FAB gives the password next-button event; every other button type gives the keyboard OK
        // event.
        val event = if (buttonType == ViewStateListener.NextButtonType.FAB) {
            AnalyticsEvent.LoginFttbPswrdNextButtonEvent()
        } else {
            AnalyticsEvent.LoginFttbPswrdKeyboardOkEvent()
        }

        trackFirebase(event)
    }

    fun logChips(chipsData: AnalyticsChips) {
        trackFirebase(firebaseEventFactory.createChipsEvent(chipsData))
    }

    fun logContentPopup(content: Content, source: Source, popupName: String) {
        trackFirebase(
            firebaseEventFactory.createPopupDisplayedEvent(
                content = content,
                source = source,
                popupName = popupName
            )
        )
    }

    fun logConnectDevicePopup(source: ConnectDevicePopupSource) {
        // The popup name comes from the source's type string; content and source stay empty and
        // unknown.
        trackFirebase(
            firebaseEventFactory.createPopupDisplayedEvent(
                content = Content.empty,
                source = Source.Unknown,
                popupName = source.type
            )
        )
    }

    fun logDownloadTrack(
        content: Content,
        source: Source,
        downloadTrack: DownloadTrack,
        storageType: StorageType
    ) {
        trackFirebase(
            firebaseEventFactory.createDownloadEvent(
                content,
                source,
                downloadTrack,
                storageType
            )
        )
    }

    fun logAssetProgress(assetId: String, assetName: String?, isCompleted: Boolean, progress: Int) {
        // Arguments are passed positionally to factory parameters with other names: isCompleted
        // becomes isSoundOn and progress becomes position.
        trackFirebase(
            firebaseEventFactory.createShortVideoEvent(
                assetId = assetId,
                assetName = assetName,
                isSoundOn = isCompleted,
                position = progress
            )
        )
    }

    fun logAssetTileClick(isActive: Boolean, location: String, index: Int, name: String, assetId: String, extra: String?) {
        // The index is shifted by one before sending, so 2 is reported as 3; the factory takes
        // location before isActive.
        trackFirebase(firebaseEventFactory.createScrollEvent(location, isActive, index.inc(), name, assetId, extra))
    }

    fun logSubtitlesChange(content: Content, subtitlesChangeStateAction: SubtitlesChangeStateAction) {
        trackFirebase(
            firebaseEventFactory.createSubtitlesChangeEvent(
                content,
                subtitlesChangeStateAction
            )
        )
    }

    fun logSubscriptionChange() {
        trackFirebase(firebaseEventFactory.createSubscriberInfoEvent())
    }

    fun logSpotlightDisplay(id: String, contentType: String, contentId: String) {
        trackFirebase(firebaseEventFactory.createSpotlightDisplayEvent(id, contentType, contentId))
    }

    fun logSpotlightClick(id: String, contentType: String, contentId: String) {
        trackFirebase(firebaseEventFactory.createSpotlightClickEvent(id, contentType, contentId))
    }

    fun logSecondaryScreen() {
        trackFirebase(AnalyticsEvent.SeriesOpenEvent())
    }

    fun setAnalyticsEnabled(isEnabled: Boolean) {
        // Only forwards the flag to sessionTracker.logToggle; this method does not switch any
        // other logger in this class on or off.
        sessionTracker.logToggle(isEnabled)
    }

    fun logFullscreen() {
        trackFirebase(firebaseEventFactory.createSubscriberEvent())
    }

    fun logContentPlaybackState(content: Content, isAvailable: Boolean, isFree: Boolean, isPlaying: Boolean) {
        // The preroll name is looked up from ContentSourceRegistry on every call and goes only to
        // firebase. isPlaying also reaches firebase alone.
        val prerollName = ContentSourceRegistry.getSource(content)

        trackFirebase(
            firebaseEventFactory.createContentAvailabilityEvent(
                isAvailable,
                isFree,
                prerollName,
                content,
                isPlaying
            )
        )
        // The other two loggers receive only availability, the free flag and the content, without
        // the preroll name or playing state.
        trackFacebook(facebookEventFactory.contentAvailabilityEvent(isAvailable, isFree, content))
        trackTikTok(tikTokEventFactory.contentAvailabilityEvent(isAvailable, isFree, content))
    }

    fun logCampaignDismiss(campaignId: String) {
        trackFirebase(firebaseEventFactory.createGiveawayPopupClickEvent(campaignId))
    }

    fun logCampaignView(campaignId: String) {
        trackFirebase(firebaseEventFactory.createGiveawayBannerEvent(campaignId))
    }

    fun logShortsAsset(assetId: String, shortsId: String) {
        trackFirebase(firebaseEventFactory.createShortAssetIdEvent(assetId, shortsId))
    }

    fun logAssetAutoplay(assetId: String, isAutoplay: Boolean) {
        trackFirebase(firebaseEventFactory.createShortFullScreenEvent(assetId, isAutoplay))
    }

    fun logEventAction(event: AnalyticsEvent.BannerAdEvent.ClickBannerAdEvent) {
        trackFirebase(event)
    }

    fun logPackagePage(packagePageAssetType: PackagePageAssetType) {
        // Unlike logProfilePageAsset, this call leaves isAnySettingChanged at the factory default.
        trackFirebase(
            firebaseEventFactory.createProfilePageClickEvent(packagePageAssetType.fromPackagePage())
        )
    }

    fun logPhoneError(buttonType: ViewStateListener.NextButtonType, errorType: AnalyticsPhoneError) {
        // FAB versus any other button decides the event type; both variants carry the same error
        // string from errorType.
        val event = if (buttonType == ViewStateListener.NextButtonType.FAB) {
            AnalyticsEvent.LoginMsisdnNextButtonEvent(errorType.error)
        } else {
            AnalyticsEvent.LoginMsisdnKeyboardOkEvent(errorType.error)
        }

        trackFirebase(event)
    }

    fun logAssetClick(location: String, index: Int, name: String, assetId: String, extra: String?) {
        // The index is shifted by one before sending, so 0 is reported as 1.
        trackFirebase(
            firebaseEventFactory.createAssetCardEvent(
                location,
                index.inc(),
                name,
                assetId,
                extra
            )
        )
    }

    fun logPromo() {
        trackFirebase(firebaseEventFactory.createDeviceInfoEvent())
    }

    fun logSearchSource(source: String) {
        trackFirebase(firebaseEventFactory.createSourceEvent(source))
    }

    fun logScanQrCodeClick() {
        trackFirebase(firebaseEventFactory.createScanQrCodeClickEvent())
    }

    fun logAccountScreen() {
        trackFirebase(firebaseEventFactory.createDeleteAllDownloadsClickEvent())
    }

    /** The purchase password screen of the subscription flow. */
    fun logSubscriptionScreen() {
        trackFirebase(firebaseEventFactory.createBaseDefaultEvent())
    }

    fun logStartScreen() {
        trackFirebase(AnalyticsEvent.SearchEvent())
    }

    fun logAssetBookmark(assetId: String) {
        trackFirebase(AnalyticsEvent.VodPlayEvent(assetId))
    }

    fun logDataEvent(data: CatfishEventData) {
        trackFirebase(firebaseEventFactory.createCatfishClickEvent(data))
    }

    fun logAssetPosition(position: Int, asset: AnalyticsAsset) {
        // Orientation is sampled when the call is made and sent with the position and asset.
        trackFirebase(firebaseEventFactory.createVolumeEvent(position, asset, orientationProvider.isLandscape()))
    }

    fun logDownloadCancel() {
        trackFirebase(AnalyticsEvent.LivePinAddedEvent())
    }

    fun logDataRecord(data: PipEventData) {
        // The PiP data is turned into its event by createAssetHeaderEvent.
        trackFirebase(firebaseEventFactory.createAssetHeaderEvent(data))
    }

    fun logAssetIndex(index: Int, asset: AnalyticsAsset) {
        // Orientation is sampled when the call is made and sent with the index and asset.
        trackFirebase(firebaseEventFactory.createBrightnessEvent(index, asset, orientationProvider.isLandscape()))
    }

    /**
     * This overload is chosen by the AnalyticsFTTPError parameter and logs the password failure
     * with that error string.
     */
    fun logPhoneError(error: AnalyticsFTTPError) {
        trackFirebase(AnalyticsEvent.LoginFttbPswrdFailedEvent(error.error))
    }

    fun logAssetView(asset: AnalyticsAsset) {
        // Orientation is sampled when the call is made, as in logAssetStart and logAssetOpen.
        trackFirebase(firebaseEventFactory.createAssetScreenEvent(asset, orientationProvider.isLandscape()))
    }

    fun logAssetStart(asset: AnalyticsAsset) {
        trackFirebase(firebaseEventFactory.createAssetStatusEvent(asset, orientationProvider.isLandscape()))
    }

    fun trackAssetSelected(assetId: String, isFavorite: Boolean) {
        trackFirebase(AnalyticsEvent.PromoOpenEvent(assetId, isFavorite))
    }

    fun logWatchlistAdd(assetId: String) {
        trackFirebase(firebaseEventFactory.createWatchlistAddEvent(assetId))
    }

    fun logProfileAuthentication(isAuthenticated: Boolean, type: ProfilePageAssetType?) {
        trackFirebase(
            firebaseEventFactory.createAssetOpenTypeEvent(
                (type ?: ProfilePageAssetType.TVAuth.fromAuthState(userSessionState.isAuthorized())).fromProfilePage(),
                isAuthenticated
            )
        )
    }

    fun logAssetPlayback(assetId: String) {
        trackFirebase(AnalyticsEvent.VodRelatedContentEvent(assetId))
    }

    fun logAssetPageView(assetId: String, currentPageLocationName: String) {
        trackFirebase(firebaseEventFactory.createAssetPageEvent(assetId, currentPageLocationName))
    }

    fun logAssetLike(assetId: String) {
        trackFirebase(firebaseEventFactory.createAssetLikeEvent(assetId))
    }

    fun logAssetActionWithLocation(assetId: String, currentPageLocationName: String, action: String) {
        trackFirebase(firebaseEventFactory.createAssetActionEvent(assetId, currentPageLocationName, action))
    }

    fun logAssetShare(assetId: String) {
        trackFirebase(firebaseEventFactory.createShortShareEvent(assetId))
    }

    /**
     * logLogin logs a login event with createLoginEvent only when it receives one of these values;
     * null skips it.
     */
    enum class LoginDestination {
        FROM_VOD,
        FROM_LIVE,
        FROM_MENU
    }

    /**
     * Carries the link source with an optional promotion index and title, both of which may be
     * null.
     */
    data class OpenExternalLinkMetaData(val source: OpenLinkSource, val indexOfSelectedPromotion: Int?, val promoTitle: String?)

    /**
     * Distinguishes links opened from outside the app from those opened from a promotion.
     */
    enum class OpenLinkSource {
        External,
        Promotion
    }
}
