/*
 * Contract for components that can refresh their feature toggles on demand.
 */
package com.ixdezo.android_avocado.feature.feature_toggle

interface FeatureToggleManager {

    fun updateFeatureToggles()
}
