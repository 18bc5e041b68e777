/*
 * Callback that UserProfileTypeConfigurationManager.applyProfileType invokes with the new profile
 * type and whether the caller asked for recreation.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType

interface UserProfileTypeChangeListener {
    fun onProfileTypeChanged(userProfileType: UserProfileType, recreate: Boolean)
}
