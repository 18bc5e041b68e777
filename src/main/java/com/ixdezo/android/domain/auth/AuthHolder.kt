package com.ixdezo.android.domain.auth

interface AuthHolder : AuthProvider {

    fun getAccessToken(): String

    fun getRefreshToken(): String

    fun getUserId(): String

    /** The signed-in user's id; blank while no one is signed in. */
    val subscriberId: String

    fun sessionId(): String

    fun isOtpLogin(): Boolean

    /**
     * The empty companion lets extensions be declared on AuthHolder.Companion.
     */
    companion object
}
