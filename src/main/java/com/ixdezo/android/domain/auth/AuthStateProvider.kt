/*
 * Answers whether a user is currently logged in, as a plain boolean.
 */
package com.ixdezo.android.domain.auth

interface AuthStateProvider {
    fun isLoggedIn(): Boolean
}
