/*
 * Extension helpers that turn user and profile types into analytics pairs or names, and attach a
 * style configuration to a profile.
 */
@file:JvmName("UserProfileTypeKt")

package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model

import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager

/**
 * The `when` has no else, so it compiles only while ADULT and KIDS are the only UserType
 * constants. The result is a one-element list.
 */
fun UserType.toCreatedTypeAnalytics() = arrayListOf("profile_created_type" to when (this) {
    UserType.ADULT -> "adult"
    UserType.KIDS -> "kid"
})

/**
 * Mutates the receiver and returns that same instance, so it can be chained right after
 * construction, and it must run before styleConfig is read.
 */
fun UserProfileType.applyStyleConfig(
    styleConfigurationManager: StyleProfileManager
): UserProfileType {
    styleConfig = styleConfigurationManager.createStyleConfig(styleProfile)
    return this
}

/**
 * AdminProfileType and UndefinedProfileType both report "main". The classes are distinct, so the
 * order of the checks does not change the result.
 */
fun UserProfileType.toProfileTypeAnalytics() = arrayListOf("profileType" to when (this) {
    is UserProfileType.AdminProfileType -> "main"
    is UserProfileType.UndefinedProfileType -> "main"
    is UserProfileType.AdultProfileType -> "adult"
    is UserProfileType.KidsProfileType -> "kid"
})

/**
 * Same mapping as toProfileTypeAnalytics but returns the bare string.
 */
fun UserProfileType.getProfileTypeName() = when (this) {
    is UserProfileType.AdminProfileType -> "main"
    is UserProfileType.UndefinedProfileType -> "main"
    is UserProfileType.AdultProfileType -> "adult"
    is UserProfileType.KidsProfileType -> "kid"
}

/**
 * The admin check comes first, so an admin kids user reports "main". A false or null isAdmin falls
 * through to userType, and anything unmatched reports "adult".
 */
fun User.toUserAnalytics() = arrayListOf("profileType" to when {
    isAdmin == true -> "main"
    userType == UserType.KIDS -> "kid"
    userType == UserType.ADULT -> "adult"
    else -> "adult"
})
