/*
 * Reads two trigger-state strings from Remote Config and falls back to a fixed default when a
 * value comes back empty.
 */
package com.ixdezo.android_avocado.config.remote.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class OneSignalConfig {

    /**
     * ifEmpty covers both a key that has no value and a key set to an empty string; in either case
     * the result is "1", and "2" for the other method.
     */
    fun getFirstOpenTriggerState(): String =
        FirebaseRemoteConfig
            .getInstance()
            .getString("onesignal_triger_state_first_open").ifEmpty { Constants.DEFAULT_FIRST_OPEN_TRIGGER_STATE }

    fun getMoreOpenTriggerState(): String =
        FirebaseRemoteConfig
            .getInstance()
            .getString("onesignal_triger_state_more_open").ifEmpty { Constants.DEFAULT_MORE_OPEN_TRIGGER_STATE }

    private companion object {
        private object Constants {
            const val DEFAULT_FIRST_OPEN_TRIGGER_STATE = "1"
            const val DEFAULT_MORE_OPEN_TRIGGER_STATE = "2"
        }
    }
}
