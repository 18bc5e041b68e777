package com.brimetec.domain.auth

/**
 * A change of the authorisation state, with the error that caused it, if any.
 */
data class AuthStateEvent(
    val authState: AuthState,
    val error: Throwable?
)
