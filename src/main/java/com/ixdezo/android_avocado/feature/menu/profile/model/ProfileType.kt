package com.ixdezo.android_avocado.feature.menu.profile.model

/**
 * Marker of the two profile kinds, Adult and Kids; sealed, so a `when` over it needs no else.
 */
sealed interface ProfileType
