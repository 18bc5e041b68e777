/*
 * Base for analytics user properties, each a name paired with a string value.
 */
package analytics.event

abstract class AnalyticsUserProperty(val propertyName: String, val value: String)
