/*
 * Extensions that test the class of the current profile type and add or remove change listeners.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.UserProfileTypeChangeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType

/**
 * Uses an is check on the type at call time, so any subclass of KidsProfileType also counts as a
 * kids profile.
 */
fun UserProfileTypeConfigurationManager.isKidsProfile(): Boolean =
    this.getCurrentProfileType() is UserProfileType.KidsProfileType

fun UserProfileTypeConfigurationManager.isAdminProfile(): Boolean =
    this.getCurrentProfileType() is UserProfileType.AdminProfileType

/**
 * With set semantics, adding a listener that is already present does nothing, and removing one
 * that is absent does nothing either.
 */
fun UserProfileTypeConfigurationManager.addProfileTypeListener(listener: UserProfileTypeChangeListener) {
    this.listeners.add(listener)
}

fun UserProfileTypeConfigurationManager.removeProfileTypeListener(listener: UserProfileTypeChangeListener) {
    this.listeners.remove(listener)
}
