package com.ixdezo.android.domain.model.login

/**
 * Login with a phone number and the one-time password sent to it.
 */
data class OtpAuthUserData(
    val userName: String,
    val phoneNumber: String,
    val otp: Otp
)
