/*
 * Defines a closed set of analytics events, each giving the base event a fixed action string and a
 * list of string key-value pairs. The private constructor leaves the nested classes as the only
 * way to build one.
 */
package app.analytics

import com.ixdezo.android_avocado.analytics.AnalyticsEvent as BaseAnalyticsEvent

sealed class AnalyticsEvent private constructor(
    eventAction: String,
    params: List<Pair<String, String>>
) : BaseAnalyticsEvent(eventAction, params) {
    /**
     * Joins its parameters in order: auth state, content, play state, availability. One auth pair
     * and two content pairs give five pairs.
     */
    class PlayClick(
        private val authStateParams: List<Pair<String, String>>,
        private val contentParams: List<Pair<String, String>>,
        private val playStateParam: Pair<String, String>,
        private val availableParam: Pair<String, String>
    ) : AnalyticsEvent(
        eventAction = "play_click",
        params = authStateParams + contentParams + playStateParam + availableParam
    )

    class LoginSuccess(params: List<Pair<String, String>>) :
        AnalyticsEvent(eventAction = "login_success", params = params)

    class LoginPageOpen(params: List<Pair<String, String>>) :
        AnalyticsEvent(eventAction = "login_page_open", params = params)

    class ThankYouPageOpen(params: List<Pair<String, String>>) :
        AnalyticsEvent(eventAction = "thank_you_page_open", params = params)

    class PackagesOfferListOpen(params: List<Pair<String, String>>) :
        AnalyticsEvent(eventAction = "packages_offer_list_open", params = params)
}
