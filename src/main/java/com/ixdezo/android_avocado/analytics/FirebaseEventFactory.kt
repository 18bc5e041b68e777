/*
 * Turns app-level facts (content, source, profile type, player orientation, download state,
 * purchase data) into FirebaseAnalyticsEvent instances, each carrying string key/value pairs. Each
 * public create method builds its list the same way: a shared group from the base class
 * (createBaseParams or createExtendedParams), small private helper groups, and model-specific
 * converters, joined with + and passed to the matching event constructor. Nothing is sent or
 * cached here, and no state is kept beyond the two injected collaborators, so the methods can be
 * called in any order. Profile type arrives either as the toProfileTypeAnalytics group or as one
 * "profileType" pair from getProfileTypeName, depending on the event.
 */
package com.ixdezo.android_avocado.analytics

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsEvent
import com.ixdezo.android_avocado.analytics.model.AnalyticsAsset
import com.ixdezo.android_avocado.analytics.model.AnalyticsChips
import com.ixdezo.android_avocado.analytics.model.AnalyticsProduct
import com.ixdezo.android_avocado.analytics.model.AnalyticsPromotion
import com.ixdezo.android_avocado.analytics.model.ButtonPlace
import com.ixdezo.android_avocado.analytics.model.CatfishEventData
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.FiltersExtra
import com.ixdezo.android_avocado.analytics.model.LiveNavigation
import com.ixdezo.android_avocado.analytics.model.OpenType
import com.ixdezo.android_avocado.analytics.model.PipEventData
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.analytics.model.SubtitlesChangeStateAction
import com.ixdezo.android_avocado.analytics.model.VideoSettingEventData
import com.ixdezo.android_avocado.analytics.model.WatchDownloadAssetEventData
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.getProfileTypeName
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.toCreatedTypeAnalytics
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.toProfileTypeAnalytics
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.toUserAnalytics
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider
import com.ixdezo.android_avocado.downloads.model.DownloadError
import com.ixdezo.android_avocado.downloads.model.DownloadTrack

/**
 * Declared open so it can be subclassed. authHolder is handed to AnalyticsEventFactory and also
 * kept privately for userIdentityParams. languageProvider is used only by createHomePageOpenEvent.
 */
