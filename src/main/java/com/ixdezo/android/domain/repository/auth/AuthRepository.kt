/*
 * Declares sign-in, token refresh, OTP and callback requests, and logout, on top of AuthProvider.
 * Credential, OTP and token logins emit the signed-in User, while user-id login, refresh and
 * logout emit an unspecified type.
 */
package com.ixdezo.android.domain.repository.auth

import com.ixdezo.android.domain.auth.AuthProvider
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.TokenAuthUserData
import com.ixdezo.android.domain.model.login.User
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository : AuthProvider {
    /**
     * Refresh Token
     */
    fun refreshToken(): Single<*>

    /**
     * Login with email and password
     */
    fun loginWithCredentials(login: String, password: String): Single<User>

    /**
     * Login with mobile otp
     */
    fun loginWithOtp(authData: OtpAuthUserData): Single<User>

    /**
     * Login with token key
     */
    fun loginWithToken(authData: TokenAuthUserData): Single<User>

    /**
     * Login with userId and password
     */
    fun loginWithUserId(userId: String, password: String): Single<*>

    fun requestOtp(phoneNumber: String): Completable
    /**
     * Same request as the overload above, but also names the channel through which the code is
     * sent.
     */
    fun requestOtp(phoneNumber: String, channel: OtpChannelType): Completable
    /**
     * Asks for a callback to the given phone number and completes without a value.
     */
    fun requestCallback(phoneNumber: String): Completable
    fun logout(): Single<*>
}
