/*
 * Decides whether an in-app update should start, and how urgently, from locally stored update
 * settings, remote config and the user's session. resolvePriority turns the stored update type
 * into an UpdatePriority, falling back to remote config for the given version code.
 * shouldStartUpdate works on integer priorities: -1 means no update, 1 needs only a logged-in
 * user, and 0 also needs a day since the last cancel. saveCancelDate writes that cancel time for
 * priority 0 only, and isUpdateCancelExpired reads it back, so dismissing a priority-0 prompt
 * suppresses it for 24 hours. onInstallStarted clears the snackbar-closed flag that
 * shouldShowSnackBar reads.
 */
package com.ixdezo.android_avocado.update

import session.UserSessionState
import logging.Logger
import app.config.remote.AppRemoteConfig
import app.profile2.StyleProfileController
import app.update.UpdateCatfishController
import com.ixdezo.android_avocado.config.DefineUpdateType
import com.ixdezo.config.firebase.model.update.UpdatePriority
import kotlin.random.Random
import com.ixdezo.android.domain.repository.auth.AuthRepository
import java.util.concurrent.TimeUnit

class InAppUpdateManager(
    private val authRepository: AuthRepository,
    private val profileManager: StyleProfileController,
    private val updateSnackBarManager: UpdateCatfishController,
    private val inAppUpdateSetting: InAppUpdatePreferences,
    private val remoteConfig: AppRemoteConfig,
    private val userSessionState: UserSessionState
) : UpdatePriorityResolver {

    companion object

    private fun isUserLoggedIn() = userSessionState.isLoggedIn()

    private fun isUpdateCancelExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The cancel counts as expired only once it is strictly older than 24 hours: a cancel at
        // 10:00 still blocks at 09:59 the next day.
        val limit = currentTime - TimeUnit.HOURS.toMillis(24L)
        val cancelTime = inAppUpdateSetting.loadConfig().cancelTime
        return limit > cancelTime
    }

    // 223 is the version code of this build
    private fun isVersionNotBlocked(updateVersionCode: Int): Boolean {
        // shouldStartUpdate rejects an update whose version code equals this value, whatever its
        // priority.
        return updateVersionCode != 223
    }

    override fun resolvePriority(versionCode: Int): UpdatePriority {
        val defineType = inAppUpdateSetting.loadConfig().updateType
        val definedUpdateType = when (defineType) {
            DefineUpdateType.FORCE_IMMEDIATE -> UpdatePriority.HighPriority
            DefineUpdateType.FORCE_FLEXIBLE -> UpdatePriority.MediumPriority
            // Each of the three priorities has an equal chance here, and this branch returns at
            // once, so it is never logged below.
            DefineUpdateType.RANDOM -> return when (Random.nextInt(0, 3)) {
                0 -> UpdatePriority.HighPriority
                1 -> UpdatePriority.MediumPriority
                else -> UpdatePriority.NonePriority
            }

            else -> remoteConfig.getUpdatePriority(versionCode)
        }
        Logger.logger.debug("definePriority updateVersionCode = $versionCode defineType = $defineType definedUpdateType = $definedUpdateType")
        return definedUpdateType
    }

    /**
     * The first two retries per app start wait 2000 ms each, and any other count, including
     * negative ones, retries with no delay.
     */
    fun getRetryDelayMillis(updateRetryPerAppStart: Int): Long = when (updateRetryPerAppStart) {
        0 -> TimeUnit.SECONDS.toMillis(2L)
        1 -> TimeUnit.SECONDS.toMillis(2L)
        else -> 0L
    }

    /**
     * Either a logged-in session or an active profile is enough.
     */
    fun isUpdateAllowed(): Boolean = isUserLoggedIn() || userSessionState.hasActiveProfile()

    fun shouldStartUpdate(priority: Int, updateVersionCode: Int): Boolean {
        // -1 is checked before the blocked-version check and is the only case that logs that no
        // update is needed.
        if (priority == -1) {
            Logger.logger.withTag("IN_APP_UPDATE").info("Update doesn't needed")
            return false
        }
        if (!isVersionNotBlocked(updateVersionCode)) return false

        // Priorities other than 0 and 1 never start an update.
        when (priority) {
            1 -> {
                val isProfileSelected = isUserLoggedIn()
                Logger.logger.withTag("IN_APP_UPDATE").info(" isProfileSelected: $isProfileSelected")
                return isProfileSelected
            }

            0 -> {
                val isTimeCondition: Boolean = isUpdateCancelExpired()
                val isProfileSelected = isUserLoggedIn()
                Logger.logger.withTag("IN_APP_UPDATE")
                    .info("isTimeCondition: $isTimeCondition, isProfileSelected: $isProfileSelected")
                return isTimeCondition && isProfileSelected
            }

            else -> {
                return false
            }
        }
    }

    fun saveCancelDate(priority: Int) {
        if (priority == 0) {
            Logger.logger.withTag("IN_APP_UPDATE").debug("save last update cancel date")
            inAppUpdateSetting.saveCancelTime(System.currentTimeMillis())
        }
    }

    fun onInstallStarted(updateVersionCode: Int) {
        Logger.logger.withTag("IN_APP_UPDATE").debug("onInstallingUpdate: $updateVersionCode")
        inAppUpdateSetting.saveSnackbarClosed(false)
        // Stores a fixed version string together with the version code being installed.
        inAppUpdateSetting.saveVersion("1.21.2(223)", updateVersionCode)
    }

    fun onUpdatePromptShown(priority: Int) {
        inAppUpdateSetting.saveShowTime(System.currentTimeMillis())
    }

    fun shouldShowSnackBar(): Boolean {
        val isShown = updateSnackBarManager.isShown()
        // The snackbar shows while the user has not closed it, or while the controller reports it
        // as already shown.
        return !inAppUpdateSetting.loadConfig().snackbarClosed || isShown
    }
}