open class FirebaseEventFactory(
    private val authHolder: AuthHolder,
    private val languageProvider: DynamicLanguageProvider
) : AnalyticsEventFactory(authHolder) {
    /**
     * Produces a single "open_type" pair. A swipe yields "swipe_screen", and every other case,
     * including a plain tap, yields "button_click".
     */
    private fun openTypeParams(isSwiped: Boolean): List<Pair<String, String>> =
        listOf("open_type" to if (isSwiped) "swipe_screen" else "button_click")

    /**
     * Reports orientation as one "player_status" pair: true gives "horizontal" and false gives
     * "vertical". Several player events append it after the asset and profile groups.
     */
    private fun playerStatusParams(isLandscape: Boolean): List<Pair<String, String>> =
        listOf("player_status" to if (isLandscape) "horizontal" else "vertical")

    /**
     * Shared by every ScreenViewCustomEvent builder. The value type is String? because
     * AnalyticsAsset.toQueryParams may return nullable values. useNulls is passed straight through
     * to that converter. The order is base group, then profile group, then asset pairs.
     */
    private fun screenViewParams(
        profileType: UserProfileType,
        analyticsAsset: AnalyticsAsset,
        useNulls: Boolean = false
    ): List<Pair<String, String?>> =
        createBaseParams() + profileType.toProfileTypeAnalytics() + AnalyticsAsset.toQueryParams(analyticsAsset, useNulls)

    /**
     * Builds two pairs from authHolder and then drops any pair whose value is blank. An empty or
     * whitespace-only value therefore omits the key entirely instead of sending an empty string.
     * The values are read each time this is called, so they reflect the authHolder state at event
     * creation.
     */
    private fun userIdentityParams(): List<Pair<String, String>> = buildList {
        add("subscriberID" to authHolder.accessToken)
        add("user_id" to authHolder.refreshToken)
    }.filter { it.second.isNotBlank() }

    /**
     * Returns a mutable ArrayList with the single "current_page_location_name" key. Concatenating
     * it with + still yields a new list.
     */
    private fun currentPageLocationNameParams(value: String): ArrayList<Pair<String, String>> =
        arrayListOf("current_page_location_name" to value)

    /**
     * Same shape as currentPageLocationNameParams, but under the "current_page_location" key.
     * sourceLocationParams also uses this key.
     */
    private fun currentPageLocationParams(value: String): ArrayList<Pair<String, String>> =
        arrayListOf("current_page_location" to value)

    /**
     * Flattens a Source into one comma-separated value instead of the separate pairs
     * Source.toAnalyticsParams gives. For example, type "banner", name "home" and id "7" become
     * "banner, home, 7". A null field is written by string interpolation as the text null.
     */
    private fun sourceLocationParams(source: Source): List<Pair<String, String>> =
        listOf("current_page_location" to "${source.type}, ${source.name}, ${source.id}")

    /**
     * Despite the name, only null and "" are replaced, both by the literal text "null". A
     * whitespace-only string such as " " is returned unchanged.
     */
    private fun String?.nullIfBlank() =
        if (isNullOrEmpty()) "null" else this

    /**
     * Only EXTERNAL maps to "sd_card". Every other StorageType, including any constant added
     * later, falls into else and reports "device_memory".
     */
    private fun storageLocationParams(storageType: StorageType): List<Pair<String, String>> =
        listOf(
            "storage_location" to when (storageType) {
                // The when has an else branch, so a new StorageType compiles without change and is
                // silently reported as device memory.
                StorageType.EXTERNAL -> "sd_card"
                else -> "device_memory"
            }
        )

    /**
     * Always emits the "download_error" key, even for unmapped errors. In that case the value is
     * an empty string rather than a missing pair.
     */
    private fun downloadErrorParams(
        downloadError: DownloadError,
        storageType: StorageType
    ): List<Pair<String, String>> = listOf(
        "download_error" to when (downloadError) {
            // The space error depends on where the download was going. With EXTERNAL storage it
            // gives "no_sdcard_space", and with any other storage it gives "no_device_space".
            DownloadError.INSUFFICIENT_STORAGE_SPACE ->
                if (storageType == StorageType.EXTERNAL) "no_sdcard_space" else "no_device_space"
            // This value is fixed regardless of storageType. Every DownloadError not listed above
            // reaches the else branch and yields "".
            DownloadError.UNAVAILABLE_STORAGE -> "sd_card_unavailable"
            else -> ""
        }
    )

    /**
     * downloadTrack.trackMetadata is appended as-is after the content and source groups, so it
     * must already be a list of string pairs. Storage location comes last.
     */
    fun createDownloadButtonClickEvent(
        content: Content,
        source: Source,
        profileType: UserProfileType,
        downloadTrack: DownloadTrack,
        storageType: StorageType
    ) = FirebaseAnalyticsEvent.DownloadButtonClickEvent(
        params = createBaseParams() +
            profileType.toProfileTypeAnalytics() +
            Content.toAnalyticsParams(content) +
            Source.toAnalyticsParams(source) +
            downloadTrack.trackMetadata +
            storageLocationParams(storageType)
    )

    /**
     * Uses the extended group and a single "profileType" pair instead of the
     * toProfileTypeAnalytics group. The asset id is sent unchanged, even if empty.
     */
    fun createRecommendVodOnEvent(assetId: String, profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.RecommendVodOnEvent(
            createExtendedParams() + ("asset_id" to assetId) +
                ("profileType" to getProfileTypeName(profileType))
        )

    /**
     * Carries only base, profile and the new storage location. It has no content or source.
     */
    fun createDownloadChangeStorageEvent(
        storageType: StorageType,
        profileType: UserProfileType
    ) = FirebaseAnalyticsEvent.DownloadChangeStorageEvent(
        params = createBaseParams() +
            profileType.toProfileTypeAnalytics() +
            storageLocationParams(storageType)
    )

    /**
     * The asset id is taken from the full query-param conversion of analyticsAsset: the value of
     * the first pair keyed "asset_id". If the asset is null, the key is absent, or the value is
     * null or empty, nullIfBlank turns it into "null". A timestamp from createTimestamp is added
     * with every call.
     */
    fun createWatchDownloadAssetEvent(eventData: WatchDownloadAssetEventData): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.WatchDownloadAssetEvent(
            params = createExtendedParams() +
                listOf(
                    "asset_id" to eventData.analyticsAsset?.let { AnalyticsAsset.toQueryParams(it) }
                        ?.firstOrNull { it.first == "asset_id" }?.second.nullIfBlank(),
                    "type_watch" to eventData.networkStateData.analyticsName,
                    "timestamp_event" to createTimestamp()
                )
        )

    /**
     * Minimal event with only the base and profile groups.
     */
    fun createDownloadDeleteAllClickEvent(profileType: UserProfileType) =
        FirebaseAnalyticsEvent.DownloadDeleteAllClickEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics()
        )

    /**
     * Combines the profile group with downloadErrorParams. For example, INSUFFICIENT_STORAGE_SPACE
     * on EXTERNAL storage gives download_error=no_sdcard_space.
     */
    fun createDownloadErrorEvent(
        profileType: UserProfileType,
        downloadError: DownloadError,
        storageType: StorageType
    ) = FirebaseAnalyticsEvent.DownloadErrorEvent(
        params = createBaseParams() +
            profileType.toProfileTypeAnalytics() +
            downloadErrorParams(downloadError, storageType)
    )

    /**
     * Same groups as createDownloadButtonClickEvent, without track metadata or storage location.
     */
    fun createDownloadIconClickEvent(
        content: Content,
        source: Source,
        profileType: UserProfileType
    ) =
        FirebaseAnalyticsEvent.DownloadIconClickEvent(
            params = createBaseParams() +
                profileType.toProfileTypeAnalytics() +
                Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source)
        )

    /**
     * Uses the extended rather than the base group. updateType is forwarded verbatim under
     * "type_update", as in createCancelUpdateEvent.
     */
    fun createDownloadUpdateEvent(profileType: UserProfileType, updateType: String): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.DownloadUpdateEvent(
            params = createExtendedParams() +
                profileType.toProfileTypeAnalytics() +
                ("type_update" to updateType)
        )

    /**
     * The asset pairs come first here and the base group last, the reverse of most builders. The
     * set of keys is unaffected, but the list order differs.
     */
    fun createEpgDetailEvent(asset: AnalyticsAsset, profileType: UserProfileType, isLandscape: Boolean) =
        FirebaseAnalyticsEvent.EpgDetailEvent(
            params = AnalyticsAsset.toQueryParams(asset) + profileType.toProfileTypeAnalytics() +
                playerStatusParams(isLandscape) +
                createBaseParams()
        )

    /**
     * Wraps an already-built event together with identity pairs computed at this moment. Blank
     * identity values are already filtered out by userIdentityParams.
     */
    fun createAnalyticsEventDefaultParamsWrapper(event: AnalyticsEvent) =
        FirebaseAnalyticsEvent.AnalyticsEventDefaultParamsWrapper(event, userIdentityParams())

    /**
     * hasResults is sent as the text "true" or "false" under "filter_status". The filter pairs
     * from filtersExtra come before the page-location pairs.
     */
    fun createFilterResultsEvent(
        profileType: UserProfileType,
        currentPageLocationName: String,
        currentPageLocationType: String,
        filtersExtra: FiltersExtra,
        hasResults: Boolean
    ) = FirebaseAnalyticsEvent.FilterResultsEvent(
        params = createBaseParams() + profileType.toProfileTypeAnalytics() +
                filtersExtra.toFilterPairs() + listOf(
            "filter_status" to hasResults.toString(),
            "current_page_location_name" to currentPageLocationName,
            "current_page_location_type" to currentPageLocationType,
        )
    )

    /**
     * Has no parameters of its own beyond the extended group.
     */
    fun createHowConnectB2BClickEvent(): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.HowConnectB2BClickEvent(
            params = createExtendedParams()
        )

    /**
     * The profile group comes first and the base group last. liveNavigation supplies its own pairs
     * between the orientation and the base group.
     */
    fun createLiveNavigationEvent(
        profileType: UserProfileType,
        isLandscape: Boolean,
        liveNavigation: LiveNavigation
    ) =
        FirebaseAnalyticsEvent.LiveNavigationEvent(
            params = profileType.toProfileTypeAnalytics() +
                playerStatusParams(isLandscape) +
                liveNavigation.toAnalyticsParams() +
                createBaseParams()
        )

    /**
     * The when is used as a value and has no else branch, so it covers every LoginDestination.
     * Adding a destination will not compile until it gets a branch here.
     */
    fun createLoginEvent(destination: AnalyticsManager.LoginDestination): FirebaseAnalyticsEvent = when (destination) {
        // The three login events are built without any parameter list from this factory.
        AnalyticsManager.LoginDestination.FROM_VOD -> FirebaseAnalyticsEvent.LoginFromVODOpenEvent()
        AnalyticsManager.LoginDestination.FROM_LIVE -> FirebaseAnalyticsEvent.LoginFromLiveOpenEvent()
        AnalyticsManager.LoginDestination.FROM_MENU -> FirebaseAnalyticsEvent.LoginOpenEvent()
    }

    /**
     * Does not include the base or extended groups, only these two pairs. A non-catfish source is
     * reported as the literal text "null", not as an absent key.
     */
    fun createLoginOtpCompleteSuccessEvent(isCatfishSource: Boolean) =
        FirebaseAnalyticsEvent.LoginOTPCompleteSuccessEvent(
            params = listOf(
                "source_type" to if (isCatfishSource) "Catfish" else "null",
                "timestamp" to createTimestamp()
            )
        )

    /**
     * The profile group is placed before the extended group. The show event below uses the same
     * layout.
     */
    fun createMediaPlayerBannerClickEvent(profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.MediaPlayerBannerClickEvent(
            params = profileType.toProfileTypeAnalytics() + createExtendedParams()
        )

    fun createMediaPlayerBannerShowEvent(profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.MediaPlayerBannerShowEvent(
            params = profileType.toProfileTypeAnalytics() + createExtendedParams()
        )

    /**
     * A null page-location name falls back to a fixed label, so the key is always present. The
     * type is required and sent as given.
     */
    fun createFilterClickEvent(
        profileType: UserProfileType,
        currentPageLocationName: String?,
        currentPageLocationType: String
    ) =
        FirebaseAnalyticsEvent.FilterClickEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics() + listOf(
                "current_page_location_name" to (currentPageLocationName ?: "Пошук"),
                "current_page_location_type" to currentPageLocationType
            )
        )

    /**
     * Produces exactly the same parameters as createAssetScreenViewEvent, with useNulls left
     * false.
     */
    fun createScreenViewEvent(profileType: UserProfileType, analyticsAsset: AnalyticsAsset) =
        FirebaseAnalyticsEvent.ScreenViewCustomEvent(
            params = screenViewParams(profileType, analyticsAsset)
        )

    /**
     * Same groups as a screen view but wrapped as an OpenExternalLinkEvent.
     */
    fun createOpenExternalLinkEvent(profileType: UserProfileType, analyticsAsset: AnalyticsAsset) =
        FirebaseAnalyticsEvent.OpenExternalLinkEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics() +
                    AnalyticsAsset.toQueryParams(analyticsAsset)
        )

    /**
     * Identity pairs are appended after the profile group, so absent identity values simply leave
     * those keys out.
     */
    fun createHomePageOpenEvent(profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.HomePageOpenEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics() + userIdentityParams() +
                // First of the locale's language and country that is a supported code, else the first supported code
                listOf("language_app" to (languageProvider.getCurrentLocale().let { locale ->
                    listOf(locale.language, locale.country)
                        .firstNotNullOfOrNull { locCode ->
                            countryCodes.find {
                                // Locale.language is lower case (for example "en"), so uppercasing
                                // is needed for an exact match against countryCodes. The language
                                // is tried before the country: with en_US, "EN" wins if listed,
                                // otherwise "US". If neither matches, countryCodes[0] is used,
                                // which requires countryCodes to be non-empty.
                                it == locCode.uppercase()
                            }
                        }
                } ?: countryCodes[0]))
        )

    /**
     * A null orderId is sent as the literal text "transaction_id"="null" rather than being
     * omitted. Content, source, product and promotion groups precede the profile group.
     */
    fun createThankYouPageOpenEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion,
        orderId: String?,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.ThankYouPageOpenEvent(
            params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) + AnalyticsProduct.toAnalyticsParams(product) +
                AnalyticsPromotion.toAnalyticsParams(promotion) + profileType.toProfileTypeAnalytics() + arrayListOf(
                "transaction_id" to (orderId ?: "null")
            )
        )

    /**
     * Same groups as createPackageCardClickEvent and createPackagePageOpenEvent. Only the event
     * type differs.
     */
    fun createOrderPackageClickEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.OrderPackageClickEvent(
            params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) + AnalyticsProduct.toAnalyticsParams(product) +
                profileType.toProfileTypeAnalytics()
        )

    /**
     * Extended group only.
     */
    fun createOtherAvailablePackagesEvent(): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.OtherAvailablePackagesEvent(
            params = createExtendedParams()
        )

    /**
     * One product, converted by AnalyticsProduct.toAnalyticsParams, follows the content and source
     * groups.
     */
    fun createPackageCardClickEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.PackageCardClickEvent(
            params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                AnalyticsProduct.toAnalyticsParams(product) +
                profileType.toProfileTypeAnalytics()
        )

    /**
     * Uses the list overload of AnalyticsProduct.toAnalyticsParams, so several offered products
     * are encoded into this single event.
     */
    fun createPackageOfferListOpenEvent(
        content: Content,
        source: Source,
        listProducts: List<AnalyticsProduct>,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.PackageOfferListOpenEvent(
            params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                AnalyticsProduct.toAnalyticsParams(listProducts) +
                profileType.toProfileTypeAnalytics()
        )

    /**
     * Parameter layout matches createOrderPackageClickEvent.
     */
    fun createPackagePageOpenEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.PackagePageOpenEvent(
            params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) + AnalyticsProduct.toAnalyticsParams(product) +
                profileType.toProfileTypeAnalytics()
        )

    /**
     * Base and profile groups only.
     */
    fun createPasswordProtectedPurchaseScreenEvent(profileType: UserProfileType) =
        FirebaseAnalyticsEvent.PasswordProtectedPurchaseScreenEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics()
        )

    /**
     * pinCodeEnter becomes the text "true" or "false" under "pin_code_button_enter", appended as
     * the final element.
     */
    fun createPinCodeEnterButtonClickEvent(
        content: Content,
        source: Source,
        profileType: UserProfileType,
        pinCodeEnter: Boolean
    ) =
        FirebaseAnalyticsEvent.PinCodeEnterButtonClickEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics() +
                Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                ("pin_code_button_enter" to pinCodeEnter.toString())
        )

    /**
     * data.source is a plain string used as the page-location name, not a Source object.
     * Orientation comes from data.isLandscape.
     */
    fun createPipOpenEvent(
        data: PipEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.PipOpenEvent(
            params = createExtendedParams() +
                playerStatusParams(data.isLandscape) +
                currentPageLocationNameParams(data.source) +
                ("asset_id" to data.assetId) +
                ("profileType" to getProfileTypeName(profileType))
        )

    /**
     * The groups and two single pairs are passed as separate constructor arguments in this order,
     * rather than joined into one list here. "state" comes from getPlayState, and availability is
     * stringified as "true" or "false".
     */
    fun createPlayClickEvent(
        isResumePlaying: Boolean,
        isAvailable: Boolean,
        source: Source,
        content: Content,
        profileType: UserProfileType,
        isSwiped: Boolean
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.PlayClickEvent(
            createBaseParams(),
            Content.toAnalyticsParams(content),
            Source.toAnalyticsParams(source),
            "state" to getPlayState(isResumePlaying),
            "content_availability_in_subscription" to isAvailable.toString(),
            profileType.toProfileTypeAnalytics(),
            openTypeParams(isSwiped)
        )

    /**
     * Reuses PopupDisplayedEvent with a fixed popup name for the update prompt. updateType is
     * forwarded verbatim.
     */
    fun createUpdatePopupDisplayedEvent(profileType: UserProfileType, updateType: String) =
        FirebaseAnalyticsEvent.PopupDisplayedEvent(
            params = profileType.toProfileTypeAnalytics() +
                createExtendedParams() +
                ("type_update" to updateType) +
                ("name_pop_up" to "update available")
        )

    /**
     * Appends both the extended and the base groups. List + does not merge them, so any key they
     * share appears twice. typeElement defaults to an empty string, which is sent as-is.
     */
    fun createPopupDisplayedEvent(
        content: Content,
        source: Source,
        popupName: String,
        typeElement: String = "",
        profileType: UserProfileType
    ) =
        FirebaseAnalyticsEvent.PopupDisplayedEvent(
            params = createExtendedParams() +
                profileType.toProfileTypeAnalytics() +
                createBaseParams() +
                Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                ("name_pop_up" to popupName) +
                ("type_element" to typeElement)
        )

    /**
     * source is a caller-supplied string here, not a Source model.
     */
    fun createCreateProfileClickEvent(source: String) =
        FirebaseAnalyticsEvent.CreateProfileClickEvent(
            params = createBaseParams() + arrayListOf("source" to source)
        )

    /**
     * Package id and name are sent verbatim, with no profile group.
     */
    fun createBannerConnectClickEvent(
        packageId: String,
        packageName: String
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.BannerConnectClickEvent(
            params = createBaseParams() + arrayListOf(
                "package_id" to packageId,
                "package_name" to packageName
            )
        )

    /**
     * Takes a UserType rather than a UserProfileType, so it uses toCreatedTypeAnalytics for the
     * created profile.
     */
    fun createCreateProfileSuccessEvent(profileType: UserType) =
        FirebaseAnalyticsEvent.CreateProfileSuccessEvent(
            params = createBaseParams() + profileType.toCreatedTypeAnalytics()
        )

    /**
     * The package pairs come before the content and source groups.
     */
    fun createBannerShowEvent(
        packageId: String,
        packageName: String,
        content: Content,
        source: Source
    ): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.BannerShowEvent(
            params = createBaseParams() + arrayListOf(
                "package_id" to packageId,
                "package_name" to packageName
            ) + Content.toAnalyticsParams(content) + Source.toAnalyticsParams(source)
        )

    /**
     * Base and profile groups only.
     */
    fun createDeleteProfileSuccessEvent(profileType: UserProfileType) =
        FirebaseAnalyticsEvent.DeleteProfileSuccessEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics()
        )

    /**
     * As with createPlayClickEvent, the groups are passed as separate arguments. Brightness is
     * stringified without any range check, so the value is sent exactly as received.
     */
    fun createBrightnessLevelChangedEvent(
        brightness: Int,
        asset: AnalyticsAsset,
        profileType: UserProfileType,
        isLandscape: Boolean
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.BrightnessLevelChanged(
        AnalyticsAsset.toQueryParams(asset),
        profileType.toProfileTypeAnalytics(),
        listOf("brightness_level" to brightness.toString()),
        createBaseParams(),
        playerStatusParams(isLandscape)
    )

    /**
     * Describes the entered profile from the whole User via toUserAnalytics.
     */
    fun createProfileEnterEvent(user: User) = FirebaseAnalyticsEvent.ProfileEnterEvent(
        params = createBaseParams() + user.toUserAnalytics()
    )

    /**
     * Same layout as createDownloadUpdateEvent, wrapped as a CancelUpdateEvent.
     */
    fun createCancelUpdateEvent(profileType: UserProfileType, updateType: String): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.CancelUpdateEvent(
            params = createExtendedParams() +
                profileType.toProfileTypeAnalytics() +
                ("type_update" to updateType)
        )

    /**
     * With the default useNulls=false, this is equivalent to createScreenViewEvent. Only callers
     * passing true get different asset conversion.
     */
    fun createScreenViewEventWithNulls(
        profileType: UserProfileType,
        analyticsAsset: AnalyticsAsset,
        useNulls: Boolean = false
    ) = FirebaseAnalyticsEvent.ScreenViewCustomEvent(
        params = screenViewParams(profileType, analyticsAsset, useNulls)
    )

    /**
     * Each catfish builder reports the source as one combined "current_page_location" value via
     * sourceLocationParams. The catfish kind goes under "name_catfish".
     */
    fun createCatfishAuthorizationClickEvent(
        data: CatfishEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.CatfishAuthorizationClickEvent(
        params = createExtendedParams() + sourceLocationParams(data.source) +
            ("profileType" to getProfileTypeName(profileType)) +
            ("name_catfish" to data.catfishType.analyticsName)
    )

    /**
     * Same parameters as the authorization click, wrapped as the display event.
     */
    fun createCatfishDisplayEvent(
        data: CatfishEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.CatfishDisplayEvent(
        params = createExtendedParams() + sourceLocationParams(data.source) +
            ("profileType" to getProfileTypeName(profileType)) +
            ("name_catfish" to data.catfishType.analyticsName)
    )

    /**
     * Like createHomePageOpenEvent without the language pair. Blank identity values are omitted.
     */
    fun createProfilePageOpenEvent(profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.ProfilePageOpenEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics() + userIdentityParams()
        )

    /**
     * Identical parameter set to the other catfish builders. Only the event class differs.
     */
    fun createCatfishLightStartClickEvent(
        data: CatfishEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.CatfishLightStartClickEvent(
        params = createExtendedParams() + sourceLocationParams(data.source)
            + ("profileType" to getProfileTypeName(profileType)) +
            ("name_catfish" to data.catfishType.analyticsName)
    )

    /**
     * listOfNotNull drops the link pair when link is null, so "link" appears only when a URL is
     * supplied. left=false is reported as "right", and position is sent as its decimal text.
     */
    fun createPromoScrollEvent(
        profile: UserProfileType,
        location: String,
        left: Boolean,
        position: Int,
        name: String,
        assetId: String,
        link: String?
    ) = FirebaseAnalyticsEvent.PromoScrollEvent(
        params = createBaseParams() + profile.toProfileTypeAnalytics() +
            listOfNotNull(
                "scroll_type" to if (left) "left" else "right",
                "current_page_location_name" to location,
                "asset_name" to name,
                "asset_id" to assetId,
                "number_location_asset" to position.toString(),
                link?.let { "link" to it }
            )
    )

    /**
     * Same catfish layout, wrapped as CatfishSuperPowerClickEvent.
     */
    fun createCatfishSuperPowerClickEvent(
        data: CatfishEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.CatfishSuperPowerClickEvent(
        params = createExtendedParams() + sourceLocationParams(data.source) +
            ("profileType" to getProfileTypeName(profileType)) +
            ("name_catfish" to data.catfishType.analyticsName)
    )

    /**
     * Adds a single promotion after the product. The list-based form is used by
     * createChoosePlanPageOpenEvent.
     */
    fun createPromotionCardClickEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion,
        profileType: UserProfileType
    ) = FirebaseAnalyticsEvent.PromotionCardClickEvent(
        params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                AnalyticsProduct.toAnalyticsParams(product) +
                AnalyticsPromotion.toAnalyticsParams(promotion) +
                profileType.toProfileTypeAnalytics()
    )

    /**
     * Same catfish layout, wrapped as the "plus" variant.
     */
    fun createCatfishSuperPowerPlusClickEvent(
        data: CatfishEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.CatfishSuperPowerPlusClickEvent(
        params = createExtendedParams() + sourceLocationParams(data.source) +
            ("profileType" to getProfileTypeName(profileType)) +
            ("name_catfish" to data.catfishType.analyticsName)
    )

    /**
     * The page name is sent under "current_page_location", not "current_page_location_name".
     */
    fun createReturnSuperPowerEvent(profileType: UserProfileType, currentPageLocationName: String): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.ReturnSuperPowerEvent(
            params = profileType.toProfileTypeAnalytics() + createExtendedParams() +
                currentPageLocationParams(currentPageLocationName)
        )

    /**
     * The action comes from subtitleState.analyticsName. No source group is included.
     */
    fun createChangeShowingSubtitlesStateEvent(
        content: Content,
        profileType: UserProfileType,
        subtitleState: SubtitlesChangeStateAction
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.ChangeShowingSubtitlesStateEvent(
        params = createExtendedParams() + Content.toAnalyticsParams(content) +
            ("profileType" to getProfileTypeName(profileType)) +
            ("action" to subtitleState.analyticsName)
    )

    /**
     * Base and profile groups only.
     */
    fun createScanQrCodeClickEvent(profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.ScanQrCodeClickEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics()
        )

    /**
     * chipsData supplies its own pairs, appended last.
     */
    fun createChipClickEvent(profileType: UserProfileType, chipsData: AnalyticsChips) =
        FirebaseAnalyticsEvent.ChipClickEvent(
            params = createBaseParams() +
                profileType.toProfileTypeAnalytics() +
                chipsData.toAnalyticsPairs()
        )

    /**
     * Parameter layout is identical to createUnlockedEvent. Only the event type distinguishes lock
     * from unlock.
     */
    fun createLockedEvent(asset: AnalyticsAsset, profileType: UserProfileType, isLandscape: Boolean) =
        FirebaseAnalyticsEvent.LockedEvent(
            params = AnalyticsAsset.toQueryParams(asset) + profileType.toProfileTypeAnalytics() +
                    createBaseParams() + playerStatusParams(isLandscape)
        )

    /**
     * Encodes several promotions through the list overload of
     * AnalyticsPromotion.toAnalyticsParams.
     */
    fun createChoosePlanPageOpenEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        listPromotions: List<AnalyticsPromotion>,
        profileType: UserProfileType
    ) = FirebaseAnalyticsEvent.ChoosePlanPageOpenEvent(
        params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                AnalyticsProduct.toAnalyticsParams(product) +
                AnalyticsPromotion.toAnalyticsParams(listPromotions) +
                profileType.toProfileTypeAnalytics()
    )

    /**
     * Mirrors createLockedEvent.
     */
    fun createUnlockedEvent(
        asset: AnalyticsAsset,
        profileType: UserProfileType,
        isLandscape: Boolean
    ) = FirebaseAnalyticsEvent.UnlockedEvent(
        params = AnalyticsAsset.toQueryParams(asset) + profileType.toProfileTypeAnalytics() +
                createBaseParams() + playerStatusParams(isLandscape)
    )

    /**
     * Same groups as createPromotionCardClickEvent, for the confirm-order screen.
     */
    fun createConfirmOrderPageClickEvent(
        content: Content,
        source: Source,
        product: AnalyticsProduct,
        promotion: AnalyticsPromotion,
        profileType: UserProfileType
    ) = FirebaseAnalyticsEvent.ConfirmOrderPageClickEvent(
        params = createBaseParams() + Content.toAnalyticsParams(content) +
                Source.toAnalyticsParams(source) +
                AnalyticsProduct.toAnalyticsParams(product) +
                AnalyticsPromotion.toAnalyticsParams(promotion) +
                profileType.toProfileTypeAnalytics()
    )

    /**
     * Built from four explicit pairs read through authProvider and getUserStatus, without
     * createBaseParams or createExtendedParams.
     */
    fun createShowDownloadProposalsScreenEvent(profileType: UserProfileType) =
        FirebaseAnalyticsEvent.ShowDownloadProposalsScreenEvent(
            params = listOf(
                "user" to getUserStatus(authProvider.getAuthorization()),
                "user_type" to authProvider.getUserTypeName("null"),
                "profileType" to getProfileTypeName(profileType),
                "subscriberID" to authProvider.accessToken
            )
        )

    /**
     * Base and profile groups only.
     */
    fun createConnectDeviceClickedEvent(profileType: UserProfileType) =
        FirebaseAnalyticsEvent.ConnectDeviceClickedEvent(
            params = createBaseParams() + profileType.toProfileTypeAnalytics()
        )

    /**
     * sortCriteriaNumber is sent as its decimal text alongside the criteria name.
     */
    fun createSortClickEvent(
        profileType: UserProfileType,
        currentPageLocationName: String,
        sortCriteriaName: String,
        sortCriteriaNumber: Int
    ) = FirebaseAnalyticsEvent.SortClickEvent(
        params = createBaseParams() + profileType.toProfileTypeAnalytics() +
            listOf(
                "current_page_location_name" to currentPageLocationName,
                "sort_criteria_name" to sortCriteriaName,
                "sort_criteria_number" to sortCriteriaNumber.toString()
            )
    )

    /**
     * All three element strings default to "", and empty values are sent rather than dropped. The
     * button placement is reported through buttonPlace.name.
     */
    fun createConnectPackageEvent(
        content: Content,
        product: AnalyticsProduct,
        source: Source,
        buttonPlace: ButtonPlace,
        nameElement: String = "",
        typeElement: String = "",
        packageName: String = "",
        profileType: UserProfileType
    ) = FirebaseAnalyticsEvent.ConnectPackageEvent(
        params = createExtendedParams() +
                profileType.toProfileTypeAnalytics() +
                Content.toAnalyticsParams(content) +
                AnalyticsProduct.toAnalyticsParams(product) +
                Source.toAnalyticsParams(source) +
                ("name_element" to nameElement) +
                ("type_element" to typeElement) +
                ("package_name" to packageName) +
                ("button_place" to buttonPlace.name)
    )

    /**
     * Same argument layout as the brightness event, with the value under "sound_value".
     */
    fun createSoundLevelChangedEvent(
        sound: Int,
        asset: AnalyticsAsset,
        profileType: UserProfileType,
        isLandscape: Boolean
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.SoundLvlChanged(
        AnalyticsAsset.toQueryParams(asset),
        profileType.toProfileTypeAnalytics(),
        listOf("sound_value" to sound.toString()),
        createBaseParams(),
        playerStatusParams(isLandscape)
    )

    /**
     * Like createReturnSuperPowerEvent, the page name goes under "current_page_location".
     */
    fun createTopUpWithoutCommissionEvent(profileType: UserProfileType, currentPageLocationName: String): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.TopUpWithoutCommissionEvent(
            params = createExtendedParams() +
                profileType.toProfileTypeAnalytics() +
                currentPageLocationParams(currentPageLocationName)
        )

    /**
     * Produces the same parameters as createScreenViewEvent.
     */
    fun createAssetScreenViewEvent(profileType: UserProfileType, analyticsAsset: AnalyticsAsset) =
        FirebaseAnalyticsEvent.ScreenViewCustomEvent(
            params = screenViewParams(profileType, analyticsAsset)
        )

    /**
     * Extended and profile groups only.
     */
    fun createInstallUpdateEvent(profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.InstallUpdateEvent(
            params = createExtendedParams() + profileType.toProfileTypeAnalytics()
        )

    /**
     * Appends "type_open" after the screen-view parameters. fromDeepLink=true reports
     * OpenType.OtherApp, and false reports OpenType.Button.
     */
    fun createScreenViewDeepLinkEvent(
        profileType: UserProfileType,
        analyticsAsset: AnalyticsAsset,
        fromDeepLink: Boolean
    ) = FirebaseAnalyticsEvent.ScreenViewCustomEvent(
        params = screenViewParams(profileType, analyticsAsset) +
                listOf(
                    "type_open" to (if (fromDeepLink) OpenType.OtherApp else OpenType.Button).analyticsName
                )
    )

    /**
     * A quality of exactly "Unset" is reported as "Auto", and any other value passes through. The
     * asset id is resolved as in createWatchDownloadAssetEvent. Subtitles that are null or empty
     * become "null". isAnySettingChanged is stringified under "marker_change".
     */
    fun createVideoSettingEvent(
        videoSettingEventData: VideoSettingEventData,
        profileType: UserProfileType
    ): FirebaseAnalyticsEvent = FirebaseAnalyticsEvent.VideoSettingEvent(
        params = (if (videoSettingEventData.videoQuality == "Unset") "Auto" else videoSettingEventData.videoQuality).let { videoQuality ->
            createExtendedParams() +
                listOf(
                    "asset_id" to videoSettingEventData.analyticsAsset?.let { AnalyticsAsset.toQueryParams(it) }
                        ?.find { it.first == "asset_id" }?.second.nullIfBlank(),
                    "profileType" to getProfileTypeName(profileType),
                    "video_quality" to videoQuality,
                    "aspect_ratio" to videoSettingEventData.aspectRatio,
                    "audio_track" to videoSettingEventData.audioTrack,
                    "subtitles" to videoSettingEventData.subtitles.nullIfBlank(),
                    "playback_speed" to videoSettingEventData.playbackSpeed,
                    "marker_change" to videoSettingEventData.isAnySettingChanged.toString()
                )
        }
    )

    /**
     * Element name and type are forwarded verbatim after the extended group.
     */
    fun createDetailsCatfishClickEvent(nameElement: String, typeElement: String) =
        FirebaseAnalyticsEvent.DetailsCatfishClickEvent(
            params = createExtendedParams() +
                ("name_element" to nameElement) +
                ("type_element" to typeElement)
        )

    /**
     * Counterpart of createRecommendVodOnEvent with the same parameters but a different event
     * type.
     */
    fun createRecommendVodOffEvent(assetId: String, profileType: UserProfileType): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent.RecommendVodOffEvent(
            params = createExtendedParams() + ("asset_id" to assetId) +
                ("profileType" to getProfileTypeName(profileType))
        )
}
