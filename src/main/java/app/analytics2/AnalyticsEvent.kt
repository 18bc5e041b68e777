/*
 * Defines a closed family of analytics events. Each subclass fixes one action string and builds
 * the ordered list of key/value string pairs handed to the imported base event. Construction is
 * all these classes do: every event ends in the private primary constructor, passing a ready list,
 * a single pair that the secondary constructor wraps into a one-element list, or no params, which
 * leaves them null. Lists are joined with Kotlin's plus, so pair order follows the concatenation
 * written in each class, and repeated keys are kept side by side rather than merged.
 */
package app.analytics2

import com.ixdezo.android_avocado.analytics.AnalyticsEvent as BaseAnalyticsEvent

/**
 * The primary constructor is private, so only classes nested in this body can extend it, because
 * Kotlin lets nested classes call their outer class's private constructor. When params is left out
 * it stays null rather than an empty list, as in VodCastCrewOpenEvent or SearchEvent, and the base
 * class receives that null.
 */
abstract class AnalyticsEvent private constructor(eventAction: String, params: List<Pair<String, String>>? = null) :
    BaseAnalyticsEvent(eventAction, params) {
    /**
     * Lets single-parameter events pass one pair instead of a list. For example,
     * LiveCatchupPlayEvent with asset id "42" ends up with params [("asset_id", "42")]. The
     * overload is chosen by argument type: a Pair selects this constructor and a List selects the
     * primary one.
     */
    private constructor(eventAction: String, params: Pair<String, String>) : this(
        eventAction,
        listOf(params)
    )

    /**
     * Groups the two banner-ad events under one parent. Its private constructor takes params
     * before the action, the reverse of the outer order. Only the two nested subclasses can call
     * it, and each supplies its own fixed action string, so no other banner action can be created
     * through this parent.
     */
    abstract class BannerAdEvent private constructor(
        params: List<Pair<String, String>>,
        eventAction: String
    ) : AnalyticsEvent(eventAction = eventAction, params = params) {
        // Forwards params unchanged, so every key a banner click carries comes from the caller;
        // the view event below has the same shape.
        class ClickBannerAdEvent(
            params: List<Pair<String, String>>,
        ) : BannerAdEvent(params, "click_banner_ads")

        class ViewBannerAdEvent(
            params: List<Pair<String, String>>,
        ) : BannerAdEvent(params, "view_banner_ads")
    }

    // Re-sends an existing event with the default params placed before its own.
    class EventWithDefaults(
        event: BaseAnalyticsEvent,
        defaultParams: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = event.action,
        params = defaultParams + (event.params ?: emptyList())
    )

    /**
     * Appends the optional list after params only when it is non-null. Params [("a","1")] with
     * list null or empty gives [("a","1")], and with list [("b","2")] gives [("a","1"),("b","2")].
     * Because plus does not merge, a key present in both inputs appears twice, the params copy
     * first.
     */
    class LongTapContentEvent(
        params: List<Pair<String, String>>,
        list: List<Pair<String, String>>? = null
    ) : AnalyticsEvent(
        eventAction = "long_tap_content",
        params = list?.let { params + it } ?: params
    )

    /**
     * Same optional-suffix merge as LongTapContentEvent, sent under the menu-action name instead.
     */
    class LongTapContentMenuActionEvent(
        params: List<Pair<String, String>>,
        list: List<Pair<String, String>>? = null
    ) : AnalyticsEvent(
        eventAction = "long_tap_content_menu_action",
        params = list?.let { params + it } ?: params
    )

    /**
     * Declares no members; it only makes AnalyticsEvent.Companion exist as a named object that
     * other code can reference.
     */
    companion object

    class MainpageBannerClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "mainpage_banner_click", params = params)

    class MainpageBannerShowEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "mainpage_banner_show", params = params)

    /**
     * Keeps the five groups as private properties and joins them in a fixed order that differs
     * from the argument order: profile type, asset, value, auth, orientation. With one pair per
     * group the sent list has five entries in that order, and an empty group contributes nothing
     * rather than a placeholder.
     */
    class BrightnessSettingClickEvent(
        private val assetParams: List<Pair<String, String>>,
        private val profileTypeParam: List<Pair<String, String>>,
        private val value: List<Pair<String, String>>,
        private val authParams: List<Pair<String, String>>,
        private val orientation: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "brightness_setting_click",
        params = profileTypeParam + assetParams + value + authParams + orientation
    )

    /**
     * Carries no keys of its own; everything that identifies the button comes from the caller's
     * params.
     */
    class ButtonClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "button_click",
        params = params
    )

    class ButtonDownloadPopUpCloseEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "button_download_pop_up_close",
        params = params
    )

    /**
     * Takes no arguments, so the base event receives the action with null params.
     */
    class VodCastCrewOpenEvent : AnalyticsEvent("vod_cast_crew_open")

    /**
     * Sends exactly one pair keyed asset_id through the single-pair constructor. The VOD dislike,
     * related-content, start-over, trailer and play events use the same one-pair shape with their
     * own action strings.
     */
    class LiveCatchupPlayEvent(
        assetId: String,
    ) : AnalyticsEvent("live_catchup_play", "asset_id" to assetId)

    class CatfishClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "catfish_click", params = params)

    class CatfishDisplayEvent(
        list: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "catfish_display", params = list)

    class SubtitlesButtonEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent("subtitles_button", params)

    class CompilationClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "compilation_click", params = params)

    class ChoosePlanPageOpenEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "choose_plan_page_open", params = params)

    /**
     * Another action-only event whose params stay null.
     */
    class ChromeCastUseEvent : AnalyticsEvent("chrome_cast_use")

    class ConfirmOrderPageClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "confirm_order_page_click", params = params)

    class ConnectDeviceClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "connect_device_click", params = params)

    class CreateProfileClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "create_profile_click", params = params)

    class CreateProfileSuccessEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "create_profile_success", params = params)

    class DeleteFavouritesButtonClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "delete_favourites_button_click",
        params = params
    )

    class DeleteProfileSuccessEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "delete_profile_success",
        params = params
    )

    class VodDislikesEvent(
        assetId: String,
    ) : AnalyticsEvent("vod_dislikes", "asset_id" to assetId)

    class DownloadButtonClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "download_button_click",
        params = params
    )

    class ChangeDownloadStorageClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "change_download_storage_click",
        params = params
    )

    class DeleteAllDownloadsClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "delete_all_downloads_click",
        params = params
    )

    class DownloadErrorEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "download_error",
        params = params
    )

    class DownloadIconClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "download_icon_click",
        params = params
    )

    class ButtonDownloadUpdateEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "button_download_update",
        params = params
    )

    class DynamicLinkOpenEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "dynamic_link_open",
        params = params
    )

    class ShowDetailEpgProgramClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "show_detail_epg_program_click",
        params = params
    )

    /**
     * Same single-pair shape as the asset events, but keyed content_group_id.
     */
    class ExpandContentGroupEvent(
        contentGroupId: String,
    ) : AnalyticsEvent("expand_content_group", "content_group_id" to contentGroupId)

    /**
     * Puts asset_id first and the content params after it. With contentParams [("k","v")] the list
     * becomes [("asset_id", assetId), ("k","v")]. If contentParams also holds an asset_id pair,
     * both copies are sent.
     */
    class LiveTvFavouritesEvent(
        assetId: String,
        contentParams: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = "live_tv_favourites",
        params = listOf(
            "asset_id" to assetId
        ) + contentParams
    )

    class FilterClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = "filter_click",
        params = params
    )

    class FilterResultShowEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = "filter_result_show",
        params = params
    )

    class FullScreenModeEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = "full_screen_mode",
        params = params
    )

    /**
     * Action-only event; params stay null.
     */
    class GenericLoginFirstEvent : AnalyticsEvent("generic_login_first")

    class GiveawayParticipateClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "giveaway_participate_click", params = params)

    class HomePageOpenEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "home_page_open", params = params)

    class HowConnectSuperpowerB2bEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "how_connect_superpowerb2b",
        params = params
    )

    class ButtonDownloadUpdateInstallEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "button_download_update_install",
        params = params
    )

    class VodLikesEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "vod_likes",
        params = params
    )

    class LivePlayerNavigateClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "live_player_navigate_click",
        params = params
    )

    class OnlineTvNavigatorEvent(list: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "online_tv_navigator",
        params = list
    )

    class LockScreenClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "lock_screen_click",
        params = params
    )

    /**
     * Sends the phone string exactly as given under phone_num_to_callback, with no formatting or
     * checking in this class.
     */
    class CallbackClickEvent(
        phone: String
    ) : AnalyticsEvent(
        eventAction = "callback_click",
        params = "phone_num_to_callback" to phone
    )

    class LoginFttbPswrdNextButtonEvent : AnalyticsEvent("login_fttb_pswrd_nextbutton")

    class LoginFttbPswrdKeyboardOkEvent : AnalyticsEvent("login_fttb_pswrd_keybordOK")

    /**
     * Sends the caller's error text under type_error as the only param; LoginMsisdnOtpFailedEvent
     * uses the same key for its own failure action.
     */
    class LoginFttbPswrdFailedEvent(
        error: String
    ) : AnalyticsEvent(
        eventAction = "login_fttb_pswrd_failed",
        params = "type_error" to error
    )

    class LoginFttbPswrdForgotEvent : AnalyticsEvent("login_fttb_pswrd_forgot")

    class LoginFttbPswrdSuccessEvent : AnalyticsEvent("login_fttb_pswrd_success")

    /**
     * Reports control_sound_click, the same action as ControlSoundClickEvent, but assembles params
     * from five groups in the same order as BrightnessSettingClickEvent: profile type, asset,
     * value, auth, orientation. A receiver can tell the two classes apart only by the params they
     * carry, not by the action.
     */
    class ControlSoundClickWithGroupsEvent(
        private val assetParams: List<Pair<String, String>>,
        private val profileTypeParam: List<Pair<String, String>>,
        private val value: List<Pair<String, String>>,
        private val authParams: List<Pair<String, String>>,
        private val orientation: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "control_sound_click",
        params = profileTypeParam + assetParams + value + authParams + orientation
    )

    /**
     * Same layout as BannerAdEvent: a private params-first constructor that only the three nested
     * spotlight events can reach, each fixing its own action string.
     */
    abstract class SpotlightEvent private constructor(
        params: List<Pair<String, String>>,
        eventAction: String
    ) : AnalyticsEvent(eventAction = eventAction, params = params) {
        // Click, close and display differ only in action; params pass through unchanged.
        class SpotlightClickEvent(
            params: List<Pair<String, String>>,
        ) : SpotlightEvent(params, "spotlight_click")

        class SpotlightCloseEvent(
            params: List<Pair<String, String>>,
        ) : SpotlightEvent(params, "spotlight_close")

        class SpotlightDisplayEvent(
            params: List<Pair<String, String>>,
        ) : SpotlightEvent(params, "spotlight_display")
    }

    class LoginFttbNextButtonEvent : AnalyticsEvent("login_fttb_nextbutton")

    class LoginFttbKeyboardOkEvent : AnalyticsEvent("login_fttb_keybordOK")

    class LoginMenuLiveTvEvent : AnalyticsEvent("login_menu_liveTV")

    class LoginMenuVodEvent : AnalyticsEvent("login_menu_VOD")

    /**
     * Passes a nullable list straight through. Null reaches the base event as null and an empty
     * list stays empty, because this class does not turn one into the other.
     */
    class LoginMsisdnOtpSuccessEvent(list: List<Pair<String, String>>?) : AnalyticsEvent(
        eventAction = "login_msisdn_otp_success",
        params = list
    )

    class LoginMsisdnOtpNoSms30secEvent : AnalyticsEvent("login_msisdn_otp_noSMS_30sec")

    class LoginMsisdnOtpNextButtonEvent : AnalyticsEvent("login_msisdn_otp_nextbutton")

    class LoginMsisdnOtpKeyboardOkEvent : AnalyticsEvent("login_msisdn_otp_keybordOK")

    class LoginMsisdnOtpParserEvent : AnalyticsEvent("login_msisdn_otp_parser")

    class LoginMsisdnOtpFailedEvent(
        error: String
    ) : AnalyticsEvent(
        eventAction = "login_msisdn_otp_failed",
        params = "type_error" to error
    )

    class LoginMsisdnOtherErrorEvent : AnalyticsEvent("login_msisdn_other_error")

    class LoginMenuProfileEvent : AnalyticsEvent("login_menu_profile")

    /**
     * The argument named error is sent under the key check_phone_number, unchanged from the
     * caller. LoginMsisdnKeyboardOkEvent below builds its single pair the same way under its own
     * action.
     */
    class LoginMsisdnNextButtonEvent(
        error: String
    ) : AnalyticsEvent(
        eventAction = "login_msisdn_nextbutton",
        params = "check_phone_number" to error
    )

    class LoginMsisdnKeyboardOkEvent(
        error: String
    ) : AnalyticsEvent(
        eventAction = "login_msisdn_keybordOK",
        params = "check_phone_number" to error
    )

    class LoginTermsOfUseEvent : AnalyticsEvent("login_terms_of_use")

    class BannerMediaplayerClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "banner_mediaplayer_click",
        params = params
    )

    class BannerMediaplayerShowEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "banner_mediaplayer_show",
        params = params
    )

    class MoviesOpenEvent : AnalyticsEvent("movies_open")

    /**
     * Uses the optional-suffix merge described at LongTapContentEvent: the list, when non-null, is
     * appended after params.
     */
    class OpenExternalLinkEvent(
        params: List<Pair<String, String>>,
        list: List<Pair<String, String>>? = null
    ) : AnalyticsEvent(
        eventAction = "open_external_link",
        params = list?.let { params + it } ?: params
    )

    class OrderPackageClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "order_package_click", params = params)

    class OtherAvailablePackageEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "other_available_package",
        params = params
    )

    class PackageCardClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "package_card_click", params = params)

    class PackagesOfferListOpenEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "packages_offer_list_open", params = params)

    class PackagePageOpenEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "package_page_open", params = params)

    class PasswordProtectedPurchaseScreenEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "password_protected_purchase_screen",
        params = params
    )

    class PinCodeEnterButtonClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "pin_code_enter_button_click",
        params = params
    )

    class LivePinAddedEvent : AnalyticsEvent("live_pin_added")

    class LivePinUseEvent : AnalyticsEvent("live_pin_use")

    /**
     * Shares its action string with PipModeEvent near the end; both pass their list through
     * unchanged.
     */
    class PictureInPictureOpenClickEvent(
        list: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = "picture_in_picture_open_click",
        params = list
    )

    /**
     * Builds the list as auth state, content and source, then the single play-state and
     * availability pairs, then profile type and open type. List plus Pair appends one element, so
     * those two pairs always add exactly one entry each, while the list groups may add none. With
     * one pair per list group the result holds seven entries.
     */
    class PlayClickEvent(
        private val authStateParams: List<Pair<String, String>>,
        private val contentParams: List<Pair<String, String>>,
        private val sourceParams: List<Pair<String, String>>,
        private val playStateParam: Pair<String, String>,
        private val availableParam: Pair<String, String>,
        private val profileTypeParam: List<Pair<String, String>>,
        private val openTypeParam: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "play_click",
        params = authStateParams + contentParams + sourceParams + playStateParam + availableParam +
                profileTypeParam + openTypeParam
    )

    class PopUpClickEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "pop_up_click",
        params = params
    )

    class PopUpDisplayEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "pop_up_display",
        params = params
    )

    class ProfileEnterEvent(params: List<Pair<String, String>>) : AnalyticsEvent(
        eventAction = "profile_enter",
        params = params
    )

    class ProfilePageOpenEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "profile_page_open", params = params)

    class PromoAutoswitchEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "promo_autoswitch", params = params)

    /**
     * Encodes play as the string "true" or "false" and always sends two pairs, asset_id first. For
     * example, asset "7" with play false gives [("asset_id","7"),("play","false")].
     */
    class PromoOpenEvent(
        assetId: String,
        play: Boolean
    ) : AnalyticsEvent(
        eventAction = "promo_open",
        params = listOf(
            "asset_id" to assetId,
            "play" to if (play) "true" else "false"
        )
    )

    class PromoScrollEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "promo_scroll", params = params)

    class PromotionCardClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "promotion_card_click", params = params)

    class RecommendVodOffEvent(
        list: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "recommend_vod_off", params = list)

    class RecommendVodOnEvent(
        list: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "recommend_vod_on", params = list)

    class VodRelatedContentEvent(assetId: String) :
        AnalyticsEvent("vod_related_content", "asset_id" to assetId)

    class ReturnSuperpowerEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "return_superpower", params = params)

    class ScanQrCodeClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "scan_qr_code_click", params = params)

    /**
     * Same optional-suffix merge as LongTapContentEvent, under screen_view_custom.
     */
    class ScreenViewCustomEvent(
        params: List<Pair<String, String>>,
        list: List<Pair<String, String>>? = null
    ) : AnalyticsEvent(
        eventAction = "screen_view_custom",
        params = list?.let { params + it } ?: params
    )

    class SearchEvent : AnalyticsEvent("search")

    class SeriesOpenEvent : AnalyticsEvent("series_open")

    class ShareEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "share", params = params)

    /**
     * Plain-list counterpart of ControlSoundClickWithGroupsEvent: the action string is the same,
     * but the caller supplies the finished list instead of five ordered groups.
     */
    class ControlSoundClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "control_sound_click", params = params)

    class ShortsViewEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "shorts_view", params = params)

    class GoToDownloadContentEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "go_to_download_content",
        params = params
    )

    class SortClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "sort_click",
        params = params
    )

    /**
     * One asset_id pair via the single-pair constructor, like the other asset-only events.
     */
    class LiveStartOverUseEvent(
        assetId: String
    ) : AnalyticsEvent("live_start_over_use", "asset_id" to assetId)

    class ThankYouPageOpenEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(
        eventAction = "thank_you_page_open", params = params
    )

    class TopUpWithoutCommissionEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "top_up_without_commission", params = params)

    class VodTrailerWatchEvent(
        assetId: String
    ) : AnalyticsEvent("vod_trailer_watch", "asset_id" to assetId)

    class UnlockScreenClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(eventAction = "unlock_screen_click", params = params)

    class SettingVideoClickEvent(
        params: List<Pair<String, String>>,
    ) : AnalyticsEvent(
        eventAction = "setting_video_click",
        params = params
    )

    /**
     * Single-pair asset event; unlike ContentPlayEvent further down, it takes only the id and
     * builds the pair itself.
     */
    class VodPlayEvent(
        assetId: String
    ) : AnalyticsEvent("vod_play", "asset_id" to assetId)

    class WatchDownloadAssetEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "watch_download_asset", params = params)

    class VodWatchlistAddEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "vod_watchlist_add", params = params)

    class AssetPageOpenEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "asset_page_open", params = params)

    class CatfishSourceEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "catfish_source", params = params)

    class ContentAssetClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "content_asset_click", params = params)

    class ContentPlayEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "content_play", params = params)

    class DeviceEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "device", params = params)

    class PackageInfoEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "package_info", params = params)

    /**
     * Sends picture_in_picture_open_click, the same action as PictureInPictureOpenClickEvent. The
     * only difference is the constructor argument name, so the two produce identical events for
     * identical lists.
     */
    class PipModeEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "picture_in_picture_open_click", params = params)

    class PlayButtonClickEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "play_button_click", params = params)

    class PromotionSelectEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "promotion_select", params = params)

    class ScreenOpenEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "screen_open", params = params)

    /**
     * Forwards the caller's list unchanged under its own action, like the other list-only events
     * above.
     */
    class SubscriberParamsEvent(
        params: List<Pair<String, String>>
    ) : AnalyticsEvent(eventAction = "subscriber_params", params = params)
}
