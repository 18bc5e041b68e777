/*
 * Answers whether the download-motivation prompt may show for a given download count. It combines
 * the stored show history, remote config and whether a OneSignal message is on screen. The
 * constructor registers OneSignal listeners that update dialogVisible, so each new instance adds
 * its own listeners. resolve reads the stored model and the config afresh on every call.
 */
package app.download.motivation

import app.config.remote.AppRemoteConfig
import app.download.motivate.ConditionResolver
import app.preferences.MotivateToDownloadRepository
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageDidDismissEvent
import com.onesignal.inAppMessages.IInAppMessageDidDisplayEvent
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener
import com.onesignal.inAppMessages.IInAppMessageWillDismissEvent
import com.onesignal.inAppMessages.IInAppMessageWillDisplayEvent
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.config.firebase.model.MotivateToDownloadRemoteConfig
import java.util.Timer
import java.util.TimerTask

class MotivateToDownloadPrompt(
    private val prefs: MotivateToDownloadRepository,
    private val remoteConfig: AppRemoteConfig
) : ConditionResolver {

    /**
     * True while a OneSignal in-app message is displayed, or for a short time after a foreground
     * notification arrives; while it is true, resolve returns false.
     */
    private var dialogVisible = false

    init {
        registerListeners()
    }

    /**
     * Every check must hold: no message visible, the interval elapsed, the download count within
     * the threshold, the show count below maxDisplayCount, and the feature enabled in config.
     */
    override fun resolve(downloadedCount: Int): Boolean =
        shouldShow(prefs.getMotivateToDownloadModel(), remoteConfig.motivateToDownloadRemoteConfig, downloadedCount)

    // region Time checks

    private fun isOneDayElapsed(timestamp: Long): Boolean =
        System.currentTimeMillis() >= timestamp + ONE_DAY_MS

    private fun isTwoDaysElapsed(timestamp: Long): Boolean =
        System.currentTimeMillis() >= timestamp + TWO_DAYS_MS

    /**
     * The gap widens after two shows: showCount 0 or 1 waits one day from showTime, and 2 or more
     * waits two days, e.g. showTime t with count 2 is due at t + 172,800,000 ms.
     */
    private fun isShowDue(model: MotivateToDownloadModel): Boolean =
        if (model.showCount >= 2) isTwoDaysElapsed(model.showTime)
        else isOneDayElapsed(model.showTime)

    // endregion

    // region Show condition checks

    private fun shouldShow(
        model: MotivateToDownloadModel,
        config: MotivateToDownloadRemoteConfig,
        downloadedCount: Int
    ): Boolean =
        !dialogVisible &&
            isShowDue(model) &&
            isThresholdMet(config.downloadedAssetsThresholdCount, downloadedCount) &&
            isUnderMaxCount(model.showCount, config.maxDisplayCount) &&
            config.isEnabled

    /**
     * The threshold is an upper bound: with threshold 3, counts 0 to 3 pass and 4 fails.
     */
    private fun isThresholdMet(threshold: Int, count: Int): Boolean =
        count <= threshold

    /**
     * With maxDisplayCount 3 the prompt may show at counts 0, 1 and 2 and stops at 3; a max of 0
     * blocks it entirely.
     */
    private fun isUnderMaxCount(showCount: Int, maxCount: Int): Boolean =
        showCount < maxCount

    // endregion

    private fun registerListeners() {
        OneSignal.TaldeZo.addLifecycleListener(object : IInAppMessageLifecycleListener {
            override fun onWillDisplay(event: IInAppMessageWillDisplayEvent) = Unit
            // Only the did-display and did-dismiss events change the flag; the will-events are
            // ignored.
            override fun onDidDisplay(event: IInAppMessageDidDisplayEvent) { dialogVisible = true }
            override fun onWillDismiss(event: IInAppMessageWillDismissEvent) = Unit
            override fun onDidDismiss(event: IInAppMessageDidDismissEvent) { dialogVisible = false }
        })

        // Foreground notifications get no dismiss callback here, so a timer ends their visible
        // window instead.
        OneSignal.Notifications.addForegroundLifecycleListener(object : INotificationLifecycleListener {
            override fun onWillDisplay(event: INotificationWillDisplayEvent) {
                dialogVisible = true
                // Treat the notification as visible for five seconds.
                Timer().schedule(object : TimerTask() {
                    override fun run() { dialogVisible = false }
                }, 5000)
            }
        })
    }

    private companion object {
        /**
         * 86,400,000 ms is 24 hours, and TWO_DAYS_MS is double that.
         */
        const val ONE_DAY_MS = 86_400_000L
        const val TWO_DAYS_MS = 172_800_000L
    }
}
