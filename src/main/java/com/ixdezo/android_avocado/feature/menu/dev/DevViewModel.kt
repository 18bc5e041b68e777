/*
 * Backs the developer settings screen. On ON_CREATE it requests the Firebase installation token.
 * On a computation scheduler it builds a ConfigModel and row lists for the rate-us flow, in-app
 * updates and promo banners, posting each to its LiveData. Environment, test purchase and channel
 * edits replace tempConfig with a new copy, and some of them announce themselves through the
 * action stream. saveConfig hands tempConfig to the listener, and refresh rebuilds the three row
 * lists but not the ConfigModel.
 */
package com.ixdezo.android_avocado.feature.menu.dev

import android.text.Editable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdezo.android_avocado.config.AvocadoConfig
import com.ixdezo.android_avocado.config.InAppUpdateConfig
import com.ixdezo.android_avocado.config.ConfigurationChangeListener
import com.ixdezo.android_avocado.config.RateUsConfig
import com.ixdezo.android_avocado.config.TestChannelNumber
import com.ixdezo.android.core.network.CoreSchedulerProvider
import app.ui.ext.disposeSafely
import com.google.firebase.installations.FirebaseInstallations
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.util.isNumeric
import io.reactivex.Single
import com.ixdezo.android.domain.preference.TopicPreference
import io.reactivex.disposables.Disposable
import ui.events.SingleLiveEvent

/**
 * Edits go into tempConfig and reach the ConfigurationChangeListener only through saveConfig. Loading starts on
 * ON_CREATE.
 */
