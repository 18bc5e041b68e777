package com.ixdezo.android.domain.auth

import io.reactivex.Flowable

interface AuthProvider : AuthStateProvider {
    fun isAuthenticated(): Boolean
    /**
     * Emits AuthState values over time, unlike the one-shot boolean checks.
     */
    fun observeAuthState(): Flowable<AuthState>

    /** True once any login is done. */
    val isProviderSet: Boolean

    /** True for a phone (OTP) login, false for an fttb one, null while no one is signed in. */
    val msisdn: Boolean?
}
