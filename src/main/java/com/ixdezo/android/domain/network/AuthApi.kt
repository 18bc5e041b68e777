/*
 * Declares login by password, OTP or token, OTP and callback requests, logout and user switching.
 * Login calls emit a User, requestOtp and requestCallback only signal completion, and userId for
 * switching may be null.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.User

import io.reactivex.Completable
import io.reactivex.Single

interface AuthApi {
    fun requestLogin(username: String, password: String): Single<User>
    fun requestLoginWithOtp(phoneNumber: String, otp: String): Single<User>
    fun requestLoginWithToken(phoneNumber: String, token: String): Single<User>
    fun requestOtp(phoneNumber: String): Completable
    fun requestOtp(phoneNumber: String, channel: OtpChannelType): Completable
    fun requestLogout(): Single<Boolean>
    fun requestCallback(phoneNumber: String): Completable
    fun requestSwitchUser(userId: String?, password: String): Single<User>
}
