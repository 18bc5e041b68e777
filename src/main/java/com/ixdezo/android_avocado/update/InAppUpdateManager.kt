/*
 * Runs the Google Play in-app update flow for a FragmentActivity and reports the outcome to a
 * single UpdateNotifierListener. onShowUpdate (or checkForUpdate) registers an activity result
 * launcher and fetches AppUpdateInfo. A successful fetch picks FLEXIBLE, IMMEDIATE or no update
 * from the priority and allowed types, then starts the flow through that launcher after a delay.
 * Install state callbacks and activity results feed back into the shared updateType,
 * pendingUpdateType and restartRequested fields and into UpdateConditionManager. onDismissUpdate
 * (or completeUpdate) re-checks the status to finish a downloaded update or retry an unfinished
 * immediate one.
 */
package com.ixdezo.android_avocado.update

import android.app.Activity
import android.content.Context
import android.text.format.Formatter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.update.UpdateNotifier.UpdateNotifierListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class InAppUpdateManager(
    private val context: Context,
    private val analytics: AnalyticsManager,
    private val updateConditionManager: UpdateConditionManager,
    private val updatePriorityDefiner: UpdatePriorityDefiner
) : UpdateDialogCallback,
    UpdateManager,
    UpdateNotifier {

    /**
     * Created once in init and used for every info request, listener registration and update flow.
     */
    private val appUpdateManager: AppUpdateManager
    /**
     * Replaced on each onShowUpdate, so flow results go back to the activity passed most recently;
     * while null, update requests are dropped silently.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * At most one install listener is registered at a time, because createInstallListener and
     * notifyCompletion both unregister it first.
     */
    private var installStateListener: InstallStateUpdatedListener? = null
    private var listener: UpdateNotifierListener? = null

    /**
     * Type chosen by the last successful check; FLEXIBLE - 1 marks that no update should be run.
     */
    private var updateType: Int = AppUpdateType.FLEXIBLE - 1
    /**
     * Type of the last flow actually fired, used to drop duplicate requests; reset to the
     * no-update marker when the user cancels.
     */
    private var pendingUpdateType: Int = AppUpdateType.FLEXIBLE - 1
    /**
     * Once set by notifyCompletion, later completions are not reported; nothing in this class sets
     * it back to false.
     */
    private var restartRequested = false

    init {
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }

    /**
     * Bridges Play Core's starter callback to the AndroidX result launcher, so results arrive in
     * onRequestResult rather than onActivityResult; the request code and the last two arguments
     * are not forwarded.
     */
    private fun createResultStarter(): IntentSenderForResultStarter {
        Timber.tag(TAG).i("createResultStarter")
        return IntentSenderForResultStarter {
                intent,
                requestCode,
                fillInIntent,
                flagsValues,
                flagsMask,
                _,
                _
            ->
            val request = IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsMask, flagsValues)
                .build()

            activityResultLauncher?.launch(request)
        }
    }

    private fun handleUpdateAvailable(appUpdateInfo: AppUpdateInfo): Int {
        Timber.tag(TAG).d("... update available. Proceeding update flow...")
        val type = chooseUpdateType(appUpdateInfo)
        Timber.tag(TAG).d("... current type is ${typeName(type)}")
        return type
    }

    /**
     * Maps priority to a type without fallback: High with IMMEDIATE not allowed gives the
     * no-update marker rather than FLEXIBLE, and Medium needs FLEXIBLE to be allowed.
     */
    private fun chooseUpdateType(appUpdateInfo: AppUpdateInfo): Int {
        return when (updatePriorityDefiner.definePriority(appUpdateInfo.availableVersionCode())) {
            UpdatePriority.High -> {
                if (appUpdateInfo.isImmediateAllowed()) {
                    AppUpdateType.IMMEDIATE
                } else {
                    AppUpdateType.FLEXIBLE - 1
                }
            }

            UpdatePriority.Medium -> {
                if (appUpdateInfo.isFlexibleAllowed()) {
                    AppUpdateType.FLEXIBLE
                } else {
                    AppUpdateType.FLEXIBLE - 1
                }
            }

            UpdatePriority.None -> AppUpdateType.FLEXIBLE - 1
        }
    }

    private fun AppUpdateInfo.isFlexibleAllowed() = this.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

    private fun AppUpdateInfo.isImmediateAllowed() = this.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

    private fun Long.formatFileSize() = Formatter.formatFileSize(this@InAppUpdateManager.context, this)

    /**
     * Registers the listener before the flow starts so no install state change is missed; a null
     * listener leaves the manager unchanged.
     */
    private fun AppUpdateManager.withListener(listener: InstallStateUpdatedListener?): AppUpdateManager {
        if (listener != null) this.registerListener(listener)
        return this
    }

    /**
     * Always drops the install listener first, then reports once: onUpdateLater when a snackbar
     * should be shown, otherwise onUpdateDismissed with restartRequested set so later calls return
     * early.
     */
    private fun notifyCompletion() {
        clearListener()
        if (restartRequested) {
            Timber.tag(TAG)
                .w("Can not notify about completion! Already requested restart")
            return
        }

        val targetListener = listener
        if (targetListener == null) {
            Timber.tag(TAG).w("Can not notify about completion! Listener isn't exist")
            return
        }

        if (updateConditionManager.shouldShowSnackBar()) {
            Timber.tag(TAG).d("Complete listener notified")
            targetListener.onUpdateLater()
        } else {
            Timber.tag(TAG).d("Install update")
            restartRequested = true
            targetListener.onUpdateDismissed()
        }
    }

    /**
     * Requests the flow only while the activity is resumed and this type hasn't already been
     * fired. After the delay from UpdateConditionManager the resumed state is checked again, so a
     * user who left in the meantime gets no flow and pendingUpdateType stays unchanged.
     */
    private fun proceedUpdate(
        activity: FragmentActivity,
        updateType: Int,
        appUpdateInfo: AppUpdateInfo
    ) {
        analytics.firebaseEventTracker.trackTypeConfirmed(updateType)
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (pendingUpdateType == updateType) {
                Timber.tag(TAG).i("... update request already fired!")
                return
            }

            val delayMillis = updateConditionManager.getRetryDelayMillis(updateType)

            activity.lifecycleScope.launch {
                delay(delayMillis)

                Timber.tag(TAG).i("... update request with delay $delayMillis ms!")

                withContext(Dispatchers.Main) {
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        requestUpdateFlow(appUpdateInfo, updateType)
                    }
                }
            }
        }
    }

    /**
     * Logs and reports any exception to Crashlytics instead of letting it escape a Play Core
     * callback.
     */
    private fun runSafely(action: () -> Unit) {
        try {
            action.invoke()
        } catch (ex: Exception) {
            Timber.tag(TAG).e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun AppUpdateManager.launchAppUpdate(
        updateListener: InstallStateUpdatedListener?,
        appUpdateInfo: AppUpdateInfo,
        updateType: Int
    ) {
        // If startUpdateFlowForResult throws, the lines below are skipped, so the update is
        // neither recorded as shown nor marked pending and a later check can retry it.
        this.withListener(updateListener)
            .startUpdateFlowForResult(
                appUpdateInfo,
                createResultStarter(),
                AppUpdateOptions.newBuilder(updateType).build(),
                REQUEST_CODE
            )

        Timber.tag(TAG).i("... update request fired!")
        updateConditionManager.onUpdateShown(updateType)
        pendingUpdateType = updateType
    }

    private fun requestUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int
    ) {
        // Built outside runSafely, so the previous listener is dropped even if launching fails.
        val updateListener = createInstallListener(updateType)

        runSafely {
            appUpdateManager.launchAppUpdate(updateListener, appUpdateInfo, updateType)
        }
    }

    /**
     * Follows a dismissal: a downloaded update goes to completion, and an unfinished
     * developer-triggered flow is restarted as IMMEDIATE unless the last chosen type was FLEXIBLE,
     * which includes the no-update marker.
     */
    private fun FragmentActivity.onUpdateInfoChanged(appUpdateInfo: AppUpdateInfo) {
        when {
            appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                Timber.tag(TAG).i("FLEXIBLE update in progress but not finished")
                notifyCompletion()
            }

            (
                appUpdateInfo.updateAvailability() ==
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) && updateType != AppUpdateType.FLEXIBLE -> {
                Timber.tag(TAG).i("IMMEDIATE update in progress but not finished")
                runSafely { retryImmediate(appUpdateInfo) }
            }
        }
    }

    private fun FragmentActivity.retryImmediate(appUpdateInfo: AppUpdateInfo) {
        proceedUpdate(this, AppUpdateType.IMMEDIATE, appUpdateInfo)
    }

    private fun FragmentActivity.onUpdateInfoSuccess(appUpdateInfo: AppUpdateInfo) {
        Timber.tag(TAG).i("Update task success. Checking update status... $this")

        // updateType is overwritten only when an update is available; otherwise the value from an
        // earlier check stays.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            updateType = handleUpdateAvailable(appUpdateInfo)
            if (updateConditionManager.shouldShowUpdate(
                    updateType,
                    appUpdateInfo.availableVersionCode()
                )
            ) {
                proceedUpdate(this, updateType, appUpdateInfo)
            }
        } else {
            Timber.tag(TAG).i("Update not available")
        }

        // Checked apart from availability, so a flexible update downloaded in an earlier session
        // is still completed.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            Timber.tag(TAG).i("... update downloaded. Proceeding completion flow...")
            notifyCompletion()
        }
    }

    private fun onUpdateInfoFailure(e: Exception) {
        Timber.tag(TAG).i("Update task failed")
        Timber.tag(TAG).e(e)
    }

    private fun clearListener() {
        installStateListener?.let {
            appUpdateManager.unregisterListener(it)
            installStateListener = null
        }
    }

    /**
     * The parameter holds an update type, not a request code. The no-update marker gets no
     * listener, and launchAppUpdate then registers nothing.
     */
    private fun createInstallListener(requestCode: Int): InstallStateUpdatedListener? {
        clearListener()
        if (requestCode == AppUpdateType.FLEXIBLE - 1) return null

        val listener = InstallStateUpdatedListener { state ->
            onInstallStateChanged(requestCode, state)
        }
        installStateListener = listener
        return listener
    }

    private fun onInstallStateChanged(
        requestCode: Int,
        state: InstallState
    ) {
        when (state.installStatus()) {
            InstallStatus.INSTALLING -> {
                Timber.tag(TAG).d("... INSTALLING")
                // Uses the current updateType field, while the DOWNLOADED branch below uses the
                // type captured when the listener was created.
                updateConditionManager.onInstallingUpdate(updateType)
            }
            InstallStatus.UNKNOWN -> Timber.tag(TAG).d("... UNKNOWN")
            InstallStatus.PENDING -> Timber.tag(TAG).d("... PENDING")
            InstallStatus.DOWNLOADED -> {
                Timber.tag(TAG).i("... DOWNLOADED currentType = ${typeName(updateType)}")
                updateConditionManager.onInstallingUpdate(requestCode)
                // Only a FLEXIBLE download reports completion here; other types are installed by
                // Play itself.
                when (updateType) {
                    AppUpdateType.FLEXIBLE -> {
                        analytics.firebaseEventTracker.trackTypeChanged(updateType)
                        notifyCompletion()
                    }
                }
            }
            InstallStatus.INSTALLED -> Timber.tag(TAG).d("... INSTALLED")
            InstallStatus.FAILED ->
                Timber.tag(TAG).i("... FAILED code ${state.installErrorCode()}")
            InstallStatus.CANCELED -> {
                analytics.firebaseEventTracker.trackTypeSelected(updateType)
                updateConditionManager.onUpdateCancelled(updateType)
                Timber.tag(TAG).i("... CANCELED")
            }
            InstallStatus.DOWNLOADING -> {
                // Byte counts are turned into locale-aware strings such as "12.3 MB" for the log
                // only.
                val downloaded = state.bytesDownloaded().formatFileSize()
                val total = state.totalBytesToDownload().formatFileSize()
                Timber.tag(TAG).i("... downloading: $downloaded / $total")
            }
        }
    }

    private fun typeName(type: Int): String {
        return when (type) {
            AppUpdateType.FLEXIBLE -> "FLEXIBLE"
            AppUpdateType.IMMEDIATE -> "IMMEDIATE"
            else -> "UNKNOWN"
        }
    }

    /**
     * Each call creates a new registration; onShowUpdate unregisters the previous one before
     * replacing it.
     */
    private fun FragmentActivity.registerActivityResult(): ActivityResultLauncher<IntentSenderRequest> {
        return this.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onRequestResult(it)
        }
    }

    private fun onRequestResult(result: ActivityResult) {
        Timber.tag(TAG).i("onRequestResult: ${result.resultCode}")
        handleActivityResult(result.resultCode)
    }

    /**
     * On cancel, pendingUpdateType is cleared so the same type can be requested again. A cancelled
     * FLEXIBLE flow is recorded with UpdateConditionManager, and a cancelled IMMEDIATE flow asks
     * the listener to force the update.
     */
    fun handleActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK ->
                Timber.tag(TAG).d("Activity.RESULT_OK obtained!")
            Activity.RESULT_CANCELED -> {
                Timber.tag(TAG).i("Activity.RESULT_CANCELED obtained!")
                analytics.firebaseEventTracker.trackTypeSelected(updateType)
                pendingUpdateType = AppUpdateType.FLEXIBLE - 1
                if (updateType == AppUpdateType.FLEXIBLE) {
                    updateConditionManager.onUpdateCancelled(updateType)
                }
                if (updateType == AppUpdateType.IMMEDIATE) {
                    listener?.onForceUpdate()
                }
            }
            com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED ->
                Timber.tag(TAG).d("Activity.RESULT_IN_APP_UPDATE_FAILED")
        }
    }

    /**
     * Keeps one listener; adding another replaces the previous one.
     */
    override fun addListener(listener: UpdateNotifierListener) {
        Timber.tag(TAG).i("Listener added: $listener")
        this.listener = listener
    }

    /**
     * Records the install and asks Play to install the downloaded flexible update, which restarts
     * the app.
     */
    override fun notifyUpdate() {
        updateConditionManager.onInstallingUpdate(updateType)
        appUpdateManager.completeUpdate()
    }

    override fun onShowUpdate(activity: FragmentActivity) {
        activityResultLauncher?.unregister()
        activityResultLauncher = activity.registerActivityResult()
        // Only a synchronous exception from the info request is caught here; async failures reach
        // onUpdateInfoFailure.
        try {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { activity.onUpdateInfoSuccess(it) }
                .addOnFailureListener { onUpdateInfoFailure(it) }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    override fun checkForUpdate(activity: FragmentActivity) = onShowUpdate(activity)

    override fun completeUpdate(activity: FragmentActivity) = onDismissUpdate(activity)

    /**
     * Unlike onShowUpdate, fetch failures are not handled, and the launcher is reused from the
     * last onShowUpdate.
     */
    override fun onDismissUpdate(activity: FragmentActivity) {
        if (updateConditionManager.shouldSkipUpdate()) {
            Timber.tag(TAG).i("Ignore Checking update status... $activity")
            return
        }
        Timber.tag(TAG).i("Checking update status... $activity")
        appUpdateManager.appUpdateInfo.addOnSuccessListener { activity.onUpdateInfoChanged(it) }
    }

    /**
     * Clears the listener only when it equals the stored one, so a stale caller can't remove a
     * newer listener.
     */
    override fun removeListener(listener: UpdateNotifierListener) {
        if (listener == this.listener) {
            Timber.tag(TAG).d("Listener removed $listener")
            this.listener = null
            return
        }
        Timber.tag(TAG).d("Listener removed not found $listener")
    }

    companion object {
        private const val TAG = "IN_APP_UPDATE"
        /**
         * Passed to startUpdateFlowForResult, though the result starter does not use it.
         */
        private const val REQUEST_CODE = 13013
    }
}
