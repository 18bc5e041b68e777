/*
 * Closed set of authentication states: anonymous, logged in, or session expired.
 */
package com.ixdezo.android.domain.auth

sealed class AuthState {
    object Anonymous : AuthState()
    object LoggedIn : AuthState()
    object SessionExpired : AuthState()
}
