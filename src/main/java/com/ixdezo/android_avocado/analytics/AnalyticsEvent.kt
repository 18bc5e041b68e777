/*
 * Base for analytics events: an action name plus optional string key-value parameters.
 */
package com.ixdezo.android_avocado.analytics

abstract class AnalyticsEvent(eventAction: String, val params: List<Pair<String, String>>?) {
    val action: String = eventAction
}
