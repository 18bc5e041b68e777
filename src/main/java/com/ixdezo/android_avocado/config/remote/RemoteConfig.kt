/*
 * Reads feature flags and settings from the shared FirebaseRemoteConfig instance and starts its
 * setup. initialize() chains settings, defaults, fetch and activation as Tasks. The plain getters
 * read whatever values are active at call time, so before that chain finishes they may see only
 * defaults or earlier activated values. observeZoryanaFlag wraps a fresh fetch in an RxJava
 * Single, while checkFeatureVoting starts a fetch at once and hands a flag to a callback. Key
 * names live in two private nested objects.
 */
package com.ixdezo.android_avocado.config.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.config.remote.model.MotivateToDownloadRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.CancellationException

/**
 * A Kotlin object, so there is one instance per process; it keeps no state of its own and calls
 * FirebaseRemoteConfig.getInstance() each time it needs the config.
 */
object RemoteConfig {

    fun initialize() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L) // one hour, in seconds
            .build()
        // Steps run in a fixed order: settings, then defaults from R.xml.remote_config_defaults,
        // then fetchAndActivate(), then activate(). Because each uses onSuccessTask, a failed step skips all later ones.
        // The caller gets nothing back to await.
        remoteConfig.setConfigSettingsAsync(configSettings)
            .onSuccessTask { fetchAfterDefaults(remoteConfig, it) }
    }

    /**
     * Runs only after the settings Task succeeded; the Void result it receives is ignored.
     */
    private fun fetchAfterDefaults(remoteConfig: FirebaseRemoteConfig, void: Void?): Task<Boolean> =
        remoteConfig
            .setDefaultsAsync(R.xml.remote_config_defaults)
            .onSuccessTask { fetchConfig(remoteConfig, it) }

    /**
     * fetchAndActivate() both downloads and activates values; because of the one-hour minimum
     * fetch interval, a call within that window reuses cached values instead of contacting the
     * server.
     */
    private fun fetchConfig(remoteConfig: FirebaseRemoteConfig, void: Void?): Task<Boolean> =
        remoteConfig.fetchAndActivate()
            .onSuccessTask { activateFetchedConfig(remoteConfig, it) }

    /**
     * The Boolean from fetchAndActivate is ignored; this Task ends the chain, and initialize does
     * not keep it.
     */
    private fun activateFetchedConfig(remoteConfig: FirebaseRemoteConfig, isSuccessful: Boolean?): Task<Boolean> =
        remoteConfig.activate()

    /**
     * Returns the stored string unparsed, so the caller decides its format; Firebase gives an
     * empty string when neither fetched nor default config has the key.
     */
    fun getCatfishPromoPeriodMap(): String {
        return FirebaseRemoteConfig.getInstance().getString(CatfishPromo.LOCKED_UP_PERIOD_MAP)
    }

    fun observeZoryanaFlag(): Single<Boolean> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Single.create defers the work: fetchAndActivate() runs once per subscription, not when this method is
        // called.
        return Single.create { emitter -> emitZoryanaFlag(remoteConfig, emitter) }
    }

    /**
     * Runs once for each subscriber, and each run issues its own fetchAndActivate(); the listener
     * fires when that Task completes, on success or failure.
     */
    private fun emitZoryanaFlag(remoteConfig: FirebaseRemoteConfig, emitter: SingleEmitter<Boolean>) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task -> handleZoryanaResult(emitter, remoteConfig, task) }
    }

    private fun handleZoryanaResult(
        emitter: SingleEmitter<Boolean>,
        remoteConfig: FirebaseRemoteConfig,
        task: Task<*>
    ) {
        // isSuccessful is checked first. Otherwise a stored exception is passed on unchanged, isCanceled becomes
        // CancellationException, and any other state becomes IllegalStateException. So every path
        // ends the Single.
        if (task.isSuccessful) {
            // Read only after activation succeeded, so a newly fetched value is returned if one
            // was activated, otherwise the defaults or earlier activated value.
            emitter.onSuccess(remoteConfig.getBoolean("feature_zoryana_enable"))
        } else if (task.exception != null) {
            val exception = task.exception
            // task.exception is a getter read a second time here, so checkNotNull narrows the
            // local value to non-null before it is passed to onError.
            checkNotNull(exception)
            emitter.onError(exception)
        } else if (task.isCanceled) {
            emitter.onError(CancellationException())
        } else {
            emitter.onError(IllegalStateException())
        }
    }

    /**
     * Unlike observeZoryanaFlag, the fetch starts as soon as this is called, and the result goes
     * to a plain callback instead of a Single.
     */
    fun checkFeatureVoting(onResult: (Boolean) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task -> onFeatureVotingFetched(onResult, remoteConfig, task) }
    }

    private fun onFeatureVotingFetched(
        onResult: (Boolean) -> Unit,
        remoteConfig: FirebaseRemoteConfig,
        it: Task<*>
    ) {
        // The task is not inspected: onResult runs after every completion, success or failure,
        // with whatever value is active at that moment.
        onResult(remoteConfig.getBoolean("feature_voting_enabled"))
    }

    /**
     * Reads four keys in one call and builds one model from them. Both count keys are stored as
     * strings and converted with toInt(), which throws NumberFormatException when a value is empty
     * or not a decimal Int, for example when a key is defined in neither fetched nor default
     * config.
     */
    fun getMotivateToDownloadConfig(): MotivateToDownloadRemoteConfig {
        return FirebaseRemoteConfig.getInstance().let {
            val cgId = it.getString(MotivateToDownload.DOWNLOAD_CONTENT_GROUP_ID)
            val maxDisplayCount = it.getString(MotivateToDownload.DOWNLOAD_POP_UP_DISPLAY_COUNT)
            val isEnabled = it.getBoolean(MotivateToDownload.DOWNLOAD_POP_UP_ENABLED)
            val downloadedAssetsThresholdCount = it.getString(MotivateToDownload.MAX_DOWNLOADS_COUNT_TO_SHOW_POPUP)
            MotivateToDownloadRemoteConfig(
                downloadCgId = cgId,
                maxDisplayCount = maxDisplayCount.toInt(),
                isEnabled = isEnabled,
                downloadedAssetsThresholdCount = downloadedAssetsThresholdCount.toInt()
            )
        }
    }

    /**
     * These strings must match the parameter names in Remote Config exactly; renaming one changes
     * which parameter is read.
     */
    private object CatfishPromo {
        const val LOCKED_UP_PERIOD_MAP = "promo_catfish_locked_up_period_map"
    }

    private object MotivateToDownload {
        const val DOWNLOAD_CONTENT_GROUP_ID = "download_content_group_id"
        const val DOWNLOAD_POP_UP_DISPLAY_COUNT = "download_pop_up_display_count"
        const val DOWNLOAD_POP_UP_ENABLED = "download_pop_up_enabled"
        const val MAX_DOWNLOADS_COUNT_TO_SHOW_POPUP = "max_downloads_count_to_show_popup"
    }
}
