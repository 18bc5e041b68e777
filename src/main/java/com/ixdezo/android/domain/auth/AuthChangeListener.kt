/*
 * Functional interface, so a lambda can receive each new authentication state.
 */
package com.ixdezo.android.domain.auth

fun interface AuthChangeListener {
    fun onAuthStateChanged(state: AuthState)
}
