package com.ixdezo.android.domain.model.login

/**
 * A saved login suggestion: user name and password.
 */
data class AuthData(
    val userName: String,
    val password: String
)
