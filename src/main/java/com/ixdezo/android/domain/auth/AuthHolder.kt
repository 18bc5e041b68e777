package com.ixdezo.android.domain.auth

interface AuthHolder : AuthProvider {

    fun getAccessToken(): String

    fun getRefreshToken(): String

    fun getUserId(): String

    /**
     * The empty companion lets extensions be declared on AuthHolder.Companion.
     */
    companion object
}
