/*
 * Adds a query for whether free access currently applies to toggle refreshing.
 */
package com.ixdezo.android_avocado.feature.feature_toggle

interface FreeAccessFeatureProvider : FeatureToggleManager {

    fun isFreeAccessEnabled(): Boolean
}
