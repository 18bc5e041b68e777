/*
 * Watches a remote config store and reports keys whose string values changed, with their new
 * values, to a LogCallback. Initialization runs on an IO coroutine scope. It records a hash per
 * key from a snapshot and calls getValue on the store. If the logging feature is on, it diffs the
 * snapshot against a fresh read and passes the differing keys to onSuccess. Only after that does
 * it register as the store's fetch callback. onSuccess, reached from both paths, reports a key
 * only when its current value's hash differs from the stored one, or none is stored, and then
 * updates the stored hash.
 */
package com.ixdezo.config.firebase.logging

import com.ixdezo.config.firebase.module.RemoteConfigModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.config.remote.ConfigFetchCallback

class FirebaseConfigLogger(private val remoteConfig: RemoteConfigModule) : ConfigFetchCallback {
    private var listener: LogCallback? = null
    private val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
    /**
     * Last seen String.hashCode of each key's value, seeded from the initial snapshot and
     * overwritten in onSuccess whenever a differing value is reported.
     */
    private val hashes = mutableMapOf<String, Int>()

    fun initFirebaseRemoteConfigUpdateLogging(manager: LogCallback) {
        listener = manager

        scope.launch {
            val currentConfig = remoteConfig.getRemoteConfig().getAll().stringEntries()
            currentConfig.forEach { hashes[it.key] = it.value.hashCode() }
            remoteConfig.getRemoteConfig().getValue()

            // The snapshot taken before getValue is compared with a fresh read after it, so keys
            // altered in between go through onSuccess.
            if (checkRemoteConfigReady()) {
                val changedKeys = findChangedKeys(
                    map1 = currentConfig,
                    map2 = remoteConfig.getRemoteConfig().getAll().stringEntries()
                )

                if (changedKeys.isNotEmpty()) {
                    onSuccess(changedKeys)
                }
            }

            // Registering after the initial diff means later fetch results arrive through
            // onSuccess and onFailure on this same instance.
            remoteConfig.getRemoteConfig().addListener(this@FirebaseConfigLogger)
        }
    }

    private fun checkRemoteConfigReady(): Boolean = remoteConfig.isFeatureConfigKibanaLoggingEnabled()

    /**
     * The store's raw map as key to string value; entries whose key is not a string are skipped.
     */
    private fun Map<*, *>.stringEntries(): Map<String, String> =
        entries.mapNotNull { (key, value) -> (key as? String)?.let { it to value.toString() } }.toMap()

    private fun findChangedKeys(map1: Map<String, String>, map2: Map<String, String>): Set<String> {
        val differences = mutableSetOf<String>()
        // Values are compared by looking up each key of the smaller map in the larger one; on
        // equal sizes map1 is treated as the smaller.
        val (smaller, larger) = if (map1.size <= map2.size) map1 to map2 else map2 to map1

        for ((key, value) in smaller) {
            if (larger[key] != value) {
                differences.add(key)
            }
        }

        // Keys present only in map2 are added when map2 is larger, e.g. map1 {a=1,b=2}, map2
        // {a=1,b=3,c=4} yields {b,c}.
        if (map2.size > map1.size) {
            for (key in map2.keys) {
                if (!map1.containsKey(key)) {
                    differences.add(key)
                }
            }
        }

        return differences
    }

    override fun onFailure(e: Exception) {
        listener?.onFailure(e)
    }

    override fun onSuccess(updatedKeys: Set<*>) {
        if (checkRemoteConfigReady()) {
            val changedKeys = mutableListOf<ConfigEntry>()
            updatedKeys.filterIsInstance<String>().map {
                val data: String = remoteConfig.getRemoteConfig().getString(it)
                val hashcode = data.hashCode()
                val presentedHashcode = hashes[it]

                // A null stored hash means the key was never seen, so it counts as changed.
                if (presentedHashcode == null || hashcode != presentedHashcode) {
                    changedKeys.add(ConfigEntry(it, data))
                    hashes[it] = hashcode
                }
            }

            // The listener is called only when at least one key passed the hash check.
            if (changedKeys.isNotEmpty()) {
                listener?.onSuccess(changedKeys)
            }
        }
    }
}
