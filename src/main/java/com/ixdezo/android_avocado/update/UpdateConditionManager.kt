/*
 * Decides whether, and at what priority, an in-app update is offered. It uses login and profile
 * state, a 24-hour cooldown after a flexible cancel, a forced or random type stored in
 * InAppUpdateSetting, and remote config. The queries shouldSkipUpdate, shouldShowUpdate and
 * shouldShowSnackBar read state that onUpdateShown, onUpdateCancelled and onInstallingUpdate
 * write. The flexible cooldown exists only through this loop: onUpdateCancelled stores the time
 * that isTimeConditionMet compares against.
 */
package com.ixdezo.android_avocado.update

import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.config.DefineUpdateType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager
import com.ixdezo.android_avocado.update.config.InAppUpdateRemoteConfig
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import timber.log.Timber

class UpdateConditionManager(
    private val authRepository: AuthRepository,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val updateSnackBarManager: UpdateSnackBarManager,
    private val inAppUpdateSetting: InAppUpdateSetting
) : InAppUpdateCondition, UpdatePriorityDefiner {

    /**
     * Built once from the shared FirebaseRemoteConfig instance and used only by the fallback
     * branch of definePriority.
     */
    private val inAppUpdateRemoteConfig = InAppUpdateRemoteConfig(FirebaseRemoteConfig.getInstance())

    private fun hasProfileSelected(): Boolean =
        profileManager.getCurrentProfileType() !is UserProfileType.UndefinedProfileType

    private fun isTimeConditionMet(): Boolean {
        val now = System.currentTimeMillis()
        val cooldownMs = TimeUnit.HOURS.toMillis(24)
        val lastCancel = inAppUpdateSetting.loadConfig().getLastUpdateCanceled()
        // True once more than 24 hours have passed since the last flexible cancel: a cancel at T
        // with now at T+25h gives T+1h > T. A missing cancel time reads as 0, so this is then
        // true.
        return now - cooldownMs > lastCancel
    }

    override fun definePriority(updateVersionCode: Int): UpdatePriority {
        val inAppUpdateConfig = inAppUpdateSetting.loadConfig()
        val defineUpdateType = inAppUpdateConfig.getDefineUpdateType()
        // Forced types map straight to a fixed priority; any other type asks remote config for
        // this version code.
        val definedUpdateType: UpdatePriority = when (defineUpdateType) {
            DefineUpdateType.FORCE_FLEXIBLE -> UpdatePriority.Medium
            DefineUpdateType.FORCE_IMMEDIATE -> UpdatePriority.High
            // Random priority is returned right away, without logging
            DefineUpdateType.RANDOM -> return when (Random.nextInt(0, 3)) {
                0 -> UpdatePriority.High
                1 -> UpdatePriority.Medium
                else -> UpdatePriority.None
            }
            else -> inAppUpdateRemoteConfig.getPriorityForVersion(updateVersionCode)
        }

        Timber.d("definePriority updateVersionCode = $updateVersionCode defineType = $defineUpdateType definedUpdateType = $definedUpdateType")
        return definedUpdateType
    }

    /**
     * Both update types wait 2000 ms; any other value gets no delay.
     */
    fun getRetryDelayMillis(updateType: Int): Long = when (updateType) {
        AppUpdateType.IMMEDIATE -> TimeUnit.SECONDS.toMillis(2)
        AppUpdateType.FLEXIBLE -> TimeUnit.SECONDS.toMillis(2)
        else -> 0
    }

    fun shouldSkipUpdate(): Boolean {
        return !hasProfileSelected() || !authRepository.isLoggedIn()
    }

    // Version code of the current build
    private fun isVersionAllowed(versionCode: Int): Boolean {
        // Only an offered version code equal to this literal is rejected.
        return 187 != versionCode
    }

    fun shouldShowUpdate(appUpdateType: Int, availableVersionCode: Int): Boolean {
        // -1 means no update type was chosen and is rejected before the version check.
        if (appUpdateType == -1) {
            Timber.tag("IN_APP_UPDATE").i("Update doesn't needed")
            return false
        }
        if (!isVersionAllowed(availableVersionCode)) return false
        return when (appUpdateType) {
            // Immediate updates need only a selected profile and ignore the cancel cooldown.
            AppUpdateType.IMMEDIATE -> {
                val isProfileSelected = hasProfileSelected()
                Timber.tag("IN_APP_UPDATE").i(" isProfileSelected: $isProfileSelected")
                isProfileSelected
            }
            AppUpdateType.FLEXIBLE -> {
                val isTimeCondition = isTimeConditionMet()
                val isProfileSelected = hasProfileSelected()
                Timber.tag("IN_APP_UPDATE").i("isTimeCondition: $isTimeCondition, isProfileSelected: $isProfileSelected")
                isTimeCondition && isProfileSelected
            }

            else -> false
        }
    }

    fun onUpdateCancelled(appUpdateType: Int) {
        // Only flexible cancels start the cooldown; cancelling an immediate update records
        // nothing.
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            Timber.tag("IN_APP_UPDATE").d("save last update cancel date")
            inAppUpdateSetting.saveLastCancelTime(System.currentTimeMillis())
        }
    }

    fun onInstallingUpdate(appUpdateType: Int) {
        Timber.tag("IN_APP_UPDATE").d("onInstallingUpdate: $appUpdateType")
        // Clearing the flag makes shouldShowSnackBar return true again. The version string stored
        // next is a fixed literal, saved with the type.
        inAppUpdateSetting.saveSnackBarClosed(false)
        inAppUpdateSetting.saveInstalledVersion("1.16.1(187)", appUpdateType)
    }

    fun onUpdateShown(appUpdateType: Int) {
        // appUpdateType is not used; every shown update writes the same timestamp key.
        inAppUpdateSetting.saveLastShowTime(System.currentTimeMillis())
    }

    fun shouldShowSnackBar(): Boolean {
        val isSnackBarShown = updateSnackBarManager.isShown()
        // True unless the user closed the snackbar, and also true while the manager reports it
        // shown: closed and not shown gives false.
        return !inAppUpdateSetting.loadConfig().isClosedUpdateDownloadedSnackBar() || isSnackBarShown
    }

}
