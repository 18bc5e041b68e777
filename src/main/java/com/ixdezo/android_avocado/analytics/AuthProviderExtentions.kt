/*
 * Derives an analytics user-type label from login and authentication state.
 */
package com.ixdezo.android_avocado.analytics

import com.ixdezo.android.domain.auth.AuthProvider

fun AuthProvider.resolveUserType(default: String): String {
    return if (isLoggedIn()) {
        isAuthenticated().mapUserType(default)
    } else {
        default
    }
}

fun Boolean?.mapUserType(default: String): String {
    // A null authentication result gives the caller's default, the same as when logged out.
    return when (this) {
        null -> default
        true -> "msisdn"
        false -> "fftb"
    }
}
