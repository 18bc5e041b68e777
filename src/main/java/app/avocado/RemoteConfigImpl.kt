/*
 * Wraps Firebase Remote Config behind RemoteConfigSource. addListener applies the fetch interval
 * and bundled defaults, then fetches and activates, reports the result to the callback and
 * completes configActivated. getValue suspends until that completion and returns whether
 * activation succeeded. addUpdateListener separately activates real-time updates as they arrive
 * and reports only the changed keys, while the typed getters read the current values directly.
 */
package app.avocado

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ixdezo.android_avocado.R
import kotlinx.coroutines.CompletableDeferred
import app.config.remote.ConfigFetchCallback
import app.config.remote.RemoteConfigSource

class RemoteConfigImpl : RemoteConfigSource {

    /**
     * Completed by addListener's chain. A later complete call has no effect, so only the first
     * outcome is kept.
     */
    private val configActivated = CompletableDeferred<Boolean>()

    private val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    override fun getAll(): Map<*, *> = emptyMap<String, Any>()

    /**
     * Suspends until addListener's chain finishes; if addListener is never called, this never
     * resumes.
     */
    override suspend fun getValue(): Any? = configActivated.await()

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    override fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    override fun getLong(key: String): Long = firebaseRemoteConfig.getLong(key)

    override fun getDouble(key: String): Double = firebaseRemoteConfig.getDouble(key)

    override fun addListener(listener: ConfigFetchCallback) {
        // Looked up once so every step of the chain below works on the same reference.
        val firebaseRemoteConfig = firebaseRemoteConfig

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(RC_MIN_FETCH_INTERVAL)
            .build()
        // Settings, defaults and fetch run in strict order through onSuccessTask. A failure at any
        // of the three steps flows down the chain to the single failure listener below, which
        // reports it and completes with false.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            .onSuccessTask {
                firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).onSuccessTask {
                    firebaseRemoteConfig.fetchAndActivate()
                        .addOnSuccessListener {
                            listener.onSuccess(firebaseRemoteConfig.all.keys)
                            configActivated.complete(true)
                        }
                }
            }
            .addOnFailureListener {
                listener.onFailure(it)
                configActivated.complete(false)
            }
    }

    override fun addUpdateListener(listener: ConfigFetchCallback) {
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // The listener hears of the update only after activate succeeds, so the updated
                // keys are already live when it is called.
                firebaseRemoteConfig.activate()
                    .addOnSuccessListener {
                        listener.onSuccess(configUpdate.updatedKeys)
                    }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                listener.onFailure(error)
            }
        })
    }

    private companion object {
        /**
         * One hour in seconds; a fetch requested sooner than this after a successful one is served
         * from Firebase's cache.
         */
        private const val RC_MIN_FETCH_INTERVAL: Long = 3600L
    }
}
