/*
 * Wraps the repository's three sign-in calls (password, one-time code and token) and attaches
 * follow-up blocks to each returned t<User>. The lambda given to v takes the resulting user and
 * passes its account id to registerPushSubscription. That method stores the id, updates OneSignal
 * and records the login, in that order, for every path. The lambda given to s hands its throwable
 * to an error tracker. The token path has no s block, so no error tracking is attached to it.
 */
package app.auth4

import auth.AuthRepository
import com.onesignal.OneSignal
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.login.Otp
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android.domain.model.login.Token
import com.ixdezo.android.domain.model.login.TokenAuthUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.AnalyticsFTTPError
import com.ixdezo.android_avocado.analytics.model.AnalyticsOtpError
import com.ixdezo.android_avocado.analytics.model.AnalyticsPhoneError
import com.ixdezo.android_avocado.feature.auth.ViewStateListener.NextButtonType
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import ej.t
import eventlog.EventLogger
import log.Logger
import profile2.ProfileContext
import app.profile2.StyleProfileController
import app.voting.VotingSessionStore

class LoginInteractor(
    private val authRepository: AuthRepository,
    private val analyticsManager: AnalyticsManager,
    private val accountIdHolder: VotingSessionStore,
    private val oneSignalTaldeZoManager: OneSignalTriggerManager,
    private val profileConfigurationManager: StyleProfileController
) {

    fun loginWithPassword(login: String, password: String): t<User> {
        return authRepository.authorize(login, password)
            .v {
                analyticsManager.logLoginFttbPasswordSuccess()
                // The subscriber id is the user's email, or the login as typed when email is null.
                registerPushSubscription(it.accountId, it.email ?: login)
            }
            .s {
                trackLoginError(it)
            }
    }

    fun loginWithOtp(
        buttonType: NextButtonType,
        phoneNumber: String,
        otp: String,
        loginState: Boolean
    ): t<User> {
        // Only one leading plus is removed, so +123 becomes 123. The first argument is passed
        // empty and the code is wrapped in Otp.
        val otpData = OtpAuthUserData("", phoneNumber.removePrefix("+"), Otp(otp))
        return authRepository.authorizeByOtp(otpData)
            .v {
                analyticsManager.logLoginState(loginState)
                // Unlike the password path, the phone number is used exactly as the caller passed
                // it, plus sign included.
                registerPushSubscription(it.accountId, phoneNumber)
            }
            .s { trackOtpError(it, buttonType) }
    }

    fun loginWithToken(phoneNumber: String, token: String): t<User> {
        val tokenData = TokenAuthUserData(phoneNumber, Token(token))
        return authRepository.authorizeByToken(tokenData)
            .v {
                // The main profile context is applied before push registration runs
                // trackLoginSuccess.
                profileConfigurationManager.applyProfileType(ProfileContext.MainProfileContext())
                registerPushSubscription(it.accountId, phoneNumber)
                // The login state is always false here, while the OTP path passes the caller's
                // flag.
                analyticsManager.logLoginState(false)
            }
    }

    private fun registerPushSubscription(accountId: String, subscriberId: String) {
        accountIdHolder.setToken(accountId)
        OneSignal.i(subscriberId)
        Logger.tag("REMOTE_MESSAGE").log("New subscriber id = $subscriberId")
        // The second log reads the id back from pushSubscription rather than from the argument, so
        // both values show up one after the other.
        Logger.tag("REMOTE_MESSAGE").log("New subscriber id = ${OneSignal.f().pushSubscription.id}")
        oneSignalTaldeZoManager.addAdultProfileTrigger()
        // Success tracking lives here, so every caller of this method also sends LOGIN_EVENT.
        trackLoginSuccess()
    }

    private fun trackLoginSuccess() {
        analyticsManager.logLogin()
        EventLogger.withSender(LogSenderType.KIBANA).info("LOGIN_EVENT")
    }

    private fun trackLoginError(throwable: Throwable) {
        // There is no else branch, so any other throwable is not logged. SubscriberHasNotTvPackage
        // maps to the same analytics value as it does in trackOtpError.
        when (throwable) {
            is LoginError.InvalidCredentialsError -> analyticsManager.logPhoneError(AnalyticsFTTPError.IncorrectData)
            is LoginError.SubscriberInactive -> analyticsManager.logPhoneError(AnalyticsFTTPError.SubscriptionBlock)
            is LoginError.SubscriberHasNotTvPackage -> analyticsManager.logPhoneError(AnalyticsFTTPError.SubscriptionTvNoConnect)
        }
    }

    private fun trackOtpError(throwable: Throwable, type: NextButtonType) {
        when (throwable) {
            is LoginError.InvalidOtpError -> analyticsManager.logOtpError(AnalyticsOtpError.IncorrectCode)
            is LoginError.SubscriberHasMultiAccount -> analyticsManager.logPhoneError(
                type,
                AnalyticsPhoneError.MultipleSubscriptions
            )
            is LoginError.SubscriberHasNotTvPackage -> analyticsManager.logPhoneError(AnalyticsFTTPError.SubscriptionTvNoConnect)
        }
    }
}
