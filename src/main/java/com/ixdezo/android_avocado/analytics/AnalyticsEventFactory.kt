/*
 * Builds analytics event objects, each carrying a list of string key/value pairs. Every public
 * create method gathers pairs from three places: the base class builders (buildUserParams,
 * buildProfileParams, buildSubscriberParams), the private helpers here (profile type, page
 * location, player orientation, storage and error mapping), and the toPairs or toParams converters
 * on the domain objects. It then wraps the list in one concrete event class. The class holds no
 * mutable state of its own, so each call reads the current auth, profile and locale values.
 * Missing optional values are usually written as the literal text "null" rather than left out.
 */
package com.ixdezo.android_avocado.analytics

import analytics.AnalyticsAsset
import analytics.AnalyticsAsset.AssetFactory.toPairs
import analytics.AnalyticsChips
import analytics.AnalyticsProduct
import analytics.AnalyticsProduct.ProductFactory.toPackagesPairs
import analytics.AnalyticsProduct.ProductFactory.toPairs
import analytics.AnalyticsPromotion
import analytics.AnalyticsPromotion.Companion.toAnalyticsParams
import analytics.AnalyticsPromotion.Companion.toPromotionsParams
import analytics.CatfishEventData
import analytics.FiltersExtra
import analytics.LiveNavigation
import analytics.PipEventData
import analytics.Source
import analytics.Source.Companion.toPairs
import analytics.VideoSettingEventData
import analytics.WatchDownloadAssetEventData
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AssetPageOpenEvent
import app.analytics2.AnalyticsEvent.BannerAdEvent.ClickBannerAdEvent
import app.analytics2.AnalyticsEvent.BannerAdEvent.ViewBannerAdEvent
import app.analytics2.AnalyticsEvent.BannerMediaplayerClickEvent
import app.analytics2.AnalyticsEvent.BannerMediaplayerShowEvent
import app.analytics2.AnalyticsEvent.BrightnessSettingClickEvent
import app.analytics2.AnalyticsEvent.ButtonClickEvent
import app.analytics2.AnalyticsEvent.ButtonDownloadPopUpCloseEvent
import app.analytics2.AnalyticsEvent.ButtonDownloadUpdateEvent
import app.analytics2.AnalyticsEvent.CatfishClickEvent
import app.analytics2.AnalyticsEvent.CatfishDisplayEvent
import app.analytics2.AnalyticsEvent.CatfishSourceEvent
import app.analytics2.AnalyticsEvent.ChangeDownloadStorageClickEvent
import app.analytics2.AnalyticsEvent.ChoosePlanPageOpenEvent
import app.analytics2.AnalyticsEvent.CompilationClickEvent
import app.analytics2.AnalyticsEvent.ConnectDeviceClickEvent
import app.analytics2.AnalyticsEvent.ContentAssetClickEvent
import app.analytics2.AnalyticsEvent.ContentPlayEvent
import app.analytics2.AnalyticsEvent.ControlSoundClickWithGroupsEvent
import app.analytics2.AnalyticsEvent.CreateProfileClickEvent
import app.analytics2.AnalyticsEvent.CreateProfileSuccessEvent
import app.analytics2.AnalyticsEvent.DeleteAllDownloadsClickEvent
import app.analytics2.AnalyticsEvent.DeleteFavouritesButtonClickEvent
import app.analytics2.AnalyticsEvent.DeleteProfileSuccessEvent
import app.analytics2.AnalyticsEvent.DeviceEvent
import app.analytics2.AnalyticsEvent.DownloadButtonClickEvent
import app.analytics2.AnalyticsEvent.DownloadErrorEvent
import app.analytics2.AnalyticsEvent.DownloadIconClickEvent
import app.analytics2.AnalyticsEvent.DynamicLinkOpenEvent
import app.analytics2.AnalyticsEvent.EventWithDefaults
import app.analytics2.AnalyticsEvent.FilterClickEvent
import app.analytics2.AnalyticsEvent.FilterResultShowEvent
import app.analytics2.AnalyticsEvent.FullScreenModeEvent
import app.analytics2.AnalyticsEvent.GiveawayParticipateClickEvent
import app.analytics2.AnalyticsEvent.GoToDownloadContentEvent
import app.analytics2.AnalyticsEvent.HomePageOpenEvent
import app.analytics2.AnalyticsEvent.LivePlayerNavigateClickEvent
import app.analytics2.AnalyticsEvent.LockScreenClickEvent
import app.analytics2.AnalyticsEvent.LoginMenuLiveTvEvent
import app.analytics2.AnalyticsEvent.LoginMenuProfileEvent
import app.analytics2.AnalyticsEvent.LoginMenuVodEvent
import app.analytics2.AnalyticsEvent.LoginMsisdnOtpSuccessEvent
import app.analytics2.AnalyticsEvent.LongTapContentEvent
import app.analytics2.AnalyticsEvent.LongTapContentMenuActionEvent
import app.analytics2.AnalyticsEvent.MainpageBannerClickEvent
import app.analytics2.AnalyticsEvent.OnlineTvNavigatorEvent
import app.analytics2.AnalyticsEvent.OpenExternalLinkEvent
import app.analytics2.AnalyticsEvent.PackageCardClickEvent
import app.analytics2.AnalyticsEvent.PackageInfoEvent
import app.analytics2.AnalyticsEvent.PasswordProtectedPurchaseScreenEvent
import app.analytics2.AnalyticsEvent.PinCodeEnterButtonClickEvent
import app.analytics2.AnalyticsEvent.PipModeEvent
import app.analytics2.AnalyticsEvent.PlayButtonClickEvent
import app.analytics2.AnalyticsEvent.PlayClickEvent
import app.analytics2.AnalyticsEvent.PopUpClickEvent
import app.analytics2.AnalyticsEvent.PopUpDisplayEvent
import app.analytics2.AnalyticsEvent.ProfileEnterEvent
import app.analytics2.AnalyticsEvent.ProfilePageOpenEvent
import app.analytics2.AnalyticsEvent.PromoScrollEvent
import app.analytics2.AnalyticsEvent.PromotionCardClickEvent
import app.analytics2.AnalyticsEvent.PromotionSelectEvent
import app.analytics2.AnalyticsEvent.RecommendVodOffEvent
import app.analytics2.AnalyticsEvent.RecommendVodOnEvent
import app.analytics2.AnalyticsEvent.ReturnSuperpowerEvent
import app.analytics2.AnalyticsEvent.ScanQrCodeClickEvent
import app.analytics2.AnalyticsEvent.ScreenOpenEvent
import app.analytics2.AnalyticsEvent.ScreenViewCustomEvent
import app.analytics2.AnalyticsEvent.SettingVideoClickEvent
import app.analytics2.AnalyticsEvent.ShareEvent
import app.analytics2.AnalyticsEvent.ShortsViewEvent
import app.analytics2.AnalyticsEvent.ShowDetailEpgProgramClickEvent
import app.analytics2.AnalyticsEvent.SortClickEvent
import app.analytics2.AnalyticsEvent.SpotlightEvent.SpotlightClickEvent
import app.analytics2.AnalyticsEvent.SpotlightEvent.SpotlightCloseEvent
import app.analytics2.AnalyticsEvent.SpotlightEvent.SpotlightDisplayEvent
import app.analytics2.AnalyticsEvent.SubscriberParamsEvent
import app.analytics2.AnalyticsEvent.SubtitlesButtonEvent
import app.analytics2.AnalyticsEvent.ThankYouPageOpenEvent
import app.analytics2.AnalyticsEvent.TopUpWithoutCommissionEvent
import app.analytics2.AnalyticsEvent.UnlockScreenClickEvent
import app.analytics2.AnalyticsEvent.VodLikesEvent
import app.analytics2.AnalyticsEvent.VodWatchlistAddEvent
import app.analytics2.AnalyticsEvent.WatchDownloadAssetEvent
import app.analytics4.getConnectionType
import com.ixdezo.android.domain.auth.AuthHolder
import app.prefs.LocalePreferences
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Content.Companion.toParams
import com.ixdezo.android_avocado.analytics.model.OpenType
import com.ixdezo.android_avocado.analytics.model.SubtitlesChangeStateAction
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import profile2.createProfileTypeParams
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.getProfileTypeName
import promo.BannerCacheKey
import com.ixdezo.android_avocado.analytics.AnalyticsEvent as TrackingEvent
import com.ixdezo.android_avocado.downloads.model.DownloadTrack

