package com.ixdezo.android_avocado.feature.menu.profile.model

/**
 * Marker interface with no members.
 */
interface ProfileType
