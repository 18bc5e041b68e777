/*
 * Describes session queries: non-OTP user, login, free access, token validity.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player.interactor

interface IUserSessionState {

    fun hasNonOtpUser(): Boolean

    fun isAuthenticated(): Boolean

    fun isFreeAccessEnabled(): Boolean

    fun isAuthTokenValid(): Boolean
}
