/*
 * Defines the analytics events of the app as subclasses of one abstract base that extends
 * AnalyticsEvent. Each subclass fixes an action string and builds a list of key/value pairs from
 * its constructor arguments. The base turns every value into its string form and hands the action
 * and list to AnalyticsEvent. Some events join several caller lists in a set order, and one
 * wrapper puts default pairs in front of an existing event's pairs. No step here merges or removes
 * duplicate keys, because list concatenation keeps every pair.
 */
package com.ixdezo.android_avocado.analytics.firebase

import com.ixdezo.android_avocado.analytics.AnalyticsEvent

/**
 * Shared base of every event in this file. The primary constructor maps each (key, value) to (key,
 * value.toString()) and keeps the order and any duplicates. A null list stays null and does not
 * become empty, which is what an event built from an action alone sends. Because the constructors
 * are private, only classes nested in this one can extend it.
 */
@Suppress("unused", "LongParameterList", "Filename")
abstract class FirebaseAnalyticsEvent private constructor(
    eventAction: String,
    params: List<Pair<String, Any>>? = null
) : AnalyticsEvent(eventAction, params?.map { (key, value) -> key to value.toString() }) {
    // Shortcut for an event with exactly one pair: it wraps the pair in a one-element list. For
    // example, DislikeEvent("7") reaches the primary constructor as [("asset_id", "7")]. The Pair
    // type is non-null, so a call through here always sends a list, never null.
    private constructor(eventAction: String, param: Pair<String, Any>) : this(eventAction, listOf(param))

    // Re-wraps an already built event under the same action with extra pairs in front. Example:
    // defaults [("profile", "kid")] and event params [("asset_id", "42")] give [("profile",
    // "kid"), ("asset_id", "42")]. If the event's params are null, only the defaults are sent.
    // Values from the inner event go through toString again.
    class AnalyticsEventDefaultParamsWrapper(event: AnalyticsEvent, defaultParams: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent(event.action, defaultParams + (event.params ?: listOf()))

    // Like most events below, this one forwards the caller's list unchanged. Its only own content
    // is the fixed action string, so key names, order and duplicates all come from the caller.
    class BannerConnectClickEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("mainpage_banner_connect_click", params)

    class BannerShowEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("mainpage_banner_show", params)

    // The pairs are sent in the order profile type, asset, value, auth, orientation, which is not
    // the order of the constructor arguments. Changing either order changes what the event
    // carries. SoundLvlChanged uses the same layout.
    class BrightnessLevelChanged(
        private val assetParams: List<Pair<String, Any>>,
        private val profileTypeParam: List<Pair<String, Any>>,
        private val value: List<Pair<String, Any>>,
        private val authParams: List<Pair<String, Any>>,
        private val orientation: List<Pair<String, Any>>
    ) : FirebaseAnalyticsEvent(
        eventAction = "brightness_setting_click",
        params = profileTypeParam + assetParams + value + authParams + orientation
    )

    class CancelUpdateEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "button_download_pop_up_close",
        params = params
    )

    // Built from the action alone, so the base receives null params rather than an empty list.
    class CastAndCrew : FirebaseAnalyticsEvent(eventAction = "vod_cast_crew_open")

    // Sends the single pair ("asset_id", assetId) through the one-pair constructor. LikeEvent,
    // DislikeEvent, RelatedContentEvent, StartOverEvent, TrailerWatchedEvent, VodPlayEvent and
    // WatchlistAddEvent use the same key.
    class CatchupPlayEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "live_catchup_play",
            param = "asset_id" to assetId
        )

    // The catfish click and display events share one shape: a caller list under a distinct action
    // each. Only the action string tells them apart.
    class CatfishAuthorizationClickEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "click_authorization_catfish",
        params = list
    )

    class CatfishDisplayEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "catfish_display",
        params = list
    )

    class CatfishLightStartClickEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "click_lightstart_catfish",
        params = list
    )

    class CatfishSuperPowerClickEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "click_superpower_catfish",
        params = list
    )

    class CatfishSuperPowerPlusClickEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "click_plus_catfish",
        params = list
    )

    class ChangeShowingSubtitlesStateEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("subtitles_button", params)

    class ChipClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "compilation_click",
        params = params
    )

    class ChoosePlanPageOpenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "choose_plan_page_open",
        params = params
    )

    // Action only, with null params, like the other argument-less events such as SearchEvent and
    // MoviesOpenEvent.
    class ChromeCastEvent : FirebaseAnalyticsEvent(eventAction = "chrome_cast_use")

    companion object {
        object Catfish

        object Pip

        object PopUp

        object VideoSetting

        object Vod

        object WatchDownloadedAsset
    }

    class ConfirmOrderPageClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "confirm_order_page_click",
        params = params
    )

    class ConnectDeviceClickedEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "connect_device_click",
        params = params
    )

    class ConnectPackageEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "connect_package_click",
        params
    )

    class CreateProfileClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "create_profile_click",
        params
    )

    class CreateProfileSuccessEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "create_profile_success",
        params
    )

    class DeleteProfileSuccessEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "delete_profile_success",
        params
    )

    class DetailsCatfishClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "detail_catfish_click",
        params = params
    )

    // Mirror of LikeEvent. Only the action differs, and both send the asset id under the same key.
    class DislikeEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "vod_dislikes",
            param = "asset_id" to assetId
        )

    class DownloadButtonClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "download_button_click",
        params = params
    )

    class DownloadChangeStorageEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "change_download_storage_click",
        params = params
    )

    class DownloadDeleteAllClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "delete_all_downloads_click",
        params = params
    )

    class DownloadErrorEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "download_error",
        params = params
    )

    class DownloadIconClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "download_icon_click",
        params = params
    )

    class DownloadUpdateEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "button_download_update",
        params = params
    )

    class EpgDetailEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("show_detail_epg_program_click", params)

    // Built with a null action and a null parameter.
    class ErrorScreenOpenEvent protected constructor() :
        FirebaseAnalyticsEvent(null as String, null as Pair<String, Any>)

    // The one event keyed by "content_group_id". The id string is sent as given, with no check for
    // empty values.
    class ExpandContentGroupEvent(contentGroupId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "expand_content_group",
            param = "content_group_id" to contentGroupId
        )

    // Puts ("asset_id", assetId) first and appends contentParams after it. If contentParams also
    // has an asset_id pair, both go out, the argument's value first.
    class FavoritesAddedEvent(assetId: String, contentParams: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "live_tv_favourites",
        params = listOf("asset_id" to assetId) + contentParams
    )

    class FilterClickEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("filter_click", params)

    class FilterResultsEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("filter_result_show", params)

    // Action only, with null params.
    class GeneralFirstLoginEvent : FirebaseAnalyticsEvent(eventAction = "generic_login_first")

    class HomePageOpenEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("home_page_open", params)

    // Forwards the caller list unchanged under its own action.
    class HowConnectB2BClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "how_connect_superpowerb2b",
        params = params
    )

    class InstallUpdateEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "button_download_update_install",
        params = params
    )

    class LikeEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "vod_likes",
            param = "asset_id" to assetId
        )

    class LiveNavigationEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "live_player_navigate_click",
        params = params
    )

    class LivePauseEvent protected constructor() :
        FirebaseAnalyticsEvent(null as String, null as Pair<String, Any>)

    class LivePlayEvent protected constructor() :
        FirebaseAnalyticsEvent(null as String, null as Pair<String, Any>)

    class LockedEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("lock_screen_click", params)

    // The phone string goes out as the value of "phone_num_to_callback", exactly as passed.
    class LoginCallbackClickedEvent(phone: String) :
        FirebaseAnalyticsEvent(
            eventAction = "callback_click",
            param = "phone_num_to_callback" to phone
        )

    class LoginContractCompleteByFABNextButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_fttb_pswrd_nextbutton")

    class LoginContractCompleteByKeyboardButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_fttb_pswrd_keybordOK")

    class LoginContractCompleteErrorEvent(error: String) : FirebaseAnalyticsEvent(
        eventAction = "login_fttb_pswrd_failed",
        param = "type_error" to error
    )

    class LoginContractCompleteForgotPasswordEvent :
        FirebaseAnalyticsEvent(eventAction = "login_fttb_pswrd_forgot")

    class LoginContractCompleteSuccessEvent :
        FirebaseAnalyticsEvent(eventAction = "login_fttb_pswrd_success")

    class LoginContractProceedByFABNextButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_fttb_nextbutton")

    class LoginContractProceedByKeyboardButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_fttb_keybordOK")

    class LoginFromLiveOpenEvent : FirebaseAnalyticsEvent(eventAction = "login_menu_liveTV")

    class LoginFromVODOpenEvent : FirebaseAnalyticsEvent(eventAction = "login_menu_VOD")

    class LoginOpenEvent : FirebaseAnalyticsEvent(eventAction = "login_menu_profile")

    // The list may be null here. A null list reaches the base's ?.map and stays null, so this
    // event can go out with no params at all.
    class LoginOTPCompleteSuccessEvent(params: List<Pair<String, Any>>?) : FirebaseAnalyticsEvent(
        eventAction = "login_msisdn_otp_success",
        params = params
    )

    // The single positional argument matches the primary constructor, because the secondary one
    // needs a Pair, so params are null.
    class LoginOTPProceedAdditionalSMSEvent :
        FirebaseAnalyticsEvent("login_msisdn_otp_noSMS_30sec")

    class LoginOTPProceedByFABNextButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_msisdn_otp_nextbutton")

    class LoginOTPProceedByKeyboardButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_msisdn_otp_keybordOK")

    class LoginOTPProceedByParserButtonEvent :
        FirebaseAnalyticsEvent(eventAction = "login_msisdn_otp_parser")

    // Same "type_error" layout as LoginContractCompleteErrorEvent, under the OTP action.
    class LoginOTPProceedOTPFailedEvent(error: String) : FirebaseAnalyticsEvent(
        eventAction = "login_msisdn_otp_failed",
        param = "type_error" to error
    )

    class LoginOTPRequestErrorEvent : FirebaseAnalyticsEvent(
        eventAction = "login_msisdn_other_error"
    )

    class LoginProceedToOTPByFABButtonEvent(error: String) :
        FirebaseAnalyticsEvent(
            eventAction = "login_msisdn_nextbutton",
            param = "check_phone_number" to error
        )

    // Same pair as the FAB variant. Only the action tells keyboard submission apart from the
    // button.
    class LoginProceedToOTPByKeyboardButtonEvent(error: String) :
        FirebaseAnalyticsEvent(
            eventAction = "login_msisdn_keybordOK",
            param = "check_phone_number" to error
        )

    class LoginSubscriberHasContractEvent protected constructor() :
        FirebaseAnalyticsEvent(null as String, null as Pair<String, Any>)

    class LoginTermsOfUseOpenEvent : FirebaseAnalyticsEvent(eventAction = "login_terms_of_use")

    class MediaPlayerBannerClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "banner_mediaplayer_click", params
    )

    class MediaPlayerBannerShowEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "banner_mediaplayer_show", params
    )

    class MoviesOpenEvent : FirebaseAnalyticsEvent(eventAction = "movies_open")

    // With additionalParams null, only params is sent. Otherwise the extra pairs follow the base
    // ones, e.g. [a] and [b] give [a, b]. An empty additionalParams list gives the same result as
    // null.
    class OpenExternalLinkEvent(
        params: List<Pair<String, Any>>,
        additionalParams: List<Pair<String, Any>>? = null
    ) :
        FirebaseAnalyticsEvent(
            "open_external_link",
            additionalParams?.let { params + it } ?: params
        )

    class OrderPackageClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "order_package_click",
        params
    )

    class OtherAvailablePackagesEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "other_available_package",
        params
    )

    class PackageCardClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "package_card_click",
        params
    )

    class PackageOfferListOpenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "packages_offer_list_open",
        params
    )

    class PackagePageOpenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "package_page_open",
        params
    )

    class PasswordProtectedPurchaseScreenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "password_protected_purchase_screen",
        params
    )

    class PinCodeEnterButtonClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "pin_code_enter_button_click",
        params
    )

    class PinCreated : FirebaseAnalyticsEvent(eventAction = "live_pin_added")

    class PinUsed : FirebaseAnalyticsEvent(eventAction = "live_pin_use")

    class PipOpenEvent(list: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent(eventAction = "picture_in_picture_open_click", params = list)

    // Order: auth, content, source, then the play-state pair and the availability pair, each
    // appended as one element, then profile type and open type. Example: one pair in each list
    // gives seven pairs in that order.
    class PlayClickEvent(
        private val authStateParams: List<Pair<String, Any>>,
        private val contentParams: List<Pair<String, Any>>,
        private val sourceParams: List<Pair<String, Any>>,
        private val playStateParam: Pair<String, Any>,
        private val availableParam: Pair<String, Any>,
        private val profileTypeParam: List<Pair<String, Any>>,
        private val openTypeParam: List<Pair<String, Any>>
    ) :
        FirebaseAnalyticsEvent(
            eventAction = "play_click",
            authStateParams + contentParams + sourceParams + playStateParam + availableParam + profileTypeParam +
                openTypeParam
        )

    class PopupDisplayedEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("pop_up_display", params)

    class ProfileEnterEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "profile_enter",
        params
    )

    class ProfilePageOpenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "profile_page_open",
        params
    )

    // The Boolean is turned into the literal "true" or "false" before the list is built.
    // PromoOpenEvent("9", true) sends [("asset_id", "9"), ("play", "true")].
    class PromoOpenEvent(assetId: String, instantPlay: Boolean) :
        FirebaseAnalyticsEvent(
            eventAction = "promo_open",
            params = listOf("asset_id" to assetId, "play" to if (instantPlay) "true" else "false")
        )

    class PromoScrollEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "promo_scroll",
        params
    )

    class PromotionCardClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "promotion_card_click",
        params
    )

    class RecommendVodOffEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "recommend_vod_off",
        params = list
    )

    class RecommendVodOnEvent(list: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "recommend_vod_on",
        params = list
    )

    class RelatedContentEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "vod_related_content",
            param = "asset_id" to assetId
        )

    // Forwards the caller list unchanged under its own action.
    class ReturnSuperPowerEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "return_superpower",
        params = params
    )

    class ScanQrCodeClickEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "scan_qr_code_click",
        params = params
    )

    // Merges lists the same way as OpenExternalLinkEvent: base pairs first, extra pairs after, or
    // base pairs alone when the extra list is null.
    class ScreenViewCustomEvent(
        params: List<Pair<String, Any>>,
        additionalParams: List<Pair<String, Any>>? = null
    ) :
        FirebaseAnalyticsEvent(
            "screen_view_custom",
            additionalParams?.let { params + it } ?: params
        )

    class SearchEvent : FirebaseAnalyticsEvent(eventAction = "search")

    class SeriesOpenEvent : FirebaseAnalyticsEvent(eventAction = "series_open")

    class ShowDownloadProposalsScreenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "go_to_download_content",
        params = params
    )

    class SortClickEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("sort_click", params)

    // Same pair order as BrightnessLevelChanged, under the sound action. Reordering one without
    // the other makes the two events differ in layout.
    class SoundLvlChanged(
        private val assetParams: List<Pair<String, Any>>,
        private val profileTypeParam: List<Pair<String, Any>>,
        private val value: List<Pair<String, Any>>,
        private val authParams: List<Pair<String, Any>>,
        private val orientation: List<Pair<String, Any>>
    ) : FirebaseAnalyticsEvent(
        eventAction = "control_sound_click",
        params = profileTypeParam + assetParams + value + authParams + orientation
    )

    // One asset_id pair through the one-pair constructor.
    class StartOverEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "live_start_over_use",
            param = "asset_id" to assetId
        )

    class ThankYouPageOpenEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        eventAction = "thank_you_page_open",
        params = params
    )

    class TopUpWithoutCommissionEvent(params: List<Pair<String, Any>>) : FirebaseAnalyticsEvent(
        "top_up_without_commission",
        params
    )

    class TrailerWatchedEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "vod_trailer_watch",
            param = "asset_id" to assetId
        )

    class UnlockedEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("unlock_screen_click", params)

    class VideoSettingEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("setting_video_click", params)

    class ViewEpgEvent protected constructor() :
        FirebaseAnalyticsEvent(null as String, null as Pair<String, Any>)

    class VodPauseEvent protected constructor() :
        FirebaseAnalyticsEvent(null as String, null as Pair<String, Any>)

    // Uses the one-pair constructor through named arguments. The result is the same as the
    // positional form.
    class VodPlayEvent(assetId: String) :
        FirebaseAnalyticsEvent(eventAction = "vod_play", param = "asset_id" to assetId)

    class WatchDownloadAssetEvent(params: List<Pair<String, Any>>) :
        FirebaseAnalyticsEvent("watch_download_asset", params)

    // One asset_id pair under the watchlist action, the same layout as LikeEvent.
    class WatchlistAddEvent(assetId: String) :
        FirebaseAnalyticsEvent(
            eventAction = "vod_watchlist_add",
            param = "asset_id" to assetId
        )
}