class DevViewModel(
    private val configChangeListener: ConfigurationChangeListener,
    private val schedulerProvider: CoreSchedulerProvider,
    private val promoBannersManager: PromoBannersManager,
    private val topicPreference: TopicPreference,
) : ViewModel(), LifecycleEventObserver {

    /**
     * Set only by loadData; setTestPurchaseEnabled reads it to skip toggles that would change
     * nothing.
     */
    private val config = MutableLiveData<ConfigModel>()
    private val flowUpdates = MutableLiveData<List<DevDataItem>>()
    private val inAppUpdates = MutableLiveData<List<DevDataItem>>()
    private val promoBanner = MutableLiveData<List<DevDataItem>>()
    private val action = SingleLiveEvent<DevAction>()
    /**
     * Lets onCleared dispose the loading subscription; each startLoading call overwrites it.
     */
    private var disposable: Disposable? = null

    /**
     * Working copy, read once at construction; later edits replace it rather than mutate it.
     */
    private var tempConfig: AvocadoConfig = configChangeListener.getCurrentConfig()

    /**
     * The order defines positions: serverEnvPosition and selectEnv both index into this array, and
     * selectEnv passes each name to ServerEnv.valueOf, which throws if no constant has that name.
     */
    private val envs = arrayOf(
        "DEV",
        "PROD",
        "PRE_PROD"
    )

    val configData: LiveData<ConfigModel> = config
    val actionData: LiveData<DevAction?> = action
    val flowData: LiveData<List<DevDataItem>> = flowUpdates
    val promoData: LiveData<List<DevDataItem>> = promoBanner
    val updateData: LiveData<List<DevDataItem>> = inAppUpdates

    /**
     * Reads getCurrentConfig again for each field, while selectedEnv comes from tempConfig through
     * serverEnvPosition and topics come from TopicPreference.
     */
    private fun createConfig(
        configChangeListener: ConfigurationChangeListener
    ): ConfigModel {
        return ConfigModel(
            appId = configChangeListener.getCurrentConfig().appId,
            appVersion = configChangeListener.getCurrentConfig().appVersion,
            serverUrl = configChangeListener.getCurrentConfig().serverEnv.url,
            serverEnvs = envs,
            selectedEnv = serverEnvPosition,
            elasticUrl = configChangeListener.getCurrentConfig().elasticUrl,
            feedbackUrl = configChangeListener.getCurrentConfig().feedbackUrl,
            topics = getTopicsText(),
            testPurchaseConfig = configChangeListener.getCurrentConfig().testPurchaseConfig,
        )
    }

    /**
     * The define type row stores its enum ordinal as the raw value; the other rows store the
     * config's getter results.
     */
    private fun createInAppUpdateList(config: InAppUpdateConfig): List<DevDataItem> {
        return mutableListOf(
            DevDataItem("define type:", config.getUpdateTypeName(), config.getDefineUpdateType().ordinal),
            DevDataItem("update type:", config.lastUpdateTypeName, config.getLastUpdateType()),
            DevDataItem("last update showed:", config.lastUpdateShowedText, config.getLastUpdateShowed()),
            DevDataItem("last update cancel date:", config.lastUpdateCanceledText, config.getLastUpdateCanceled()),
        )
    }

    /**
     * Separates a missing value from an empty one, for example null gives "not available or
     * error", "" gives "not available" and "A12" stays "A12".
     */
    private fun textOrFallback(value: String?): String {
        return when {
            value == null -> "not available or error"
            value.isEmpty() -> "not available"
            else -> value
        }
    }

    /**
     * The banner state and promo override are fetched again for each text and value. A null
     * override shows fallback text and stores an empty string as the value.
     */
    private fun createBannerList(promoForBanner: PromoBannersManager): List<DevDataItem> {
        return mutableListOf(
            DevDataItem(
                "is banner needed:",
                promoForBanner.getBannerState().shouldShowBanner().toString(),
                promoForBanner.getBannerState().shouldShowBanner()
            ),
            DevDataItem(
                "promo order id:",
                textOrFallback(promoForBanner.getPromoOverride()),
                promoForBanner.getPromoOverride() ?: ""
            ),
            DevDataItem(
                "later count:",
                promoForBanner.getBannerState().getLaterCount().toString(),
                promoForBanner.getBannerState().getLaterCount()
            ),
            DevDataItem(
                "any order has been made:",
                promoForBanner.getBannerState().isOrderMade().toString(),
                promoForBanner.getBannerState().isOrderMade()
            
        ))
    }

    /**
     * Common rows come first, then rows for the flow type. NEW adds one time-to-show row and
     * returns early, EXISTED adds three constraint rows, and any other flow value adds nothing.
     */
    private fun createList(rateState: RateUsConfig): List<DevDataItem> {
        val mutableList = mutableListOf<DevDataItem>()

        mutableList += DevDataItem("started flow:", rateState.flowTypeName, rateState.getFlowType())
        mutableList += DevDataItem("completed:", (!rateState.isCompleted()).toString(), !rateState.isCompleted())
        mutableList += DevDataItem("user tap later or close count:", rateState.getLaterCount().toString(), rateState.getLaterCount())
        mutableList += DevDataItem("cool down time:", rateState.getCoolDownText(), rateState.getCoolDownMillis())
        mutableList += DevDataItem("prev major version:", rateState.getPrevMajorVersion().toString(), rateState.getPrevMajorVersion())

        when (rateState.getFlowType()) {
            RateFlow.Type.NEW.value -> {
                mutableList += DevDataItem("banner will appeared:", rateState.newUserTimeToShowText, rateState.getNewUserTimeToShow())
                return mutableList
            }

            RateFlow.Type.EXISTED.value -> {
                mutableList += listOf(
                    DevDataItem(
                        "existed user app start count:",
                        rateState.getExistedUserAppConstraint().toString(),
                        rateState.getExistedUserAppConstraint()
                    ),
                    DevDataItem(
                        "existed user play count:",
                        rateState.getExistedUserPlayConstraint().toString(),
                        rateState.getExistedUserPlayConstraint()
                    ),
                    DevDataItem(
                        "existed current major version:",
                        rateState.getCurrentMajorVersion().toString(),
                        rateState.getCurrentMajorVersion()
                    ),
                )
            }
        }
        return mutableList
    }

    /**
     * Looks up tempConfig's env name in envs and falls back to 0 (DEV) when the name is not
     * listed, for example PRE_PROD gives 2.
     */
    private val serverEnvPosition: Int
        get() {
            val selectedEnv = envs.indexOf(tempConfig.serverEnv.name)
            return if (selectedEnv == -1) 0 else selectedEnv
        }

    private fun getTopicsText(): String {
        // An empty topic string is shown as EMPTY.
        return topicPreference.getTopicList().ifEmpty { "EMPTY" }
    }

    /**
     * position must lie within 0..2, or the array lookup throws. Choosing an env replaces
     * tempConfig entirely, dropping earlier purchase or channel edits. If the env's config already
     * equals tempConfig, nothing changes and no event is sent.
     */
    fun selectEnv(position: Int) {
        val env = ServerEnv.valueOf(envs[position])
        val newConfig = configChangeListener.getConfigForEnv(env)
        if (newConfig != tempConfig) {
            tempConfig = newConfig
            action.value = DevAction.EnvChanged(env.url, newConfig.feedbackUrl)
        }
    }

    fun setTestPurchaseEnabled(isEnabled: Boolean) {
        // Does nothing until loading has posted a ConfigModel.
        val newConfig = config.value ?: return

        if (newConfig.getTestPurchaseConfig().isEnabled() == isEnabled) return

        // Only the isEnabled flag changes; the channel list and the other fields are kept.
        tempConfig = tempConfig.copy(
            testPurchaseConfig = tempConfig.testPurchaseConfig
                .copy(isEnabled = isEnabled)
        )

        action.value = DevAction.PurchaseToggled()
    }

    /**
     * Only ON_CREATE starts loading, and all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                startLoading()
            }
            else -> { }
        }
    }

    fun startLoading() {
        // The token fetch runs apart from the data load and reports through its own callback.
        fetchFirebaseToken()

        // The callable's result is discarded, because loadData publishes through postValue, which
        // may be called off the main thread.
        disposable = Single.fromCallable {
            loadData(configChangeListener = configChangeListener)
        }.subscribeOn(schedulerProvider.getComputationScheduler())
            .observeOn(schedulerProvider.getComputationScheduler())
            .subscribe()
    }

    private fun fetchFirebaseToken() {
        // Passing false asks for the installation token without forcing a refresh.
        FirebaseInstallations.getInstance().getToken(false)
            .addOnCompleteListener { task ->
                val token = task.result.token
                // The completion listener is registered without an executor, so it runs on the
                // main thread and can set value directly.
                action.value = DevAction.TokenUpdated(token)
            }
    }

    /**
     * Posts four values one after another, so observers may receive them separately.
     */
    private fun loadData(configChangeListener: ConfigurationChangeListener) {
        config.postValue(createConfig(configChangeListener))
        flowUpdates.postValue(createList(configChangeListener.getRateUsConfig()))
        inAppUpdates.postValue(createInAppUpdateList(configChangeListener.getInAppUpdateConfig()))
        promoBanner.postValue(createBannerList(promoBannersManager))
    }

    fun saveConfig() {
        // tempConfig is not reset here, and configData is not rebuilt afterwards.
        configChangeListener.applyConfig(tempConfig)
    }

    fun refresh() {
        // Builds the same lists as loadData but on the caller's thread, leaving configData
        // untouched.
        flowUpdates.postValue(createList(configChangeListener.getRateUsConfig()))
        inAppUpdates.postValue(createInAppUpdateList(configChangeListener.getInAppUpdateConfig()))
        promoBanner.postValue(createBannerList(promoBannersManager))
    }

    // Comma-separated numeric channels; null or empty input clears the list.
    fun updateChannels(channels: Editable?) {
        val channelList = if (channels.isNullOrEmpty()) {
            emptyList<TestChannelNumber>()
        } else {
            // Whitespace-only input trims to empty, gives an empty list and then fails the check.
            // For example "12,34" becomes channels 12 and 34, while an empty list or any
            // non-numeric name throws IllegalStateException and leaves tempConfig unchanged.
            channels.trim().toString()
                .run { if (isEmpty()) emptyList() else split(",").map { TestChannelNumber(it) } }
                .apply { if (isEmpty() || any { !it.name.isNumeric() }) throw IllegalStateException("Wrong channels format!") }
        }
        // Replaces only the channel list in the test purchase settings.
        tempConfig = tempConfig.copy(testPurchaseConfig = tempConfig.testPurchaseConfig.copy(channelNumberList = channelList))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the loading subscription if it is still running.
        disposable.disposeSafely()
    }
}
