package com.ixdezo.android.domain.auth

import io.reactivex.Flowable

interface AuthProvider : AuthStateProvider {
    fun isAuthenticated(): Boolean
    /**
     * Emits AuthState values over time, unlike the one-shot boolean checks.
     */
    fun observeAuthState(): Flowable<AuthState>
}
