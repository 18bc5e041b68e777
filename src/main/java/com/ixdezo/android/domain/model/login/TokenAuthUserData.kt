package com.ixdezo.android.domain.model.login

/**
 * Login with a phone number and a token from a call-back link.
 */
data class TokenAuthUserData(
    val phoneNumber: String,
    val token: Token
)
