/*
 * Looks up an update's priority from a JSON string in remote config. getPriorityForVersion reads
 * the string, parses it with Gson into Versions, finds the entry whose versionCode matches, and
 * maps its integer priority to an UpdatePriority. A missing parameter, an empty value, a parse
 * failure, or a version code that is not listed all yield Medium.
 */
package com.ixdezo.android_avocado.update.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.ixdezo.android_avocado.update.UpdatePriority
import com.ixdezo.android_avocado.update.Versions
import timber.log.Timber

internal class InAppUpdateRemoteConfig(
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * Maps the raw number in bands, so 5 gives High, 2 or 3 give Medium, 0 or any negative gives
     * None, and a missing value gives Medium.
     */
    private fun priorityFor(remoteConfigPriority: Int?): UpdatePriority {
        return when {
            remoteConfigPriority == null -> {
                UpdatePriority.Medium
            }

            remoteConfigPriority > 3 -> {
                UpdatePriority.High
            }

            remoteConfigPriority in 2..3 -> {
                UpdatePriority.Medium
            }

            remoteConfigPriority < 2 -> {
                UpdatePriority.None
            }

            else -> {
                UpdatePriority.Medium
            }
        }
    }

    /**
     * The parameter is read on every call, so the result follows whatever value remote config
     * currently holds.
     */
    fun getPriorityForVersion(updateVersionCode: Int): UpdatePriority {
        val versionsData = remoteConfig.getString(KEY_APP_UPDATE_INFO)

        Timber
            .tag("IN_APP_UPDATE")
            .i("REMOTE VERSIONS = fetchVersionsData = $versionsData")

        return if (versionsData.isNotEmpty()) {
            // Malformed JSON is caught here instead of thrown; getOrNull then turns the failure
            // into a null priority and therefore Medium.
            val parsedVersions = runCatching {
                Gson()
                    .fromJson(versionsData, Versions::class.java)
            }

            Timber
                .tag("IN_APP_UPDATE")
                .i("REMOTE VERSIONS = $parsedVersions")

            // get priority by update version code
            val priority = parsedVersions
                .getOrNull()
                ?.versions
                ?.find { it.versionCode == updateVersionCode }
                ?.priority

            priorityFor(priority)
        } else {
            Timber
                .tag("IN_APP_UPDATE")
                .i("probably your remote param not exists")

            // An absent parameter reads as an empty string, so this branch covers both a missing
            // and a blank value.
            UpdatePriority.Medium
        }
    }

    companion object {
        private const val KEY_APP_UPDATE_INFO = "app_update_info"
    }
}
