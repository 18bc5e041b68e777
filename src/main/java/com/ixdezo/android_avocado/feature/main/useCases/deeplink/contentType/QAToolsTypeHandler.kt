/*
 * Turns QA deep links into debug actions and a navigation target. route reads the link parameters
 * as strings and first applies an optional server environment switch, which can restart the
 * process. Then, on the IO dispatcher, it runs credential login, OTP login and a comma-separated
 * list of actions in that order, awaiting each one. Finally the nav_to parameter picks the menu,
 * and a missing or unknown value goes to HOME.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import android.content.Context
import android.content.Intent
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.onesignal.OneSignal
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.android.domain.model.login.Otp
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import app.avocado.RateController
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import logging.Logger
import com.ixdezo.android.domain.preference.AppSettingsPreferences
import app.user.profile.UserManager
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import java.util.Locale

class QAToolsTypeHandler(
    private val authRepository: AuthRepository,
    private val profileRepository: UserManager,
    private val appSettingsPrefs: AppSettingsPreferences,
    private val configurationChangeListener: RateController,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ContentTypeDeepLinkHandler() {

    override fun getContentType(): DeepLinkContentType = DeepLinkContentType.QA

    override suspend fun route(
        contentId: String,
        type: DeepLinkContentType?,
        map: Map<*, *>?
    ): DeepLinkTarget {
        // The unchecked cast assumes every key and value is a String. A null map becomes empty, so
        // every step below is skipped and HOME is returned.
        @Suppress("UNCHECKED_CAST")
        val params = map.orEmpty() as Map<String, String>
        // This runs before logging and login because a changed environment restarts the app and
        // exits the process, so nothing after it executes in that case.
        applyEnvParam(params)

        // Credentials are masked before logging
        val loggedParams = params.mapValues { (key, value) ->
            if (key == "password" || key == "otp") "***" else value
        }
        Logger.log("getAction $type $loggedParams")
        // The three steps run one after another. If an awaited call fails, the exception leaves
        // route, and the later steps and navigation are skipped.
        withContext(ioDispatcher) {
            performLogin(params)
            performOtpLogin(params)
            handleActionsIfNeeded(params)
        }

        // For example, nav_to=packages gives a PACKAGE target without a menu, while
        // nav_to=settings falls into else and gives HOME.
        return params["nav_to"]?.let { navTo ->
            when (navTo) {
                "profile" -> DeepLinkTarget.ContentInfo(contentType = getContentType(), menuType = MenuType.PROFILE)
                "packages" -> DeepLinkTarget.ContentInfo(contentType = DeepLinkContentType.PACKAGE)
                "myvideo" -> DeepLinkTarget.ContentInfo(contentType = getContentType(), menuType = MenuType.MyVideo)
                "search" -> DeepLinkTarget.ContentInfo(contentType = getContentType(), menuType = MenuType.SEARCH)
                "online_tv" -> DeepLinkTarget.ContentInfo(contentType = getContentType(), menuType = MenuType.LIVE)
                else -> DeepLinkTarget.ContentInfo(contentType = getContentType(), menuType = MenuType.HOME)
            }
        } ?: DeepLinkTarget.ContentInfo(contentType = getContentType(), menuType = MenuType.HOME)
    }

    private suspend fun performLogin(params: Map<String, String>) {
        // Both keys must be present; either one alone does nothing.
        if (params.containsKey("login") && params.containsKey("password")) {
            val login = params["login"]!!
            val password = params["password"]!!
            authRepository.loginWithCredentials(login, password).await()
        }
    }

    private suspend fun performOtpLogin(params: Map<String, String>) {
        if (params.containsKey("phone") && params.containsKey("otp")) {
            // A leading plus sign is dropped, so "+123" is sent as "123".
            val phone = params["phone"]!!.removePrefix("+")
            val otpCode = params["otp"]!!
            val otp = Otp(otpCode)
            authRepository.loginWithOtp(OtpAuthUserData("", phone, otp)).await()
        }
    }

    private fun applyEnvParam(params: Map<String, String>) {
        if (params.containsKey("env")) {
            setEnv(params["env"])
        }
    }

    private fun setEnv(envName: String?) {
        Logger.log("setEnv: $envName")
        if (envName != null) {
            val env = configurationChangeListener.rateApi.serverEnv
            // Enum names are matched case-insensitively, so a lowercase name finds its uppercase
            // constant. An unknown name returns without any change.
            val env1 = ServerEnv.values().firstOrNull { it.name == envName.uppercase(Locale.ROOT) } ?: return
            // The rate API is replaced and the app restarted only when the requested environment
            // differs from the current one.
            if (env != env1) {
                configurationChangeListener.setRateApi(configurationChangeListener.createRateApi(env1))
                restartApp()
            }
        }
    }

    private fun restartApp() {
        val intent = Intent(context, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
        // The splash activity is started before the process exits, with flags that clear the old
        // task, so the app relaunches from splash in a fresh task.
        Runtime.getRuntime().exit(0)
    }

    private suspend fun handleActionsIfNeeded(params: Map<String, String>) {
        if (params.containsKey("a")) {
            // Values are not trimmed. "logout,d_down" runs logout and then d_down, but "logout,
            // d_down" sends " d_down" to the no-op default.
            val actions = params["a"]!!.split(",")
            actions.forEach { action ->
                handleAction(action).await()
            }
        }
    }

    private fun handleAction(action: String): Single<*> {
        Logger.log("handleAction: $action")
        // Unknown actions map to Single.just(true), so they are logged and otherwise ignored.
        // Local actions are wrapped in fromCallable, so they run only when awaited.
        return when (action) {
            "logout" -> authRepository.logout()
            "d_down" -> Single.fromCallable { resetMotivateToDownload() }
            "d_acc" -> Single.fromCallable { setDefaultProfile() }
            "d_inapp" -> Single.fromCallable { disableInAppNotifications() }
            else -> Single.just(true)
        }
    }

    private fun resetMotivateToDownload(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Stores the current time with a show count of 1000 in the app settings.
        val motivateToDownloadModel = MotivateToDownloadModel(
            showTime = currentTimeMillis,
            showCount = 1000
        )
        appSettingsPrefs.setMotivateToDownload(motivateToDownloadModel)
        return true
    }

    private fun disableInAppNotifications(): Boolean {
        Logger.log("disableInApp")
        // Pauses OneSignal in-app messages.
        OneSignal.InAppMessages.paused = true
        return true
    }

    private fun setDefaultProfile(): Boolean {
        Logger.log("defaultProfile")
        // Only marks the user manager as logged in; no credentials are involved.
        profileRepository.setLoggedIn(true)
        return true
    }

    companion object
}
