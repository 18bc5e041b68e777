/*
 * Defines the closed set of Facebook analytics events, each binding a constant action name to its
 * parameter list. Most subclasses pass their params straight to the base class. PlayClickEvent
 * instead joins auth, content, play-state and availability parameters into one list.
 */
package com.ixdezo.android_avocado.analytics.facebook

import com.ixdezo.android_avocado.analytics.AnalyticsEvent

sealed class FacebookEvent(action: String, params: List<Pair<String, String>>?) : AnalyticsEvent(action, params) {
    class LoginOpenEvent(params: List<Pair<String, String>>) :
        FacebookEvent(
            "login_page_open",
            params
        )

    class LoginSuccessEvent(params: List<Pair<String, String>>) :
        FacebookEvent(
            "login_success",
            params
        )

    class ThankYouPageOpenEvent(params: List<Pair<String, String>>) :
        FacebookEvent(
            "thank_you_page_open",
            params
        )

    class PackageOfferListOpenEvent(params: List<Pair<String, String>>) :
        FacebookEvent(
            "packages_offer_list_open",
            params
        )

    /**
     * Auth params come first, then content params, then the state pair, and the availability pair
     * last. Duplicate keys are kept as separate pairs, not merged.
     */
    class PlayClickEvent(
        private val authStateParams: List<Pair<String, String>>,
        private val contentParams: List<Pair<String, String>>,
        private val playStateParam: Pair<String, String>,
        private val availableParam: Pair<String, String>
    ) :
        FacebookEvent(
            "play_click",
            authStateParams + contentParams + playStateParam + availableParam
        )
}
