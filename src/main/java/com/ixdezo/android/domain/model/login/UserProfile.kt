package com.ixdezo.android.domain.model.login

/**
 * A profile of the account as the profile screens show it. accountId is the profile's own id,
 * householdId the id of the account it belongs to.
 */
data class UserProfile(
    val sessionId: String,
    val accountId: String,
    val householdId: String,
    val avatar: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String = "",
    val gender: Gender? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val hasEmail: Boolean = false,
    val userType: UserType = UserType.ADULT,
    val hasPassword: Boolean = false,
    val verifiedAge: String? = null,
    val isUserBlocked: Boolean = false
)
