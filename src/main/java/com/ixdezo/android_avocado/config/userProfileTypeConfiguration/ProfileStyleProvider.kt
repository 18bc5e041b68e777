/*
 * Exposes the current style configuration, or only its style profile, by delegating each call to a
 * StyleConfigProvider.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleConfig
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile

class ProfileStyleProvider(
    private val profileManager: StyleConfigProvider
) {

    /**
     * Calls getStyleConfig() again on every call, so the result follows the provider's current
     * state instead of a cached copy.
     */
    fun getProfileStyle(): StyleProfile {
        return profileManager.getStyleConfig().styleProfile
    }

    fun getStyleConfig(): StyleConfig {
        return profileManager.getStyleConfig()
    }
}
