/*
 * Decides when the app-rating prompt may appear and records how the user answered it, keeping the
 * schedule in RatePreference. onStart loads or creates a RateFlow on appScope from the stored flow
 * type and the app's minor version, then reports a START action, while content starts report PLAY
 * actions. UI callbacks move the in-memory state between Rate, Feedback, Negative and Positive.
 * Closing or postponing the prompt starts a cooldown whose length the current state picks from the
 * lazily loaded RateFlowConfig. The nested helpers reset, inspect and clear the same preferences
 * outside this lifecycle.
 */
package com.ixdezo.android_avocado.feature.rate

import com.ixdezo.android.core.objects.toCalendarField
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.android_avocado.feature.rate.flow.ExistedUserFlow
import com.ixdezo.android_avocado.feature.rate.flow.NewUserFlow
import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.avocado.RateEnvironment
import app.avocado.RateUsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.remote2.NetworkInfoHelper
import okhttp3.OkHttpClient
import prefs.RatePreference
import prefs.UserPreferences
import config.rateus.LocalizationComponent
import config.rateus.RateFlowConfig
import app.config.remote.AppRemoteConfig
import session.UserSessionState
import prefs.storage.ConditionalPrefs
import java.util.Calendar
import java.util.concurrent.TimeUnit

class RateManager(
    private val userPrefs: UserPreferences,
    private val ratePrefs: RatePreference,
    private val rateNetworkHelper: FeedbackSender,
    private val configProvider: RateEnvironment,
    private val client: OkHttpClient,
    private val networkChecker: NetworkInfoHelper,
    private val userSessionState: UserSessionState,
    private val disposable: CompositeDisposable,
    private val remoteConfigFacade: AppRemoteConfig,
    private val rateFlowConfigsProvider: LocalizationComponent,
    private val appScope: CoroutineScope
) : RateView, RateBannerProvider {

    private var currentFlow: RateFlow? = null

    var state: RateState = RateState.Rate
        private set
    /**
     * Last message passed to showRateMessage, kept so a repeated content id is not counted twice
     * in a row.
     */
    private var feedback: String = ""

    /**
     * Starts true and is only ever set to false, so once the prompt is shown, postponed, dismissed
     * or answered, canShowRate stays false for this instance.
     */
    private var canShow = true

    /**
     * Read once, on first use, and reused by every cooldown and flow this instance builds.
     */
    private val rateUsConfig: RateFlowConfig by lazy {
        rateFlowConfigsProvider.getRateFlowConfig().also {
            Logger.log("RateManager: RateUsConfig: $it")
        }
    }

    private suspend fun createAndSaveNewFlow(currentVersion: Int): RateFlow {
        // Waits for the remote config fetch to finish before the flow and, if not yet read,
        // rateUsConfig are built.
        val remoteJob = appScope.launch { remoteConfigFacade.getValue() }
        remoteJob.join()
        return NewUserFlow(
            timeWhenShow = resolveStartTime(ratePrefs.showTime),
            prevMajorVer = currentVersion,
            playCount = ratePrefs.playCount,
            startCount = ratePrefs.startCount,
            rateFlowConfig = rateUsConfig
        ).apply { savePrefs(ratePrefs) }
    }

    /**
     * Returns an absolute time, not a length: a show cooldown of 2 days gives the epoch millis two
     * days from now. The four functions below do the same with the close, feedback, negative and
     * positive cooldowns.
     */
    private fun rateDelayMillis(): Long {
        return Calendar.getInstance().apply {
            add(
                rateUsConfig.showCooldown.timeUnit.toCalendarField(),
                rateUsConfig.showCooldown.amount.toInt()
            )
        }.timeInMillis
    }

    private fun defaultDelayMillis(): Long = Calendar.getInstance().apply {
        add(
            rateUsConfig.closeCooldown.timeUnit.toCalendarField(),
            rateUsConfig.closeCooldown.amount.toInt()
        )
    }.timeInMillis

    private fun feedbackDelayMillis(): Long = Calendar.getInstance().apply {
        add(
            rateUsConfig.feedbackCooldown.timeUnit.toCalendarField(),
            rateUsConfig.feedbackCooldown.amount.toInt()
        )
    }.timeInMillis

    private fun negativeDelayMillis(): Long = Calendar.getInstance().apply {
        add(
            rateUsConfig.negativeRateCooldown.timeUnit.toCalendarField(),
            rateUsConfig.negativeRateCooldown.amount.toInt()
        )
    }.timeInMillis

    private fun positiveDelayMillis(): Long = Calendar.getInstance().apply {
        add(
            rateUsConfig.positiveRateCooldown.timeUnit.toCalendarField(),
            rateUsConfig.positiveRateCooldown.amount.toInt()
        )
    }.timeInMillis

    /**
     * Checks in order: a stored type of -20 starts a new-user flow; a recorded version that
     * differs from the current one wipes all rate prefs and starts a default existed-user flow;
     * otherwise the stored type is rebuilt. For example, app version "3.14.2" gives 14, and a
     * stored 13 takes the second branch.
     */
    private suspend fun suspendLoadFlow(): RateFlow {
        val type = ratePrefs.startedCount
        val prevVersion = ratePrefs.previousVersion

        val currentVersion = parseMinorVersion(configProvider.rateApi.appVersion)

        return when {
            type == -20 -> createAndSaveNewFlow(currentVersion)

            prevVersion != -1 && currentVersion != prevVersion -> {
                ratePrefs.clear()
                createDefaultFlow(currentVersion = currentVersion)
            }

            else -> createFlow(type, currentVersion, prevVersion)
        }
    }

    private fun createFlow(
        type: Int,
        currentVersion: Int,
        prevVersion: Int
    ): RateFlow {
        val negativeCoolDown = ratePrefs.negativeCoolDown
        val laterCount = ratePrefs.laterCount

        // A type that fromValue does not recognise falls back to a default existed-user flow that
        // keeps the stored later count and negative cooldown.
        val flowType = RateFlow.fromValue(type) ?: return createDefaultFlow(
            laterCount = laterCount,
            negativeCoolDown = negativeCoolDown,
            currentVersion = currentVersion
        )

        return buildFlowForType(
            type = flowType,
            currentVersion = currentVersion,
            negativeCoolDown = negativeCoolDown,
            laterCount = laterCount,
            prevVersion = prevVersion
        )
    }


    /**
     * action runs when the request is subscribed to, not when it succeeds, so the flow is reset
     * even if sending fails; errors are only logged, and the subscription is disposed with the
     * shared disposable.
     */
    private fun submitFeedback(feedback: String, action: () -> Unit) {
        canShow = false
        rateNetworkHelper
            .sendFeedback(feedback)
            .doOnSubscribe { action() }
            .subscribeBy(onError = { error -> Logger.logError(error) })
            .addTo(disposable)

        // The state turns Negative at once, without waiting for the send to finish.
        onNegativeFeedback()
    }

    /**
     * Builds an existed-user flow tagged with the current version and writes it through savePrefs
     * before returning.
     */
    private fun createDefaultFlow(
        laterCount: Int = 0,
        negativeCoolDown: Long = 0,
        currentVersion: Int
    ) =
        ExistedUserFlow(
            laterCount = laterCount,
            timeThreshold = negativeCoolDown,
            prevMajorVer = currentVersion,
            appStartCount = ratePrefs.startCount,
            rateFlowConfig = rateUsConfig,
            playCount = ratePrefs.playCount,
        ).apply { savePrefs(ratePrefs) }

    private fun scheduleFlow() {
        currentFlow?.startCoolDown(ratePrefs, defaultDelayMillis())
    }

    private fun resolveStartTime(startTime: Long): Long {
        // A stored time of 0 means none was set, so the first show falls timeAfterInstall after
        // now; any other value is returned unchanged.
        return if (startTime == 0L) {
            Calendar.getInstance()
                .apply {
                    add(
                        rateUsConfig.timeAfterInstall.timeUnit.toCalendarField(),
                        rateUsConfig.timeAfterInstall.amount.toInt()
                    )
                }.timeInMillis
        } else {
            startTime
        }
    }

    private fun buildFlowForType(
        type: RateFlow.Type,
        currentVersion: Int,
        negativeCoolDown: Long,
        laterCount: Int,
        prevVersion: Int
    ): RateFlow {

        if (prevVersion == -1) {
            ratePrefs.putValue("conditional_previous_ver", currentVersion)
        }

        // suspendLoadFlow already handled a recorded version that differs, so this runs only when
        // none was recorded (-1) and the current version parsed to something else.
        if (prevVersion != currentVersion) {
            ratePrefs.remove("conditional_later")
            ratePrefs.remove("conditional_negative_cool_down")
            ratePrefs.remove("conditional_show")
            // canShowRate requires this flag to be true, so setting it here allows the prompt
            // again; onRateDismissed and onFeedbackSubmitted set it to false.
            ratePrefs.shouldNotShowUntilUpdate = true
        }

        return when (type) {
            RateFlow.Type.NEW -> {
                NewUserFlow(
                    laterCount = laterCount,
                    timeThreshold = negativeCoolDown,
                    prevMajorVer = ratePrefs.previousVersion,
                    timeWhenShow = resolveStartTime(ratePrefs.showTime),
                    playCount = ratePrefs.playCount,
                    startCount = ratePrefs.startCount,
                    rateFlowConfig = rateUsConfig
                )
            }

            RateFlow.Type.EXISTED -> {
                ExistedUserFlow(
                    laterCount = laterCount,
                    timeThreshold = negativeCoolDown,
                    playCount = ratePrefs.playCount,
                    appStartCount = ratePrefs.startCount,
                    prevMajorVer = ratePrefs.previousVersion,
                    rateFlowConfig = rateUsConfig,
                )
            }
        }
    }

    private fun updateFlowTiming() {
        // Each state has its own cooldown: after Positive the positive-rate cooldown, after
        // Feedback(2) the feedback cooldown; the when is exhaustive over the sealed RateState.
        val coolDown = when (state) {
            is RateState.Rate -> rateDelayMillis()
            is RateState.Feedback -> feedbackDelayMillis()
            RateState.Negative -> negativeDelayMillis()
            RateState.Positive -> positiveDelayMillis()
        }
        currentFlow?.startCoolDown(ratePrefs, coolDown)
    }

    /**
     * Starts the state's cooldown first, then counts a later press, which may start the close
     * cooldown as well.
     */
    fun onRateShown() {
        updateFlowTiming()
        onRateRequested()
    }

    /**
     * Both branches reset the flow and end in the Negative state; only non-blank text is sent
     * through FeedbackSender.
     */
    fun onFeedbackSubmitted(feedback: String) {
        ratePrefs.shouldNotShowUntilUpdate = false
        if (feedback.isNotBlank()) {
            submitFeedback(feedback) {
                currentFlow?.reset(ratePrefs)
            }
        } else {
            currentFlow?.reset(ratePrefs)
            onNegativeFeedback()
        }

    }

    fun onRateRequested() {
        canShow = false
        currentFlow?.incrementLater(ratePrefs)
        // Once the later count reaches the configured total, for example a third press with
        // totalCloseCount 3, the close cooldown is started.
        if (ratePrefs.laterCount >= rateUsConfig.totalCloseCount) {
            scheduleFlow()
        }
    }

    fun onNegativeFeedback() {
        state = RateState.Negative
    }

    fun onRateSelected(rate: Int) {
        // Ratings 4 and 5 count as positive; 3 or below keeps the rating in Feedback, for example
        // Feedback(3).
        state = if (rate > 3) RateState.Positive else RateState.Feedback(rate)
    }

    /**
     * Reached through onRateClick; blocks the prompt both in memory and, through the persisted
     * flag, until buildFlowForType sets it again.
     */
    fun onRateDismissed() {
        ratePrefs.shouldNotShowUntilUpdate = false
        canShow = false
    }

    override fun onRateDialogClosed() = onRateShown()

    override fun onFeedbackUuidReceived(uuid: String) = onNegativeFeedback()

    override fun onContentStarted(contentId: String?) = showRateMessage(contentId)

    override fun onPositiveClick() {
        state = RateState.Positive
    }

    override fun onNegativeClick() = onNegativeFeedback()

    override fun onFeedbackSent(feedback: String) = onFeedbackSubmitted(feedback)

    override fun onLaterClick() = onRateRequested()

    override fun onCloseClick() = onRateShown()

    override fun onRateClick() = onRateDismissed()

    override fun showRateMessage(message: String?) {
        // Null messages are ignored and a message equal to the last one is not recounted, so
        // content ids a, a, b give two PLAY actions.
        if (message != null && feedback != message) {
            feedback = message
            currentFlow?.onAction(ratePrefs, RateFlow.Action.PLAY)
        }
    }

    override fun onStart() {
        // Runs on appScope, so the method returns before the flow exists; each call replaces
        // currentFlow with a freshly loaded one.
        appScope.launch {
            currentFlow = suspendLoadFlow()
            currentFlow?.onAction(ratePrefs, RateFlow.Action.START)
        }
    }

    fun canShowRate(): Boolean {
        // All six checks must pass; a null flow fails the first one.
        return currentFlow?.isRateConditionMet() == true &&
                userSessionState.isLoggedIn() &&
                configProvider.rateApi.isRateAppNeeded &&
                ratePrefs.shouldNotShowUntilUpdate &&
                networkChecker.isConnected() &&
                canShow
    }

    /**
     * Rewrites the rate prefs directly, outside the RateManager lifecycle, using the debug
     * RateFlowConfig.
     */
    class RateHelper {
        fun resetFlow(prefs: RatePreference, type: RateFlow.Type, configProvider: RateEnvironment) =
            resetFlow(prefs, type, configProvider.rateApi.appVersion)

        fun resetFlow(prefs: RatePreference, type: RateFlow.Type, appVersion: String) {
            when (type) {
                // The new-user flow is due one minute from now; conditional_show is removed before
                // savePrefs runs, so whatever savePrefs writes survives.
                RateFlow.Type.NEW -> {
                    NewUserFlow(
                        prevMajorVer = parseMinorVersion(appVersion),
                        timeWhenShow = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1),
                        rateFlowConfig = RateFlowConfig.getDebugConfig()
                    )
                        .apply { prefs.remove("conditional_show") }
                        .savePrefs(prefs)
                }

                RateFlow.Type.EXISTED -> ExistedUserFlow(rateFlowConfig = RateFlowConfig.getDebugConfig())
                    .apply { prefs.remove("conditional_show") }
                    .savePrefs(prefs)
            }
        }

        fun putEntries(prefs: ConditionalPrefs, entries: HashMap<String, Any?>) {
            prefs.commitAll(entries)
        }

        fun clearPrefs(prefs: RatePreference) {
            prefs.clear()
        }

        /**
         * isCompleted is always true here, whatever the stored flow type.
         */
        fun createRateInfo(prefs: RatePreference, configProvider: RateEnvironment) =
            RateUsConfig(
                flowType = prefs.startedCount,
                isCompleted = true,
                prevMajorVersion = prefs.previousVersion,
                currentMajorVersion = parseMinorVersion(configProvider.rateApi.appVersion),
                laterCount = prefs.laterCount,
                coolDownMillis = prefs.negativeCoolDown,
                newUserTimeToShow = prefs.showTime,
                existedUserAppConstraint = prefs.startCount,
                existedUserPlayConstraint = prefs.playCount
            )
    }

    /**
     * RateHelper's work on the rate prefs the configuration manager keeps: the same keys, read
     * and written through the domain RatePreference.
     */
    class SettingsProvider {
        /**
         * Same snapshot as RateHelper.createRateInfo, but into the config package's RateUsConfig
         * and with the version from ConfigProvider's current config.
         */
        fun getConfig(
            prefs: RatePreference,
            configProvider: ConfigProvider
        ) = com.ixdezo.android_avocado.config.RateUsConfig(
            flowType = prefs.startedCount,
            isCompleted = true,
            prevMajorVersion = prefs.previousVersion,
            currentMajorVersion = parseMinorVersion(configProvider.getCurrentConfig().appVersion),
            laterCount = prefs.laterCount,
            coolDownMillis = prefs.negativeCoolDown,
            newUserTimeToShow = prefs.showTime,
            existedUserAppConstraint = prefs.startCount,
            existedUserPlayConstraint = prefs.playCount
        )

        fun saveEntries(prefs: RatePreference, entries: HashMap<String, Any>) {
            prefs.putAll(entries)
        }

        /**
         * Starts the flow afresh as resetFlow does: a new user's rate show one minute from now,
         * an existed user's counters from zero.
         */
        fun applyFlow(
            prefs: RatePreference,
            type: RateFlow.Type,
            configProvider: ConfigProvider
        ) {
            RateHelper().resetFlow(prefs, type, configProvider.getCurrentConfig().appVersion)
        }

        fun clearFlow(prefs: RatePreference) {
            prefs.clear()
        }
    }

    companion object {
        // Second component of a dotted version string, or -1 when it is missing or not a number.
        fun parseMinorVersion(version: String): Int {
            return version.split(".").let { tokens ->
                try {
                    // For example "2.7.1" gives 7, while "2" throws index out of bounds and "2.x"
                    // a number format error, both caught as -1.
                    tokens[1].toInt()
                } catch (throwable: Throwable) {
                    -1
                }
            }
        }
    }
}
