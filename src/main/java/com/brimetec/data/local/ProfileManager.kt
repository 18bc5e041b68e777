/*
 * Tracks the active profile and saves it to SharedPreferences as JSON, along with every foreign
 * profile it is given. setActiveProfile writes the active entry, registers foreign profiles in the
 * in-memory map and under a prefixed key, then logs the registry. The lateinit fields must be set
 * before any call.
 */
package com.brimetec.data.local

import android.content.SharedPreferences

import com.brimetec.domain.network.model.wildfire.Profile
import com.brimetec.domain.network.model.wildfire.serverinfo.ServerParams
import com.brimetec.util.serialization.PackUtils

import javax.inject.Inject

import timber.log.Timber

class ProfileManager @Inject constructor() {
    companion object {
        private const val ACTIVE_KEY = "active"
        private const val PREFIX = "profile_"
    }

    private lateinit var serverParams: ServerParams
    private lateinit var preferences: SharedPreferences
    private lateinit var profiles: MutableMap<String, Profile>

    private lateinit var activeProfile: Profile

    /**
     * Logs a list numbered from 1, or a warning when the map is empty, then the active profile if
     * it is valid.
     */
    private fun logProfiles() {
        val sb = if (profiles.isNotEmpty()) {
            val ss = StringBuilder("Registered profiles:")
            for ((index, entry) in profiles.values.withIndex()) {
                ss.append("\n")
                    .append(index + 1)
                    .append(" ")
                    .append(entry.id)
                    .append(" => ")
                    .append(entry.name)
            }
            ss
        } else {
            StringBuilder("No registered profiles!!!")

        }
        if (activeProfile.isValid()) {
            sb.append("\nActive profile: ").append(activeProfile.id).append(" => ")
                .append(activeProfile.name)
        }
        Timber.d(sb.toString())
    }

    fun getActiveProfile() = activeProfile

    @Synchronized
    fun setActiveProfile(profile: Profile) {
        // This is an identity check, not equality: the same instance is a no-op, while an equal
        // but distinct instance is written again.
        if (activeProfile !== profile) {
            val json = PackUtils.toJson(profile)
            // store data
            val editor = preferences.edit()
            editor.putString(ACTIVE_KEY, json)
            // Only profiles foreign to the anonymous login are stored, under PREFIX plus id, so id
            // 42 gives key profile_42. An existing map entry is kept, but its stored JSON is
            // overwritten.
            if (profile.isForeign(serverParams.anonymousLogin)) {
                if (!profiles.containsKey(profile.id)) {
                    profiles[profile.id] = profile
                }
                editor.putString(PREFIX + profile.id, json)
            }

            // The new profile is active in memory before the edits are applied, and apply writes
            // them to disk in the background.
            activeProfile = profile
            // sync data
            editor.apply()
            logProfiles()
        }
    }

}
