package com.ixdezo.android.domain.model.login

/**
 * The signed-in profile: session, ids, personal data and the account flags the app checks.
 */
data class User(
    val sessionId: String,
    val id: String,
    val accountId: String = "",
    val isOtpAuth: Boolean = false,
    val avatar: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    var email: String? = null,
    val hasEmail: Boolean = false,
    val nickname: String? = null,
    val isAdmin: Boolean? = null,
    val isPinCodeEntered: Boolean? = null,
    val gender: Gender? = null,
    val birthDate: String? = null,
    val userType: UserType = UserType.ADULT,
    var hasPassword: Boolean = false,
    val profileUid: String = "",
    val isUserBlocked: Boolean = false,
    val status: String? = null,
    val verifiedAge: String? = null,
    val externalAccountId: String = "",
    val mobile: String = ""
) {
    /** First and last name joined by a space; a missing part is left out. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
