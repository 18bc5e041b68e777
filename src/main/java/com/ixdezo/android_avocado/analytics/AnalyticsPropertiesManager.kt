package com.ixdezo.android_avocado.analytics

/**
 * Marker interface with no members; implementations add their own tracking methods.
 */
interface AnalyticsPropertiesManager
