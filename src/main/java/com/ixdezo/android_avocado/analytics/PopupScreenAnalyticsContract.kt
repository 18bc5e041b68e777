package com.ixdezo.android_avocado.analytics

/**
 * Marker interface that declares no members to implement.
 */
interface PopupScreenAnalyticsContract
