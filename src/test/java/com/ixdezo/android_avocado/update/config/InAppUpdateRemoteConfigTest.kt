/*
 * Checks how the in-app update config maps version codes to priorities. The Remote Config instance
 * used here reads its value from a system property, so the test sets the property, fetches and
 * activates, and then reads the priorities.
 */
package com.ixdezo.android_avocado.update.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixdezo.android_avocado.update.UpdatePriority
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The update priorities come from Remote Config, whose stand-in takes them from a setting. */
class InAppUpdateRemoteConfigTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun dropTheSetting() {
        // Clearing the property and fetching again keeps the value from leaking into other tests
        // that share the instance.
        System.clearProperty("remoteconfig.app_update_info")
        remoteConfig.fetchAndActivate()
    }

    @Test
    fun priorityOfAVersionIsTheOneTheFetchedConfigGives() {
        System.setProperty(
            "remoteconfig.app_update_info",
            """{"versions":[{"versionCode":120,"priority":5},{"versionCode":121,"priority":1}]}""",
        )
        remoteConfig.fetchAndActivate()
        val config = InAppUpdateRemoteConfig(remoteConfig)

        assertEquals(UpdatePriority.High, config.getPriorityForVersion(120))
        assertEquals(UpdatePriority.None, config.getPriorityForVersion(121))
        assertEquals(UpdatePriority.Medium, config.getPriorityForVersion(122))
    }
}
