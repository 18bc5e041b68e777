/*
 * Runs three login flows against AuthRepository (contract credentials, phone with OTP, phone with
 * token) and attaches side effects to each returned Single. On success each flow logs its own
 * analytics event and then calls completeLogin. completeLogin stores the account id, logs the user
 * into OneSignal, adds the adult-profile trigger and records the login event. The contract flow
 * also saves the credentials as a suggestion before that. Failures of the contract and OTP flows
 * are mapped to analytics error types, and none of these side effects run until the caller
 * subscribes.
 */
package com.ixdezo.android_avocado.feature.auth.usecase

import com.onesignal.OneSignal
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.login.AuthData
import com.ixdezo.android.domain.model.login.Otp
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android.domain.model.login.Token
import com.ixdezo.android.domain.model.login.TokenAuthUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.AnalyticsFTTPError
import com.ixdezo.android_avocado.analytics.model.AnalyticsOtpError
import com.ixdezo.android_avocado.analytics.model.AnalyticsPhoneError
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.feature.auth.ViewStateListener
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager

import io.reactivex.Single

import timber.log.Timber

class AuthUseCase(
    private val authRepository: AuthRepository,
    private val analyticsManager: AnalyticsManager,
    private val accountIdHolder: AccountIdHolder,
    private val authSuggestionsUseCase: AuthSuggestionsUseCase,
    private val oneSignalTriggerManager: OneSignalTriggerManager,
    private val userProfileTypeConfigurationManager: UserProfileTypeConfigurationManager
) {

    fun loginByContract(login: String, password: String): Single<User> {
        return authRepository.loginWithCredentials(login, password)
            .doOnSuccess { user ->
                analyticsManager.logLoginFttbPasswordSuccess()
                // Saved before completeLogin, so the suggestion is stored even if a later step
                // throws; in RxJava 2 an exception thrown inside doOnSuccess turns the success
                // into an error for the subscriber.
                authSuggestionsUseCase.saveSuggestion(AuthData(login, password))
                // The OneSignal user id is the account email when present, otherwise the login
                // string the user typed.
                completeLogin(user.accountId, user.email ?: login)
            }
            .doOnError { trackFttpError(it) }
    }

    fun loginByPhone(
        buttonType: ViewStateListener.NextButtonType,
        phoneNumber: String,
        otp: String,
        isCatfishSource: Boolean,
    ): Single<User> {
        // The repository gets the number without a leading plus, so "+123" becomes "123", while
        // completeLogin below receives the number exactly as entered.
        val loginData = OtpAuthUserData("", phoneNumber.removePrefix("+"), Otp(otp))
        return authRepository.loginWithOtp(loginData)
            .doOnSuccess {
                // isCatfishSource is only forwarded to this analytics call; the login request does
                // not depend on it.
                analyticsManager.logLoginState(isCatfishSource)
                completeLogin(it.accountId, phoneNumber)
            }
            .doOnError { trackOtpError(it, buttonType) }
    }

    fun loginByToken(phoneNumber: String, token: String): Single<User> {
        val loginData = TokenAuthUserData(phoneNumber, Token(token))
        return authRepository.loginWithToken(loginData)
            .doOnSuccess { user ->
                analyticsManager.logLoginState(false)
                completeLogin(user.accountId, phoneNumber)
            }
    }

    /**
     * Shared success path of all three flows. The account id is stored first, then OneSignal is
     * switched to userId. The push subscription id is read after that login call, and both ids are
     * logged under the REMOTE_MESSAGE tag.
     */
    private fun completeLogin(accountId: String, userId: String) {
        accountIdHolder.accountId = accountId
        OneSignal.login(userId)
        Timber.tag("REMOTE_MESSAGE").d("New subscriber id = $userId")
        val onesignalId = OneSignal.User.pushSubscription.id
        Timber.tag("REMOTE_MESSAGE").d("New subscriber id = $onesignalId")
        oneSignalTriggerManager.addAdultProfileTrigger()
        trackLoginEvent()
    }

    /**
     * Logs the first-launch analytics event and sends LOGIN_EVENT to the KIBANA log sender on each
     * successful login.
     */
    private fun trackLoginEvent() {
        analyticsManager.logFirstLaunch()
        Logger.withSender(LogSenderType.KIBANA).info("LOGIN_EVENT")
    }

    private fun trackFttpError(error: Throwable) {
        // The when yields an analytics error only for the three listed failures; any other error
        // maps to null and nothing is logged. The error still reaches the subscriber, since
        // doOnError only observes it.
        when (error) {
            is LoginError.InvalidCredentialsError -> AnalyticsFTTPError.IncorrectData
            is LoginError.SubscriberInactive -> AnalyticsFTTPError.SubscriptionBlock
            is LoginError.SubscriberHasNotTvPackage -> AnalyticsFTTPError.SubscriptionTvNoConnect
            else -> null
        }?.also { analyticsManager.logPhoneError(it) }
    }

    /**
     * Each OTP-flow failure uses its own analytics call. An invalid code is logged as an OTP
     * error, and multiple accounts as a phone error tagged with the button type. A missing TV
     * package reuses the FTTP error type, and other errors are not tracked.
     */
    private fun trackOtpError(error: Throwable, buttonType: ViewStateListener.NextButtonType) {
        when (error) {
            is LoginError.InvalidOtpError -> analyticsManager.logOtpError(AnalyticsOtpError.IncorrectCode)
            is LoginError.SubscriberHasMultiAccount -> {
                analyticsManager.logPhoneError(buttonType, AnalyticsPhoneError.MultipleSubscriptions)
            }

            is LoginError.SubscriberHasNotTvPackage ->
                analyticsManager.logPhoneError(AnalyticsFTTPError.SubscriptionTvNoConnect)

            else -> Unit
        }
    }
}