/**
 * Profile type is read through profileManager.currentProfileType, and user state through
 * authProvider and authHolder, at the moment a create method runs. The pairs are plain strings, so
 * an event built before a profile switch keeps the old values. authHolder supplies subscriberId
 * and getUserId for the identity pairs. languageProvider supplies defaultLocale for
 * createLanguageEvent. adBannerAnalyticsUtil turns a banner URL into the banner_id value.
 */
class AnalyticsEventFactory(
    private val authHolder: AuthHolder,
    private val languageProvider: LocalePreferences,
    private val adBannerAnalyticsUtil: BannerCacheKey,
    profileManager: UserProfileTypeConfigurationManager
) : BaseAnalyticsEvent(authHolder, profileManager) {

    // Falls back to the user value when neither subscriber id nor user id is known
    private fun userIdentityParameters(): List<Pair<String, String>> {
        val identityParams = nonEmptyUserIds()
        // An id counts as known only when it is not blank, so a whitespace-only subscriber id also
        // triggers the fallback. The returned list therefore always holds at least one pair.
        return if (identityParams.isEmpty()) {
            listOf("user" to authorizationState(authProvider.isAuthenticated()))
        } else {
            identityParams
        }
    }

    /**
     * The result is profile params, then page location, state and the count as text. For example,
     * count 3 with state "on" ends with count_delete_asset_id set to "3", and zero is sent as "0".
     * createDeleteCountEvent passes its page location name in here, so that name lands under the
     * current_page_location key.
     */
    private fun buildDeleteCountParameters(
        countDeleteAsset: Int,
        currentPageLocation: String,
        state: String
    ): List<Pair<String, String>> = buildProfileParams() +
        listOf("current_page_location" to currentPageLocation) +
        listOf("state" to state) +
        listOf("count_delete_asset_id" to countDeleteAsset.toString())

    /**
     * Only createContentAvailabilityEvent uses this helper. True reports swipe_screen and false
     * reports button_click.
     */
    private fun openTypeParameters(isSwipe: Boolean): List<Pair<String, String>> = listOf(
        "open_type" to (if (isSwipe) "swipe_screen" else "button_click")
    )

    /**
     * Shared by the lock, unlock, EPG detail, volume, brightness, live navigation and
     * picture-in-picture builders. Each of them passes its own orientation flag.
     */
    private fun playerStatusParameters(isHorizontal: Boolean): List<Pair<String, String>> = listOf(
        "player_status" to if (isHorizontal) "horizontal" else "vertical"
    )

    /**
     * Common prefix for the ScreenViewCustomEvent builders that take an AnalyticsAsset: user
     * params, then profile type, then the asset's own pairs, with isAnySettingChanged forwarded to
     * toPairs. Every caller appends subscriberID afterwards, so that key always comes after the
     * asset pairs.
     */
    private fun getScreenViewCustomEventParameters(
        asset: AnalyticsAsset,
        isAnySettingChanged: Boolean
    ): List<Pair<String, String>> = buildUserParams() +
            profileTypeParameters(profileManager.currentProfileType) +
            asset.toPairs(isAnySettingChanged)

    /**
     * Builds subscriberID and user_id from authHolder and keeps only the pairs whose value is not
     * blank. For example, subscriberId "" and user id "42" yield only user_id "42". When both are
     * blank the result is an empty list, which createEventWithUserIds passes on unchanged.
     */
    private fun nonEmptyUserIds(): List<Pair<String, String>> {
        val candidates = listOf(
            "subscriberID" to authHolder.subscriberId,
            "user_id" to authHolder.getUserId()
        )
        return candidates.filter { it.second.isNotBlank() }
    }

    /**
     * Reads authProvider rather than authHolder. A blank or whitespace-only id becomes the text
     * "null", so subscriberID is never sent empty from this helper.
     */
    private fun subscriberIdOrNull(): String = authProvider.subscriberId.ifBlank { "null" }

    /**
     * This helper and pageLocationParameters each return a one-pair list. This one writes under
     * current_page_location_name, the other under current_page_location, even though callers pass
     * a page name to both.
     */
    private fun pageLocationNameParameters(currentPageLocationName: String): ArrayList<Pair<String, String>> = arrayListOf(
        "current_page_location_name" to currentPageLocationName
    )

    private fun pageLocationParameters(currentPageLocation: String): ArrayList<Pair<String, String>> = arrayListOf(
        "current_page_location" to currentPageLocation
    )

    /**
     * Joins the three source fields with a comma and a space. A source with type "banner", name
     * "Main" and id "7" gives "banner, Main, 7". Null fields are rendered by the string template
     * as "null".
     */
    private fun pageLocationFromSource(source: Source): List<Pair<String, String>> = listOf(
        "current_page_location" to "${source.type}, ${source.name}, ${source.id}"
    )

    /**
     * Null and "" both become "null", while "Film" passes through. A string of spaces is kept as
     * it is, because only emptiness is checked, not blankness.
     */
    private fun valueOrNull(value: String?): String = value.takeIf { !it.isNullOrEmpty() } ?: "null"

    /**
     * The when is an expression, so every UserProfileType subtype needs a branch here. Undefined and
     * Admin both report "main" and cannot be told apart in the data. Builders that call
     * getProfileTypeName instead set the same "profileType" key from that function.
     */
    private fun profileTypeParameters(profileContext: UserProfileType): ArrayList<Pair<String, String>> = arrayListOf(
        "profileType" to when (profileContext) {
            is UserProfileType.AdminProfileType -> "main"
            is UserProfileType.AdultProfileType -> "adult"
            is UserProfileType.KidsProfileType -> "kid"
            is UserProfileType.UndefinedProfileType -> "main"
        }
    )

    /**
     * Only StorageType.EXTERNAL maps to sd_card. Every other storage type is reported as
     * device_memory.
     */
    private fun storageLocationParameters(storageType: StorageType): List<Pair<String, String>> =
        listOf("storage_location" to if (storageType == StorageType.EXTERNAL) "sd_card" else "device_memory")

    private fun downloadErrorParameters(
        downloadError: DownloadError,
        storageType: StorageType
    ): List<Pair<String, String>> {
        // The reported value depends on the error and, for the space error, on the storage.
        // INSUFFICIENT_STORAGE_SPACE on EXTERNAL gives no_sdcard_space, and on any other storage
        // gives no_device_space. UNAVAILABLE_STORAGE gives sd_card_unavailable whatever the
        // storage type. Any other error falls to the empty string.
        val errorValue = when (downloadError) {
            DownloadError.INSUFFICIENT_STORAGE_SPACE -> if (storageType == StorageType.EXTERNAL) "no_sdcard_space" else "no_device_space"
            DownloadError.UNAVAILABLE_STORAGE -> "sd_card_unavailable"
            else -> ""
        }
        // The download_error key is always present, even when the value is the empty string from
        // the else branch.
        return listOf("download_error" to errorValue)
    }

    /**
     * Produces a DeleteFavouritesButtonClickEvent. All parameter assembly, including turning the
     * count into text, happens in buildDeleteCountParameters.
     */
    fun createDeleteCountEvent(
        countDeleteAsset: Int,
        currentPageLocationName: String,
        state: String
    ): DeleteFavouritesButtonClickEvent = DeleteFavouritesButtonClickEvent(
        buildDeleteCountParameters(countDeleteAsset, currentPageLocationName, state)
    )

    /**
     * Produces a PromotionCardClickEvent. The pairs are user params, content, source, product and
     * promotion, with profile type last. createPromotionEvent builds exactly the same list for a
     * PromotionSelectEvent, and createTransactionEvent adds transaction_id to it.
     */
    fun createProductPurchaseEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion
    ): PromotionCardClickEvent = PromotionCardClickEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                product.toPairs() +
                promotion.toAnalyticsParams() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Track details come from downloadTrack.getTrackMetadata(). The storage location pair is
     * appended last, so it follows the content and source pairs.
     */
    fun createDownloadEvent(
        content: Content,
        source: Source,
        downloadTrack: DownloadTrack,
        storageType: StorageType
    ): DownloadButtonClickEvent = DownloadButtonClickEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                content.toParams() +
                source.toPairs() +
                downloadTrack.getTrackMetadata() +
                storageLocationParameters(storageType)
    )

    /**
     * Produces a ReturnSuperpowerEvent. createPageLocationSummaryEvent builds the identical list
     * for a TopUpWithoutCommissionEvent.
     */
    fun createPageLocationEvent(currentPageLocationName: String): AnalyticsEvent = ReturnSuperpowerEvent(
        buildProfileParams() + pageLocationParameters(currentPageLocationName)
    )

    /**
     * Carries only user params, profile type and the storage mapping, with no content or source.
     */
    fun createStorageEvent(storageType: StorageType): ChangeDownloadStorageClickEvent =
        ChangeDownloadStorageClickEvent(
            buildUserParams() +
                    profileTypeParameters(profileManager.currentProfileType) +
                    storageLocationParameters(storageType)
        )

    /**
     * The same two groups, user params then profile type, also make up
     * createDeleteAllDownloadsClickEvent, createBaseDefaultEvent, createProfileSelectEvent,
     * createUserEvent and createDeviceInfoEvent. Only the event class differs between them.
     */
    fun createScanQrCodeClickEvent(): AnalyticsEvent = ScanQrCodeClickEvent(
        buildUserParams() + profileTypeParameters(profileManager.currentProfileType)
    )

    fun createDeleteAllDownloadsClickEvent(): DeleteAllDownloadsClickEvent = DeleteAllDownloadsClickEvent(
        buildUserParams() + profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Produces a LockScreenClickEvent. The asset pairs come first and are built with
     * isAnySettingChanged set to false. They are followed by profile type, user params and
     * orientation.
     */
    fun createAssetPlayerStatusEvent(
        asset: AnalyticsAsset,
        isHorizontal: Boolean
    ): LockScreenClickEvent = LockScreenClickEvent(
        asset.toPairs(false) +
                profileTypeParameters(profileManager.currentProfileType) +
                buildUserParams() +
                playerStatusParameters(isHorizontal)
    )

    /**
     * Carries user params, profile type and the single download_error pair from
     * downloadErrorParameters.
     */
    fun createDownloadErrorEvent(
        downloadError: DownloadError,
        storageType: StorageType
    ): DownloadErrorEvent = DownloadErrorEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                downloadErrorParameters(downloadError, storageType)
    )

    /**
     * Produces an UnlockScreenClickEvent with the same pairs, in the same order, as
     * createAssetPlayerStatusEvent.
     */
    fun createAssetStatusEvent(
        asset: AnalyticsAsset,
        isHorizontal: Boolean
    ): UnlockScreenClickEvent = UnlockScreenClickEvent(
        asset.toPairs(false) +
                profileTypeParameters(profileManager.currentProfileType) +
                buildUserParams() +
                playerStatusParameters(isHorizontal)
    )

    /**
     * Produces a DownloadIconClickEvent from user params, profile type, content and source,
     * without any product or storage pair.
     */
    fun createContentViewEvent(content: Content, source: Source): DownloadIconClickEvent = DownloadIconClickEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                content.toParams() +
                source.toPairs()
    )

    fun createPopupEvent(namePopUp: String): PopUpDisplayEvent {
        // This list is built by hand instead of with the base builders. profileType comes from
        // getProfileTypeName, and user comes from authorizationState over
        // authProvider.isAuthenticated().
        val popupParams = buildList {
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("name_pop_up" to namePopUp)
            // getConnectionType is called with the text "null" as its argument, as in every
            // hand-built list in this class.
            add("user_type" to authProvider.getConnectionType("null"))
        }
        return PopUpDisplayEvent(popupParams)
    }

    /**
     * Produces a ButtonDownloadUpdateEvent from profile params, profile type and the update type
     * as given.
     */
    fun createUpdateTypeEvent(updateType: String): AnalyticsEvent = ButtonDownloadUpdateEvent(
        buildProfileParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                listOf("type_update" to updateType)
    )

    fun createShortFullScreenEvent(assetId: String, isFullScreen: Boolean): FullScreenModeEvent {
        // Carries no user or profile data. The state is always "shorts", and the flag is sent as
        // "on" or "off".
        val eventParams = buildList {
            add("state" to "shorts")
            add("asset_id" to assetId)
            add("full_screen_mode" to (if (isFullScreen) "on" else "off"))
        }
        return FullScreenModeEvent(eventParams)
    }

    fun createDeepLinkEvent(
        link: String?,
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?
    ): DynamicLinkOpenEvent {
        // Each null argument becomes the text "null". An empty string is sent unchanged, unlike
        // valueOrNull, which would also turn it into "null".
        val eventParams = buildList {
            add("link" to (link ?: "null"))
            add("utm_source" to (utmSource ?: "null"))
            add("utm_medium" to (utmMedium ?: "null"))
            add("utm_campaign" to (utmCampaign ?: "null"))
        }
        return DynamicLinkOpenEvent(eventParams)
    }

    /**
     * Only asset_id and state are sent. The state defaults to "shorts", but callers may pass
     * another value.
     */
    fun createShortLikeEvent(assetId: String, state: String = "shorts"): VodLikesEvent {
        val likeParams = buildList {
            add("asset_id" to assetId)
            add("state" to state)
        }
        return VodLikesEvent(likeParams)
    }

    /**
     * Produces a ShowDetailEpgProgramClickEvent from the same groups as the lock event, except
     * that user params come last here.
     */
    fun createAssetScreenEvent(
        asset: AnalyticsAsset,
        isHorizontal: Boolean
    ): ShowDetailEpgProgramClickEvent = ShowDetailEpgProgramClickEvent(
        asset.toPairs(false) +
                profileTypeParameters(profileManager.currentProfileType) +
                playerStatusParameters(isHorizontal) +
                buildUserParams()
    )

    /**
     * Wraps an event of the locally aliased TrackingEvent type, which is distinct from
     * app.analytics2.AnalyticsEvent. Only non-blank ids are attached, so with both ids blank the
     * defaults list is empty; there is no user fallback as in userIdentityParameters.
     */
    fun createEventWithUserIds(event: TrackingEvent): EventWithDefaults = EventWithDefaults(
        event,
        nonEmptyUserIds()
    )

    fun createShortShareEvent(assetId: String, state: String = "shorts"): ShareEvent {
        val shareParams = buildList {
            add("asset_id" to assetId)
            add("state" to state)
        }
        return ShareEvent(shareParams)
    }

    fun createFilterEvent(
        currentPageLocationName: String,
        currentPageLocationType: String,
        filtersExtra: FiltersExtra,
        filterStatus: Boolean
    ): FilterResultShowEvent {
        // Filter details come from filtersExtra.toParams(). filterStatus is sent as "true" or
        // "false", followed by the page location name and type as given.
        val filterParams =
            buildUserParams() +
                    profileTypeParameters(profileManager.currentProfileType) +
                    filtersExtra.toParams() +
                    listOf(
                        "filter_status" to filterStatus.toString(),
                        "current_page_location_name" to currentPageLocationName,
                        "current_page_location_type" to currentPageLocationType
                    )
        return FilterResultShowEvent(filterParams)
    }

    fun createGiveawayBannerEvent(campaignId: String): MainpageBannerClickEvent {
        // Hand-built with a fixed name_banner and button_name. createGiveawayPopupClickEvent sends
        // the same six keys except that name_pop_up replaces name_banner.
        val bannerParams = buildList {
            add("name_banner" to "giveaway")
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("user_type" to authProvider.getConnectionType("null"))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("campaign_id" to campaignId)
            add("button_name" to "detail_giveaway")
        }
        return MainpageBannerClickEvent(bannerParams)
    }

    fun createShortAssetEvent(assetId: String, assetName: String?): ScreenViewCustomEvent {
        // asset_type is always "content" and type_location is always "shorts". A null or empty
        // asset name becomes "null", and the profile type comes from profileTypeParameters.
        val shortParams = buildList {
            add("asset_id" to assetId)
            add("asset_type" to "content")
            add("asset_name" to valueOrNull(assetName))
            add("type_location" to "shorts")
            add("user_type" to authProvider.getConnectionType("null"))
            add("user" to authorizationState(authProvider.isAuthenticated()))
            addAll(profileTypeParameters(profileManager.currentProfileType))
        }
        return ScreenViewCustomEvent(shortParams)
    }

    fun createCampaignSubscriberEvent(campaignId: String): GiveawayParticipateClickEvent {
        // subscriberID is read from authHolder and sent as it is, so a blank id is sent blank.
        // subscriberIdOrNull would instead substitute "null".
        val campaignParams = buildList {
            add("campaign_id" to campaignId)
            add("subscriberID" to authHolder.subscriberId)
        }
        return GiveawayParticipateClickEvent(campaignParams)
    }

    fun createShortVideoEvent(
        assetId: String,
        assetName: String?,
        isSoundOn: Boolean,
        position: Int
    ): PlayButtonClickEvent {
        // The page name and type_location are fixed for the shorts feed.
        // number_position_content_group_in_page is always sent as an empty string.
        val shortVideoParams = buildList {
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("asset_id" to assetId)
            add("asset_name" to valueOrNull(assetName))
            add("asset_type" to "shorts_video")
            add("current_page_location_name" to "Shorts container")
            // The position is sent as plain text with no offset applied, so position 0 is sent as
            // "0".
            add("number_location_asset" to position.toString())
            add("number_position_content_group_in_page" to "")
            add("type_location" to "shorts")
            // Sound is reported as one of two values only: "100" when on and "0" when off.
            add("sound_value" to (if (isSoundOn) "100" else "0"))
            add("user_type" to authProvider.getConnectionType("null"))
            // currentTimestamp is read while the list is built, so the timestamp marks event
            // creation, not dispatch.
            add("timestamp" to currentTimestamp)
        }
        return PlayButtonClickEvent(shortVideoParams)
    }

    fun createGiveawayPopupClickEvent(campaignId: String): PopUpClickEvent {
        val popupParams = buildList {
            add("name_pop_up" to "giveaway")
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("user_type" to authProvider.getConnectionType("null"))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("campaign_id" to campaignId)
            add("button_name" to "detail_giveaway")
        }
        return PopUpClickEvent(popupParams)
    }

    fun createShortAssetIdEvent(assetId: String, shortsId: String): ShortsViewEvent {
        // Only the two ids are sent, with no user or profile data.
        val shortViewParams = buildList {
            add("asset_id" to assetId)
            add("shorts_id" to shortsId)
        }
        return ShortsViewEvent(shortViewParams)
    }

    fun createGiveawayPopupDisplayedEvent(campaignId: String): PopUpDisplayEvent {
        // Uses the same keys as the giveaway popup click list but without button_name, and wraps
        // them in a PopUpDisplayEvent.
        val popupParams = buildList {
            add("name_pop_up" to "giveaway")
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("user_type" to authProvider.getConnectionType("null"))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("campaign_id" to campaignId)
        }
        return PopUpDisplayEvent(popupParams)
    }

    fun createShortsWatchlistAddEvent(assetId: String, state: String = "shorts"): VodWatchlistAddEvent {
        // createWatchlistAddEvent produces the same event class with only asset_id. This variant
        // adds state, which defaults to "shorts".
        val watchlistParams = buildList {
            add("asset_id" to assetId)
            add("state" to state)
        }
        return VodWatchlistAddEvent(watchlistParams)
    }

    fun createGiveawayInfoEvent(): ScreenViewCustomEvent {
        // asset_name is a fixed literal and type_location is always giveaway_info. The list has no
        // user_type pair, unlike most hand-built lists here.
        val giveawayParams = buildList {
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("asset_name" to "\u0423\u0441\u0456 \u0440\u043e\u0437\u0456\u0433\u0440\u0430\u0448\u0456")
            add("type_location" to "giveaway_info")
            addAll(profileTypeParameters(profileManager.currentProfileType))
        }
        return ScreenViewCustomEvent(giveawayParams)
    }

    fun createPrizesProfileEvent(): ScreenViewCustomEvent {
        // asset_name and current_page_location_name are fixed literals. There is no type_location
        // pair, unlike createGiveawayInfoEvent.
        val prizesParams = buildList {
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("asset_name" to "\u0420\u043e\u0437\u0456\u0433\u0440\u0430\u0448\u0456")
            add("current_page_location_name" to "\u041f\u0440\u043e\u0444\u0456\u043b\u044c")
            addAll(profileTypeParameters(profileManager.currentProfileType))
        }
        return ScreenViewCustomEvent(prizesParams)
    }

    fun createSubscriberEvent(): AnalyticsEvent {
        // Produces a GoToDownloadContentEvent. subscriberID is read from authProvider with no
        // blank substitution, and the profile type is appended after the three listed pairs.
        val subscriberParams =
            listOf(
                "user" to authorizationState(authProvider.isAuthenticated()),
                "user_type" to authProvider.getConnectionType("null"),
                "subscriberID" to authProvider.subscriberId
            ) +
                    profileTypeParameters(profileManager.currentProfileType)
        return GoToDownloadContentEvent(subscriberParams)
    }

    fun createSubscriberParamsEvent(): AnalyticsEvent = SubscriberParamsEvent(buildSubscriberParams())

    /**
     * sort_criteria_number is the number converted to text, so 2 is sent as "2".
     */
    fun createSortEvent(
        currentPageLocationName: String,
        sortCriteriaName: String,
        sortCriteriaNumber: Int
    ): SortClickEvent {
        val sortParams =
            buildUserParams() +
                    profileTypeParameters(profileManager.currentProfileType) +
                    listOf(
                        "current_page_location_name" to currentPageLocationName,
                        "sort_criteria_name" to sortCriteriaName,
                        "sort_criteria_number" to sortCriteriaNumber.toString()
                    )
        return SortClickEvent(sortParams)
    }

    /**
     * Produces the same VodLikesEvent class as createShortLikeEvent, but sends the raw
     * subscriberID from authHolder instead of a state.
     */
    fun createAssetLikeEvent(assetId: String): VodLikesEvent {
        val subscriberParams = buildList {
            add("asset_id" to assetId)
            add("subscriberID" to authHolder.subscriberId)
        }
        return VodLikesEvent(subscriberParams)
    }

    /**
     * The five groups are passed as separate arguments rather than joined with +, so
     * ControlSoundClickWithGroupsEvent decides how they are combined. The volume is sent as given,
     * so 35 becomes "35".
     */
    fun createVolumeEvent(volume: Int, asset: AnalyticsAsset, isHorizontal: Boolean): AnalyticsEvent =
        ControlSoundClickWithGroupsEvent(
            asset.toPairs(false),
            profileTypeParameters(profileManager.currentProfileType),
            listOf("sound_value" to volume.toString()),
            buildUserParams(),
            playerStatusParameters(isHorizontal)
        )

    /**
     * Navigation details come from liveNavigation.toParams(). The profile type is first here, and
     * user params are last.
     */
    fun createLiveNavigationEvent(
        isHorizontal: Boolean,
        liveNavigation: LiveNavigation
    ): LivePlayerNavigateClickEvent = LivePlayerNavigateClickEvent(
        profileTypeParameters(profileManager.currentProfileType) +
                playerStatusParameters(isHorizontal) +
                liveNavigation.toParams() +
                buildUserParams()
    )

    /**
     * createSpotlightCloseEvent and createSpotlightDisplayEvent build the same six pairs in the
     * same order. Only the event class differs. subscriberID is the raw authHolder value.
     */
    fun createSpotlightClickEvent(id: String, contentType: String, contentId: String): SpotlightClickEvent {
        val interactionParams = buildList {
            add("id" to id)
            add("content_type" to contentType)
            add("content_id" to contentId)
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("subscriberID" to authHolder.subscriberId)
        }
        return SpotlightClickEvent(interactionParams)
    }

    /**
     * Carries only the page name, with no user or profile data.
     */
    fun createPageNameEvent(currentPageName: String): AnalyticsEvent = OnlineTvNavigatorEvent(
        listOf("current_page_location_name" to currentPageName)
    )

    fun createSpotlightCloseEvent(id: String, contentType: String, contentId: String): SpotlightCloseEvent {
        val accessParams = buildList {
            add("id" to id)
            add("content_type" to contentType)
            add("content_id" to contentId)
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("subscriberID" to authHolder.subscriberId)
        }
        return SpotlightCloseEvent(accessParams)
    }

    /**
     * This is a when expression with no else branch, so every LoginDestination value must have a
     * branch. Each branch builds its event with no parameters.
     */
    fun createLoginEvent(destination: AnalyticsManager.LoginDestination): AnalyticsEvent = when (destination) {
        AnalyticsManager.LoginDestination.FROM_VOD -> LoginMenuVodEvent()
        AnalyticsManager.LoginDestination.FROM_LIVE -> LoginMenuLiveTvEvent()
        AnalyticsManager.LoginDestination.FROM_MENU -> LoginMenuProfileEvent()
    }

    fun createSpotlightDisplayEvent(id: String, contentType: String, contentId: String): SpotlightDisplayEvent {
        val shareParams = buildList {
            add("id" to id)
            add("content_type" to contentType)
            add("content_id" to contentId)
            add("user" to authorizationState(authProvider.isAuthenticated()))
            add("profileType" to profileManager.currentProfileType.getProfileTypeName())
            add("subscriberID" to authHolder.subscriberId)
        }
        return SpotlightDisplayEvent(shareParams)
    }

    /**
     * source_type is "Catfish" when the flag is set, and otherwise the literal text "null". Either
     * way it is paired with the current timestamp.
     */
    fun createCatfishSourceEvent(isCatfish: Boolean): CatfishSourceEvent {
        val sourceParams = listOf(
            "source_type" to if (isCatfish) "Catfish" else "null",
            "timestamp" to currentTimestamp
        )
        return CatfishSourceEvent(sourceParams)
    }

    fun createPageLocationSummaryEvent(currentPageLocationName: String): AnalyticsEvent =
        TopUpWithoutCommissionEvent(buildProfileParams() + pageLocationParameters(currentPageLocationName))

    /**
     * createMainScreenEvent, createScreenEvent and createHomeScreenEvent each send only
     * buildProfileParams(). They differ only in event class.
     */
    fun createMainScreenEvent(): AnalyticsEvent = BannerMediaplayerClickEvent(buildProfileParams())

    fun createScreenEvent(): AnalyticsEvent = ScreenOpenEvent(buildProfileParams())

    fun createHomeScreenEvent(): AnalyticsEvent = BannerMediaplayerShowEvent(buildProfileParams())

    /**
     * A null search name falls back to a fixed literal under current_page_location_name. Any
     * non-null value, including an empty one, is kept.
     */
    fun createSearchEvent(searchName: String?, currentPageLocationType: String): FilterClickEvent {
        val searchParams = buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                listOf(
                    "current_page_location_name" to (searchName ?: "\u041f\u043e\u0448\u0443\u043a"),
                    "current_page_location_type" to currentPageLocationType
                )
        return FilterClickEvent(searchParams)
    }

    fun createVideoSettingsEvent(videoSettingEventData: VideoSettingEventData): AnalyticsEvent {
        // Only the exact value "Unset" is renamed to "Auto". Any other quality, for example
        // "1080p", passes through unchanged.
        val quality = videoSettingEventData.videoQuality.let { if (it == "Unset") "Auto" else it }
        // The asset id is recovered by converting the asset to pairs and taking the value under
        // asset_id. A null asset or a missing key ends up as "null" through valueOrNull.
        val assetIdValue = valueOrNull(
            videoSettingEventData.analyticsAsset?.let { asset ->
                asset.toPairs(false)
                    .find { it.first == "asset_id" }?.second
            }
        )
        // Profile params are followed by seven fixed keys. Only subtitles goes through
        // valueOrNull; the other strings are sent as given, and marker_change is "true" or
        // "false".
        val settingsParams = buildProfileParams() +
                listOf(
                    "asset_id" to assetIdValue,
                    "video_quality" to quality,
                    "aspect_ratio" to videoSettingEventData.aspectRatio,
                    "audio_track" to videoSettingEventData.audioTrack,
                    "subtitles" to valueOrNull(videoSettingEventData.subtitles),
                    "playback_speed" to videoSettingEventData.playbackSpeed,
                    "marker_change" to videoSettingEventData.isAnySettingChanged.toString()
                )
        return SettingVideoClickEvent(settingsParams)
    }

    /**
     * Builds exactly the same list as createAssetSubscriberClickEvent: the screen-view prefix with
     * isAnySettingChanged false, then subscriberID.
     */
    fun createAssetOpenEvent(analyticsAsset: AnalyticsAsset): ScreenViewCustomEvent {
        val openParams =
            getScreenViewCustomEventParameters(analyticsAsset, false) +
                    ("subscriberID" to subscriberIdOrNull())
        return ScreenViewCustomEvent(openParams)
    }

    /**
     * Produces a ViewBannerAdEvent. The source id is sent as current_page_location_name, and
     * banner_id is derived from the URL by cacheKey. listOfNotNull drops type_location when
     * typeLocation is null, so that key is absent rather than "null".
     */
    fun createBannerEvent(
        sourceId: String,
        bannerName: String?,
        bannerUrl: String,
        typeLocation: String?
    ): ViewBannerAdEvent = ViewBannerAdEvent(
        buildSubscriberParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                listOfNotNull(
                    "current_page_location_name" to sourceId,
                    "banner_name" to valueOrNull(bannerName),
                    "banner_id" to adBannerAnalyticsUtil.cacheKey(bannerUrl),
                    typeLocation?.let { "type_location" to it }
                )
    )

    /**
     * Asset pairs are always built with isAnySettingChanged false and placed after user params and
     * profile type.
     */
    fun createAssetEvent(analyticsAsset: AnalyticsAsset): ContentAssetClickEvent = ContentAssetClickEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                analyticsAsset.toPairs(false)
    )

    /**
     * Produces a RecommendVodOffEvent. createGalleryAssetClickEvent sends the same two groups as a
     * RecommendVodOnEvent.
     */
    fun createGalleryAssetEvent(assetId: String): AnalyticsEvent = RecommendVodOffEvent(
        buildProfileParams() + ("asset_id" to assetId)
    )

    /**
     * For a locale with language "uk" and country "UA", the candidates are "UK" and then "UA". If
     * languageCodes holds "UA" but not "UK", language_app is "UA". Matching is exact after
     * uppercasing, so only uppercase entries in languageCodes can match.
     */
    fun createLanguageEvent(metroplitkaNameForAnalytic: String): AnalyticsEvent {
        // First of the locale's language and country codes that the app supports, else the app's first code
        val languageValue = languageProvider.defaultLocale
            .let { listOf(it.language, it.country) }
            .map { it.uppercase() }
            .firstNotNullOfOrNull { code ->
                languageCodes.find { it == code }
            } ?: languageCodes[0]
        // Non-blank ids are appended after user params and profile type.
        // metroplitkaNameForAnalytic is sent under a_b_segment as given.
        val homePageParams =
            buildUserParams() +
                    profileTypeParameters(profileManager.currentProfileType) +
                    nonEmptyUserIds() +
                    listOf(
                        "language_app" to languageValue,
                        "a_b_segment" to metroplitkaNameForAnalytic
                    )
        return HomePageOpenEvent(homePageParams)
    }

    fun createGalleryAssetClickEvent(assetId: String): AnalyticsEvent = RecommendVodOnEvent(
        buildProfileParams() + ("asset_id" to assetId)
    )

    /**
     * Transaction events reuse the promotion card list and append transaction_id last.
     */
    fun createTransactionEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion,
        transactionId: String?
    ): AnalyticsEvent {
        // A null transaction id is sent as the text "null". An empty id is sent empty.
        val transactionParams =
            buildUserParams() +
                    content.toParams() +
                    source.toPairs() +
                    product.toPairs() +
                    promotion.toAnalyticsParams() +
                    profileTypeParameters(profileManager.currentProfileType) +
                    arrayListOf("transaction_id" to (transactionId ?: "null"))
        return ThankYouPageOpenEvent(transactionParams)
    }

    fun createWatchEvent(eventData: WatchDownloadAssetEventData): AnalyticsEvent {
        // The asset id is extracted the same way as in createVideoSettingsEvent, so a null asset
        // or missing asset_id gives "null".
        val assetIdValue = valueOrNull(
            eventData.analyticsAsset?.let { asset ->
                asset.toPairs(false)
                    .find { it.first == "asset_id" }?.second
            }
        )
        // This event uses the key timestamp_event, whereas the shorts and catfish lists use
        // timestamp. type_watch comes from eventData.networkStateData.state.
        val watchParams =
            buildSubscriberParams() +
                    listOf(
                        "asset_id" to assetIdValue,
                        "type_watch" to eventData.networkStateData.state,
                        "timestamp_event" to currentTimestamp
                    )
        return WatchDownloadAssetEvent(watchParams)
    }

    /**
     * Produces a ContentPlayEvent. createContentAddEvent and createContentProductEvent build the
     * identical list for a LongTapContentEvent and a PackageCardClickEvent.
     */
    fun createContentPlayEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct
    ): AnalyticsEvent = ContentPlayEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                product.toPairs() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Sends only asset_id, with no state, user or profile data.
     */
    fun createWatchlistAddEvent(assetId: String): VodWatchlistAddEvent = VodWatchlistAddEvent(
        buildList { add("asset_id" to assetId) }
    )

    /**
     * Carries only the subscriber params from the base class.
     */
    fun createDeviceEvent(): AnalyticsEvent = DeviceEvent(buildSubscriberParams())

    fun createContentAddEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct
    ): AnalyticsEvent = LongTapContentEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                product.toPairs() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * The whole product list is converted at once by toPackagesPairs. The result is sent as a
     * LoginMsisdnOtpSuccessEvent.
     */
    fun createProductListEvent(
        content: Content,
        source: Source,
        listProducts: List<AnalyticsProduct>
    ): AnalyticsEvent = LoginMsisdnOtpSuccessEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                listProducts.toPackagesPairs() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    fun createContentProductEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct
    ): AnalyticsEvent = PackageCardClickEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                product.toPairs() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Carries no user or profile data. The page name passed in is written under
     * current_page_location, followed by asset_id.
     */
    fun createAssetPageEvent(
        assetId: String,
        currentPageLocationName: String
    ): AnalyticsEvent = AssetPageOpenEvent(
        pageLocationParameters(currentPageLocationName) + ("asset_id" to assetId)
    )

    fun createBaseDefaultEvent(): PasswordProtectedPurchaseScreenEvent = PasswordProtectedPurchaseScreenEvent(
        buildUserParams() + profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Appends asset_id and then action after the page location pair, with no user or profile data.
     */
    fun createAssetActionEvent(
        assetId: String,
        currentPageLocationName: String,
        action: String
    ): AnalyticsEvent = LongTapContentMenuActionEvent(
        pageLocationParameters(currentPageLocationName) +
                ("asset_id" to assetId) +
                ("action" to action)
    )

    /**
     * The pin code flag is sent as "true" or "false" after the content and source pairs.
     */
    fun createPinCodeEvent(
        content: Content,
        source: Source,
        isEntered: Boolean
    ): PinCodeEnterButtonClickEvent = PinCodeEnterButtonClickEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                content.toParams() +
                source.toPairs() +
                listOf("pin_code_button_enter" to isEntered.toString())
    )

    /**
     * Produces a MainpageBannerClickEvent from profile params. The banner and button names are
     * taken as given here, unlike the fixed values in createGiveawayBannerEvent.
     */
    fun createBannerButtonEvent(bannerName: String, buttonName: String): AnalyticsEvent =
        MainpageBannerClickEvent(
            buildProfileParams() + listOf(
                "name_banner" to bannerName,
                "button_name" to buttonName
            )
        )

    /**
     * Produces a PipModeEvent. data.isLandscape drives player_status, and data.source is sent as
     * current_page_location_name, followed by asset_id.
     */
    fun createAssetHeaderEvent(data: PipEventData): AnalyticsEvent = PipModeEvent(
        buildProfileParams() +
                playerStatusParameters(data.isLandscape) +
                pageLocationNameParameters(data.source) +
                ("asset_id" to data.assetId)
    )

    /**
     * The package id and name come after the subscriber params and are sent as given.
     */
    fun createPackageEvent(packageId: String, packageName: String): AnalyticsEvent = PackageInfoEvent(
        buildSubscriberParams() + listOf(
            "package_id" to packageId,
            "package_name" to packageName
        )
    )

    /**
     * Lists and single pairs are passed as separate arguments to PlayClickEvent. state comes from
     * playActionName(isAvailable), and the subscription flag is sent as "true" or "false".
     */
    fun createContentAvailabilityEvent(
        isAvailable: Boolean,
        isAvailableInSubscription: Boolean,
        source: Source,
        content: Content,
        isSwipe: Boolean
    ): AnalyticsEvent = PlayClickEvent(
        buildUserParams(),
        content.toParams(),
        source.toPairs(),
        "state" to playActionName(isAvailable),
        "content_availability_in_subscription" to isAvailableInSubscription.toString(),
        profileTypeParameters(profileManager.currentProfileType),
        openTypeParameters(isSwipe)
    )

    /**
     * Mirrors createVolumeEvent, with brightness_level in place of sound_value. The level is sent
     * as given, with no range check.
     */
    fun createBrightnessEvent(
        brightness: Int,
        asset: AnalyticsAsset,
        isHorizontal: Boolean
    ): AnalyticsEvent = BrightnessSettingClickEvent(
        asset.toPairs(false),
        profileTypeParameters(profileManager.currentProfileType),
        listOf("brightness_level" to brightness.toString()),
        buildUserParams(),
        playerStatusParameters(isHorizontal)
    )

    /**
     * name_pop_up is always "update available". It follows type_update and the profile params.
     */
    fun createUpdateAvailableEvent(updateType: String): PopUpDisplayEvent = PopUpDisplayEvent(
        buildProfileParams() +
                listOf("type_update" to updateType) +
                listOf("name_pop_up" to "update available")
    )

    fun createButtonClickEvent(buttonName: String, location: String): ButtonClickEvent =
        ButtonClickEvent(
            buildList {
                add("profileType" to profileManager.currentProfileType.getProfileTypeName())
                add("user" to authorizationState(authProvider.isAuthenticated()))
                add("subscriberID" to authHolder.subscriberId)
                add("button_name" to buttonName)
                add("location" to location)
                add("user_type" to authProvider.getConnectionType("null"))
            }
        )

    /**
     * The popup name comes before the button name, and both follow the profile params.
     */
    fun createPopupButtonEvent(buttonName: String, popupName: String): PopUpClickEvent = PopUpClickEvent(
        buildProfileParams() +
                listOf("name_pop_up" to popupName) +
                listOf("button_name" to buttonName)
    )

    /**
     * Produces a ButtonDownloadPopUpCloseEvent from subscriber params plus the update type.
     */
    fun createUpdateEvent(updateType: String): AnalyticsEvent = ButtonDownloadPopUpCloseEvent(
        buildSubscriberParams() + listOf("type_update" to updateType)
    )

    /**
     * typeElement defaults to "" and is still sent under type_element. The identity pairs come
     * last from userIdentityParameters, so the list holds the non-blank ids or, failing both, the
     * user fallback.
     */
    fun createPopupDisplayedEvent(
        content: Content,
        source: Source,
        popupName: String,
        typeElement: String = ""
    ): PopUpDisplayEvent = PopUpDisplayEvent(
        buildProfileParams() +
                content.toParams() +
                source.toPairs() +
                listOf("name_pop_up" to popupName) +
                listOf("type_element" to typeElement) +
                userIdentityParameters()
    )

    /**
     * The source is flattened into one current_page_location value. The catfish name comes from
     * catfishType.eventName, and the button name follows it.
     */
    fun createCatfishClickEvent(data: CatfishEventData): AnalyticsEvent = CatfishClickEvent(
        buildProfileParams() +
                pageLocationFromSource(data.source) +
                ("name_catfish" to data.catfishType.eventName) +
                ("button_name" to data.buttonName)
    )

    /**
     * Uses the same pairs as createCatfishClickEvent but without button_name.
     */
    fun createCatfishDisplayEvent(data: CatfishEventData): AnalyticsEvent = CatfishDisplayEvent(
        buildProfileParams() +
                pageLocationFromSource(data.source) +
                ("name_catfish" to data.catfishType.eventName)
    )

    /**
     * Produces a CreateProfileClickEvent from user params plus the source text as given.
     */
    fun createSourceEvent(source: String): CreateProfileClickEvent = CreateProfileClickEvent(
        buildUserParams() + listOf("source" to source)
    )

    /**
     * The action value comes from subtitleState.param and is appended after the content pairs.
     */
    fun createSubtitlesChangeEvent(
        content: Content,
        subtitleState: SubtitlesChangeStateAction
    ): AnalyticsEvent = SubtitlesButtonEvent(
        buildProfileParams() + content.toParams() + ("action" to subtitleState.param)
    )

    /**
     * Profile type pairs here come from the passed UserType through createProfileTypeParams, not
     * from profileManager. They therefore describe the given type rather than the active profile.
     */
    fun createUserTypeEvent(profileType: UserType): CreateProfileSuccessEvent = CreateProfileSuccessEvent(
        buildUserParams() + profileType.createProfileTypeParams()
    )

    /**
     * The chip pairs come from chipsData.toPairs() and are appended after profile type.
     */
    fun createChipsEvent(chipsData: AnalyticsChips): CompilationClickEvent = CompilationClickEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                chipsData.toPairs()
    )

    fun createProfileSelectEvent(): DeleteProfileSuccessEvent = DeleteProfileSuccessEvent(
        buildUserParams() + profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * All promotions are converted together by toPromotionsParams. Profile type comes last, as in
     * the other purchase-flow events.
     */
    fun createPromotionListEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        listPromotions: List<AnalyticsPromotion>
    ): ChoosePlanPageOpenEvent = ChoosePlanPageOpenEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                product.toPairs() +
                listPromotions.toPromotionsParams() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    fun createUserEvent(user: User): ProfileEnterEvent = ProfileEnterEvent(
        buildUserParams() + profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Produces a ClickBannerAdEvent with exactly the same pairs as createBannerEvent, including
     * dropping type_location when it is null.
     */
    fun createBannerDisplayEvent(
        sourceId: String,
        bannerName: String?,
        bannerUrl: String,
        typeLocation: String?
    ): ClickBannerAdEvent = ClickBannerAdEvent(
        buildSubscriberParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                listOfNotNull(
                    "current_page_location_name" to sourceId,
                    "banner_name" to valueOrNull(bannerName),
                    "banner_id" to adBannerAnalyticsUtil.cacheKey(bannerUrl),
                    typeLocation?.let { "type_location" to it }
                )
    )

    /**
     * isAnySettingChanged defaults to false and is forwarded into asset.toPairs through the shared
     * screen-view prefix.
     */
    fun createProfilePageClickEvent(
        analyticsAsset: AnalyticsAsset,
        isAnySettingChanged: Boolean = false
    ): ScreenViewCustomEvent {
        val profilePageParams =
            getScreenViewCustomEventParameters(analyticsAsset, isAnySettingChanged) +
                    ("subscriberID" to subscriberIdOrNull())
        return ScreenViewCustomEvent(profilePageParams)
    }

    fun createPromotionEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion
    ): PromotionSelectEvent = PromotionSelectEvent(
        buildUserParams() +
                content.toParams() +
                source.toPairs() +
                product.toPairs() +
                promotion.toAnalyticsParams() +
                profileTypeParameters(profileManager.currentProfileType)
    )

    fun createDeviceInfoEvent(): ConnectDeviceClickEvent = ConnectDeviceClickEvent(
        buildUserParams() + profileTypeParameters(profileManager.currentProfileType)
    )

    /**
     * Produces a ProfilePageOpenEvent. Non-blank ids are appended after user params and profile
     * type, so with both ids blank no id pair is sent.
     */
    fun createSubscriberInfoEvent(): AnalyticsEvent = ProfilePageOpenEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                nonEmptyUserIds()
    )

    fun createAssetSubscriberClickEvent(analyticsAsset: AnalyticsAsset): ScreenViewCustomEvent {
        val subscriberClickParams =
            getScreenViewCustomEventParameters(analyticsAsset, false) +
                    ("subscriberID" to subscriberIdOrNull())
        return ScreenViewCustomEvent(subscriberClickParams)
    }

    /**
     * link is omitted entirely when null, and the position is sent as plain text.
     */
    fun createAssetCardEvent(
        location: String,
        position: Int,
        name: String,
        assetId: String,
        link: String?
    ): OpenExternalLinkEvent = OpenExternalLinkEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                listOfNotNull(
                    "current_page_location_name" to location,
                    "asset_name" to name,
                    "asset_id" to assetId,
                    "number_location_asset" to position.toString(),
                    link?.let { "link" to it }
                )
    )

    /**
     * type_open takes its value from OpenType.OtherApp when isOtherApp is true, and from
     * OpenType.Button otherwise. It is appended after subscriberID.
     */
    fun createAssetOpenTypeEvent(
        analyticsAsset: AnalyticsAsset,
        isOtherApp: Boolean
    ): ScreenViewCustomEvent {
        val openTypeParams =
            getScreenViewCustomEventParameters(analyticsAsset, false) +
                    ("subscriberID" to subscriberIdOrNull()) +
                    ("type_open" to (if (isOtherApp) OpenType.OtherApp else OpenType.Button).getValue())
        return ScreenViewCustomEvent(openTypeParams)
    }

    /**
     * scroll_type is the first pair after the profile type: "left" when isLeft is true, otherwise
     * "right". link is dropped when null, as in createAssetCardEvent.
     */
    fun createScrollEvent(
        location: String,
        isLeft: Boolean,
        position: Int,
        name: String,
        assetId: String,
        link: String?
    ): PromoScrollEvent = PromoScrollEvent(
        buildUserParams() +
                profileTypeParameters(profileManager.currentProfileType) +
                listOfNotNull(
                    "scroll_type" to (if (isLeft) "left" else "right"),
                    "current_page_location_name" to location,
                    "asset_name" to name,
                    "asset_id" to assetId,
                    "number_location_asset" to position.toString(),
                    link?.let { "link" to it }
                )
    )

}
