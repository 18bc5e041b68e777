/*
 * Base for analytics properties, each a name with a string value.
 */
package com.ixdezo.android_avocado.analytics

abstract class AnalyticsProperty(propertyName: String, val value: String) {
    val name: String = propertyName
}
