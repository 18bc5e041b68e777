/*
 * Base for analytics events: an action name with an optional, untyped parameter list.
 */
package analytics.event

abstract class AnalyticsEvent(val eventAction: String, val params: List<*>?)
