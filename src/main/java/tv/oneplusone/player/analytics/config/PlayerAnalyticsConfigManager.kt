/*
 * Keeps the latest player analytics config, parsed from a Firebase Remote Config JSON string.
 * Construction registers for realtime updates and starts a fetch. Each completed fetch, and each
 * update that names the player_analytics_config key, parses the string again with Gson and
 * replaces the stored config. getConfig returns the snapshot stored last, which starts as the
 * all-defaults config.
 */
package tv.oneplusone.player.analytics.config

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.Gson
import timber.log.Timber

class PlayerAnalyticsConfigManager(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : ConfigUpdateListener {

    private var config = PlayerAnalyticsConfig()

    init {
        registerListenerAndFetch()
    }

    private fun registerListenerAndFetch() {
        remoteConfig.addOnConfigUpdateListener(this)
        fetchConfig()
    }

    private fun fetchConfig() {
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(::onFetchComplete)
    }

    /**
     * Runs whether or not the task succeeded, so after a failed fetch it parses the previously
     * activated value again; a Gson failure is only logged and the previous config stays.
     */
    private fun onFetchComplete(task: Task<*>) {

        val configJson = FirebaseRemoteConfig.getInstance().getString(PLAYER_ANALYTICS_CONFIG)
        runCatching {
            Timber.d("$PLAYER_ANALYTICS_CONFIG: $configJson")
            config = Gson()
                .fromJson(configJson, PlayerAnalyticsConfig::class.java)
        }.onFailure { error ->
            Timber.d("Error on fetch rc $error")
        }
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        Timber.d("onUpdate: ${configUpdate.updatedKeys}")
        // Updates to other keys are ignored and do not start a fetch.
        if (configUpdate.updatedKeys.contains(PLAYER_ANALYTICS_CONFIG)) {
            fetchConfig()
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Timber.e("Error on fetch rc $error")
    }

    fun getConfig() = config


    companion object {
        private const val PLAYER_ANALYTICS_CONFIG = "player_analytics_config"
    }
}
