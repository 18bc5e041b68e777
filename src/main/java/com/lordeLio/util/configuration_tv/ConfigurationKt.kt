/*
 * Decides whether a Configuration must be reloaded and stores a freshly fetched one. A refresh is
 * due when the stored refresh version is below 2 or when the configuration's server address
 * differs from the server ServerInfoManager currently reports. updateResponse unpacks a successful
 * response body into the configuration and stamps it with the current server. It then saves
 * Configuration.self packed as JSON together with the refresh version, and marks the configuration
 * updated. A failed response becomes a ServerInternalError.
 */
package com.lordeLio.util.configuration_tv

import session.WildfireSession

import android.content.SharedPreferences

import com.lordeLio.server_info.ServerInfoManager
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.fasterxml.jackson.databind.JsonNode
import com.ixdezo.android.domain.exception.General

import reactive.Single
import reactive.SingleSource

import retrofit2.Response

private const val PREF_KEY_REFRESHED_CONFIG_VERSION: String = "refreshed_config_version"

/**
 * A missing key reads as 0, so a version that was never stored always counts as needing a refresh.
 */
private fun checkNeedRefresh(preferences: SharedPreferences): Boolean {
    val versionWas: Int = preferences.getInt(PREF_KEY_REFRESHED_CONFIG_VERSION, 0)
    return versionWas < 2
}

fun Configuration.update(preferences: SharedPreferences, wfSession: WildfireSession, serverInfoManager: ServerInfoManager): Single<Unit> {
    // Reading serverInfo may load and cache it from preferences on first use.
    val needRefresh = checkNeedRefresh(preferences) ||
            mServerAddress != serverInfoManager.serverInfo.server
    return if (needRefresh) {
        throw NullPointerException()
    } else {
        mIsUpdated = true
        Single.just(Unit)
    }
}

private const val REFRESH_CONFIG_VERSION: Int = 2

private fun updateResponse(configuration: Configuration, manager: ServerInfoManager, preferences: SharedPreferences, response: Response<*>): SingleSource<Unit> {
    if (response.isSuccessful) {
        val node: JsonNode? = response.body() as JsonNode?
        PackUtils.unpackJson(configuration, node)
        configuration.mServerAddress = manager.serverInfo.server
        // The configuration and its refresh version go into one edit, so they are stored together.
        preferences.edit()
            .putString("configuration", PackUtils.packJson(Configuration.self))
            .putInt(PREF_KEY_REFRESHED_CONFIG_VERSION, REFRESH_CONFIG_VERSION)
            .apply()
        configuration.mIsUpdated = true
        return Single.just(Unit)
    }
    // The error has no cause attached, and the body of a failed response is not read.
    return Single.error(General.ServerInternalError(null))
}
