/*
 * Decides whether the motivate-to-download popup may be shown. It combines the stored show
 * history, remote config values, the current download count, and whether a OneSignal in-app
 * message or foreground notification is on screen. Listeners registered at construction keep the
 * two visibility fields current from OneSignal callbacks and Timer threads. isDownloadLimitReached
 * reads those fields, along with fresh preferences and config, on every call. A true result means
 * every condition for showing the popup holds.
 */
package com.ixdezo.android_avocado.feature.download

import android.text.format.DateUtils
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageDidDismissEvent
import com.onesignal.inAppMessages.IInAppMessageDidDisplayEvent
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener
import com.onesignal.inAppMessages.IInAppMessageWillDismissEvent
import com.onesignal.inAppMessages.IInAppMessageWillDisplayEvent
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.android.domain.preference.AppSettingsPreferences
import com.ixdezo.android.domain.repository.AppPreferencesConditionResolver
import com.ixdezo.android_avocado.config.remote.RemoteConfig
import com.ixdezo.android_avocado.config.remote.model.MotivateToDownloadRemoteConfig
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

class AppPreferencesPopupConditionResolver(
    private val appSettingsPreferences: AppSettingsPreferences
) : AppPreferencesConditionResolver {

    /**
     * Written from OneSignal in-app message callbacks, and read when a check is made.
     */
    @Volatile
    private var popupVisible = false

    /**
     * Foreground notifications still inside their display window, counted from OneSignal
     * callbacks and Timer threads.
     */
    private val visibleNotificationCount = AtomicInteger(0)

    /**
     * Listeners are added as soon as each instance is built, so visibility tracking starts before
     * the first check.
     */
    init {
        registerOneSignalListeners()
    }

    private fun setPopupVisible(visible: Boolean) {
        popupVisible = visible
    }

    /**
     * True once at least a full day has passed since showTime. For example, if it was shown at
     * time t, this is true from t + 86,400,000 ms.
     */
    private fun isOneDayElapsed(showTime: Long): Boolean {
        return System.currentTimeMillis() >= showTime + DateUtils.DAY_IN_MILLIS
    }

    private fun isTwoDaysElapsed(showTime: Long): Boolean {
        return System.currentTimeMillis() >= showTime + DateUtils.DAY_IN_MILLIS * 2
    }

    /**
     * For example, a stored showCount of 1 needs one day, while 2 or 3 needs two. A showTime in
     * the future keeps the result false until the full gap after that time has passed.
     */
    private fun isTimeToShowAgain(prefs: MotivateToDownloadModel): Boolean {
        // Fewer than 2 shows --> 1 day, 2 or more --> 2 days
        return if (prefs.showCount >= 2) {
            isTwoDaysElapsed(prefs.showTime)
        } else {
            isOneDayElapsed(prefs.showTime)
        }
    }

    private fun canShowPopup(
        prefs: MotivateToDownloadModel,
        config: MotivateToDownloadRemoteConfig,
        downloadedAssetsCount: Int
    ): Boolean {
        // Despite its name, this is true only when nothing is on screen: no in-app message and a
        // notification count of zero.
        val isPopupVisible = !popupVisible && visibleNotificationCount.get() == 0
        val isTimeToShowAgain = isTimeToShowAgain(prefs)
        val isBelowThreshold =
            isDownloadCountBelowThreshold(config.downloadedAssetsThresholdCount, downloadedAssetsCount)
        val isShowCountBelowLimit =
            isShowCountBelowLimit(prefs.showCount, config.maxDisplayCount)
        val isEnabled = config.isEnabled
        // All five conditions must hold, so any single one can block the popup.
        return isPopupVisible && isTimeToShowAgain && isBelowThreshold && isShowCountBelowLimit && isEnabled
    }

    /**
     * Inclusive: with a threshold of 3, a user with 3 downloads still qualifies, but one with 4
     * does not.
     */
    private fun isDownloadCountBelowThreshold(
        downloadedAssetsThresholdCount: Int,
        downloadedAssetsCount: Int
    ) = downloadedAssetsCount <= downloadedAssetsThresholdCount

    /**
     * Strict: with a limit of 3, a stored showCount of 2 passes and 3 fails.
     */
    private fun isShowCountBelowLimit(showCount: Int, maxShownCount: Int) = showCount < maxShownCount

    private fun registerOneSignalListeners() {
        OneSignal.InAppMessages.addLifecycleListener(object : IInAppMessageLifecycleListener {
            override fun onWillDisplay(event: IInAppMessageWillDisplayEvent) {
            }

            override fun onDidDisplay(event: IInAppMessageDidDisplayEvent) {
                // Only the did-display and did-dismiss callbacks change state, so the flag is true
                // from when a message is shown until it has gone.
                setPopupVisible(true)
            }

            override fun onWillDismiss(event: IInAppMessageWillDismissEvent) {
            }

            override fun onDidDismiss(event: IInAppMessageDidDismissEvent) {
                setPopupVisible(false)
            }
        })

        val foregroundLifecycleListener = object : INotificationLifecycleListener {
            // No dismiss callback is used for foreground notifications, so each one is counted
            // off after a fixed 5 seconds. Each notification starts its own Timer.
            override fun onWillDisplay(event: INotificationWillDisplayEvent) {
                // The count is raised before the timer is scheduled, so any check made within the
                // 5-second window sees a non-zero count and blocks the popup.
                visibleNotificationCount.incrementAndGet()
                val timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            visibleNotificationCount.decrementAndGet()
                            // Cancelling after the single run ends this Timer's background thread,
                            // so threads don't pile up across notifications.
                            timer.cancel()
                        }
                    },
                    5000
                )
            }
        }
        OneSignal.Notifications.addForegroundLifecycleListener(foregroundLifecycleListener)
    }

    /**
     * Preferences and remote config are read fresh on each call, so changes to them take effect at
     * the next check.
     */
    override fun isDownloadLimitReached(downloadedAssetsCount: Int): Boolean {
        return canShowPopup(
            appSettingsPreferences.getMotivateToDownload(),
            RemoteConfig.getMotivateToDownloadConfig(),
            downloadedAssetsCount
        )
    }
}
